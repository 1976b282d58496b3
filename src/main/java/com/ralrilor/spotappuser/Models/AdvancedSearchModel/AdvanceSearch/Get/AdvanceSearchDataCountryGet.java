/*
 * Holds one country entry with an id, an image and names in two variants, all strings. It is
 * nested as the country field of AdvanceSearchDataGet, whose toString embeds this class's
 * toString.
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel.AdvanceSearch.Get;

public class AdvanceSearchDataCountryGet {
    private String CountryImage;

    private String CountryId;

    private String CountryNameAr;

    private String CountryNameEn;

    public String getCountryImage() {
        return CountryImage;
    }

    public void setCountryImage(String CountryImage) {
        this.CountryImage = CountryImage;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String CountryId) {
        this.CountryId = CountryId;
    }

    public String getCountryNameAr() {
        return CountryNameAr;
    }

    public void setCountryNameAr(String CountryNameAr) {
        this.CountryNameAr = CountryNameAr;
    }

    public String getCountryNameEn() {
        return CountryNameEn;
    }

    public void setCountryNameEn(String CountryNameEn) {
        this.CountryNameEn = CountryNameEn;
    }

    @Override
    public String toString() {
        // Reached from AdvanceSearchDataGet.toString through string concatenation, and any field
        // never set appears as the text null.
        return "ClassPojo [CountryImage = " + CountryImage + ", CountryId = " + CountryId + ", CountryNameAr = " + CountryNameAr + ", CountryNameEn = " + CountryNameEn + "]";
    }
}
