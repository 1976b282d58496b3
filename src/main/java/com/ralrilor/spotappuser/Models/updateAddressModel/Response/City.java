/*
 * Holds one city as an id plus two name strings, each with a getter and setter, and prints them
 * through toString.
 */
package com.ralrilor.spotappuser.Models.updateAddressModel.Response;

public class City
{
    private String CityNameAr;

    /**
     * The id is a String, not a number, so equality checks on it compare text.
     */
    private String CityId;

    private String CityNameEn;

    public String getCityNameAr ()
    {
        return CityNameAr;
    }

    public void setCityNameAr (String CityNameAr)
    {
        this.CityNameAr = CityNameAr;
    }

    public String getCityId ()
    {
        return CityId;
    }

    public void setCityId (String CityId)
    {
        this.CityId = CityId;
    }

    public String getCityNameEn ()
    {
        return CityNameEn;
    }

    public void setCityNameEn (String CityNameEn)
    {
        this.CityNameEn = CityNameEn;
    }

    /**
     * An instance with no fields set prints "ClassPojo [CityNameAr = null, CityId = null,
     * CityNameEn = null]".
     */
    @Override
    public String toString()
    {
        return "ClassPojo [CityNameAr = "+CityNameAr+", CityId = "+CityId+", CityNameEn = "+CityNameEn+"]";
    }
}
