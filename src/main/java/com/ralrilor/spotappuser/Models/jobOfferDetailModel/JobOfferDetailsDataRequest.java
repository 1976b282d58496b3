/*
 * Maps the detail payload for one job offer: ids for the offer, its request and the handyman, the
 * handyman's bilingual name, image, nationality and rating, and the offer's description, price,
 * discount, creation date and daily availability. Gson writes each field from the JSON key in its
 * SerializedName, so the key strings, not the Java names, must match the server. Renaming a Java
 * field is harmless, while editing a key string breaks the mapping.
 */
package com.ralrilor.spotappuser.Models.jobOfferDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobOfferDetailsDataRequest {
    /**
     * Every Integer field here is boxed and stays null when its key is missing, so code that
     * unboxes one to int must check for null first.
     */
    @SerializedName("JobRequestOfferID")
    @Expose
    private Integer jobRequestOfferID;
    @SerializedName("JobRequestID")
    @Expose
    private Integer jobRequestID;
    @SerializedName("HandyManId")
    @Expose
    private Integer handyManId;
    @SerializedName("HandyManFullNameEn")
    @Expose
    private String handyManFullNameEn;
    @SerializedName("HandyManFullNameAr")
    @Expose
    private String handyManFullNameAr;
    @SerializedName("HandyManImage")
    @Expose
    private String handyManImage;
    @SerializedName("NationalityNameEn")
    @Expose
    private String nationalityNameEn;
    @SerializedName("NationalityNameAr")
    @Expose
    private String nationalityNameAr;
    /**
     * Rating must arrive as a whole number, because a value such as 4.5 makes Gson's Integer
     * parsing throw JsonSyntaxException rather than round.
     */
    @SerializedName("RatingValue")
    @Expose
    private Integer ratingValue;
    @SerializedName("JobRequestOfferDescriptionEn")
    @Expose
    private String jobRequestOfferDescriptionEn;
    /**
     * Price is an Integer while the discount below is a String, so the two cannot be combined
     * without first parsing the discount.
     */
    @SerializedName("JobRequestOfferPrice")
    @Expose
    private Integer jobRequestOfferPrice;
    /**
     * Kept as the raw date text from the reply, with no parsing or time zone handling here.
     */
    @SerializedName("JobRequestOfferCreatedDate")
    @Expose
    private String jobRequestOfferCreatedDate;
    @SerializedName("JobRequestOfferDiscount")
    @Expose
    private String jobRequestOfferDiscount;
    /**
     * The key keeps the spelling AvilableTimePerDay, and the annotation string must stay exactly
     * that to match the reply.
     */
    @SerializedName("AvilableTimePerDay")
    @Expose
    private String avilableTimePerDay;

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

    public String getHandyManImage() {
        return handyManImage;
    }

    public void setHandyManImage(String handyManImage) {
        this.handyManImage = handyManImage;
    }

    public String getNationalityNameEn() {
        return nationalityNameEn;
    }

    public void setNationalityNameEn(String nationalityNameEn) {
        this.nationalityNameEn = nationalityNameEn;
    }

    public String getNationalityNameAr() {
        return nationalityNameAr;
    }

    public void setNationalityNameAr(String nationalityNameAr) {
        this.nationalityNameAr = nationalityNameAr;
    }

    public Integer getRatingValue() {
        return ratingValue;
    }

    public void setRatingValue(Integer ratingValue) {
        this.ratingValue = ratingValue;
    }

    public String getJobRequestOfferDescriptionEn() {
        return jobRequestOfferDescriptionEn;
    }

    public void setJobRequestOfferDescriptionEn(String jobRequestOfferDescriptionEn) {
        this.jobRequestOfferDescriptionEn = jobRequestOfferDescriptionEn;
    }

    public Integer getJobRequestOfferPrice() {
        return jobRequestOfferPrice;
    }

    public void setJobRequestOfferPrice(Integer jobRequestOfferPrice) {
        this.jobRequestOfferPrice = jobRequestOfferPrice;
    }

    public String getJobRequestOfferCreatedDate() {
        return jobRequestOfferCreatedDate;
    }

    public void setJobRequestOfferCreatedDate(String jobRequestOfferCreatedDate) {
        this.jobRequestOfferCreatedDate = jobRequestOfferCreatedDate;
    }

    public String getJobRequestOfferDiscount() {
        return jobRequestOfferDiscount;
    }

    public void setJobRequestOfferDiscount(String jobRequestOfferDiscount) {
        this.jobRequestOfferDiscount = jobRequestOfferDiscount;
    }

    public String getAvilableTimePerDay() {
        return avilableTimePerDay;
    }

    public void setAvilableTimePerDay(String avilableTimePerDay) {
        this.avilableTimePerDay = avilableTimePerDay;
    }

    /**
     * Unlike the fields above, this one lacks Expose, so a Gson built with
     * excludeFieldsWithoutExposeAnnotation skips it and it stays null, while a default Gson fills
     * it.
     */
    @SerializedName("HandyManMobile")
    private String HandyManMobile;

    /**
     * There is no setter, so from Java this value only comes from deserialization.
     */
    public String getHandyManMobile() {
        return HandyManMobile;
    }
}
