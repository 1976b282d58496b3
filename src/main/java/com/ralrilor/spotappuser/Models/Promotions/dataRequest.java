/*
 * Builds a request body of country id, category id and media promotion id, all set by the
 * constructor and changeable through setters; Gson writes them under the annotated keys.
 */
package com.ralrilor.spotappuser.Models.Promotions;

import com.google.gson.annotations.SerializedName;

public class dataRequest {
    /**
     * CountryId is a String while the other two ids are ints, so it is written as a JSON string
     * rather than a number.
     */
    @SerializedName("CountryId")
    private String CountryId;

    @SerializedName("CategoryId")
    private int CategoryId;

    @SerializedName("MediaPromotionId")
    private int MediaPromotionId;

    public dataRequest(String countryId, int categoryId, int mediaPromotionId) {
        CountryId = countryId;
        CategoryId = categoryId;
        MediaPromotionId = mediaPromotionId;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String countryId) {
        CountryId = countryId;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public int getMediaPromotionId() {
        return MediaPromotionId;
    }

    public void setMediaPromotionId(int mediaPromotionId) {
        MediaPromotionId = mediaPromotionId;
    }
}
