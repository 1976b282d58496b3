/*
 * Holds the reply to a cancellation call: two result message strings, a result code kept as text
 * rather than a number, and a Data object describing the job request. Each member only stores or
 * returns its value.
 */
package com.ralrilor.spotappuser.Models.UpdateCancelledModel.response;

public class CancelledResponse
{
    private String resultmessagear;

    private String resultmessageen;

    private Data data;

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

    @Override
    public String toString()
    {
        // The data field is expanded through its own toString, so the job request fields appear
        // nested here, with its log array shown only by type and hash.
        return "ClassPojo [resultmessagear = "+resultmessagear+", resultmessageen = "+resultmessageen+", data = "+data+", resultcode = "+resultcode+"]";
    }
}
