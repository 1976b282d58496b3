/*
 * Holds one request-log record as thirteen String fields with getter and setter pairs and a
 * toString that prints them all. It performs no parsing or validation: a setter stores the
 * reference given and the getter returns it, so unset fields read as null. Ids, dates, flags and
 * the note all stay as text for the caller to interpret.
 */
package com.ralrilor.spotappuser.Models.currentModel.currentResp;

/**
 * Field names keep their capital first letters and mixed ID and Id endings, and there are no
 * annotations, so a name-based mapper must match each spelling exactly.
 */
public class RequestLog {

    private String JobRequestID;

    private String JobRequestLogModifiedBy;

    private String JobRequestLogCreatedBy;

    /**
     * Creation and modification dates are raw strings; comparing them as strings orders them
     * correctly only if both use the same fixed-width format.
     */
    private String JobRequestLogCreatedDate;

    private String JobRequestLogModifiedDate;

    private String RequestTypeID;

    /**
     * The previous and current status ids are independent fields; nothing here checks that they
     * differ or that either is set, so a caller comparing them should expect nulls.
     */
    private String PreviousJobRequestStatusId;

    private String JobRequestStatusId;

    private String RequestLogID;

    /**
     * HandyManId is plain text that stays null when never set; it is not linked to any other
     * object here.
     */
    private String HandyManId;

    private String JobRequestLogDeleted;

    private String JobRequestLogActive;

    /**
     * The note is free text with no length limit or trimming applied in this class.
     */
    private String JobRequestNote;

    public String getJobRequestID() {
        return JobRequestID;
    }

    public void setJobRequestID(String JobRequestID) {
        this.JobRequestID = JobRequestID;
    }

    public String getJobRequestLogModifiedBy() {
        return JobRequestLogModifiedBy;
    }

    public void setJobRequestLogModifiedBy(String JobRequestLogModifiedBy) {
        this.JobRequestLogModifiedBy = JobRequestLogModifiedBy;
    }

    public String getJobRequestLogCreatedBy() {
        return JobRequestLogCreatedBy;
    }

    public void setJobRequestLogCreatedBy(String JobRequestLogCreatedBy) {
        this.JobRequestLogCreatedBy = JobRequestLogCreatedBy;
    }

    public String getJobRequestLogCreatedDate() {
        return JobRequestLogCreatedDate;
    }

    public void setJobRequestLogCreatedDate(String JobRequestLogCreatedDate) {
        this.JobRequestLogCreatedDate = JobRequestLogCreatedDate;
    }

    public String getJobRequestLogModifiedDate() {
        return JobRequestLogModifiedDate;
    }

    public void setJobRequestLogModifiedDate(String JobRequestLogModifiedDate) {
        this.JobRequestLogModifiedDate = JobRequestLogModifiedDate;
    }

    public String getRequestTypeID() {
        return RequestTypeID;
    }

    public void setRequestTypeID(String RequestTypeID) {
        this.RequestTypeID = RequestTypeID;
    }

    public String getPreviousJobRequestStatusId() {
        return PreviousJobRequestStatusId;
    }

    public void setPreviousJobRequestStatusId(String PreviousJobRequestStatusId) {
        this.PreviousJobRequestStatusId = PreviousJobRequestStatusId;
    }

    public String getJobRequestStatusId() {
        return JobRequestStatusId;
    }

    public void setJobRequestStatusId(String JobRequestStatusId) {
        this.JobRequestStatusId = JobRequestStatusId;
    }

    public String getRequestLogID() {
        return RequestLogID;
    }

    public void setRequestLogID(String RequestLogID) {
        this.RequestLogID = RequestLogID;
    }

    public String getHandyManId() {
        return HandyManId;
    }

    public void setHandyManId(String HandyManId) {
        this.HandyManId = HandyManId;
    }

    public String getJobRequestLogDeleted() {
        return JobRequestLogDeleted;
    }

    public void setJobRequestLogDeleted(String JobRequestLogDeleted) {
        this.JobRequestLogDeleted = JobRequestLogDeleted;
    }

    public String getJobRequestLogActive() {
        return JobRequestLogActive;
    }

    public void setJobRequestLogActive(String JobRequestLogActive) {
        this.JobRequestLogActive = JobRequestLogActive;
    }

    public String getJobRequestNote() {
        return JobRequestNote;
    }

    public void setJobRequestNote(String JobRequestNote) {
        this.JobRequestNote = JobRequestNote;
    }

    @Override
    public String toString() {
        // Concatenation turns each unset field into the word null, and the output starts with
        // ClassPojo rather than RequestLog, so its log lines share that prefix with the sibling
        // classes.
        return "ClassPojo [JobRequestID = " + JobRequestID + ", JobRequestLogModifiedBy = " + JobRequestLogModifiedBy + ", JobRequestLogCreatedBy = " + JobRequestLogCreatedBy + ", JobRequestLogCreatedDate = " + JobRequestLogCreatedDate + ", JobRequestLogModifiedDate = " + JobRequestLogModifiedDate + ", RequestTypeID = " + RequestTypeID + ", PreviousJobRequestStatusId = " + PreviousJobRequestStatusId + ", JobRequestStatusId = " + JobRequestStatusId + ", RequestLogID = " + RequestLogID + ", HandyManId = " + HandyManId + ", JobRequestLogDeleted = " + JobRequestLogDeleted + ", JobRequestLogActive = " + JobRequestLogActive + ", JobRequestNote = " + JobRequestNote + "]";
    }
}
