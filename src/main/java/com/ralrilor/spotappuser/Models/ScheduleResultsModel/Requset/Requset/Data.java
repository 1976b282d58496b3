/*
 * Holds the filter values for a schedule results request. Country and address are int ids, while
 * price range, hour range, nationality, city, category, price method and date are Strings, each
 * with a plain getter and setter. It is nested as the data part of ResultsRequest in the same
 * package, and toString prints every field except CountryID and AdressId.
 */
package com.ralrilor.spotappuser.Models.ScheduleResultsModel.Requset.Requset;

public class Data {
    /**
     * An int, so an unset id reads as 0 rather than null, unlike the String filters below.
     */
    private int CountryID;
    private int AdressId;

    /**
     * Prices and hours are kept as text, and this class does no numeric parsing and no check that
     * a From value lies below its To value.
     */
    private String PriceFrom;

    private String ToHour;

    private String NationalityId;

    private String cityId;

    private String PriceMethod;

    private String FromHour;

    private String PriceTo;

    private String categoryId;

    public String  getDate ()
{
    return date;
}

    public int getCountryID() {
        return CountryID;
    }

    public void setCountryID(int countryID) {
        CountryID = countryID;
    }

    public void setDate (String date)
{
    this.date = date;
}

    /**
     * Declared after its accessors. Java lets methods use a field declared later in the class, so
     * the order has no effect.
     */
    private String date;

    public int  getAdressId ()
{
    return AdressId;
}

    public void setAdressId(int adressId) {
        AdressId = adressId;
    }

    public String  getPriceFrom ()
{
    return PriceFrom;
}

    public void setPriceFrom(String priceFrom) {
        PriceFrom = priceFrom;
    }

    public String  getToHour ()
{
    return ToHour;
}

    public void setToHour(String toHour) {
        ToHour = toHour;
    }

    public String  getNationalityId ()
{
    return NationalityId;
}

    public void setNationalityId(String nationalityId) {
        NationalityId = nationalityId;
    }

    public String  getCityId ()
{
    return cityId;
}

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String  getPriceMethod ()
{
    return PriceMethod;
}

    public void setPriceMethod(String priceMethod) {
        PriceMethod = priceMethod;
    }

    public String  getFromHour ()
{
    return FromHour;
}

    public void setFromHour(String fromHour) {
        FromHour = fromHour;
    }

    public String  getPriceTo ()
{
    return PriceTo;
}

    public void setPriceTo(String priceTo) {
        PriceTo = priceTo;
    }

    public String  getCategoryId ()
{
    return categoryId;
}

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

@Override
public String toString()
{
    return "ClassPojo [PriceFrom = "+PriceFrom+", ToHour = "+ToHour+", NationalityId = "+NationalityId+", cityId = "+cityId+", PriceMethod = "+PriceMethod+", FromHour = "+FromHour+", PriceTo = "+PriceTo+", categoryId = "+categoryId+", date = "+date+"]";
}
}
