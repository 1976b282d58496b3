/*
 * Request envelope for Gson, where each field is bound to an explicit JSON key through
 * @SerializedName. The payload sits under data as the request-side Data type from the
 * ScheduleResultsModel package. There is no constructor beyond the default, so every value is
 * supplied through setters.
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel;

import com.google.gson.annotations.Expose;
import com.ralrilor.spotappuser.Models.ScheduleResultsModel.Requset.Requset.Data;
import com.google.gson.annotations.SerializedName;

public class AdvancedSearchRequest {
    @SerializedName("devicetype")
    @Expose
    private Integer devicetype;
    @SerializedName("NotificationToken")
    @Expose
    private String notificationToken;
    @SerializedName("devicetoken")
    @Expose
    private String devicetoken;
    /**
     * Typed as Object, so Gson writes whatever runtime value is stored: a String becomes a JSON
     * string and a Map becomes a JSON object.
     */
    @SerializedName("ipaddress")
    @Expose
    private Object ipaddress;
    @SerializedName("osversion")
    @Expose
    private Object osversion;
    @SerializedName("webserviceuser")
    @Expose
    private Object webserviceuser;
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
