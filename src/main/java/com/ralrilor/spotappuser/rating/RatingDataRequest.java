/*
 * Plain holder for a job request id, a review text and an integer rating, set and read through
 * accessors with no checks; its field names equal the keys that rateAndReviewResponse.Data maps.
 */
package com.ralrilor.spotappuser.rating;

public class RatingDataRequest {
    @Override
    public String toString() {
        // An unset description prints as null, e.g. ClassPojo [JobRequestID = 7,
        // JobRequestReviewDiscriptionEn= null, JobRequestReviewRaitingValue= 4].
        return "ClassPojo [JobRequestID = " + JobRequestID + ", JobRequestReviewDiscriptionEn= " + JobRequestReviewDiscriptionEn + ", JobRequestReviewRaitingValue= " + JobRequestReviewRaitingValue + "]";
    }

    private int JobRequestID;

    private String JobRequestReviewDiscriptionEn;

    /**
     * No range check is made: any int is stored, and the value stays 0 until it is set.
     */
    private int JobRequestReviewRaitingValue;

    public int getJobRequestID() {
        return JobRequestID;
    }

    public void setJobRequestID(int JobRequestID) {
        this.JobRequestID = JobRequestID;
    }

    public String getJobRequestReviewDiscriptionEn() {
        return JobRequestReviewDiscriptionEn;
    }

    public void setJobRequestReviewDiscriptionEn(String JobRequestReviewDiscriptionEn) {
        this.JobRequestReviewDiscriptionEn = JobRequestReviewDiscriptionEn;
    }

    public int getJobRequestReviewRaitingValue() {
        return JobRequestReviewRaitingValue;
    }

    public void setJobRequestReviewRaitingValue(int JobRequestReviewRaitingValue) {
        this.JobRequestReviewRaitingValue = JobRequestReviewRaitingValue;
    }
}
