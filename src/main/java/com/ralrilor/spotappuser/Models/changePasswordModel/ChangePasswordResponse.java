/*
 * Holds the password change reply: a result code, messages in two language variants and a data
 * value, all of which Gson reads as Strings under keys that match the field names.
 */
package com.ralrilor.spotappuser.Models.changePasswordModel;

public class ChangePasswordResponse {
    private String resultmessagear;

    private String resultmessageen;

    /**
     * Typed as String, so Gson reads a number or boolean under data as text but throws if the
     * value is a JSON object or array.
     */
    private String data;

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

    public String getData ()
    {
        return data;
    }

    public void setData (String data)
    {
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
