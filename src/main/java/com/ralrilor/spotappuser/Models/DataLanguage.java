/*
 * Carries one language entry as three strings, an English name, an Arabic name and an id, each
 * behind a plain getter and setter.
 */
package com.ralrilor.spotappuser.Models;

public class DataLanguage{
    private String LanguageNameEn;
    private String LanguageNameAr;
    /**
     * Kept as a String, not an int, so comparing it with numeric ids needs an explicit conversion.
     */
    private String LanguageId;

    public String getLanguageNameEn ()
    {
        return LanguageNameEn;
    }

    public void setLanguageNameEn (String LanguageNameEn)
    {
        this.LanguageNameEn = LanguageNameEn;
    }

    public String getLanguageNameAr ()
    {
        return LanguageNameAr;
    }

    public void setLanguageNameAr (String LanguageNameAr)
    {
        this.LanguageNameAr = LanguageNameAr;
    }

    public String getLanguageId ()
    {
        return LanguageId;
    }

    public void setLanguageId (String LanguageId)
    {
        this.LanguageId = LanguageId;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [LanguageNameEn = "+LanguageNameEn+", LanguageNameAr = "+LanguageNameAr+", LanguageId = "+LanguageId+"]";
    }
}
