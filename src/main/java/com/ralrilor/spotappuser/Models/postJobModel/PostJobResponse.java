/*
 * Holds a result code, two message strings and a data value, all kept as plain Strings with
 * getters and setters. The fields carry no @SerializedName annotations, so any name-based JSON
 * mapping depends on these exact field spellings.
 */
package com.ralrilor.spotappuser.Models.postJobModel;

public class PostJobResponse {
    private String resultmessagear;

    private String resultmessageen;

    private String data;

    /**
     * The result code is a String here, so a check against it must compare text, for example
     * "1".equals(getResultcode()).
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
        // Lists every field by name and prints "null" for any field that was never set.
        return "ClassPojo [resultmessagear = " + resultmessagear + ", resultmessageen = " + resultmessageen + ", data = " + data + ", resultcode = " + resultcode + "]";
    }
}
