/*
 * Builds the JSON body for the nationality lookup: device and client details plus one Data record,
 * all set through setters before Gson serializes the object. Gson writes each field under its
 * @SerializedName key, so those key strings must match what the server expects, including the
 * capitalized NotificationToken. The Java field names can change freely.
 */
package com.ralrilor.spotappuser.Models.getNationality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetNationalityRequest {

    /**
     * Typed as Object, so Gson writes whatever runtime value is set here. Reading this field from
     * JSON yields a String, number, list or map, depending on the JSON value.
     */
    @SerializedName("ipaddress")
    @Expose
    private Object ipaddress;
    @SerializedName("devicetoken")
    @Expose
    private String devicetoken;
    @SerializedName("NotificationToken")
    @Expose
    private String notificationToken;
    @SerializedName("osversion")
    @Expose
    private Object osversion;
    @SerializedName("webserviceuser")
    @Expose
    private Object webserviceuser;
    /**
     * Boxed, so it can be left unset. By default Gson leaves null fields out of the output.
     */
    @SerializedName("devicetype")
    @Expose
    private Integer devicetype;
    @SerializedName("data")
    @Expose
    private Data data;

    public Object getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(Object ipaddress) {
        this.ipaddress = ipaddress;
    }

    public String getDevicetoken() {
        return devicetoken;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public String getNotificationToken() {
        return notificationToken;
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }

    public Object getOsversion() {
        return osversion;
    }

    public void setOsversion(Object osversion) {
        this.osversion = osversion;
    }

    public Object getWebserviceuser() {
        return webserviceuser;
    }

    public void setWebserviceuser(Object webserviceuser) {
        this.webserviceuser = webserviceuser;
    }

    public Integer getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(Integer devicetype) {
        this.devicetype = devicetype;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
