/*
 * Holds a server reply of four values, which Gson reads from the JSON keys resultcode,
 * resultmessageen, resultmessagear and data. Each value has a plain getter and setter.
 */
package com.ralrilor.spotappuser.Models.updateLanguage;

import com.google.gson.annotations.SerializedName;

public class LanguagesUpdateResponse {

    /**
     * Declared as int, so Gson needs a JSON number or a numeric string here. A missing key leaves
     * 0, which looks the same as a 0 the server sent.
     */
    @SerializedName("resultcode")
    private int resultCode;

    @SerializedName("resultmessageen")
    private String resultMessageEn;

    @SerializedName("resultmessagear")
    private String resultMessageAr ;

    @SerializedName("data")
    private String data ;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessageEn() {
        return resultMessageEn;
    }

    public void setResultMessageEn(String resultMessageEn) {
        this.resultMessageEn = resultMessageEn;
    }

    public String getResultMessageAr() {
        return resultMessageAr;
    }

    public void setResultMessageAr(String resultMessageAr) {
        this.resultMessageAr = resultMessageAr;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
