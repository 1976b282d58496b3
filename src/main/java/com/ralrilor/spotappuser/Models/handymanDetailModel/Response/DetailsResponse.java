/*
 * Wraps the handyman profile response: a result code, two result message strings and the Data
 * payload, all stored and returned unchanged.
 */
package com.ralrilor.spotappuser.Models.handymanDetailModel.Response;

public class DetailsResponse {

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

    private String resultmessagear;

    private String resultmessageen;

    /**
     * Payload; it is null when never set, so check it before reading any profile field.
     */
    private Data data;

    private String resultcode;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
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
        // Data prints through its own toString, so the array fields inside it appear as type names
        // and hash codes.
        return "ClassPojo [resultmessagear = " + resultmessagear + ", resultmessageen = " + resultmessageen + ", data = " + data + ", resultcode = " + resultcode + "]";
    }
}
