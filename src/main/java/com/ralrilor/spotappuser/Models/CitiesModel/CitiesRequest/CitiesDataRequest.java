/*
 * Request body carrying a country id; with no annotation, Gson's default naming writes it under
 * the field name CountryId exactly as spelled.
 */
package com.ralrilor.spotappuser.Models.CitiesModel.CitiesRequest;

public class CitiesDataRequest {

    private String CountryId;

    public CitiesDataRequest(String countryId) {
        CountryId = countryId;
    }

    /**
     * Leaves the id null until setCountryId is called.
     */
    public CitiesDataRequest() {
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
