/*
 * Holds the server reply to the trusted-level lookup: an Integer result code, English and Arabic
 * result messages, and the trusted levels as an array of Data records filled by Gson.
 */
package com.ralrilor.spotappuser.Models.getTrustedLevels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTrustedLevelResponse {

    /**
     * Boxed Integer, so a missing resultcode reads as null. Compare it with equals, or null-check
     * it before unboxing.
     */
    @SerializedName("resultcode")
    @Expose
    private Integer resultcode;
    @SerializedName("resultmessageen")
    @Expose
    private String resultmessageen;
    @SerializedName("resultmessagear")
    @Expose
    private String resultmessagear;
    /**
     * Null when the reply lacks a data key, and zero-length for an empty array.
     */
    @SerializedName("data")
    @Expose
    private Data[] data = null;

    public Integer getResultcode() {
        return resultcode;
    }

    public void setResultcode(Integer resultcode) {
        this.resultcode = resultcode;
    }

    public String getResultmessageen() {
        return resultmessageen;
    }

    public void setResultmessageen(String resultmessageen) {
        this.resultmessageen = resultmessageen;
    }

    public String getResultmessagear() {
        return resultmessagear;
    }

    public void setResultmessagear(String resultmessagear) {
        this.resultmessagear = resultmessagear;
    }

    public Data[] getData() {
        return data;
    }

    public void setData(Data[] data) {
        this.data = data;
    }
}
