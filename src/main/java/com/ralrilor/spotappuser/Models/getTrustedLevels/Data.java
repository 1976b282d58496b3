/*
 * Holds one trusted-level entry that Gson maps to and from JSON: a numeric id with English and
 * Arabic names, under the HandyMan-prefixed keys given in @SerializedName. GetTrustedLevelRequest
 * sends one of these, and GetTrustedLevelResponse returns an array of them.
 */
package com.ralrilor.spotappuser.Models.getTrustedLevels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("HandyManTrustedLevelId")
    @Expose
    private Integer handyManTrustedLevelId;
    @SerializedName("HandyManTrustedLevelNameEn")
    @Expose
    private String handyManTrustedLevelNameEn;
    @SerializedName("HandyManTrustedLevelNameAr")
    @Expose
    private String handyManTrustedLevelNameAr;

    /**
     * Returns null rather than zero when the JSON lacked the id, because the field is a boxed
     * Integer. Unboxing that null into an int throws NullPointerException.
     */
    public Integer getHandyManTrustedLevelId() {
        return handyManTrustedLevelId;
    }

    public void setHandyManTrustedLevelId(Integer handyManTrustedLevelId) {
        this.handyManTrustedLevelId = handyManTrustedLevelId;
    }

    public String getHandyManTrustedLevelNameEn() {
        return handyManTrustedLevelNameEn;
    }

    public void setHandyManTrustedLevelNameEn(String handyManTrustedLevelNameEn) {
        this.handyManTrustedLevelNameEn = handyManTrustedLevelNameEn;
    }

    public String getHandyManTrustedLevelNameAr() {
        return handyManTrustedLevelNameAr;
    }

    public void setHandyManTrustedLevelNameAr(String handyManTrustedLevelNameAr) {
        this.handyManTrustedLevelNameAr = handyManTrustedLevelNameAr;
    }

}
