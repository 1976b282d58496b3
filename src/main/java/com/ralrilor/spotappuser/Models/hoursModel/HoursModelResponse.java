package com.ralrilor.spotappuser.Models.hoursModel;

/**
 * Hour slots. resultcode is a String, so it is compared with equals.
 */
public class HoursModelResponse
{
    private String resultmessagear;

    private String resultmessageen;

    private Data[] data;

    private String resultcode;

    public Data[] getData ()
    {
        return data;
    }

    public String getResultcode ()
    {
        return resultcode;
    }
}
