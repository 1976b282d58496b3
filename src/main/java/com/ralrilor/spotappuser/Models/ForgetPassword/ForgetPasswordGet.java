/*
 * Response envelope for a password reset request: the result code and messages are strings, and a
 * single LoginDataClassGet object sits under data, each key taken from the field name.
 */
package com.ralrilor.spotappuser.Models.ForgetPassword;

public class ForgetPasswordGet {

    private String resultmessagear;

    private String resultmessageen;

    /**
     * A single object rather than a list, so Gson fails to parse the response if the server sends
     * an array under data.
     */
    private LoginDataClassGet data;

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

    public LoginDataClassGet getData() {
        return data;
    }

    public void setData(LoginDataClassGet data) {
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
        // The data part is printed through LoginDataClassGet.toString, which lists all of its
        // fields.
        return "ClassPojo [resultmessagear = " + resultmessagear + ", resultmessageen = " + resultmessageen + ", data = " + data + ", resultcode = " + resultcode + "]";
    }
}
