/*
 * Maps one media promotion from JSON through Gson annotations: names, descriptions, logo and image
 * paths, display dates, a full-width flag, category details, and lists of linked countries and
 * cities. The fields have no setters and are filled only by deserialization. Getters return them
 * unchanged, and the dates stay as raw strings.
 */
package com.ralrilor.spotappuser.Models.Promotions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class promotionsModelResponse {

    @SerializedName("MediaPromotionId")
    private int mediaPromotionId;
    @SerializedName("MediaPromotionNameEn")
    private String mediaPromotionNameEn;
    @SerializedName("MediaPromotionNameAr")
    private String mediaPromotionNameAr;
    /**
     * Several keys keep the server's spellings, such as Discription, Displayd and validto;
     * renaming a field is harmless, but editing an annotation string breaks the mapping.
     */
    @SerializedName("MediaPromotionDiscriptionEn")
    private String mediaPromotionDiscriptionEn;
    @SerializedName("MediaPromotionDiscriptionAr")
    private String mediaPromotionDiscriptionAr;
    @SerializedName("MediaPromotionLogo")
    private String mediaPromotionLogo;
    @SerializedName("MediaPromotionImage")
    private String mediaPromotionImage;
    /**
     * Start and end dates stay unparsed text, and unlike the notification models this class has no
     * formatting helper, so callers must parse them.
     */
    @SerializedName("MediaPromotionStartDisplaydDate")
    private String mediaPromotionStartDisplaydDate;
    @SerializedName("MediaPromotionvalidtoDate")
    private String mediaPromotionvalidtoDate;
    /**
     * Gson leaves this false when the key is missing, so a missing flag reads the same as an
     * explicit false.
     */
    @SerializedName("MediaPromotionIsFullWidth")
    private boolean mediaPromotionIsFullWidth;
    @SerializedName("CategoryId")
    private int CategoryId;
    @SerializedName("CategoryNameEn")
    private String CategoryNameEn;
    @SerializedName("CategoryNameAr")
    private String CategoryNameAr;
    @SerializedName("CategoryImageLoad")
    private String CategoryImageLoad;
    @SerializedName("CategoryImageOriginal")
    private String categoryImageOriginal;
    /**
     * Both lists stay null when their keys are absent; CountryModelResponse is package-private, so
     * code outside this package cannot name the element type returned by getCountryModelResponses.
     */
    @SerializedName("Country")
    private List<CountryModelResponse> countryModelResponses;
    /**
     * Each city entry carries only its id.
     */
    @SerializedName("City")
    private List<PromotionCitiesModelResponse> cityList;


    public int getMediaPromotionId() {
        return mediaPromotionId;
    }

    public String getMediaPromotionImage() {
        return mediaPromotionImage;
    }

    public boolean isMediaPromotionIsFullWidth() {
        return mediaPromotionIsFullWidth;
    }

    public String getMediaPromotionLogo() {
        return mediaPromotionLogo;
    }
    public String getMediaPromotionNameAr() {
        return mediaPromotionNameAr;
    }

    public String getMediaPromotionNameEn() {
        return mediaPromotionNameEn;
    }
    public String getMediaPromotionStartDisplaydDate() {
        return mediaPromotionStartDisplaydDate;
    }

    public String getMediaPromotionvalidtoDate() {
        return mediaPromotionvalidtoDate;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public String getCategoryNameEn() {
        return CategoryNameEn;
    }

    public String getCategoryNameAr() {
        return CategoryNameAr;
    }

    public String getCategoryImageLoad() {
        return CategoryImageLoad;
    }

    public String getCategoryImageOriginal() {
        return categoryImageOriginal;
    }

    public String getMediaPromotionDiscriptionAr() {
        return mediaPromotionDiscriptionAr;
    }

    public String getMediaPromotionDiscriptionEn() {
        return mediaPromotionDiscriptionEn;
    }

    public List<CountryModelResponse> getCountryModelResponses() {
        return countryModelResponses;
    }

    public List<PromotionCitiesModelResponse> getCityList() {
        return cityList;
    }
}
