/*
 * Carries one country as returned in a schedule result: its id, image and names in Arabic and
 * English, all Strings with plain accessors. The response Data class holds it.
 */
package com.ralrilor.spotappuser.Models.ScheduleResultsModel.Requset.Response;

public class Country {
    /**
     * The id is a String here, although the request Data sends CountryID as an int, so matching
     * the two needs a conversion.
     */
    private String CountryId;

    private String CountryImage;

    private String CountryNameAr;

    private String CountryNameEn;

    public String getCountryImage() {
        return CountryImage;
    }

    public void setCountryImage(String countryImage) {
        CountryImage = countryImage;
    }

    public String  getCountryId ()
{
    return CountryId;
}

    public void setCountryId(String countryId) {
        CountryId = countryId;
    }

    public String  getCountryNameAr ()
{
    return CountryNameAr;
}

    public void setCountryNameAr(String countryNameAr) {
        CountryNameAr = countryNameAr;
    }

    public String  getCountryNameEn ()
{
    return CountryNameEn;
}

    public void setCountryNameEn(String countryNameEn) {
        CountryNameEn = countryNameEn;
    }

    @Override
public String toString()
{
    return "ClassPojo [CountryImage = "+CountryImage+", CountryId = "+CountryId+", CountryNameAr = "+CountryNameAr+", CountryNameEn = "+CountryNameEn+"]";
}
}
