/*
 * Models a job request status record nested in a current job entry: its id, names in Arabic and
 * English variants, active and deleted flags, audit fields, and an array of RequestLog entries.
 * Gson fills it by matching JSON keys to the field names exactly, and every scalar, dates and
 * flags included, is held as a String. The accessors only copy references.
 */
package com.ralrilor.spotappuser.Models.currentModel.currentResp;

public class JobRequestStatus {
    /**
     * The field and its type share the name RequestLog; Java picks the class where a type is
     * expected and the field inside expressions. It stays null when the key is absent, so check it
     * before iterating.
     */
    private RequestLog[] RequestLog;

    private String JobStatusModifiedBy;

    private String Requests;

    private String JobStatusDeleted;

    private String JobStatusNameEn;

    private String JobStatusNameAr;

    private String JobStatusCreatedBy;

    /**
     * Held as a String, so compare it with equals, because == tests object identity and two equal
     * ids parsed separately are distinct objects.
     */
    private String JobRequestStatusId;

    private String JobStatusModifiedDate;

    private String JobStatusCreatedDate;

    private String JobStatusActive;

    public RequestLog[] getRequestLog ()
    {
        // Returns the stored array, not a copy, so edits to its elements change this object.
        return RequestLog;
    }

    public void setRequestLog (RequestLog[] RequestLog)
    {
        this.RequestLog = RequestLog;
    }

    public String getJobStatusModifiedBy ()
    {
        return JobStatusModifiedBy;
    }

    public void setJobStatusModifiedBy (String JobStatusModifiedBy)
    {
        this.JobStatusModifiedBy = JobStatusModifiedBy;
    }

    public String getRequests ()
    {
        return Requests;
    }

    public void setRequests (String Requests)
    {
        this.Requests = Requests;
    }

    public String getJobStatusDeleted ()
    {
        return JobStatusDeleted;
    }

    public void setJobStatusDeleted (String JobStatusDeleted)
    {
        this.JobStatusDeleted = JobStatusDeleted;
    }

    public String getJobStatusNameEn ()
    {
        return JobStatusNameEn;
    }

    public void setJobStatusNameEn (String JobStatusNameEn)
    {
        this.JobStatusNameEn = JobStatusNameEn;
    }

    public String getJobStatusNameAr ()
    {
        return JobStatusNameAr;
    }

    public void setJobStatusNameAr (String JobStatusNameAr)
    {
        this.JobStatusNameAr = JobStatusNameAr;
    }

    public String getJobStatusCreatedBy ()
    {
        return JobStatusCreatedBy;
    }

    public void setJobStatusCreatedBy (String JobStatusCreatedBy)
    {
        this.JobStatusCreatedBy = JobStatusCreatedBy;
    }

    public String getJobRequestStatusId ()
    {
        return JobRequestStatusId;
    }

    public void setJobRequestStatusId (String JobRequestStatusId)
    {
        this.JobRequestStatusId = JobRequestStatusId;
    }

    public String getJobStatusModifiedDate ()
    {
        return JobStatusModifiedDate;
    }

    public void setJobStatusModifiedDate (String JobStatusModifiedDate)
    {
        this.JobStatusModifiedDate = JobStatusModifiedDate;
    }

    public String getJobStatusCreatedDate ()
    {
        return JobStatusCreatedDate;
    }

    public void setJobStatusCreatedDate (String JobStatusCreatedDate)
    {
        this.JobStatusCreatedDate = JobStatusCreatedDate;
    }

    public String getJobStatusActive ()
    {
        return JobStatusActive;
    }

    public void setJobStatusActive (String JobStatusActive)
    {
        this.JobStatusActive = JobStatusActive;
    }

    @Override
    public String toString()
    {
        // RequestLog prints through Object.toString as a type and hash, not as its entries.
        return "ClassPojo [RequestLog = "+RequestLog+", JobStatusModifiedBy = "+JobStatusModifiedBy+", Requests = "+Requests+", JobStatusDeleted = "+JobStatusDeleted+", JobStatusNameEn = "+JobStatusNameEn+", JobStatusNameAr = "+JobStatusNameAr+", JobStatusCreatedBy = "+JobStatusCreatedBy+", JobRequestStatusId = "+JobRequestStatusId+", JobStatusModifiedDate = "+JobStatusModifiedDate+", JobStatusCreatedDate = "+JobStatusCreatedDate+", JobStatusActive = "+JobStatusActive+"]";
    }

}
