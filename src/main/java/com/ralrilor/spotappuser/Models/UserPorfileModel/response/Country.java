/*
 * Holds one country record as flat strings plus a string array of categories, with a getter and
 * setter per field and a toString listing them all. No field is parsed or checked here: flags,
 * priority, dates and ids all stay as text, so any comparison or conversion falls to the caller.
 */
package com.ralrilor.spotappuser.Models.UserPorfileModel.response;

public class Country
{
    /**
     * Active and deleted states are separate strings, so reading one says nothing about the other;
     * filtering needs both checked.
     */
    private String CountryActive;

    /**
     * Held as a single string, like HandyMans; no splitting into items happens here.
     */
    private String Cities;

    /**
     * The only array field; getCategory returns the stored array itself, so changes made through
     * it reach this object.
     */
    private String[] Category;

    private String CountryImage;

    private String CountryId;

    private String CountryModifiedBy;

    private String HandyMans;

    private String CountryDeleted;

    private String CountryCreatedBy;

    /**
     * Created and modified dates are plain strings with no format enforced here.
     */
    private String CountryCreatedDate;

    /**
     * Priority is text, so sorting on it directly orders by characters: "10" sorts before "9"
     * unless the caller converts it to a number.
     */
    private String CountryPriority;

    private String CountryNameEn;

    private String CountryNameAr;

    private String CountryModifiedDate;

    public String getCountryActive ()
    {
        return CountryActive;
    }

    public void setCountryActive (String CountryActive)
    {
        this.CountryActive = CountryActive;
    }

    public String getCities ()
    {
        return Cities;
    }

    public void setCities (String Cities)
    {
        this.Cities = Cities;
    }

    public String[] getCategory ()
    {
        return Category;
    }

    /**
     * Stores the passed array without copying, so the caller and this object share it.
     */
    public void setCategory (String[] Category)
    {
        this.Category = Category;
    }

    public String getCountryImage ()
    {
        return CountryImage;
    }

    public void setCountryImage (String CountryImage)
    {
        this.CountryImage = CountryImage;
    }

    public String getCountryId ()
    {
        return CountryId;
    }

    public void setCountryId (String CountryId)
    {
        this.CountryId = CountryId;
    }

    public String getCountryModifiedBy ()
    {
        return CountryModifiedBy;
    }

    public void setCountryModifiedBy (String CountryModifiedBy)
    {
        this.CountryModifiedBy = CountryModifiedBy;
    }

    public String getHandyMans ()
    {
        return HandyMans;
    }

    public void setHandyMans (String HandyMans)
    {
        this.HandyMans = HandyMans;
    }

    public String getCountryDeleted ()
    {
        return CountryDeleted;
    }

    public void setCountryDeleted (String CountryDeleted)
    {
        this.CountryDeleted = CountryDeleted;
    }

    public String getCountryCreatedBy ()
    {
        return CountryCreatedBy;
    }

    public void setCountryCreatedBy (String CountryCreatedBy)
    {
        this.CountryCreatedBy = CountryCreatedBy;
    }

    public String getCountryCreatedDate ()
    {
        return CountryCreatedDate;
    }

    public void setCountryCreatedDate (String CountryCreatedDate)
    {
        this.CountryCreatedDate = CountryCreatedDate;
    }

    public String getCountryPriority ()
    {
        return CountryPriority;
    }

    public void setCountryPriority (String CountryPriority)
    {
        this.CountryPriority = CountryPriority;
    }

    public String getCountryNameEn ()
    {
        return CountryNameEn;
    }

    public void setCountryNameEn (String CountryNameEn)
    {
        this.CountryNameEn = CountryNameEn;
    }

    public String getCountryNameAr ()
    {
        return CountryNameAr;
    }

    public void setCountryNameAr (String CountryNameAr)
    {
        this.CountryNameAr = CountryNameAr;
    }

    public String getCountryModifiedDate ()
    {
        return CountryModifiedDate;
    }

    public void setCountryModifiedDate (String CountryModifiedDate)
    {
        this.CountryModifiedDate = CountryModifiedDate;
    }

    @Override
    public String toString()
    {
        // Category prints as the array's type and hash, not its contents; every other field prints
        // its string value or null.
        return "ClassPojo [CountryActive = "+CountryActive+", Cities = "+Cities+", Category = "+Category+", CountryImage = "+CountryImage+", CountryId = "+CountryId+", CountryModifiedBy = "+CountryModifiedBy+", HandyMans = "+HandyMans+", CountryDeleted = "+CountryDeleted+", CountryCreatedBy = "+CountryCreatedBy+", CountryCreatedDate = "+CountryCreatedDate+", CountryPriority = "+CountryPriority+", CountryNameEn = "+CountryNameEn+", CountryNameAr = "+CountryNameAr+", CountryModifiedDate = "+CountryModifiedDate+"]";
    }
}
