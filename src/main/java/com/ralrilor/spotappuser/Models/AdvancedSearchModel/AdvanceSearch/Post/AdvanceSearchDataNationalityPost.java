/*
 * Holds one nationality id string, given at construction and replaceable later; toString yields
 * text such as "ClassPojo [NationalityId = 5]", which is how each entry shows when a list of these
 * is printed.
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel.AdvanceSearch.Post;

public class AdvanceSearchDataNationalityPost {
    private String NationalityId;

    public AdvanceSearchDataNationalityPost(String nationalityId) {
        NationalityId = nationalityId;
    }

    public String getNationalityId ()
    {
        return NationalityId;
    }

    public void setNationalityId (String NationalityId)
    {
        this.NationalityId = NationalityId;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [NationalityId = "+NationalityId+"]";
    }
}
