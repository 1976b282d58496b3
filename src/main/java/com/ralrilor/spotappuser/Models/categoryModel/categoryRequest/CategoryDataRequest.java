/*
 * Carries a country id for a category request; with no annotations, Gson writes the primitive int
 * under the field name CountryId, as 0 if it was never given another value.
 */
package com.ralrilor.spotappuser.Models.categoryModel.categoryRequest;

public class CategoryDataRequest {
    private int CountryId;

    public CategoryDataRequest(int countryId) {
        CountryId = countryId;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int countryId) {
        CountryId = countryId;
    }

    @Override
    public String toString() {
        return "ClassPojo [CountryId = "+CountryId+"]";
    }
}
