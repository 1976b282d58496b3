/*
 * Describes one entry of the list held by AdvanceSearchGet. The entry is a set of string fields
 * such as ids, image, view count, rating and names in two variants, plus nested nationality and
 * country objects. AdvanceSearchGet's toString reaches each entry's toString, which in turn embeds
 * the nested nationality and country strings. Numeric-looking values, including the rating and
 * ids, are kept as strings, so any arithmetic or numeric sorting needs parsing first.
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel.AdvanceSearch.Get;

public class AdvanceSearchDataGet {
    private String workdone;

    private String HandyManFullNameAr;

    private String HandyManView;

    private String HandyManTrustedLevelId;

    private String HandyManImage;

    private String HandyManRecomendation;

    private String HandyManId;

    private String RateingValue;

    /**
     * A nested object rather than a flat id. It stays null until set, and getNationality returns
     * that null unchanged.
     */
    private AdvanceSearchDataNationalityGet Nationality;

    /**
     * Nested country entry, which stays null until setCountry is called.
     */
    private AdvanceSearchDataCountryGet country;

    private String HandyManFullNameEn;

    public String getHandyManFullNameEn() {
        return HandyManFullNameEn;
    }

    /**
     * No this. is needed because the parameter name differs from the field in the case of its
     * first letter.
     */
    public void setHandyManFullNameEn(String handyManFullNameEn) {
        HandyManFullNameEn = handyManFullNameEn;
    }

    public String getWorkdone() {
        return workdone;
    }

    public void setWorkdone(String workdone) {
        this.workdone = workdone;
    }

    public String getHandyManFullNameAr() {
        return HandyManFullNameAr;
    }

    public void setHandyManFullNameAr(String HandyManFullNameAr) {
        this.HandyManFullNameAr = HandyManFullNameAr;
    }

    public String getHandyManView() {
        return HandyManView;
    }

    public void setHandyManView(String HandyManView) {
        this.HandyManView = HandyManView;
    }

    public String getHandyManTrustedLevelId() {
        return HandyManTrustedLevelId;
    }

    public void setHandyManTrustedLevelId(String HandyManTrustedLevelId) {
        this.HandyManTrustedLevelId = HandyManTrustedLevelId;
    }

    public String getHandyManImage() {
        return HandyManImage;
    }

    public void setHandyManImage(String HandyManImage) {
        this.HandyManImage = HandyManImage;
    }

    public String getHandyManRecomendation() {
        return HandyManRecomendation;
    }

    public void setHandyManRecomendation(String HandyManRecomendation) {
        this.HandyManRecomendation = HandyManRecomendation;
    }

    public String getHandyManId() {
        return HandyManId;
    }

    public void setHandyManId(String HandyManId) {
        this.HandyManId = HandyManId;
    }

    public String getRateingValue() {
        return RateingValue;
    }

    public void setRateingValue(String RateingValue) {
        this.RateingValue = RateingValue;
    }

    public AdvanceSearchDataNationalityGet getNationality() {
        return Nationality;
    }

    public void setNationality(AdvanceSearchDataNationalityGet Nationality) {
        this.Nationality = Nationality;
    }

    public AdvanceSearchDataCountryGet getCountry() {
        return country;
    }

    public void setCountry(AdvanceSearchDataCountryGet country) {
        this.country = country;
    }

    @Override
    public String toString() {
        // HandyManFullNameEn is printed first although it is declared last. Nationality and
        // country are expanded through their own toString, or print as null when unset.
        return "ClassPojo [HandyManFullNameEn = " + HandyManFullNameEn + ", workdone = " + workdone + ", HandyManFullNameAr = " + HandyManFullNameAr + ", HandyManView = " + HandyManView + ", HandyManTrustedLevelId = " + HandyManTrustedLevelId + ", HandyManImage = " + HandyManImage + ", HandyManRecomendation = " + HandyManRecomendation + ", HandyManId = " + HandyManId + ", RateingValue = " + RateingValue + ", Nationality = " + Nationality + ", country = " + country + "]";
    }
}
