/*
 * Holds a response envelope of two result message strings, a result code string and an array of
 * nationlityModelDataResponse entries, read and written only through plain getters and setters.
 */
package com.ralrilor.spotappuser.Models.NationalityModel;

public class NationalityModel
{
    private String resultmessagear;

    private String resultmessageen;

    /**
     * Stays null until setData is called, and an empty array is distinct from null, so readers of
     * the entries must check for both.
     */
    private nationlityModelDataResponse[] data;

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

    public nationlityModelDataResponse[] getData ()
    {
        return data;
    }

    public void setData (nationlityModelDataResponse[] data)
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
        // Concatenating the array prints its type and identity hash, not the entries inside it.
        return "ClassPojo [resultmessagear = "+resultmessagear+", resultmessageen = "+resultmessageen+", data = "+data+", resultcode = "+resultcode+"]";
    }
}
