package com.ralrilor.spotappuser.Models.currentModel.currentResp;

/**
 * Job requests of one status. resultcode is a String, so it is compared with equals.
 */
public class CurrentResponse
{
    private String resultmessagear;

    private String resultmessageen;

    private Data[] data;

    private String resultcode;

    public String getResultmessagear ()
    {
        return resultmessagear;
    }

    public String getResultmessageen ()
    {
        return resultmessageen;
    }

    public Data[] getData ()
    {
        return data;
    }

    public String getResultcode ()
    {
        return resultcode;
    }
}
