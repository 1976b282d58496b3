/*
 * Collects filter values into one object built through a single eleven-argument constructor: price
 * range and pricing method, hour range, date, nationality, city, category, address and country.
 * Most values are strings, but the address and country ids are ints, so they default to 0 and can
 * never be null. Setters let callers change any field after construction, and toString reports
 * only the string fields.
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel;

public class FindHandyMansPost {
    private String PriceFrom;

    private String ToHour;

    private String NationalityId;

    private String cityId;

    private String PriceMethod;

    private String FromHour;

    private String PriceTo;

    private String categoryId;

    private String date;

    private int AdressId;

    /**
     * These accessors appear before the CountryID declaration, which Java allows because fields
     * are visible throughout the class body.
     */
    public int getCountryID() {
        return CountryID;
    }

    public void setCountryID(int countryID) {
        CountryID = countryID;
    }

    private int CountryID;

    public int getAdressId() {
        return AdressId;
    }

    public void setAdressId(int adressId) {
        AdressId = adressId;
    }

    /**
     * This is the only constructor, so there is no no-arg form. Argument order is not field order:
     * toHour comes before fromHour, and priceTo comes after both. A call starting ("10", "18",
     * "2", "5", "1", "9", "50", ...) sets PriceFrom 10, ToHour 18, FromHour 9 and PriceTo 50.
     */
    public FindHandyMansPost(String priceFrom, String toHour, String nationalityId, String cityId, String priceMethod, String fromHour, String priceTo, String categoryId, String date, int adressId, int countryID) {
        PriceFrom = priceFrom;
        ToHour = toHour;
        NationalityId = nationalityId;
        this.cityId = cityId;
        PriceMethod = priceMethod;
        FromHour = fromHour;
        PriceTo = priceTo;
        this.categoryId = categoryId;
        this.date = date;
        AdressId = adressId;
        CountryID = countryID;
    }

    public String getPriceFrom() {
        return PriceFrom;
    }

    public void setPriceFrom(String PriceFrom) {
        this.PriceFrom = PriceFrom;
    }

    public String getToHour() {
        return ToHour;
    }

    public void setToHour(String ToHour) {
        this.ToHour = ToHour;
    }

    public String getNationalityId() {
        return NationalityId;
    }

    public void setNationalityId(String NationalityId) {
        this.NationalityId = NationalityId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getPriceMethod() {
        return PriceMethod;
    }

    public void setPriceMethod(String PriceMethod) {
        this.PriceMethod = PriceMethod;
    }

    public String getFromHour() {
        return FromHour;
    }

    public void setFromHour(String FromHour) {
        this.FromHour = FromHour;
    }

    public String getPriceTo() {
        return PriceTo;
    }

    public void setPriceTo(String PriceTo) {
        this.PriceTo = PriceTo;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        // AdressId and CountryID are left out, so two objects that differ only in those ids print
        // the same.
        return "ClassPojo [PriceFrom = " + PriceFrom + ", ToHour = " + ToHour + ", NationalityId = " + NationalityId + ", cityId = " + cityId + ", PriceMethod = " + PriceMethod + ", FromHour = " + FromHour + ", PriceTo = " + PriceTo + ", categoryId = " + categoryId + ", date = " + date + "]";
    }
}
