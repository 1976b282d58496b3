/*
 * Holds a city's id and its Arabic and English names, all as strings set through setters; it
 * offers no language choice of its own, so callers pick between getCityNameAr and getCityNameEn.
 */
package com.ralrilor.spotappuser.Models.UserAddressModel.Response;

public class City
{
    private String CityNameAr;

    /**
     * The id is text, not a number.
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

    @Override
    public String toString()
    {
        return "ClassPojo [CityNameAr = "+CityNameAr+", CityId = "+CityId+", CityNameEn = "+CityNameEn+"]";
    }
}
