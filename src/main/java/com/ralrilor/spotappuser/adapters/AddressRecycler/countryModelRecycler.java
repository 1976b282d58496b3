/*
 * Plain data holder for one saved address, whose public fields CustomAdapter reads directly.
 */
package com.ralrilor.spotappuser.adapters.AddressRecycler;

public class countryModelRecycler {

    public String  CityID;
    public String  Address_txt;
    public String  Address_details;
    public String  Langtute;
    public String  Latitute;
    public String AddressID;



    /**
     * Model RecyclerView.
     */
    public countryModelRecycler(String address, String details, String lang, String lat, String id,String city, int viewType) {

        // viewType is accepted but not stored; ids and coordinates are kept as the strings given,
        // with no parsing or checks.
        this.AddressID =  id;
        this.CityID =  city;
        this.Address_txt = address ;
        this.Address_details = details ;
        this.Langtute = lang;
        this.Latitute = lat;
    }
    public static final int TEXT_TYPE = 0;

}
