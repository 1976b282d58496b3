/*
 * Holds the result of a rate-and-review lookup as plain mutable objects: an outer envelope with a
 * result code, two result message strings and a data payload, which in turn carries a rating value
 * and a list of reviews, each pointing at one user record. The four classes only store and return
 * what their setters receive; none of them checks, converts or defaults a value, so every field is
 * null until set. The three nested classes are inner rather than static, so creating one directly
 * needs an enclosing instance, as in outer.new RateAndReviewResponse().
 */
package com.ralrilor.spotappuser.Models.handymanDetailModel.HandyManRateAndReview;

import java.util.List;

public class HandyManRateAndReviewResponse {

    /**
     * Payload; it stays null when never set, so callers must check it before reading the rating or
     * the reviews.
     */
    private HandyManRateAndReviewResponseData data;

    /**
     * Status code kept as text, so any test on it has to be a string comparison, not a numeric
     * one.
     */
    private String resultcode;

    private String resultmessagear;

    public String getResultmessageen() {
        return resultmessageen;
    }

    public void setResultmessageen(String resultmessageen) {
        this.resultmessageen = resultmessageen;
    }

    private String resultmessageen;

    public HandyManRateAndReviewResponseData getData() {
        return data;
    }

    public void setData(HandyManRateAndReviewResponseData data) {
        this.data = data;
    }

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public String getResultmessagear() {
        return resultmessagear;
    }

    public void setResultmessagear(String resultmessagear) {
        this.resultmessagear = resultmessagear;
    }

    @Override
    public String toString() {
        // Fields are joined by string concatenation, so a null field prints as the word null and
        // data prints through its own toString, nesting one ClassPojo text inside another.
        return "ClassPojo [resultmessageen = " + resultmessageen + ", data = " + data + ", resultcode = " + resultcode + ", resultmessagear = " + resultmessagear + "]";
    }

    /**
     * Payload type; the overall rating sits beside the review list, and nothing here keeps the two
     * consistent.
     */
    public class HandyManRateAndReviewResponseData {

        /**
         * Rating held as text; any arithmetic or comparison needs the caller to parse it, and a
         * non-numeric value would fail there, not here.
         */
        private String RateingValue;

        private List<RateAndReviewResponse> reviews;

        public String getRateingValue() {
            return RateingValue;
        }

        public void setRateingValue(String rateingValue) {
            RateingValue = rateingValue;
        }

        /**
         * Returns the same List object the setter stored, so changes made through it show up in
         * this object; it may also be null.
         */
        public List<RateAndReviewResponse> getReviews() {
            return reviews;
        }

        public void setReviews(List<RateAndReviewResponse> reviews) {
            this.reviews = reviews;
        }

        @Override
        public String toString() {
            return "ClassPojo [RateingValue = " + RateingValue + ", reviews = " + reviews + "]";
        }
    }

    /**
     * One review entry: ids, a rating value, a creation date and a description, all as text, plus
     * the reviewing user as a nested object.
     */
    public class RateAndReviewResponse {

        private String JobRequestID;

        /**
         * Nested user record; it is null unless set, so reading a name through getUser() needs a
         * null check first.
         */
        private RateAndReviewResponseUsers User;

        private String RequestJobReviewId;

        private String JobRequestReviewRaitingValue;

        /**
         * Creation date kept as an unparsed string; no format is enforced here.
         */
        private String ReviewAndRaitingHandyManCreatedDate;

        private String JobRequestReviewDiscriptionEn;

        public String getJobRequestID() {
            return JobRequestID;
        }

        public void setJobRequestID(String jobRequestID) {
            JobRequestID = jobRequestID;
        }

        public RateAndReviewResponseUsers getUser() {
            return User;
        }

        public void setUser(RateAndReviewResponseUsers users) {
            User = users;
        }

        public String getRequestJobReviewId() {
            return RequestJobReviewId;
        }

        public void setRequestJobReviewId(String requestJobReviewId) {
            RequestJobReviewId = requestJobReviewId;
        }

        public String getJobRequestReviewRaitingValue() {
            return JobRequestReviewRaitingValue;
        }

        public void setJobRequestReviewRaitingValue(String jobRequestReviewRaitingValue) {
            JobRequestReviewRaitingValue = jobRequestReviewRaitingValue;
        }

        public String getReviewAndRaitingHandyManCreatedDate() {
            return ReviewAndRaitingHandyManCreatedDate;
        }

        public void setReviewAndRaitingHandyManCreatedDate(String reviewAndRaitingHandyManCreatedDate) {
            ReviewAndRaitingHandyManCreatedDate = reviewAndRaitingHandyManCreatedDate;
        }

        public String getJobRequestReviewDiscriptionEn() {
            return JobRequestReviewDiscriptionEn;
        }

        public void setJobRequestReviewDiscriptionEn(String jobRequestReviewDiscriptionEn) {
            JobRequestReviewDiscriptionEn = jobRequestReviewDiscriptionEn;
        }

        @Override
        public String toString() {
            // User prints through its own toString, so each review's text also contains the user's
            // four fields.
            return "ClassPojo [JobRequestID = " + JobRequestID + ", User = " + User + ", RequestJobReviewId = " + RequestJobReviewId + ", JobRequestReviewRaitingValue = " + JobRequestReviewRaitingValue + ", ReviewAndRaitingHandyManCreatedDate = " + ReviewAndRaitingHandyManCreatedDate + ", JobRequestReviewDiscriptionEn = " + JobRequestReviewDiscriptionEn + "]";
        }
    }

    /**
     * User details attached to a review: an id, an image reference and two name fields, all
     * strings.
     */
    public class RateAndReviewResponseUsers {

        private String UserFullNameEn;

        private String UserImage;

        private String UserId;

        private String UserFullNameAr;

        public String getUserFullNameEn() {
            return UserFullNameEn;
        }

        public void setUserFullNameEn(String userFullNameEn) {
            UserFullNameEn = userFullNameEn;
        }

        public String getUserImage() {
            return UserImage;
        }

        public void setUserImage(String userImage) {
            UserImage = userImage;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getUserFullNameAr() {
            return UserFullNameAr;
        }

        public void setUserFullNameAr(String userFullNameAr) {
            UserFullNameAr = userFullNameAr;
        }

        @Override
        public String toString() {
            return "ClassPojo [UserFullNameEn = " + UserFullNameEn + ", UserImage = " + UserImage + ", UserId = " + UserId + ", UserFullNameAr = " + UserFullNameAr + "]";
        }
    }
}
