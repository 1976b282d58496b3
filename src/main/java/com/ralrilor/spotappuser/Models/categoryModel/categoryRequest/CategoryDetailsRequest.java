/*
 * Wraps a category id that is fixed at construction and has no accessors; Gson reads it by
 * reflection and writes it under the key CategoryId.
 */
package com.ralrilor.spotappuser.Models.categoryModel.categoryRequest;

import com.google.gson.annotations.SerializedName;

public class CategoryDetailsRequest {

    @SerializedName("CategoryId")
    private String CategoryId;

    public CategoryDetailsRequest(String categoryId) {
        CategoryId = categoryId;
    }
}
