/*
 * Describes one language option with English and Arabic names, an id, and a chosen flag recording
 * whether it is selected. The four-argument constructor sets the flag directly, and setChosen
 * changes it afterwards.
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel.LanuageFilter;

public class LanguageFiltrationDataGet {

    private String LanguageNameEn;

    private String LanguageNameAr;

    private String LanguageId;

    private boolean isChosen ;

    /**
     * Leaves isChosen at false, the Java default for a boolean field.
     */
    public LanguageFiltrationDataGet(String languageNameEn, String languageNameAr, String languageId) {
        LanguageNameEn = languageNameEn;
        LanguageNameAr = languageNameAr;
        LanguageId = languageId;
    }

    public LanguageFiltrationDataGet(String languageNameEn, String languageNameAr, String languageId, boolean isChosen) {
        LanguageNameEn = languageNameEn;
        LanguageNameAr = languageNameAr;
        LanguageId = languageId;
        this.isChosen = isChosen;
    }

    public boolean isChosen() {
        return isChosen;
    }

    public void setChosen(boolean chosen) {
        isChosen = chosen;
    }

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
        // toString leaves out isChosen, so two entries that differ only in their flag print the
        // same text.
        return "ClassPojo [LanguageNameEn = "+LanguageNameEn+", LanguageNameAr = "+LanguageNameAr+", LanguageId = "+LanguageId+"]";
    }
}
