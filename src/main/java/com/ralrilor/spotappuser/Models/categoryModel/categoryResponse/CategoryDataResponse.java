/*
 * Describes one category as the server returns it: its id, names and descriptions in Arabic and
 * English variants, and two image strings. Without annotations, Gson matches each JSON key to the
 * field with the same spelling, case included, so the capitalised field names are the wire keys.
 * The getters and setters only copy values, and toString joins every field for logging.
 */
package com.ralrilor.spotappuser.Models.categoryModel.categoryResponse;

public class CategoryDataResponse {
    /**
     * Every field is a String, so Gson reads a numeric JSON value under these keys as its text
     * instead of failing.
     */
    private String CategoryId;

    private String CategoryImageOriginal;

    private String CategoryNameAr;

    private String CategoryDescriptionEn;

    private String CategoryImageLoad;

    private String CategoryNameEn;

    private String CategoryDescriptionAr;

    public String getCategoryId ()
    {
        return CategoryId;
    }

    public void setCategoryId (String CategoryId)
    {
        this.CategoryId = CategoryId;
    }

    public String getCategoryImageOriginal ()
    {
        return CategoryImageOriginal;
    }

    public void setCategoryImageOriginal (String CategoryImageOriginal)
    {
        this.CategoryImageOriginal = CategoryImageOriginal;
    }

    public String getCategoryNameAr ()
    {
        return CategoryNameAr;
    }

    public void setCategoryNameAr (String CategoryNameAr)
    {
        this.CategoryNameAr = CategoryNameAr;
    }

    public String getCategoryDescriptionEn ()
    {
        return CategoryDescriptionEn;
    }

    public void setCategoryDescriptionEn (String CategoryDescriptionEn)
    {
        this.CategoryDescriptionEn = CategoryDescriptionEn;
    }

    public String getCategoryImageLoad ()
    {
        return CategoryImageLoad;
    }

    public void setCategoryImageLoad (String CategoryImageLoad)
    {
        this.CategoryImageLoad = CategoryImageLoad;
    }

    public String getCategoryNameEn ()
    {
        return CategoryNameEn;
    }

    public void setCategoryNameEn (String CategoryNameEn)
    {
        this.CategoryNameEn = CategoryNameEn;
    }

    public String getCategoryDescriptionAr ()
    {
        return CategoryDescriptionAr;
    }

    public void setCategoryDescriptionAr (String CategoryDescriptionAr)
    {
        this.CategoryDescriptionAr = CategoryDescriptionAr;
    }

    @Override
    public String toString()
    {
        // String concatenation turns null fields into the word null, so unset values still print.
        return "ClassPojo [CategoryId = "+CategoryId+", CategoryImageOriginal = "+CategoryImageOriginal+", CategoryNameAr = "+CategoryNameAr+", CategoryDescriptionEn = "+CategoryDescriptionEn+", CategoryImageLoad = "+CategoryImageLoad+", CategoryNameEn = "+CategoryNameEn+", CategoryDescriptionAr = "+CategoryDescriptionAr+"]";
    }
}
