/*
 * Wraps a signup result: a result code and two message strings around one profile Data object,
 * each field behind its own getter and setter pair.
 */
package com.ralrilor.spotappuser.Models.signup.SignupResponse;

public class SignupResponse
{
    private String resultmessagear;

    private String resultmessageen;

    private Data data;

    /**
     * The result code is a String, so callers compare it as text, and no numeric conversion
     * happens here.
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

    public Data getData ()
    {
        return data;
    }

    public void setData (Data data)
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

    /**
     * data prints through Data.toString, so the whole profile appears nested inside these
     * brackets, and a null data prints as "data = null".
     */
    @Override
    public String toString()
    {
        return "ClassPojo [resultmessagear = "+resultmessagear+", resultmessageen = "+resultmessageen+", data = "+data+", resultcode = "+resultcode+"]";
    }
}
