/*
 * Gathers the criteria of one advanced search into a single object: hour and experience ranges,
 * category, trusted level, country, date, address, plus lists of language and nationality entries.
 * Each range is held as a pair of strings with no check that the from value is below the to value.
 * Every value is a string, so numbers and dates keep whatever format the caller gives. The object
 * keeps the lists it is handed rather than copies, so changes to those lists after construction
 * show here too.
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel.AdvanceSearch.Post;

import java.util.List;

public class AdvanceSearchDataPost {
    private String ToHour;

    private String CategoryId;

    private String FromYearsOfExperience;

    /**
     * NationalityId is not a constructor parameter, so it stays null unless setNationalityId is
     * called; the Nationality list is a separate field, and filling one does not fill the other.
     */
    private String NationalityId;

    private String FromHour;

    private String HandyManTrustedLevelId;

    private String CountryId;

    private String ToYearsOfExperience;

    private List<AdvanceSearchDataLanguagePost> Language;

    private String date;

    private List<AdvanceSearchDataNationalityPost> Nationality;

    private String addressId ;

    /**
     * Parameters are nearly all strings and come in a different order from the fields, with
     * fromHour after fromYearsOfExperience, so passing two in each other's slots compiles without
     * error and silently swaps them.
     */
    public AdvanceSearchDataPost(String toHour, String categoryId, String fromYearsOfExperience, String fromHour, String handyManTrustedLevelId, String countryId, String toYearsOfExperience, List<AdvanceSearchDataLanguagePost> language, String date, List<AdvanceSearchDataNationalityPost> nationality, String addressId) {
        ToHour = toHour;
        CategoryId = categoryId;
        FromYearsOfExperience = fromYearsOfExperience;
        FromHour = fromHour;
        HandyManTrustedLevelId = handyManTrustedLevelId;
        CountryId = countryId;
        ToYearsOfExperience = toYearsOfExperience;
        // Language and Nationality store the caller's list references as given; null is accepted
        // and kept.
        Language = language;
        this.date = date;
        Nationality = nationality;
        this.addressId = addressId;
    }

    public String getToHour ()
    {
        return ToHour;
    }

    public void setToHour (String ToHour)
    {
        this.ToHour = ToHour;
    }

    public String getCategoryId ()
    {
        return CategoryId;
    }

    public void setCategoryId (String CategoryId)
    {
        this.CategoryId = CategoryId;
    }

    public String getFromYearsOfExperience ()
    {
        return FromYearsOfExperience;
    }

    public void setFromYearsOfExperience (String FromYearsOfExperience)
    {
        this.FromYearsOfExperience = FromYearsOfExperience;
    }

    public String getNationalityId ()
    {
        return NationalityId;
    }

    public void setNationalityId (String NationalityId)
    {
        this.NationalityId = NationalityId;
    }

    public String getFromHour ()
    {
        return FromHour;
    }

    public void setFromHour (String FromHour)
    {
        this.FromHour = FromHour;
    }

    public String getHandyManTrustedLevelId ()
    {
        return HandyManTrustedLevelId;
    }

    public void setHandyManTrustedLevelId (String HandyManTrustedLevelId)
    {
        this.HandyManTrustedLevelId = HandyManTrustedLevelId;
    }

    public String getCountryId ()
    {
        return CountryId;
    }

    public void setCountryId (String CountryId)
    {
        this.CountryId = CountryId;
    }

    public String getToYearsOfExperience ()
    {
        return ToYearsOfExperience;
    }

    public void setToYearsOfExperience (String ToYearsOfExperience)
    {
        this.ToYearsOfExperience = ToYearsOfExperience;
    }

    public List<AdvanceSearchDataLanguagePost> getLanguage ()
    {
        return Language;
    }

    public void setLanguage (List<AdvanceSearchDataLanguagePost> Language)
    {
        this.Language = Language;
    }

    public String getDate ()
    {
        return date;
    }

    public void setDate (String date)
    {
        this.date = date;
    }

    public List<AdvanceSearchDataNationalityPost> getNationality ()
    {
        return Nationality;
    }

    public void setNationality (List<AdvanceSearchDataNationalityPost> Nationality)
    {
        this.Nationality = Nationality;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    @Override
    public String toString()
    {
        // Lists print through their elements' toString, so a request with one language id 3 shows
        // "Language = [ClassPojo [LanguageId = 3]]", and a null list prints as "null".
        return "ClassPojo [ToHour = "+ToHour+", CategoryId = "+CategoryId+", FromYearsOfExperience = "+FromYearsOfExperience+", NationalityId = "+NationalityId+", FromHour = "+FromHour+", HandyManTrustedLevelId = "+HandyManTrustedLevelId+", CountryId = "+CountryId+", ToYearsOfExperience = "+ToYearsOfExperience+", Language = "+Language+", date = "+date+", Nationality = "+Nationality+", addressId = "+addressId+"]";
    }
}
