/*
 * Describes a request body of device details plus one nested Data payload, each field bound by
 * @SerializedName to the key Gson reads or writes. Fields are only stored and returned; nothing
 * here fills them, so the caller must set whatever the service expects before serialization.
 */
package com.ralrilor.spotappuser.Models.getLangauge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLangaugeRequest {

    /**
     * ipaddress, osversion and webserviceuser are typed Object, so Gson writes whatever runtime
     * value is set, whether a string, a number or a nested object.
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
     * devicetype is a boxed Integer; left unset it stays null, and a default Gson instance omits
     * it from the output instead of writing 0.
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
