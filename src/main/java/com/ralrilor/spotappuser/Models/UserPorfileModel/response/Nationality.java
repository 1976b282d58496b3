/*
 * Holds a nationality's id and English name as strings, each with a getter and setter; Data embeds
 * one instance.
 */
package com.ralrilor.spotappuser.Models.UserPorfileModel.response;

public class Nationality
{
    /**
     * Only the English name is stored, so callers have no Arabic nationality name to choose.
     */
    private String NationalityId;

    private String NationalityNameEn;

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

    @Override
    public String toString()
    {
        return "ClassPojo [NationalityId = "+NationalityId+", NationalityNameEn = "+NationalityNameEn+"]";
    }
}
