/*
 * Maps one entry of a job offer list reply: the offer and request ids, the category with bilingual
 * names and two image references, the offer description, discount and price, the handyman's id,
 * bilingual name, rating and image, and the creation date and daily availability. It shares many
 * keys with the detail payload in the jobOfferDetailModel package, adds the category fields and
 * has no nationality or mobile fields. Gson fills each field from its SerializedName key, and the
 * setters let code build or alter an entry by hand.
 */
package com.ralrilor.spotappuser.Models.jobOfferModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobOfferDataRequest {

    /**
     * Ids are boxed Integers and stay null when a key is missing from the entry, and unboxing one
     * to int then throws NullPointerException.
     */
    @SerializedName("JobRequestOfferID")
    @Expose
    private Integer jobRequestOfferID;
    @SerializedName("JobRequestID")
    @Expose
    private Integer jobRequestID;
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
     * Two image strings are kept side by side under different keys, and the class passes both
     * through unchanged without choosing between them.
     */
    @SerializedName("CategoryImageOriginal")
    @Expose
    private String categoryImageOriginal;
    @SerializedName("CategoryImageLoad")
    @Expose
    private String categoryImageLoad;
    @SerializedName("JobRequestOfferDescriptionEn")
    @Expose
    private String jobRequestOfferDescriptionEn;
    /**
     * Discount is text while price is an Integer, so arithmetic on the two needs the discount
     * parsed first, which happens nowhere in this class.
     */
    @SerializedName("JobRequestOfferDiscount")
    @Expose
    private String jobRequestOfferDiscount;
    /**
     * A price with a fractional part in the JSON makes Gson's Integer parsing fail with
     * JsonSyntaxException rather than round.
     */
    @SerializedName("JobRequestOfferPrice")
    @Expose
    private Integer jobRequestOfferPrice;
    @SerializedName("HandyManId")
    @Expose
    private Integer handyManId;
    @SerializedName("HandyManFullNameEn")
    @Expose
    private String handyManFullNameEn;
    @SerializedName("HandyManFullNameAr")
    @Expose
    private String handyManFullNameAr;
    /**
     * The same whole-number constraint as the price applies, so a rating such as 4.5 will not
     * parse into this Integer.
     */
    @SerializedName("RatingValue")
    @Expose
    private Integer ratingValue;
    @SerializedName("HandyManImage")
    @Expose
    private String handyManImage;
    /**
     * The creation date stays as the raw text from the reply, with no parsing or ordering by date
     * here.
     */
    @SerializedName("JobRequestOfferCreatedDate")
    @Expose
    private String jobRequestOfferCreatedDate;
    /**
     * The key is spelled AvilableTimePerDay, and the annotation must keep that exact spelling to
     * match the reply, while the Java name can change freely.
     */
    @SerializedName("AvilableTimePerDay")
    @Expose
    private String avilableTimePerDay;

    /**
     * Getters return the stored references directly and setters accept null, so no field here is
     * guaranteed to be present.
     */
    public Integer getJobRequestOfferID() {
        return jobRequestOfferID;
    }

    public void setJobRequestOfferID(Integer jobRequestOfferID) {
        this.jobRequestOfferID = jobRequestOfferID;
    }

    public Integer getJobRequestID() {
        return jobRequestID;
    }

    public void setJobRequestID(Integer jobRequestID) {
        this.jobRequestID = jobRequestID;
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

    public String getCategoryImageOriginal() {
        return categoryImageOriginal;
    }

    public void setCategoryImageOriginal(String categoryImageOriginal) {
        this.categoryImageOriginal = categoryImageOriginal;
    }

    public String getCategoryImageLoad() {
        return categoryImageLoad;
    }

    public void setCategoryImageLoad(String categoryImageLoad) {
        this.categoryImageLoad = categoryImageLoad;
    }

    public String getJobRequestOfferDescriptionEn() {
        return jobRequestOfferDescriptionEn;
    }

    public void setJobRequestOfferDescriptionEn(String jobRequestOfferDescriptionEn) {
        this.jobRequestOfferDescriptionEn = jobRequestOfferDescriptionEn;
    }

    public String getJobRequestOfferDiscount() {
        return jobRequestOfferDiscount;
    }

    public void setJobRequestOfferDiscount(String jobRequestOfferDiscount) {
        this.jobRequestOfferDiscount = jobRequestOfferDiscount;
    }

    public Integer getJobRequestOfferPrice() {
        return jobRequestOfferPrice;
    }

    public void setJobRequestOfferPrice(Integer jobRequestOfferPrice) {
        this.jobRequestOfferPrice = jobRequestOfferPrice;
    }

    public Integer getHandyManId() {
        return handyManId;
    }

    public void setHandyManId(Integer handyManId) {
        this.handyManId = handyManId;
    }

    public String getHandyManFullNameEn() {
        return handyManFullNameEn;
    }

    public void setHandyManFullNameEn(String handyManFullNameEn) {
        this.handyManFullNameEn = handyManFullNameEn;
    }

    public String getHandyManFullNameAr() {
        return handyManFullNameAr;
    }

    public void setHandyManFullNameAr(String handyManFullNameAr) {
        this.handyManFullNameAr = handyManFullNameAr;
    }

    public Integer getRatingValue() {
        return ratingValue;
    }

    public void setRatingValue(Integer ratingValue) {
        this.ratingValue = ratingValue;
    }

    public String getHandyManImage() {
        return handyManImage;
    }

    public void setHandyManImage(String handyManImage) {
        this.handyManImage = handyManImage;
    }

    public String getJobRequestOfferCreatedDate() {
        return jobRequestOfferCreatedDate;
    }

    public void setJobRequestOfferCreatedDate(String jobRequestOfferCreatedDate) {
        this.jobRequestOfferCreatedDate = jobRequestOfferCreatedDate;
    }

    public String getAvilableTimePerDay() {
        return avilableTimePerDay;
    }

    public void setAvilableTimePerDay(String avilableTimePerDay) {
        this.avilableTimePerDay = avilableTimePerDay;
    }
}
