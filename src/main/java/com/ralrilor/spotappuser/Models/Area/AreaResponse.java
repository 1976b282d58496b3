/*
 * Response envelope for an area lookup: a numeric result code, result messages in English and
 * Arabic, and a list of cities under the data key, each parsed into a CityDataResponse.
 */
package com.ralrilor.spotappuser.Models.Area;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AreaResponse {
    /**
     * Parsed as an int, so a response without this key leaves it at 0.
     */
    @SerializedName("resultcode")
    private int resultCode;
    @SerializedName("resultmessageen")
    private String resultMessageEn;
    @SerializedName("resultmessagear")
    private String resultMessageAr;
    @SerializedName("data")
    private List<CityDataResponse> cityDataResponseList;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessageEn() {
        return resultMessageEn;
    }

    public String getResultMessageAr() {
        return resultMessageAr;
    }

    public List<CityDataResponse> getCityDataResponseList() {
        return cityDataResponseList;
    }
}
