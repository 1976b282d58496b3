/*
 * Holds a server reply of two message strings, a result code string and a nested data object, each
 * with a getter and setter. Because data is typed as verificationDataRequest, Gson builds that
 * object from the JSON data key and fills its two int values by field name. toString prints the
 * nested object through that object's own toString.
 */
package com.ralrilor.spotappuser.Models.verfication;

public class VerficationResponse {

    private String resultmessagear ;

    private String resultmessageen ;

    private verificationDataRequest data;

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

    public verificationDataRequest getData ()
    {
        return data;
    }

    public void setData (verificationDataRequest data)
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
