package com.ralrilor.spotappuser.fragments.Shops;

import java.util.List;

/**
 * One promotion row. Texts are already in the app language. locationId holds the ids of the cities
 * the promotion is offered in.
 */
public class PromotionsModel {
    private String mediaPromotionName, categoryName, mediaPromotionDescription, mediaPromotionLogo, logoImage;
    private int mediaPromotionId;
    private List<Integer> locationId;

    public PromotionsModel(String mediaPromotionName, String categoryName, String mediaPromotionDescription, String mediaPromotionLogo, String logoImage, int mediaPromotionId, List<Integer> locationId) {
        this.mediaPromotionName = mediaPromotionName;
        this.categoryName = categoryName;
        this.mediaPromotionDescription = mediaPromotionDescription;
        this.mediaPromotionLogo = mediaPromotionLogo;
        this.logoImage = logoImage;
        this.mediaPromotionId = mediaPromotionId;
        this.locationId = locationId;
    }

    public String getMediaPromotionName() {
        return mediaPromotionName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getMediaPromotionDescription() {
        return mediaPromotionDescription;
    }

    public String getMediaPromotionLogo() {
        return mediaPromotionLogo;
    }

    /**
     * The category image, shown as the category logo on the details screen.
     */
    public String getLogoImage() {
        return logoImage;
    }

    public int getMediaPromotionId() {
        return mediaPromotionId;
    }

    public List<Integer> getLocationId() {
        return locationId;
    }
}
