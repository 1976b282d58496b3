/*
 * Holds one nationality record that Gson maps to and from JSON: a numeric id plus English and
 * Arabic names. Requests in this package send one such record, and responses return an array of
 * them.
 */
package com.ralrilor.spotappuser.Models.getNationality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("NationalityId")
    @Expose
    private Integer nationalityId;
    @SerializedName("NationalityNameEn")
    @Expose
    private String nationalityNameEn;
    @SerializedName("NationalityNameAr")
    @Expose
    private String nationalityNameAr;

    /**
     * Returns null, not zero, when the JSON had no NationalityId, because the field is a boxed
     * Integer.
     */
    public Integer getNationalityId() {
        return nationalityId;
    }

    public void setNationalityId(Integer nationalityId) {
        this.nationalityId = nationalityId;
    }

    public String getNationalityNameEn() {
        return nationalityNameEn;
    }

    public void setNationalityNameEn(String nationalityNameEn) {
        this.nationalityNameEn = nationalityNameEn;
    }

    public String getNationalityNameAr() {
        return nationalityNameAr;
    }

    public void setNationalityNameAr(String nationalityNameAr) {
        this.nationalityNameAr = nationalityNameAr;
    }

}
