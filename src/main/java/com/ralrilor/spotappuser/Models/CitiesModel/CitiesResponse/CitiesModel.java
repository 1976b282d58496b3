/*
 * Response envelope for a city list: the result code and messages are kept as strings, and the
 * cities are an array of CityModelResponse under data. With no annotations, each JSON key is taken
 * from the field name as written.
 */
package com.ralrilor.spotappuser.Models.CitiesModel.CitiesResponse;

public class CitiesModel {
    private String resultmessagear;

    private String resultmessageen;

    private CityModelResponse[] data;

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

    public CityModelResponse[] getData ()
    {
        return data;
    }

    public void setData (CityModelResponse[] data)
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
        // The data array is concatenated directly, so it appears as the array's default
        // type-and-hash text rather than as its elements.
        return "ClassPojo [resultmessagear = "+resultmessagear+", resultmessageen = "+resultmessageen+", data = "+data+", resultcode = "+resultcode+"]";
    }

}
