package com.ralrilor.spotappuser.fragments.Shops;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "Addresses" array. Coordinates arrive as text.
 */
public class AddressesModelResponse {

    @SerializedName("Latitude")
    private String latitude;
    @SerializedName("Longitude")
    private String longitude;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("CityNameAr")
    private String cityNameAr;
    @SerializedName("CityNameEn")
    private String cityNameEn;

    /**
     * Parses both strings, so a missing or non-numeric coordinate throws.
     */
    public LatLng getLatLong() {
        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    public String getPhone() {
        return phone;
    }

    public String getCityNameAr() {
        return cityNameAr;
    }

    public String getCityNameEn() {
        return cityNameEn;
    }
}
