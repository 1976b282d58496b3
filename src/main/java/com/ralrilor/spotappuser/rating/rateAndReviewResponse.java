/*
 * Gson model of a rating reply: a result code, two message strings and a nested Data object
 * holding the stored review. Each @SerializedName string fixes the JSON key that a field reads
 * from and writes to, and @Expose keeps the field when Gson is built to skip unexposed fields.
 * Gson fills the fields directly, and the getters and setters only copy values in and out with no
 * checks. Boxed Integer and Boolean fields stay null when their key is missing or null in the
 * JSON.
 */
package com.ralrilor.spotappuser.rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class rateAndReviewResponse {

    /**
     * Integer rather than int, so callers must check for null before unboxing, and comparing two
     * codes with == compares references, not values.
     */
    @SerializedName("resultcode")
    @Expose
    private Integer resultcode;
    @SerializedName("resultmessageen")
    @Expose
    private String resultmessageen;
    @SerializedName("resultmessagear")
    @Expose
    private String resultmessagear;
    /**
     * Null when the reply has no data key or its value is null, so check it before reading any
     * review field.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Returns null, not 0, when the reply carried no resultcode.
     */
    public Integer getResultcode() {
        return resultcode;
    }

    public void setResultcode(Integer resultcode) {
        this.resultcode = resultcode;
    }

    public String getResultmessageen() {
        return resultmessageen;
    }

    public void setResultmessageen(String resultmessageen) {
        this.resultmessageen = resultmessageen;
    }

    public String getResultmessagear() {
        return resultmessagear;
    }

    public void setResultmessagear(String resultmessagear) {
        this.resultmessagear = resultmessagear;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class: code outside this class can create one only through an outer
     * instance, as response.new Data().
     */
    public class Data {

        /**
         * These keys must match the JSON exactly, spelling included; the Java field name can
         * change freely, but the string cannot.
         */
        @SerializedName("RequestJobReviewId")
        @Expose
        private Integer requestJobReviewId;
        /**
         * The rating arrives as a nullable Integer, and no range is applied here.
         */
        @SerializedName("JobRequestReviewRaitingValue")
        @Expose
        private Integer jobRequestReviewRaitingValue;
        @SerializedName("JobRequestReviewDiscriptionEn")
        @Expose
        private String jobRequestReviewDiscriptionEn;
        @SerializedName("JobRequestID")
        @Expose
        private Integer jobRequestID;
        /**
         * Typed Object, so Gson builds whatever JSON type arrives: null stays null, a number
         * becomes a Double, a string a String and an object a LinkedTreeMap.
         */
        @SerializedName("ReviewAndRaitingHandyManCreatedBy")
        @Expose
        private Object reviewAndRaitingHandyManCreatedBy;
        @SerializedName("ReviewAndRaitingHandyManModifiedBy")
        @Expose
        private Object reviewAndRaitingHandyManModifiedBy;
        /**
         * Dates are kept as the raw JSON text, and nothing here parses them.
         */
        @SerializedName("ReviewAndRaitingHandyManCreatedDate")
        @Expose
        private String reviewAndRaitingHandyManCreatedDate;
        @SerializedName("ReviewAndRaitingHandyManModifiedDate")
        @Expose
        private String reviewAndRaitingHandyManModifiedDate;
        /**
         * These flags can be null, and unboxing a null one into boolean throws
         * NullPointerException.
         */
        @SerializedName("ReviewAndRaitingHandyManActive")
        @Expose
        private Boolean reviewAndRaitingHandyManActive;
        @SerializedName("ReviewAndRaitingHandyManDeleted")
        @Expose
        private Boolean reviewAndRaitingHandyManDeleted;

        public Integer getRequestJobReviewId() {
            return requestJobReviewId;
        }

        public void setRequestJobReviewId(Integer requestJobReviewId) {
            this.requestJobReviewId = requestJobReviewId;
        }

        public Integer getJobRequestReviewRaitingValue() {
            return jobRequestReviewRaitingValue;
        }

        public void setJobRequestReviewRaitingValue(Integer jobRequestReviewRaitingValue) {
            this.jobRequestReviewRaitingValue = jobRequestReviewRaitingValue;
        }

        public String getJobRequestReviewDiscriptionEn() {
            return jobRequestReviewDiscriptionEn;
        }

        public void setJobRequestReviewDiscriptionEn(String jobRequestReviewDiscriptionEn) {
            this.jobRequestReviewDiscriptionEn = jobRequestReviewDiscriptionEn;
        }

        public Integer getJobRequestID() {
            return jobRequestID;
        }

        public void setJobRequestID(Integer jobRequestID) {
            this.jobRequestID = jobRequestID;
        }

        public Object getReviewAndRaitingHandyManCreatedBy() {
            return reviewAndRaitingHandyManCreatedBy;
        }

        public void setReviewAndRaitingHandyManCreatedBy(Object reviewAndRaitingHandyManCreatedBy) {
            this.reviewAndRaitingHandyManCreatedBy = reviewAndRaitingHandyManCreatedBy;
        }

        public Object getReviewAndRaitingHandyManModifiedBy() {
            return reviewAndRaitingHandyManModifiedBy;
        }

        public void setReviewAndRaitingHandyManModifiedBy(Object reviewAndRaitingHandyManModifiedBy) {
            this.reviewAndRaitingHandyManModifiedBy = reviewAndRaitingHandyManModifiedBy;
        }

        public String getReviewAndRaitingHandyManCreatedDate() {
            return reviewAndRaitingHandyManCreatedDate;
        }

        public void setReviewAndRaitingHandyManCreatedDate(String reviewAndRaitingHandyManCreatedDate) {
            this.reviewAndRaitingHandyManCreatedDate = reviewAndRaitingHandyManCreatedDate;
        }

        public String getReviewAndRaitingHandyManModifiedDate() {
            return reviewAndRaitingHandyManModifiedDate;
        }

        public void setReviewAndRaitingHandyManModifiedDate(String reviewAndRaitingHandyManModifiedDate) {
            this.reviewAndRaitingHandyManModifiedDate = reviewAndRaitingHandyManModifiedDate;
        }

        public Boolean getReviewAndRaitingHandyManActive() {
            return reviewAndRaitingHandyManActive;
        }

        public void setReviewAndRaitingHandyManActive(Boolean reviewAndRaitingHandyManActive) {
            this.reviewAndRaitingHandyManActive = reviewAndRaitingHandyManActive;
        }

        /**
         * Returns the boxed value as parsed, possibly null, with no default applied.
         */
        public Boolean getReviewAndRaitingHandyManDeleted() {
            return reviewAndRaitingHandyManDeleted;
        }

        public void setReviewAndRaitingHandyManDeleted(Boolean reviewAndRaitingHandyManDeleted) {
            this.reviewAndRaitingHandyManDeleted = reviewAndRaitingHandyManDeleted;
        }

    }
}
