/*
 * Carries one language entry, an id kept as text plus English and Arabic names, through plain
 * getters and setters. With no serialization annotations, a mapper that binds by field name must
 * see keys spelled exactly LanguageNameEn, LanguageNameAr and LanguageId.
 */
package com.ralrilor.spotappuser.Models.LanguageModel;

public class LanguageModelDataGet
{
    private String LanguageNameEn;

    private String LanguageNameAr;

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
        // Labels the output ClassPojo rather than the class name; unset fields print as null.
        return "ClassPojo [LanguageNameEn = "+LanguageNameEn+", LanguageNameAr = "+LanguageNameAr+", LanguageId = "+LanguageId+"]";
    }
}
