/*
 * Holds a language's id and English name as strings, each with a getter and setter, and a toString
 * that lists both.
 */
package com.ralrilor.spotappuser.Models.UserPorfileModel.response;

public class Langouge
{
    private String LanguageNameEn;

    /**
     * The id is text, and there is no Arabic name field here.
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
        return "ClassPojo [LanguageNameEn = "+LanguageNameEn+", LanguageId = "+LanguageId+"]";
    }
}
