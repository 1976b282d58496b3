/*
 * Holds one language id string, given at construction and replaceable later; its toString text,
 * such as "ClassPojo [LanguageId = 3]", is what appears for each entry when a list of these is
 * printed.
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel.AdvanceSearch.Post;

public class AdvanceSearchDataLanguagePost {
    private String LanguageId;

    public AdvanceSearchDataLanguagePost(String languageId) {
        LanguageId = languageId;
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
        return "ClassPojo [LanguageId = "+LanguageId+"]";
    }
}
