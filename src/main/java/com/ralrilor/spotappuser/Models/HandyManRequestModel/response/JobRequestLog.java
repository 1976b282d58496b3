/*
 * Holds one entry of a job request's history as twelve strings, each with a getter and setter and
 * no validation. No constructor is declared, so every field is null until set. Entries live inside
 * the JobRequestLog array of Data, and each carries a previous and a current status id that
 * callers can compare.
 */
package com.ralrilor.spotappuser.Models.HandyManRequestModel.response;

public class JobRequestLog
{
    /**
     * Same String type as the JobRequestID of Data, so an entry is matched to its parent with
     * equals; == would test object identity, not text.
     */
    private String JobRequestID;

    private String JobRequestLogModifiedBy;

    private String JobRequestLogCreatedBy;

    /**
     * Dates are stored as text, so ordering entries by time requires parsing; the array in Data
     * keeps whatever order its setter received.
     */
    private String JobRequestLogCreatedDate;

    private String JobRequestLogModifiedDate;

    /**
     * Both status ids are strings, so a change is detected with equals; when either may be null,
     * Objects.equals avoids a NullPointerException.
     */
    private String PreviousJobRequestStatusId;

    private String JobRequestStatusId;

    private String RequestLogID;

    private String HandyManId;

    /**
     * The Deleted and Active values are free text that the class does not restrict to two states,
     * so a check must match the exact strings stored.
     */
    private String JobRequestLogDeleted;

    private String JobRequestLogActive;

    private String JobRequestNote;

    public String getJobRequestID ()
    {
        return JobRequestID;
    }

    public void setJobRequestID (String JobRequestID)
    {
        this.JobRequestID = JobRequestID;
    }

    public String getJobRequestLogModifiedBy ()
    {
        return JobRequestLogModifiedBy;
    }

    public void setJobRequestLogModifiedBy (String JobRequestLogModifiedBy)
    {
        this.JobRequestLogModifiedBy = JobRequestLogModifiedBy;
    }

    public String getJobRequestLogCreatedBy ()
    {
        return JobRequestLogCreatedBy;
    }

    public void setJobRequestLogCreatedBy (String JobRequestLogCreatedBy)
    {
        this.JobRequestLogCreatedBy = JobRequestLogCreatedBy;
    }

    public String getJobRequestLogCreatedDate ()
    {
        return JobRequestLogCreatedDate;
    }

    public void setJobRequestLogCreatedDate (String JobRequestLogCreatedDate)
    {
        this.JobRequestLogCreatedDate = JobRequestLogCreatedDate;
    }

    public String getJobRequestLogModifiedDate ()
    {
        return JobRequestLogModifiedDate;
    }

    public void setJobRequestLogModifiedDate (String JobRequestLogModifiedDate)
    {
        this.JobRequestLogModifiedDate = JobRequestLogModifiedDate;
    }

    public String getPreviousJobRequestStatusId ()
    {
        return PreviousJobRequestStatusId;
    }

    public void setPreviousJobRequestStatusId (String PreviousJobRequestStatusId)
    {
        this.PreviousJobRequestStatusId = PreviousJobRequestStatusId;
    }

    public String getJobRequestStatusId ()
    {
        return JobRequestStatusId;
    }

    public void setJobRequestStatusId (String JobRequestStatusId)
    {
        this.JobRequestStatusId = JobRequestStatusId;
    }

    public String getRequestLogID ()
    {
        return RequestLogID;
    }

    public void setRequestLogID (String RequestLogID)
    {
        this.RequestLogID = RequestLogID;
    }

    public String getHandyManId ()
    {
        return HandyManId;
    }

    public void setHandyManId (String HandyManId)
    {
        this.HandyManId = HandyManId;
    }

    public String getJobRequestLogDeleted ()
    {
        return JobRequestLogDeleted;
    }

    public void setJobRequestLogDeleted (String JobRequestLogDeleted)
    {
        this.JobRequestLogDeleted = JobRequestLogDeleted;
    }

    public String getJobRequestLogActive ()
    {
        return JobRequestLogActive;
    }

    public void setJobRequestLogActive (String JobRequestLogActive)
    {
        this.JobRequestLogActive = JobRequestLogActive;
    }

    public String getJobRequestNote ()
    {
        return JobRequestNote;
    }

    public void setJobRequestNote (String JobRequestNote)
    {
        this.JobRequestNote = JobRequestNote;
    }

    /**
     * Prints all twelve fields, null ones as "null"; Data.toString does not call this for its
     * array elements, since it prints the array reference instead.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [JobRequestID = "+JobRequestID+", JobRequestLogModifiedBy = "+JobRequestLogModifiedBy+", JobRequestLogCreatedBy = "+JobRequestLogCreatedBy+", JobRequestLogCreatedDate = "+JobRequestLogCreatedDate+", JobRequestLogModifiedDate = "+JobRequestLogModifiedDate+", PreviousJobRequestStatusId = "+PreviousJobRequestStatusId+", JobRequestStatusId = "+JobRequestStatusId+", RequestLogID = "+RequestLogID+", HandyManId = "+HandyManId+", JobRequestLogDeleted = "+JobRequestLogDeleted+", JobRequestLogActive = "+JobRequestLogActive+", JobRequestNote = "+JobRequestNote+"]";
    }
}
