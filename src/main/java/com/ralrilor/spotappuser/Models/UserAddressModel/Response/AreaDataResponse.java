/*
 * Holds an area's id and its Arabic and English names; getAreaName hands both to
 * Helper.whichLanguage, Arabic first, so the choice of which name to show lives in Helper.
 */
package com.ralrilor.spotappuser.Models.UserAddressModel.Response;

import com.google.gson.annotations.SerializedName;
import com.ralrilor.spotappuser.common.Helper;

public class AreaDataResponse {
    @SerializedName("AreaId")
    private int AreaId;

    @SerializedName("AreaNameEn")
    private String areaNameEn;

    @SerializedName("AreaNameAr")
    private String areaNameAr;

    public int getAreaId() {
        return AreaId;
    }

    public String getAreaNameAr() {
        return areaNameAr;
    }

    public String getAreaNameEn() {
        return areaNameEn;
    }

    /**
     * A fresh Helper is made on every call.
     */
    public String getAreaName(){
        return new Helper().whichLanguage(areaNameAr,areaNameEn);
    }
}
