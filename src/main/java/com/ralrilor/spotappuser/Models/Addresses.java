/*
 * Holds one street address row: the street text and three integer ids, with a getter and setter
 * for each field and a toString for logging.
 */
package com.ralrilor.spotappuser.Models;

public class Addresses {
    private String Street;

    private int CityId;

    private int AdressId;

    private int UserId;

    public String getStreet ()
    {
        return Street;
    }

    public void setStreet (String Street)
    {
        this.Street = Street;
    }

    public int getCityId ()
    {
        return CityId;
    }

    public void setCityId (int CityId)
    {
        this.CityId = CityId;
    }

    public int getAdressId ()
    {
        return AdressId;
    }

    public void setAdressId (int AdressId)
    {
        this.AdressId = AdressId;
    }

    public int getUserId ()
    {
        return UserId;
    }

    public void setUserId (int UserId)
    {
        this.UserId = UserId;
    }

    @Override
    public String toString()
    {
        // Builds a single-line dump. For example, Street "Main", CityId 3, AdressId 7 and UserId 9
        // give ClassPojo [Street = Main, CityId = 3, AdressId = 7, UserId = 9].
        return "ClassPojo [Street = "+Street+", CityId = "+CityId+", AdressId = "+AdressId+", UserId = "+UserId+"]";
    }
}
