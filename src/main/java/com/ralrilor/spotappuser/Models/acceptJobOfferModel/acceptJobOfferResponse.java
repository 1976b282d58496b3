/*
 * Holds the server's reply to an accepted job offer: a numeric result code, the result message in
 * two language variants, and an untyped data payload. Gson fills the fields by reflection from the
 * keys in @SerializedName, so parsing does not need the setters.
 */
package com.ralrilor.spotappuser.Models.acceptJobOfferModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class acceptJobOfferResponse {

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
     * Declared as Object, so Gson builds a map, list, string, number or boolean to match whatever
     * JSON sits under data.
     */
    @SerializedName("data")
    @Expose
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

}
