/*
 * Request body holding one city id, which Gson writes under the key CityId.
 */
package com.ralrilor.spotappuser.Models.Area;

import com.google.gson.annotations.SerializedName;

public class AreaRequest {

    @SerializedName("CityId")
    private int cityId;

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
