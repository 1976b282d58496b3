/*
 * Holds the fields of one address as plain strings, including ids, phone number and coordinates.
 * An instance is filled either through one of two positional constructors or through the no-arg
 * constructor plus setters. Nothing is validated or converted, so each getter returns exactly what
 * was last stored and unset fields stay null. toString prints every field for logging.
 */
package com.ralrilor.spotappuser.Models.AddAddressModel;

public class AddAddressDataRequest {
    private String Apartment;

    private String CityId;

    private String Street;

    private String AdressId;

    private String UserId;

    private String Floor;

    private String OhterInformation;

    private String CountryId;

    private String AddressName;

    private String Mobile;

    private String House;

    private String Block;

    private String Latitude;

    private String Longitude;

    /**
     * Leaves every field null, so code that uses this constructor must set each needed field
     * through the setters.
     */
    public AddAddressDataRequest() {
    }

    /**
     * Full constructor including coordinates. The parameter order differs from the field order:
     * latitude comes before house and longitude after it. A call ending (..., mobile, "24.7",
     * "12", "46.6", "B") stores Latitude 24.7, House 12, Longitude 46.6 and Block B. Swapped
     * arguments still compile because every parameter is a String.
     */
    public AddAddressDataRequest(String apartment, String cityId, String street, String adressId, String userId, String floor, String ohterInformation, String countryId, String addressName, String mobile, String latitude, String house, String longitude, String block) {
        Apartment = apartment;
        CityId = cityId;
        Street = street;
        AdressId = adressId;
        UserId = userId;
        Floor = floor;
        OhterInformation = ohterInformation;
        CountryId = countryId;
        AddressName = addressName;
        Mobile = mobile;
        Latitude = latitude;
        House = house;
        Longitude = longitude;
        Block = block;
    }

    /**
     * Same as the full constructor but without coordinates, so Latitude and Longitude stay null
     * and the last two arguments go to House and Block.
     */
    public AddAddressDataRequest(String apartment, String cityId, String street, String adressId, String userId, String floor, String ohterInformation, String CountryId, String addressName, String mobile, String house, String block) {
        Apartment = apartment;
        CityId = cityId;
        Street = street;
        AdressId = adressId;
        UserId = userId;
        Floor = floor;
        OhterInformation = ohterInformation;
        // The parameter here has the same name as the field, so this. is needed. A bare CountryId
        // = CountryId would assign the parameter to itself and leave the field null.
        this.CountryId = CountryId;
        AddressName = addressName;
        Mobile = mobile;
        House = house;
        Block = block;
    }

    public String getApartment() {
        return Apartment;
    }

    public void setApartment(String Apartment) {
        this.Apartment = Apartment;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String CityId) {
        this.CityId = CityId;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String Street) {
        this.Street = Street;
    }

    public String getAdressId() {
        return AdressId;
    }

    public void setAdressId(String AdressId) {
        this.AdressId = AdressId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public String getOhterInformation() {
        return OhterInformation;
    }

    public void setOhterInformation(String OhterInformation) {
        this.OhterInformation = OhterInformation;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String CountryId) {
        this.CountryId = CountryId;
    }

    public String getAddressName() {
        return AddressName;
    }

    public void setAddressName(String AddressName) {
        this.AddressName = AddressName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getHouse() {
        return House;
    }

    public void setHouse(String House) {
        this.House = House;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getBlock() {
        return Block;
    }

    public void setBlock(String Block) {
        this.Block = Block;
    }

    @Override
    public String toString() {
        // Built by plain concatenation, so null fields print as the text null, and the ClassPojo
        // prefix does not name this class.
        return "ClassPojo [Apartment = " + Apartment + ", CityId = " + CityId + ", Street = " + Street + ", AdressId = " + AdressId + ", UserId = " + UserId + ", Floor = " + Floor + ", OhterInformation = " + OhterInformation + ", CountryId = " + CountryId + ", AddressName = " + AddressName + ", Mobile = " + Mobile + ", Latitude = " + Latitude + ", House = " + House + ", Longitude = " + Longitude + ", Block = " + Block + "]";
    }
}
