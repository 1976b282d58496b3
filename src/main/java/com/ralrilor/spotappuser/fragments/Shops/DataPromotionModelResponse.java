package com.ralrilor.spotappuser.fragments.Shops;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data object of GetMediaPromotionDetails2. Keys follow the server's spellings
 * ("Discription", "instgram").
 */
public class DataPromotionModelResponse {

    @SerializedName("MediaPromotionId")
    private int mediaPromotionId;
    @SerializedName("MediaPromotionNameAr")
    private String mediaPromotionNameAr;
    @SerializedName("MediaPromotionNameEn")
    private String mediaPromotionNameEn;
    @SerializedName("MediaPromotionDiscriptionAr")
    private String mediaPromotionDiscriptionAr;
    @SerializedName("MediaPromotionDiscriptionEn")
    private String mediaPromotionDiscriptionEn;
    @SerializedName("MediaPromotionImage")
    private String mediaPromotionImage;
    @SerializedName("MediaPromotionLogo")
    private String mediaPromotionLogo;
    @SerializedName("MediaPromotionWebsiteURL")
    private String mediaPromotionWebsiteURL;
    @SerializedName("facebook")
    private String facebook;
    @SerializedName("instgram")
    private String instgram;
    @SerializedName("twitter")
    private String twitter;
    @SerializedName("snapchat")
    private String snapchat;
    @SerializedName("Addresses")
    private List<AddressesModelResponse> addressesModelResponses;

    public int getMediaPromotionId() {
        return mediaPromotionId;
    }

    public String getMediaPromotionNameAr() {
        return mediaPromotionNameAr;
    }

    public String getMediaPromotionNameEn() {
        return mediaPromotionNameEn;
    }

    public String getMediaPromotionDiscriptionAr() {
        return mediaPromotionDiscriptionAr;
    }

    public String getMediaPromotionDiscriptionEn() {
        return mediaPromotionDiscriptionEn;
    }

    public String getMediaPromotionImage() {
        return mediaPromotionImage;
    }

    public String getMediaPromotionLogo() {
        return mediaPromotionLogo;
    }

    public String getMediaPromotionWebsiteURL() {
        return mediaPromotionWebsiteURL;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getInstgram() {
        return instgram;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getSnapchat() {
        return snapchat;
    }

    /**
     * Null when the key is absent.
     */
    public List<AddressesModelResponse> getAddressesModelResponses() {
        return addressesModelResponses;
    }
}
