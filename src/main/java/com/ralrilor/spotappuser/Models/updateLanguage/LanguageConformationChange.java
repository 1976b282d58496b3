/*
 * Holds a language string and a country id string, which Gson writes under the JSON keys
 * DeviceTokenLanguage and DeviceCountryId. The country id can be set but has no getter.
 */
package com.ralrilor.spotappuser.Models.updateLanguage;

import com.google.gson.annotations.SerializedName;

public class LanguageConformationChange {

    @SerializedName("DeviceTokenLanguage")
    String DeviceTokenLanguage;
    @SerializedName("DeviceCountryId")
    private String deviceTokenCountryId ;


    public String getDeviceTokenLanguage() {
        return DeviceTokenLanguage;
    }

    public void setDeviceTokenLanguage(String String) {
        this.DeviceTokenLanguage = String;
    }

    public void setDeviceTokenCountryId(String deviceTokenCountryId) {
        this.deviceTokenCountryId = deviceTokenCountryId;
    }
}
