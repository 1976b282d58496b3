/*
 * Holds one country id string, set at construction and replaceable by setCountryId; toString gives
 * text such as "ClassPojo [CountryId = 2]".
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel.NationalityFilter.Post;

public class NationalityFiltrationPost {
    private String CountryId;

    public NationalityFiltrationPost(String countryId) {
        CountryId = countryId;
    }

    public String getCountryId ()
    {
        return CountryId;
    }

    public void setCountryId (String CountryId)
    {
        this.CountryId = CountryId;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [CountryId = "+CountryId+"]";
    }
}
