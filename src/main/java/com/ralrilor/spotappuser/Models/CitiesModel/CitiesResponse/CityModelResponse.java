/*
 * One city entry in the CitiesModel array, holding id, Arabic and English names and image, all as
 * strings, with keys taken from the capitalised field names.
 */
package com.ralrilor.spotappuser.Models.CitiesModel.CitiesResponse;

public class CityModelResponse {

    private String CityNameAr;

    /**
     * The id is a string here, whereas CityDataResponse holds the same CityId key as an int.
     */
    private String CityId;

    private String CityImage;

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

    public String getCityImage ()
    {
        return CityImage;
    }

    public void setCityImage (String CityImage)
    {
        this.CityImage = CityImage;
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
     * Includes all four fields.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [CityNameAr = "+CityNameAr+", CityId = "+CityId+", CityImage = "+CityImage+", CityNameEn = "+CityNameEn+"]";
    }

}
