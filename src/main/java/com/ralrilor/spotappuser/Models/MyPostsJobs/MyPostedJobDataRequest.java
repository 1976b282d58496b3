/*
 * Describes one job request posted by the user, as Gson reads it: its category with names and
 * image paths, creation date, view and offer counts, id, Arabic and English descriptions, and the
 * owning user id. Every field is a nullable Integer or String. Only getUserId turns a missing
 * value into a default, returning 0.
 */
package com.ralrilor.spotappuser.Models.MyPostsJobs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyPostedJobDataRequest{
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    /**
     * The capitalised field name has no bearing on the JSON key; Gson binds it through the UserId
     * string in the annotation.
     */
    @SerializedName("UserId")
    @Expose
    private Integer UserId;
    @SerializedName("CategoryNameEn")
    @Expose
    private String categoryNameEn;
    @SerializedName("CategoryNameAr")
    @Expose
    private String categoryNameAr;
    @SerializedName("CategoryImageOriginal")
    @Expose
    private String categoryImageOriginal;
    @SerializedName("CategoryImageLoad")
    @Expose
    private String categoryImageLoad;
    /**
     * Kept as the raw text the server sends; nothing here parses it into a date.
     */
    @SerializedName("JobRequestCreatedDate")
    @Expose
    private String jobRequestCreatedDate;
    /**
     * View and offer counts stay null when missing, unlike the user id, so unbox them only after a
     * null check.
     */
    @SerializedName("JobView")
    @Expose
    private Integer jobView;
    @SerializedName("JobOffers")
    @Expose
    private Integer jobOffers;
    /**
     * Integer id; null if the key is absent.
     */
    @SerializedName("JobRequestID")
    @Expose
    private Integer jobRequestID;
    @SerializedName("JobRequestDescriptionEn")
    @Expose
    private String jobRequestDescriptionEn;
    @SerializedName("JobRequestDescriptionAr")
    @Expose
    private String jobRequestDescriptionAr;

    public Integer getJobRequestID() {
        return jobRequestID;
    }

    public void setJobRequestID(Integer jobRequestID) {
        this.jobRequestID = jobRequestID;
    }

    public String getJobRequestDescriptionEn() {
        return jobRequestDescriptionEn;
    }

    public void setJobRequestDescriptionEn(String jobRequestDescriptionEn) {
        this.jobRequestDescriptionEn = jobRequestDescriptionEn;
    }

    public String getJobRequestDescriptionAr() {
        return jobRequestDescriptionAr;
    }

    public void setJobRequestDescriptionAr(String jobRequestDescriptionAr) {
        this.jobRequestDescriptionAr = jobRequestDescriptionAr;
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

    public String getJobRequestCreatedDate() {
        return jobRequestCreatedDate;
    }

    public void setJobRequestCreatedDate(String jobRequestCreatedDate) {
        this.jobRequestCreatedDate = jobRequestCreatedDate;
    }

    public Integer getJobView() {
        return jobView;
    }

    public void setJobView(Integer jobView) {
        this.jobView = jobView;
    }

    public Integer getJobOffers() {
        return jobOffers;
    }

    public void setJobOffers(Integer jobOffers) {
        this.jobOffers = jobOffers;
    }

    /**
     * Hides a missing value: if the reply has no UserId, the field is null and this returns 0, so
     * 0 cannot be told apart from an absent id.
     */
    public int getUserId() {
        return UserId == null ? 0 : UserId;
    }

    /**
     * Takes an int and autoboxes it, so after any call the field is never null.
     */
    public void setUserId(int userId) {
        UserId = userId;
    }
}
