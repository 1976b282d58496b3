/*
 * Stores one address record as four strings: street, city id, AdressId and handyman id, each
 * returned exactly as set, with no checks.
 */
package com.ralrilor.spotappuser.Models.handymanDetailModel.Response;

public class Addresses {

    private String Street;

    private String CityId;

    private String AdressId;

    private String HandyManId;

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getAdressId() {
        return AdressId;
    }

    public void setAdressId(String adressId) {
        AdressId = adressId;
    }

    public String getHandyManId() {
        return HandyManId;
    }

    public void setHandyManId(String handyManId) {
        HandyManId = handyManId;
    }

    @Override
    public String toString() {
        // Null fields print as null; for example, with only Street set to Main, this returns
        // ClassPojo [Street = Main, CityId = null, AdressId = null, HandyManId = null].
        return "ClassPojo [Street = " + Street + ", CityId = " + CityId + ", AdressId = " + AdressId + ", HandyManId = " + HandyManId + "]";
    }
}
