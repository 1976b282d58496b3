/*
 * Wraps one response: a result code, an Arabic and an English message, and the Data record, each
 * behind a getter and setter, with all four fields null until set.
 */
package com.ralrilor.spotappuser.Models.HandyManRequestModel.response;

public class ResponseHandyMan
{
    private String resultmessagear;

    private String resultmessageen;

    private Data data;

    private String resultcode;

    public String getResultmessagear() {
        return resultmessagear;
    }

    public void setResultmessagear(String resultmessagear) {
        this.resultmessagear = resultmessagear;
    }

    public String getResultmessageen() {
        return resultmessageen;
    }

    public void setResultmessageen(String resultmessageen) {
        this.resultmessageen = resultmessageen;
    }

    /**
     * Returns null when no record was set, so reading fields from the result without a check
     * throws NullPointerException.
     */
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
     * String concatenation calls Data.toString when data is set and prints "null" otherwise.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [resultmessagear = "+resultmessagear+", resultmessageen = "+resultmessageen+", data = "+data+", resultcode = "+resultcode+"]";
    }
}
