/*
 * Maps one language record between JSON and Java through Gson: @SerializedName ties the
 * capitalised keys LanguageNameEn, LanguageNameAr and LanguageId to camel-case fields, and @Expose
 * keeps them when Gson is built to require it.
 */
package com.ralrilor.spotappuser.Models.getLangauge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("LanguageNameEn")
    @Expose
    private String languageNameEn;
    @SerializedName("LanguageNameAr")
    @Expose
    private String languageNameAr;
    /**
     * LanguageId is a boxed Integer, so a missing key leaves null and unboxing it to int throws.
     */
    @SerializedName("LanguageId")
    @Expose
    private Integer languageId;

    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public String getLanguageNameEn() {
        return languageNameEn;
    }

    public void setLanguageNameEn(String languageNameEn) {
        this.languageNameEn = languageNameEn;
    }

    public String getLanguageNameAr() {
        return languageNameAr;
    }

    public void setLanguageNameAr(String languageNameAr) {
        this.languageNameAr = languageNameAr;
    }
}
