/*
 * One country entry with id, names, image, currency labels and the rules for checking a mobile
 * number, all as strings. Unannotated fields take their JSON key from the field name, while the
 * annotated ones are bound to the server's keys, so renaming those fields leaves the mapping
 * intact.
 */
package com.ralrilor.spotappuser.Models.CountryModel;

import com.google.gson.annotations.SerializedName;

public class CountryDataModelGet {

    private String CountryId;
    private String CountryNameAr;
    private String CountryNameEn;
    private String CountryImage;

    /**
     * Filled from the key MobileRegx and kept as raw text; it is not compiled into a pattern here.
     */
    @SerializedName("MobileRegx")
    private String mobileRegex;

    /**
     * Read from the MobileMaskEn key; the Arabic counterpart comes from MobileMaskAr.
     */
    @SerializedName("MobileMaskEn")
    private String mobileValidateMessageEn;

    @SerializedName("CurrencyEn")
    private String CurrencyEn;

    @SerializedName("CurrencyAr")
    private String CurrencyAr;

    @SerializedName("MobileMaskAr")
    private String mobileValidateMessageAr;

    public String getCountryImage() {
        return CountryImage;
    }

    public void setCountryImage(String countryImage) {
        CountryImage = countryImage;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String countryId) {
        CountryId = countryId;
    }

    public String getCountryNameAr() {
        return CountryNameAr;
    }

    public void setCountryNameAr(String countryNameAr) {
        CountryNameAr = countryNameAr;
    }

    public String getCountryNameEn() {
        return CountryNameEn;
    }

    public void setCountryNameEn(String countryNameEn) {
        CountryNameEn = countryNameEn;
    }

    /**
     * The mobile and currency fields have no setters and are filled only by deserialisation.
     */
    public String getMobileRegex() {
        return mobileRegex;
    }

    public String getMobileValidateMessageEn() {
        return mobileValidateMessageEn;
    }

    public String getCurrencyEn() {
        return CurrencyEn;
    }

    public String getCurrencyAr() {
        return CurrencyAr;
    }

    public String getMobileValidateMessageAr() {
        return mobileValidateMessageAr;
    }

    /**
     * Lists only id, names and image; the mobile and currency fields are left out.
     */
    @Override
    public String toString() {
        return "ClassPojo [CountryImage = " + CountryImage + ", CountryId = " + CountryId + ", CountryNameAr = " + CountryNameAr + ", CountryNameEn = " + CountryNameEn + "]";
    }
}
