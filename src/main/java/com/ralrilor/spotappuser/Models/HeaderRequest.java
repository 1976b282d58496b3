package com.ralrilor.spotappuser.Models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ralrilor.spotappuser.common.common;

/**
 * Envelope of every request: data plus details about the device and the user id. The device
 * values are read from common when the request is built.
 */
public class HeaderRequest<T> {
    @SerializedName("data")
    private T data;
    @SerializedName("devicetype")
    private int devicetype = Integer.parseInt(common.deviceType);
    @SerializedName("devicetoken")
    private String devicetoken = common.deviceToken;
    @SerializedName("NotificationToken")
    private String notificationToken = common.notificationToken;
    @SerializedName("ipaddress")
    private String ipaddress = common.getIpAddress();
    @SerializedName("osversion")
    private String osversion = common.osVersion;
    @SerializedName("webserviceuser")
    private String webserviceuser = common.webServiceUser;
    @SerializedName("UserId")
    private int userId;

    public HeaderRequest(T data, int userId) {
        this.data = data;
        this.userId = userId;
    }

    public HeaderRequest(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
