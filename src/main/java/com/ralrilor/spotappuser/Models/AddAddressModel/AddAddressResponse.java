/*
 * Carries a reply made of a result code, a data value and a result message in two variants, all
 * held as strings and set and read through plain accessors.
 */
package com.ralrilor.spotappuser.Models.AddAddressModel;

public class AddAddressResponse {
    private String resultmessagear;

    private String resultmessageen;

    private String data;

    /**
     * Held as a String, unlike the Integer result code in AdvancedSearchResponse, so it needs
     * parsing before any numeric comparison.
     */
    private String resultcode;

    public String getResultmessagear() {
        return resultmessagear;
    }

    public void setResultmessagear(String resultmessagear) {
        this.resultmessagear = resultmessagear;
    }

    public String getResultmessageen() {
        return resultmessageen;
    }

    public void setResultmessageen(String resultmessageen) {
        this.resultmessageen = resultmessageen;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    @Override
    public String toString() {
        return "ClassPojo [resultmessagear = " + resultmessagear + ", resultmessageen = " + resultmessageen + ", data = " + data + ", resultcode = " + resultcode + "]";
    }
}
