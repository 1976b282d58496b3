/*
 * Response envelope for a contact submission: a result code, Arabic and English messages, and a
 * data value read as a single string, each keyed by its field name.
 */
package com.ralrilor.spotappuser.Models.ContactModel;

public class ContactResponse {
    private String resultmessagear;

    private String resultmessageen;

    /**
     * A plain string, unlike the list or object carried under data by the other response
     * envelopes.
     */
    private String data;

    /**
     * Held as a string, so checks against an expected code need equals rather than ==.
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
