/*
 * Holds one nationality entry as three strings, an id and two names, with getters, setters and a
 * toString that lists all three; NationalityModel carries an array of these.
 */
package com.ralrilor.spotappuser.Models.NationalityModel;

public class nationlityModelDataResponse
{
    /**
     * The id is kept as a String, not a number, so comparisons between entries need equals rather
     * than ==.
     */
    private String NationalityId;

    private String NationalityNameEn;

    private String NationalityNameAr;

    public String getNationalityId ()
    {
        return NationalityId;
    }

    public void setNationalityId (String NationalityId)
    {
        this.NationalityId = NationalityId;
    }

    public String getNationalityNameEn ()
    {
        return NationalityNameEn;
    }

    public void setNationalityNameEn (String NationalityNameEn)
    {
        this.NationalityNameEn = NationalityNameEn;
    }

    public String getNationalityNameAr ()
    {
        return NationalityNameAr;
    }

    public void setNationalityNameAr (String NationalityNameAr)
    {
        this.NationalityNameAr = NationalityNameAr;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [NationalityId = "+NationalityId+", NationalityNameEn = "+NationalityNameEn+", NationalityNameAr = "+NationalityNameAr+"]";
    }
}
