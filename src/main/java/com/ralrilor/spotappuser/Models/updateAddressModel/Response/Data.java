/*
 * Holds one address record: identifiers, location parts, a contact number, coordinates and a
 * nested City, each a private field with its own getter and setter. Every scalar field is a
 * String, including both ids and the coordinates, so any numeric use needs parsing somewhere else.
 * EditAddressResponse carries one instance as its data field, and this toString nests City's own
 * output inside it.
 */
package com.ralrilor.spotappuser.Models.updateAddressModel.Response;

public class Data
{
    private String Apartment;

    private String Street;

    private String AdressId;

    private String UserId;

    private String Floor;

    /**
     * The field shares its name with its type City, and Java resolves each use by context, so
     * getCity's return type names the class while "return City" reads the field.
     */
    private City City;

    private String OhterInformation;

    private String AddressName;

    private String Mobile;

    /**
     * Latitude and Longitude are stored separately, and nothing here keeps them set together or
     * checks their range.
     */
    private String Latitude;

    private String House;

    private String Longitude;

    private String Block;

    public String getApartment ()
    {
        return Apartment;
    }

    public void setApartment (String Apartment)
    {
        this.Apartment = Apartment;
    }

    public String getStreet ()
    {
        return Street;
    }

    public void setStreet (String Street)
    {
        this.Street = Street;
    }

    public String getAdressId ()
    {
        return AdressId;
    }

    public void setAdressId (String AdressId)
    {
        this.AdressId = AdressId;
    }

    public String getUserId ()
    {
        return UserId;
    }

    public void setUserId (String UserId)
    {
        this.UserId = UserId;
    }

    public String getFloor ()
    {
        return Floor;
    }

    public void setFloor (String Floor)
    {
        this.Floor = Floor;
    }

    public City getCity ()
    {
        return City;
    }

    public void setCity (City City)
    {
        this.City = City;
    }

    public String getOhterInformation ()
    {
        return OhterInformation;
    }

    public void setOhterInformation (String OhterInformation)
    {
        this.OhterInformation = OhterInformation;
    }

    public String getAddressName ()
    {
        return AddressName;
    }

    public void setAddressName (String AddressName)
    {
        this.AddressName = AddressName;
    }

    public String getMobile ()
    {
        return Mobile;
    }

    public void setMobile (String Mobile)
    {
        this.Mobile = Mobile;
    }

    public String getLatitude ()
    {
        return Latitude;
    }

    public void setLatitude (String Latitude)
    {
        this.Latitude = Latitude;
    }

    public String getHouse ()
    {
        return House;
    }

    public void setHouse (String House)
    {
        this.House = House;
    }

    public String getLongitude ()
    {
        return Longitude;
    }

    public void setLongitude (String Longitude)
    {
        this.Longitude = Longitude;
    }

    public String getBlock ()
    {
        return Block;
    }

    public void setBlock (String Block)
    {
        this.Block = Block;
    }

    /**
     * City prints through City.toString, which gives a nested "City = ClassPojo [...]" part, or
     * "City = null" when it is unset.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [Apartment = "+Apartment+", Street = "+Street+", AdressId = "+AdressId+", UserId = "+UserId+", Floor = "+Floor+", City = "+City+", OhterInformation = "+OhterInformation+", AddressName = "+AddressName+", Mobile = "+Mobile+", Latitude = "+Latitude+", House = "+House+", Longitude = "+Longitude+", Block = "+Block+"]";
    }
}
