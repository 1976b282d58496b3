/*
 * Describes one media promotion as it appears in the data array of PromotionResponse: its id,
 * image, logo and width flag, names and descriptions in two languages, and the category it belongs
 * to. Gson creates each instance through the no-argument constructor and fills the fields from the
 * capitalized keys in the annotations. The thirteen-argument constructor lets code build a full
 * instance directly. Every field is a wrapper type or a String, so any key missing from the JSON
 * leaves its field null.
 */
package com.ralrilor.spotappuser.Models.promotionModel.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaPromotionDataResponse {
    /**
     * Integer is used rather than int, so a missing key gives null here, and unboxing that null
     * into an int throws a NullPointerException.
     */
    @SerializedName("MediaPromotionId")
    @Expose
    private Integer mediaPromotionId;
    @SerializedName("MediaPromotionImage")
    @Expose
    private String mediaPromotionImage;
    /**
     * Because this is a Boolean wrapper, writing if (getMediaPromotionIsFullWidth()) throws a
     * NullPointerException when the key was absent; Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("MediaPromotionIsFullWidth")
    @Expose
    private Boolean mediaPromotionIsFullWidth;
    @SerializedName("MediaPromotionLogo")
    @Expose
    private String mediaPromotionLogo;
    @SerializedName("MediaPromotionNameAr")
    @Expose
    private String mediaPromotionNameAr;
    @SerializedName("MediaPromotionNameEn")
    @Expose
    private String mediaPromotionNameEn;
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("CategoryNameEn")
    @Expose
    private String categoryNameEn;
    @SerializedName("CategoryNameAr")
    @Expose
    private String categoryNameAr;
    /**
     * The two category image strings are stored separately, and nothing in this class chooses one
     * over the other.
     */
    @SerializedName("CategoryImageLoad")
    @Expose
    private String categoryImageLoad;
    @SerializedName("CategoryImageOriginal")
    @Expose
    private String categoryImageOriginal;
    /**
     * The annotation text is the exact JSON key that fills this field. Editing the text changes
     * which key is read, while renaming the Java field changes nothing on the wire.
     */
    @SerializedName("MediaPromotionDiscriptionAr")
    @Expose
    private String mediaPromotionDiscriptionAr;
    @SerializedName("MediaPromotionDiscriptionEn")
    @Expose
    private String mediaPromotionDiscriptionEn;

    /**
     * Gson calls this constructor and then sets the fields by reflection, so the setters are never
     * run during parsing and cannot be used to check incoming values.
     */
    public MediaPromotionDataResponse() {
    }

    /**
     * All arguments are positional, and most of them are Strings, so swapping two of them, for
     * example the Arabic and English names, still compiles. The order matches the order in which
     * the fields are declared.
     */
    public MediaPromotionDataResponse(Integer mediaPromotionId, String mediaPromotionImage, Boolean mediaPromotionIsFullWidth, String mediaPromotionLogo, String mediaPromotionNameAr, String mediaPromotionNameEn, Integer categoryId, String categoryNameEn, String categoryNameAr, String categoryImageLoad, String categoryImageOriginal, String mediaPromotionDiscriptionAr, String mediaPromotionDiscriptionEn) {
        // Calls Object's constructor, which Java would insert here even without this line.
        super();
        this.mediaPromotionId = mediaPromotionId;
        this.mediaPromotionImage = mediaPromotionImage;
        this.mediaPromotionIsFullWidth = mediaPromotionIsFullWidth;
        this.mediaPromotionLogo = mediaPromotionLogo;
        this.mediaPromotionNameAr = mediaPromotionNameAr;
        this.mediaPromotionNameEn = mediaPromotionNameEn;
        this.categoryId = categoryId;
        this.categoryNameEn = categoryNameEn;
        this.categoryNameAr = categoryNameAr;
        this.categoryImageLoad = categoryImageLoad;
        this.categoryImageOriginal = categoryImageOriginal;
        this.mediaPromotionDiscriptionAr = mediaPromotionDiscriptionAr;
        this.mediaPromotionDiscriptionEn = mediaPromotionDiscriptionEn;
    }

    public Integer getMediaPromotionId() {
        return mediaPromotionId;
    }

    public void setMediaPromotionId(Integer mediaPromotionId) {
        this.mediaPromotionId = mediaPromotionId;
    }

    public String getMediaPromotionImage() {
        return mediaPromotionImage;
    }

    public void setMediaPromotionImage(String mediaPromotionImage) {
        this.mediaPromotionImage = mediaPromotionImage;
    }

    /**
     * Returns the stored wrapper as it is, which is null whenever the JSON had no value for this
     * key.
     */
    public Boolean getMediaPromotionIsFullWidth() {
        return mediaPromotionIsFullWidth;
    }

    public void setMediaPromotionIsFullWidth(Boolean mediaPromotionIsFullWidth) {
        this.mediaPromotionIsFullWidth = mediaPromotionIsFullWidth;
    }

    public String getMediaPromotionLogo() {
        return mediaPromotionLogo;
    }

    public void setMediaPromotionLogo(String mediaPromotionLogo) {
        this.mediaPromotionLogo = mediaPromotionLogo;
    }

    public String getMediaPromotionNameAr() {
        return mediaPromotionNameAr;
    }

    public void setMediaPromotionNameAr(String mediaPromotionNameAr) {
        this.mediaPromotionNameAr = mediaPromotionNameAr;
    }

    public String getMediaPromotionNameEn() {
        return mediaPromotionNameEn;
    }

    public void setMediaPromotionNameEn(String mediaPromotionNameEn) {
        this.mediaPromotionNameEn = mediaPromotionNameEn;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public String getCategoryNameAr() {
        return categoryNameAr;
    }

    public void setCategoryNameAr(String categoryNameAr) {
        this.categoryNameAr = categoryNameAr;
    }

    public String getCategoryImageLoad() {
        return categoryImageLoad;
    }

    public void setCategoryImageLoad(String categoryImageLoad) {
        this.categoryImageLoad = categoryImageLoad;
    }

    public String getCategoryImageOriginal() {
        return categoryImageOriginal;
    }

    public void setCategoryImageOriginal(String categoryImageOriginal) {
        this.categoryImageOriginal = categoryImageOriginal;
    }

    public String getMediaPromotionDiscriptionAr() {
        return mediaPromotionDiscriptionAr;
    }

    public void setMediaPromotionDiscriptionAr(String mediaPromotionDiscriptionAr) {
        this.mediaPromotionDiscriptionAr = mediaPromotionDiscriptionAr;
    }

    public String getMediaPromotionDiscriptionEn() {
        return mediaPromotionDiscriptionEn;
    }

    public void setMediaPromotionDiscriptionEn(String mediaPromotionDiscriptionEn) {
        this.mediaPromotionDiscriptionEn = mediaPromotionDiscriptionEn;
    }
}
