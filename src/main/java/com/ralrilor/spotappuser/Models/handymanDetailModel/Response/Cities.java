/*
 * Stores one city as an id and two name strings with plain getters and setters and no validation.
 */
package com.ralrilor.spotappuser.Models.handymanDetailModel.Response;

public class Cities {

    private String CityNameAr;

    /**
     * A String CityId like the one Addresses keeps, but nothing in this code links the two.
     */
    private String CityId;

    private String CityNameEn;

    public String getCityNameAr() {
        return CityNameAr;
    }

    public void setCityNameAr(String cityNameAr) {
        CityNameAr = cityNameAr;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getCityNameEn() {
        return CityNameEn;
    }

    public void setCityNameEn(String cityNameEn) {
        CityNameEn = cityNameEn;
    }

    @Override
    public String toString() {
        return "ClassPojo [CityNameAr = " + CityNameAr + ", CityId = " + CityId + ", CityNameEn = " + CityNameEn + "]";
    }
}
