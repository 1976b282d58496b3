/*
 * Request body carrying a country id as a string under the key CountryId, set through the
 * constructor or the setter.
 */
package com.ralrilor.spotappuser.Models.Category;

import com.google.gson.annotations.SerializedName;

public class CountryRequest {

    @SerializedName("CountryId")
    private String CountryId ;

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String countryId) {
        CountryId = countryId;
    }

    public CountryRequest(String countryId) {
        CountryId = countryId;

    }
}
