/*
 * Maps one country link of a promotion from JSON: three int ids, plus MediaPromotion and Country
 * as plain strings. The class is package-private and has only getters; promotionsModelResponse
 * holds a list of these.
 */
package com.ralrilor.spotappuser.Models.Promotions;

import com.google.gson.annotations.SerializedName;

class CountryModelResponse {

    /**
     * The key keeps the spelling CountiriesMediaPromotionsId, which must match the server exactly.
     */
    @SerializedName("CountiriesMediaPromotionsId")
    private int CountiriesMediaPromotionsId;
    @SerializedName("MediaPromotionId")
    private int MediaPromotionId;
    @SerializedName("CountryId")
    private int CountryId;
    @SerializedName("MediaPromotion")
    private String mediaPromotion;
    @SerializedName("Country")
    private String country;

    public int getCountiriesMediaPromotionsId() {
        return CountiriesMediaPromotionsId;
    }

    public int getMediaPromotionId() {
        return MediaPromotionId;
    }

    public int getCountryId() {
        return CountryId;
    }

    public String getMediaPromotion() {
        return mediaPromotion;
    }

    public String getCountry() {
        return country;
    }
}
