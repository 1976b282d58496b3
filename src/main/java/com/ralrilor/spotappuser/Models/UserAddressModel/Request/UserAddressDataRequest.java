/*
 * Carries a country id and a user id as text for an address request; both are filled through
 * setters after no-argument construction, and toString lists them.
 */
package com.ralrilor.spotappuser.Models.UserAddressModel.Request;

public class UserAddressDataRequest {
    private String CountryId;

    private String UserId;

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String CountryId) {
        this.CountryId = CountryId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    @Override
    public String toString() {
        return "ClassPojo [CountryId = " + CountryId + ", UserId = " + UserId + "]";
    }
}
