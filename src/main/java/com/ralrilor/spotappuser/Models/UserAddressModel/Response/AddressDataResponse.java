/*
 * Holds one saved address read from JSON. Each @SerializedName string is the key that fills its
 * field, so a field can be renamed freely but the key text must match what the server sends
 * exactly. Besides plain getters, it nests city and area objects and checks whether coordinates
 * are present. It also builds a labelled city/area line for display, using names the caller passes
 * in rather than its own fields.
 */
package com.ralrilor.spotappuser.Models.UserAddressModel.Response;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.ralrilor.spotappuser.Models.Area.CityDataResponse;
import com.ralrilor.spotappuser.R;

public class AddressDataResponse {


    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("UserId")
    private int userId;

    @SerializedName("Apartment")
    private String apartment;

    @SerializedName("OhterInformation")
    private String otherInfo;

    @SerializedName("Block")
    private String block;

    @SerializedName("AdressId")
    private int addressId;

    @SerializedName("AddressName")
    private String addressName;

    @SerializedName("Floor")
    private String floor;

    /**
     * Coordinates stay as strings; nothing here parses them into numbers.
     */
    @SerializedName("Longitude")
    private String Longitude;

    @SerializedName("Latitude")
    private String Latitude;


    @SerializedName("Street")
    private String street;

    @SerializedName("House")
    private String house;

    @SerializedName("City")
    private CityDataResponse cityDataResponse;

    @SerializedName("Area")
    private AreaDataResponse areaDataResponse;

    public int getUserId() {
        return userId;
    }

    public int getAddressId() {
        return addressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getApartment() {
        return apartment;
    }

    public String getBlock() {
        return block;
    }

    public String getFloor() {
        return floor;
    }

    public String getHouse() {
        return house;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getStreet() {
        return street;
    }


    public String getMobile() {
        return mobile;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public AreaDataResponse getAreaDataResponse() {
        return areaDataResponse;
    }

    public CityDataResponse getCityDataResponse() {
        return cityDataResponse;
    }

    /**
     * Returns true only when Latitude and Longitude are both non-null and non-empty; a
     * whitespace-only value still counts as present, and numeric validity is not checked.
     */
    public boolean isHaveLatLong() {
        if (Latitude != null && Longitude != null) {
            if (!Latitude.isEmpty() && !Longitude.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only null decides the case, so an empty string counts as found. With city "X" and area "Y",
     * the result is the city label, " : X , ", then the area label and " : Y". Context is read
     * only when at least one argument is non-null.
     */
    public String getConcatAddress(String city, String area, Context context) {
        String address = "";
        boolean bothNull = (city == null && area == null);
        if (bothNull) {
            return address;
        }
        boolean onlyCityFound = (city != null && area == null);
        if (onlyCityFound) {
            address = context.getString(R.string.city) + " : " + city;
            return address;
        }
        boolean onlyAreaFound = (city == null && area != null);
        if (onlyAreaFound) {
            address = context.getString(R.string.area) + " : " + area;
            return address;
        }

        address = context.getString(R.string.city) + " : " + city + " , " + context.getString(R.string.area) + " : " + area;
        return address;
    }

}
