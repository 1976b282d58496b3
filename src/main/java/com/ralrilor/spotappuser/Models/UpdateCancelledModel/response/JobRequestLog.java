/*
 * Records one entry in a job request's history: the request and handyman it concerns, a previous
 * and a current status id, a note, and who created or last changed the entry and when. Data keeps
 * these entries in its JobRequestLog array, and an entry points back only through the JobRequestID
 * string. Every value is a string with a matching getter and setter and no checks.
 */
package com.ralrilor.spotappuser.Models.UpdateCancelledModel.response;

public class JobRequestLog
{
    /**
     * This matches the holding Data only by string value. Nothing checks that it equals that
     * object's JobRequestID.
     */
    private String JobRequestID;

    private String JobRequestLogModifiedBy;

    private String JobRequestLogCreatedBy;

    private String JobRequestLogCreatedDate;

    private String JobRequestLogModifiedDate;

    /**
     * Read together with JobRequestStatusId to show a change. Both are set independently, so
     * nothing ensures they differ or that this value matches the status of an earlier entry.
     */
    private String PreviousJobRequestStatusId;

    private String JobRequestStatusId;

    /**
     * Identifies the entry itself, unlike JobRequestID, which names the request the entry belongs
     * to.
     */
    private String RequestLogID;

    private String HandyManId;

    /**
     * The deleted and active flags are strings rather than booleans, so test their text instead of
     * treating them as true or false.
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

    @Override
    public String toString()
    {
        // Prints every field in declaration order, with null for unset values. Data's toString
        // does not reach this method, because it prints its log array only by type and hash.
        return "ClassPojo [JobRequestID = "+JobRequestID+", JobRequestLogModifiedBy = "+JobRequestLogModifiedBy+", JobRequestLogCreatedBy = "+JobRequestLogCreatedBy+", JobRequestLogCreatedDate = "+JobRequestLogCreatedDate+", JobRequestLogModifiedDate = "+JobRequestLogModifiedDate+", PreviousJobRequestStatusId = "+PreviousJobRequestStatusId+", JobRequestStatusId = "+JobRequestStatusId+", RequestLogID = "+RequestLogID+", HandyManId = "+HandyManId+", JobRequestLogDeleted = "+JobRequestLogDeleted+", JobRequestLogActive = "+JobRequestLogActive+", JobRequestNote = "+JobRequestNote+"]";
    }
}
