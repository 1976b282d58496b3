/*
 * Wraps the profile reply: a result code, the result message in Arabic and English, and a single
 * Data object holding the user's profile.
 */
package com.ralrilor.spotappuser.Models.UserPorfileModel.response;

public class UserResponse {
    private String resultmessagear;

    private String resultmessageen;

    /**
     * This is a single object rather than an array, unlike the address reply; it stays null until
     * set, so check it before reading profile fields.
     */
    private Data data;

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
        return "ClassPojo [resultmessagear = " + resultmessagear + ", resultmessageen = " + resultmessageen + ", data = " + data + ", resultcode = " + resultcode + "]";
    }
}
