/*
 * Holds a registration reply with the same message, code and toString layout as LoginModel, but
 * its data field carries a registerationData record.
 */
package com.ralrilor.spotappuser.Models;

public class RegisterModel {

    private String resultmessagear;

    private String resultmessageen;

    private registerationData data;

    /**
     * Held as text, so code that compares it with a number must parse it first.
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

    /**
     * Returns the stored payload reference itself; a reply without data leaves it null.
     */
    public registerationData getData() {
        return data;
    }

    public void setData(registerationData data) {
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

    @Override
    public String toString()
    {
        return "ClassPojo [resultmessagear = "+resultmessagear+", resultmessageen = "+resultmessageen+", data = "+data+", resultcode = "+resultcode+"]";
    }
}
