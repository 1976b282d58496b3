package com.ralrilor.spotappuser.Models.Category;

import com.google.gson.annotations.SerializedName;

public class CategoryModelResponse {

    @SerializedName("CategoryId")
    private int categoryId;

    @SerializedName("CategoryNameAr")
    private String categoryNameAr;

    @SerializedName("CategoryNameEn")
    private String categoryNameEn;

    @SerializedName("CategoryImageOriginal")
    private String categoryImageOriginal;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryNameAr() {
        return categoryNameAr;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public String getCategoryImageOriginal() {
        return categoryImageOriginal;
    }
}
