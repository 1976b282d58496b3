/*
 * One city entry as sent by the server, with id, Arabic and English names and an image string,
 * each bound to its JSON key by annotation.
 */
package com.ralrilor.spotappuser.Models.Area;

import com.google.gson.annotations.SerializedName;
import com.ralrilor.spotappuser.common.Helper;

public class CityDataResponse {
    @SerializedName("CityId")
    private int cityId;
    @SerializedName("CityNameEn")
    private String cityNameEn;
    @SerializedName("CityNameAr")
    private String cityNameAr;
    @SerializedName("CityImage")
    private String cityImage;

    public CityDataResponse(int cityId, String cityNameEn, String cityNameAr, String cityImage) {
        this.cityId = cityId;
        this.cityNameEn = cityNameEn;
        this.cityNameAr = cityNameAr;
        this.cityImage = cityImage;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityNameEn() {
        return cityNameEn;
    }

    public String getCityNameAr() {
        return cityNameAr;
    }

    public String getCityImage() {
        return cityImage;
    }

    /**
     * Builds a new Helper on every call and passes it the Arabic name first and the English name
     * second; which one comes back is decided inside whichLanguage.
     */
    public String getCityName(){

        return new Helper().whichLanguage(cityNameAr,cityNameEn);

    }
}
