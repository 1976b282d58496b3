/*
 * Holds one address id string, with a getter, a setter and a toString that prints it inside
 * brackets.
 */
package com.ralrilor.spotappuser.Models.updateAddressModel.request;

public class UpdateAddressDataRequest {
    private String AdressId;

    public String getAdressId() {
        return AdressId;
    }

    public void setAdressId(String AdressId) {
        this.AdressId = AdressId;
    }

    @Override
    public String toString() {
        return "ClassPojo [AdressId = " + AdressId + "]";
    }
}
