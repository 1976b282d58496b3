/*
 * Maps one city entry of a promotion from JSON, keeping only its CityId.
 */
package com.ralrilor.spotappuser.Models.Promotions;

import com.google.gson.annotations.SerializedName;

public class PromotionCitiesModelResponse {

    @SerializedName("CityId")
    private int cityId;

    public int getCityId() {
        return cityId;
    }
}
