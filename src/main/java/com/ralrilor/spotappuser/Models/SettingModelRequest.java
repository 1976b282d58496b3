/*
 * Holds one country id, which Gson writes under the JSON key CountryId.
 */
package com.ralrilor.spotappuser.Models;

import com.google.gson.annotations.SerializedName;

public class SettingModelRequest {

    @SerializedName("CountryId")
    private int countryId;

    public SettingModelRequest(int countryId) {
        this.countryId = countryId;
    }
}
