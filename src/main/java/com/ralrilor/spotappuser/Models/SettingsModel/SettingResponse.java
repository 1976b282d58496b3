/*
 * Holds the settings reply: a result code, English and Arabic messages, and the settings Data
 * object, all with plain accessors. toString nests Data's own full listing.
 */
package com.ralrilor.spotappuser.Models.SettingsModel;

public class SettingResponse
{
    private String resultmessagear;

    private String resultmessageen;

    private Data data;

    /**
     * The result code is a String here, unlike the int resultCode in AroundMeCountResponse, so
     * checking it against a number needs parsing or a string comparison.
     */
    private String resultcode;

    public String  getResultmessagear ()
    {
        return resultmessagear;
    }

    public void setResultmessagear (String resultmessagear)
    {
        this.resultmessagear = resultmessagear;
    }

    public String  getResultmessageen ()
    {
        return resultmessageen;
    }

    public void setResultmessageen (String resultmessageen)
    {
        this.resultmessageen = resultmessageen;
    }

    public Data  getData ()
    {
        return data;
    }

    public void setData (Data data)
    {
        this.data = data;
    }

    public String  getResultcode ()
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
