/*
 * Builds the body for an around-me count query. Gson writes categoryId under "categoryId" and
 * countryId under "CountryId", and both are set only through the constructor.
 */
package com.ralrilor.spotappuser.Models.ServiceType;

import com.google.gson.annotations.SerializedName;

public class AroundMeCountRequest {

    @SerializedName("categoryId")
    private int categoryId;

    @SerializedName("CountryId")
    private int countryId;

    public AroundMeCountRequest(int categoryId, int countryId) {
        this.categoryId = categoryId;
        this.countryId = countryId;
    }
}
