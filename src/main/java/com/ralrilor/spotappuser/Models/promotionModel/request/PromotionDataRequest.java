/*
 * Request body that always carries a category id and may also carry a country id and a media
 * promotion id, serialized under capitalized JSON keys. The three constructors fill one, two or
 * three of these fields, and any field left out stays null.
 */
package com.ralrilor.spotappuser.Models.promotionModel.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionDataRequest {
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("CountryId")
    @Expose
    private Integer countryId;
    @SerializedName("MediaPromotionId")
    @Expose
    private Integer mediaPromotionId;

    public PromotionDataRequest(Integer categoryId, Integer countryId, Integer mediaPromotionId) {
        this.categoryId = categoryId;
        this.countryId = countryId;
        this.mediaPromotionId = mediaPromotionId;
    }

    /**
     * mediaPromotionId stays null here; by default Gson leaves null fields out, so that key is
     * missing from the output rather than sent as null.
     */
    public PromotionDataRequest(Integer categoryId, Integer countryId) {
        this.categoryId = categoryId;
        this.countryId = countryId;
    }

    /**
     * Sets only the category; with default Gson settings, new PromotionDataRequest(5) serializes
     * as {"CategoryId":5}.
     */
    public PromotionDataRequest(Integer categoryId) {
        this.categoryId = categoryId;
    }


    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public Integer getMediaPromotionId() {
        return mediaPromotionId;
    }

    public void setMediaPromotionId(Integer mediaPromotionId) {
        this.mediaPromotionId = mediaPromotionId;
    }
}
