/*
 * Holds one nationality entry with an id and two name variants, all strings, and is nested as the
 * Nationality field of AdvanceSearchDataGet.
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel.AdvanceSearch.Get;

public class AdvanceSearchDataNationalityGet {
    /**
     * Kept as a String, so comparing ids means string equality: "3" equals "3" but not "03".
     */
    private String NationalityId;

    private String NationalityNameEn;

    private String NationalityNameAr;

    public String getNationalityId() {
        return NationalityId;
    }

    public void setNationalityId(String NationalityId) {
        this.NationalityId = NationalityId;
    }

    public String getNationalityNameEn() {
        return NationalityNameEn;
    }

    public void setNationalityNameEn(String NationalityNameEn) {
        this.NationalityNameEn = NationalityNameEn;
    }

    public String getNationalityNameAr() {
        return NationalityNameAr;
    }

    public void setNationalityNameAr(String NationalityNameAr) {
        this.NationalityNameAr = NationalityNameAr;
    }

    @Override
    public String toString() {
        // Embedded into AdvanceSearchDataGet's toString by concatenation, and unset fields print
        // as the text null.
        return "ClassPojo [NationalityId = " + NationalityId + ", NationalityNameEn = " + NationalityNameEn + ", NationalityNameAr = " + NationalityNameAr + "]";
    }
}
