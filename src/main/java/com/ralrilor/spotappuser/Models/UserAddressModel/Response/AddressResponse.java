/*
 * Wraps the address-list reply: a result code, the result message in Arabic and English, and an
 * array of addresses. Callers read resultcode themselves, and data stays null until set, so check
 * it before iterating.
 */
package com.ralrilor.spotappuser.Models.UserAddressModel.Response;

public class AddressResponse {
    private String resultmessagear;

    private String resultmessageen;

    private AddressDataResponse[] data;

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

    public AddressDataResponse[] getData() {
        return data;
    }

    public void setData(AddressDataResponse[] data) {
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
        // data is an array, so it prints as its type and hash rather than its elements.
        return "ClassPojo [resultmessagear = " + resultmessagear + ", resultmessageen = " + resultmessageen + ", data = " + data + ", resultcode = " + resultcode + "]";
    }
}
