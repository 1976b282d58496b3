/*
 * Stores one category as an id and two name strings, each returned as set; choosing which name to
 * show is left to the caller.
 */
package com.ralrilor.spotappuser.Models.handymanDetailModel.Response;

public class Categorys {

    /**
     * The id is text, so matching categories means comparing strings, where 7 and 07 are different
     * values.
     */
    private String CategoryId;

    private String CategoryNameAr;

    private String CategoryNameEn;

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getCategoryNameAr() {
        return CategoryNameAr;
    }

    public void setCategoryNameAr(String categoryNameAr) {
        CategoryNameAr = categoryNameAr;
    }

    public String getCategoryNameEn() {
        return CategoryNameEn;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        CategoryNameEn = categoryNameEn;
    }

    @Override
    public String toString() {
        return "ClassPojo [CategoryId = " + CategoryId + ", CategoryNameAr = " + CategoryNameAr + ", CategoryNameEn = " + CategoryNameEn + "]";
    }
}
