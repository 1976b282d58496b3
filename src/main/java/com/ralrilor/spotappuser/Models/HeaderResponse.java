/*
 * Generic reply envelope that Gson fills from the keys resultmessagear, resultmessageen,
 * resultcode and data, with T fixing the payload type. With no setters or constructor, only
 * reflection sets the fields.
 */
package com.ralrilor.spotappuser.Models;

import com.google.gson.annotations.SerializedName;

public class HeaderResponse<T> {
    @SerializedName("resultmessagear")
    private String resultMessageAr;

    @SerializedName("resultmessageen")
    private String resultMessageEn;

    @SerializedName("data")
    private T data;

    @SerializedName("resultcode")
    private int resultCode;

    public String getResultMessageAr() {
        return resultMessageAr;
    }

    public String getResultMessageEn() {
        return resultMessageEn;
    }

    public T getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }
}
