/*
 * Holds a login reply: Arabic and English result messages, a result code and a loginData payload,
 * with a getter and setter for each and a toString dump.
 */
package com.ralrilor.spotappuser.Models;

public class LoginModel {
    private String resultmessagear;

    private String resultmessageen;

    private loginData data;

    /**
     * Kept as a String here, while HeaderResponse reads the same resultcode key as an int.
     */
    private String resultcode;

    public String getResultmessagear ()
    {
        return resultmessagear;
    }

    public void setResultmessagear (String resultmessagear)
    {
        this.resultmessagear = resultmessagear;
    }

    public String getResultmessageen ()
    {
        return resultmessageen;
    }

    public void setResultmessageen (String resultmessageen)
    {
        this.resultmessageen = resultmessageen;
    }

    public loginData getData() {
        return data;
    }

    public void setData(loginData data) {
        this.data = data;
    }

    public String getResultcode ()
    {
        return resultcode;
    }

    public void setResultcode (String resultcode)
    {
        this.resultcode = resultcode;
    }

    /**
     * Nests data through loginData's own toString.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [resultmessagear = "+resultmessagear+", resultmessageen = "+resultmessageen+", data = "+data+", resultcode = "+resultcode+"]";
    }
}
