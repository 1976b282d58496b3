/*
 * Holds a language entry as three strings, an id plus English and Arabic names, with plain
 * accessors and a toString that lists all three; nothing is validated, so unset values read and
 * print as null.
 */
package com.ralrilor.spotappuser.Models.handymanDetailModel.Response;

public class Language {
    private String LanguageNameEn;

    private String LanguageNameAr;

    /**
     * The id is kept as text, so compare it with equals rather than ==.
     */
    private String LanguageId;

    public String getLanguageNameEn() {
        return LanguageNameEn;
    }

    public void setLanguageNameEn(String LanguageNameEn) {
        this.LanguageNameEn = LanguageNameEn;
    }

    public String getLanguageNameAr() {
        return LanguageNameAr;
    }

    public void setLanguageNameAr(String LanguageNameAr) {
        this.LanguageNameAr = LanguageNameAr;
    }

    public String getLanguageId() {
        return LanguageId;
    }

    public void setLanguageId(String LanguageId) {
        this.LanguageId = LanguageId;
    }

    @Override
    public String toString() {
        return "ClassPojo [LanguageNameEn = " + LanguageNameEn + ", LanguageNameAr = " + LanguageNameAr + ", LanguageId = " + LanguageId + "]";
    }
}
