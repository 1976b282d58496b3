/*
 * Holds one review of a job request. It carries the reviewing User, the job request and review
 * ids, a rating value, an English description and a creation date, all but the User kept as
 * strings. The accessors only read or replace fields, and toString nests the User's own output.
 */
package com.ralrilor.spotappuser.Models.handymanDetailModel.Response;

public class Reviews {
    /**
     * This field has the same name as its type. Java reads User as the type in declarations and as
     * this field in expressions, so both uses compile.
     */
    private User User;

    private String JobRequestID;

    private String RequestJobReviewId;

    /**
     * The rating is unparsed text. Numeric use such as averaging needs Integer.parseInt or
     * Double.parseDouble, and both throw on null or non-numeric text.
     */
    private String JobRequestReviewRaitingValue;

    private String JobRequestReviewDiscriptionEn;

    private String ReviewAndRaitingHandyManCreatedDate;

    public User getUser() {
        return User;
    }

    public void setUser(User User) {
        this.User = User;
    }

    public String getJobRequestID() {
        return JobRequestID;
    }

    public void setJobRequestID(String JobRequestID) {
        this.JobRequestID = JobRequestID;
    }

    public String getRequestJobReviewId() {
        return RequestJobReviewId;
    }

    public void setRequestJobReviewId(String RequestJobReviewId) {
        this.RequestJobReviewId = RequestJobReviewId;
    }

    public String getJobRequestReviewRaitingValue() {
        return JobRequestReviewRaitingValue;
    }

    public void setJobRequestReviewRaitingValue(String JobRequestReviewRaitingValue) {
        this.JobRequestReviewRaitingValue = JobRequestReviewRaitingValue;
    }

    public String getJobRequestReviewDiscriptionEn() {
        return JobRequestReviewDiscriptionEn;
    }

    public void setJobRequestReviewDiscriptionEn(String JobRequestReviewDiscriptionEn) {
        this.JobRequestReviewDiscriptionEn = JobRequestReviewDiscriptionEn;
    }

    public String getReviewAndRaitingHandyManCreatedDate() {
        return ReviewAndRaitingHandyManCreatedDate;
    }

    public void setReviewAndRaitingHandyManCreatedDate(String ReviewAndRaitingHandyManCreatedDate) {
        this.ReviewAndRaitingHandyManCreatedDate = ReviewAndRaitingHandyManCreatedDate;
    }

    /**
     * A missing User prints as null; otherwise its own ClassPojo text appears inside this one.
     */
    @Override
    public String toString() {
        return "ClassPojo [User = " + User + ", JobRequestID = " + JobRequestID + ", RequestJobReviewId = " + RequestJobReviewId + ", JobRequestReviewRaitingValue = " + JobRequestReviewRaitingValue + ", JobRequestReviewDiscriptionEn = " + JobRequestReviewDiscriptionEn + ", ReviewAndRaitingHandyManCreatedDate = " + ReviewAndRaitingHandyManCreatedDate + "]";
    }
}
