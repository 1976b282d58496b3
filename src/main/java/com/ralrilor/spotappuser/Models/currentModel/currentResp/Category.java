/*
 * Models the full category record nested inside a current job entry, including audit fields for
 * who created and modified it and when, its priority, its active and deleted flags, and image
 * strings. Gson fills it by matching JSON keys to field names exactly, so the capitalised names
 * are the wire keys and renaming a field breaks parsing. Every value, dates and flags included, is
 * kept as a String, and callers must parse it into a date, number or boolean themselves. The
 * accessors only copy references.
 */
package com.ralrilor.spotappuser.Models.currentModel.currentResp;

public class Category {

    private String CategoryModifiedDate;

    /**
     * Country is an array of strings, while Countries below is a single string. Gson expects a
     * JSON array under one key and a scalar under the other, and a mismatch throws while the reply
     * is being parsed.
     */
    private String[] Country;

    private String CategoryNameEn;

    private String Countries;

    private String CategoryCreatedDate;

    /**
     * Priority is text, so sorting on it compares strings: "10" sorts before "9" unless the values
     * are first parsed to numbers.
     */
    private String CategoryPriority;

    private String CategoryCreatedBy;

    /**
     * A single String, so Gson accepts a number, boolean or string here but throws on a JSON
     * object or array.
     */
    private String Requests;

    private String CategoryId;

    private String CategoryModifiedBy;

    private String CategoryImageOriginal;

    private String CategoryActive;

    /**
     * An array of strings that stays null when the key is absent or null, so check it before
     * iterating.
     */
    private String[] HandyMans;

    private String CategoryNameAr;

    private String CategoryDeleted;

    private String CategoryImageLoad;

    public String getCategoryModifiedDate ()
    {
        return CategoryModifiedDate;
    }

    public void setCategoryModifiedDate (String CategoryModifiedDate)
    {
        this.CategoryModifiedDate = CategoryModifiedDate;
    }

    /**
     * Returns the stored array itself, so changes to its elements show up in this object.
     */
    public String[] getCountry ()
    {
        return Country;
    }

    public void setCountry (String[] Country)
    {
        this.Country = Country;
    }

    public String getCategoryNameEn ()
    {
        return CategoryNameEn;
    }

    public void setCategoryNameEn (String CategoryNameEn)
    {
        this.CategoryNameEn = CategoryNameEn;
    }

    public String getCountries ()
    {
        return Countries;
    }

    public void setCountries (String Countries)
    {
        this.Countries = Countries;
    }

    public String getCategoryCreatedDate ()
    {
        return CategoryCreatedDate;
    }

    public void setCategoryCreatedDate (String CategoryCreatedDate)
    {
        this.CategoryCreatedDate = CategoryCreatedDate;
    }

    public String getCategoryPriority ()
    {
        return CategoryPriority;
    }

    public void setCategoryPriority (String CategoryPriority)
    {
        this.CategoryPriority = CategoryPriority;
    }

    public String getCategoryCreatedBy ()
    {
        return CategoryCreatedBy;
    }

    public void setCategoryCreatedBy (String CategoryCreatedBy)
    {
        this.CategoryCreatedBy = CategoryCreatedBy;
    }

    public String getRequests ()
    {
        return Requests;
    }

    public void setRequests (String Requests)
    {
        this.Requests = Requests;
    }

    public String getCategoryId ()
    {
        return CategoryId;
    }

    public void setCategoryId (String CategoryId)
    {
        this.CategoryId = CategoryId;
    }

    public String getCategoryModifiedBy ()
    {
        return CategoryModifiedBy;
    }

    public void setCategoryModifiedBy (String CategoryModifiedBy)
    {
        this.CategoryModifiedBy = CategoryModifiedBy;
    }

    public String getCategoryImageOriginal ()
    {
        return CategoryImageOriginal;
    }

    public void setCategoryImageOriginal (String CategoryImageOriginal)
    {
        this.CategoryImageOriginal = CategoryImageOriginal;
    }

    public String getCategoryActive ()
    {
        return CategoryActive;
    }

    public void setCategoryActive (String CategoryActive)
    {
        this.CategoryActive = CategoryActive;
    }

    public String[] getHandyMans ()
    {
        return HandyMans;
    }

    public void setHandyMans (String[] HandyMans)
    {
        this.HandyMans = HandyMans;
    }

    public String getCategoryNameAr ()
    {
        return CategoryNameAr;
    }

    public void setCategoryNameAr (String CategoryNameAr)
    {
        this.CategoryNameAr = CategoryNameAr;
    }

    public String getCategoryDeleted ()
    {
        return CategoryDeleted;
    }

    public void setCategoryDeleted (String CategoryDeleted)
    {
        this.CategoryDeleted = CategoryDeleted;
    }

    public String getCategoryImageLoad ()
    {
        return CategoryImageLoad;
    }

    public void setCategoryImageLoad (String CategoryImageLoad)
    {
        this.CategoryImageLoad = CategoryImageLoad;
    }

    @Override
    public String toString()
    {
        // The two array fields print through Object.toString as a type and hash, not their
        // contents, and null fields print as null.
        return "ClassPojo [CategoryModifiedDate = "+CategoryModifiedDate+", Country = "+Country+", CategoryNameEn = "+CategoryNameEn+", Countries = "+Countries+", CategoryCreatedDate = "+CategoryCreatedDate+", CategoryPriority = "+CategoryPriority+", CategoryCreatedBy = "+CategoryCreatedBy+", Requests = "+Requests+", CategoryId = "+CategoryId+", CategoryModifiedBy = "+CategoryModifiedBy+", CategoryImageOriginal = "+CategoryImageOriginal+", CategoryActive = "+CategoryActive+", HandyMans = "+HandyMans+", CategoryNameAr = "+CategoryNameAr+", CategoryDeleted = "+CategoryDeleted+", CategoryImageLoad = "+CategoryImageLoad+"]";
    }
}
