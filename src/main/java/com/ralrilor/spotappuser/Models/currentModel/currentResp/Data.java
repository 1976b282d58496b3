/*
 * Models one current job entry from the server. It ties together the job request id and
 * descriptions, the user's and handyman's names and images, the handyman's mobile, and nested
 * Category, Time, JobRequestStatus and PaymentMethod objects. Gson builds the entry and its nested
 * objects by matching JSON keys to the field names exactly. Every scalar is a String, ids and the
 * IsItJob and JobView values included, so callers convert them where they need numbers or flags.
 * The accessors only copy references, and toString calls into the nested objects' own toString.
 */
package com.ralrilor.spotappuser.Models.currentModel.currentResp;

public class Data {
    private String Status;

    private String HandyManId;

    private String JobRequestID;

    private String UserFullNameEn;

    /**
     * The field has the same name as its type. Java reads Category as the class where a type is
     * expected and as this field inside expressions, so both uses compile side by side.
     */
    private Category Category;

    private String RequestTypeID;

    private String JobRequestDescriptionEn;

    private String UserImage;

    private String JobView;

    /**
     * Each nested object field stays null when its key is missing or null in the reply, so a
     * chained call such as getCategory().getCategoryNameEn() needs a null check first.
     */
    private Time Time;

    private String HandyManFullNameEn;

    private String JobRequestDescriptionAr;

    private String HandyManImage;

    private String JobRequestCreatedDate;

    private JobRequestStatus JobRequestStatus;

    private String IsItJob;

    private PaymentMethod PaymentMethod;

    private String HandyManMobile;

    private String UserFullNameAr;

    /**
     * Kept as a single String, so Gson throws while parsing if JobOffers holds a JSON array or
     * object.
     */
    private String JobOffers;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        // The parameter here is lower case while the other setters reuse the field's name; both
        // styles assign the field through this.
        this.Status = status;
    }

    public String getHandyManId() {
        return HandyManId;
    }

    public void setHandyManId(String HandyManId) {
        this.HandyManId = HandyManId;
    }

    public String getJobRequestID() {
        return JobRequestID;
    }

    public void setJobRequestID(String JobRequestID) {
        this.JobRequestID = JobRequestID;
    }

    public String getUserFullNameEn() {
        return UserFullNameEn;
    }

    public void setUserFullNameEn(String UserFullNameEn) {
        this.UserFullNameEn = UserFullNameEn;
    }

    public Category getCategory() {
        return Category;
    }

    public void setCategory(Category Category) {
        this.Category = Category;
    }

    public String getRequestTypeID() {
        return RequestTypeID;
    }

    public void setRequestTypeID(String RequestTypeID) {
        this.RequestTypeID = RequestTypeID;
    }

    public String getJobRequestDescriptionEn() {
        return JobRequestDescriptionEn;
    }

    public void setJobRequestDescriptionEn(String JobRequestDescriptionEn) {
        this.JobRequestDescriptionEn = JobRequestDescriptionEn;
    }

    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String UserImage) {
        this.UserImage = UserImage;
    }

    public String getJobView() {
        return JobView;
    }

    public void setJobView(String JobView) {
        this.JobView = JobView;
    }

    public Time getTime() {
        return Time;
    }

    public void setTime(Time Time) {
        this.Time = Time;
    }

    public String getHandyManFullNameEn() {
        return HandyManFullNameEn;
    }

    public void setHandyManFullNameEn(String HandyManFullNameEn) {
        this.HandyManFullNameEn = HandyManFullNameEn;
    }

    public String getJobRequestDescriptionAr() {
        return JobRequestDescriptionAr;
    }

    public void setJobRequestDescriptionAr(String JobRequestDescriptionAr) {
        this.JobRequestDescriptionAr = JobRequestDescriptionAr;
    }

    public String getHandyManImage() {
        return HandyManImage;
    }

    public void setHandyManImage(String HandyManImage) {
        this.HandyManImage = HandyManImage;
    }

    public String getJobRequestCreatedDate() {
        return JobRequestCreatedDate;
    }

    public void setJobRequestCreatedDate(String JobRequestCreatedDate) {
        this.JobRequestCreatedDate = JobRequestCreatedDate;
    }

    public JobRequestStatus getJobRequestStatus() {
        return JobRequestStatus;
    }

    public void setJobRequestStatus(JobRequestStatus JobRequestStatus) {
        this.JobRequestStatus = JobRequestStatus;
    }

    public String getIsItJob() {
        return IsItJob;
    }

    public void setIsItJob(String IsItJob) {
        this.IsItJob = IsItJob;
    }

    public PaymentMethod getPaymentMethod() {
        return PaymentMethod;
    }

    public void setPaymentMethod(PaymentMethod PaymentMethod) {
        this.PaymentMethod = PaymentMethod;
    }

    public String getHandyManMobile() {
        return HandyManMobile;
    }

    public void setHandyManMobile(String HandyManMobile) {
        this.HandyManMobile = HandyManMobile;
    }

    public String getUserFullNameAr() {
        return UserFullNameAr;
    }

    public void setUserFullNameAr(String UserFullNameAr) {
        this.UserFullNameAr = UserFullNameAr;
    }

    public String getJobOffers() {
        return JobOffers;
    }

    public void setJobOffers(String JobOffers) {
        this.JobOffers = JobOffers;
    }

    @Override
    public String toString()
    {
        // Concatenation calls each nested object's toString, so a JobRequestStatus prints its own
        // ClassPojo text inline, and a null nested object prints as null.
        return "ClassPojo [Status = "+Status+", HandyManId = "+HandyManId+", JobRequestID = "+JobRequestID+", UserFullNameEn = "+UserFullNameEn+", Category = "+Category+", RequestTypeID = "+RequestTypeID+", JobRequestDescriptionEn = "+JobRequestDescriptionEn+", UserImage = "+UserImage+", JobView = "+JobView+", Time = "+Time+", HandyManFullNameEn = "+HandyManFullNameEn+", JobRequestDescriptionAr = "+JobRequestDescriptionAr+", HandyManImage = "+HandyManImage+", JobRequestCreatedDate = "+JobRequestCreatedDate+", JobRequestStatus = "+JobRequestStatus+", IsItJob = "+IsItJob+", PaymentMethod = "+PaymentMethod+", HandyManMobile = "+HandyManMobile+", UserFullNameAr = "+UserFullNameAr+", JobOffers = "+JobOffers+"]";
    }
}
