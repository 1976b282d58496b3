/*
 * Request body asking for the job requests of one status that belong to one user. The constructor
 * sets both ids as Strings, so Gson writes them as JSON strings under JobRequestStatusId and
 * UserId.
 */
package com.ralrilor.spotappuser.Models.currentModel.currentReq;

public class CurrentDataRequest {
    private String JobRequestStatusId;

    private String UserId;

    public CurrentDataRequest(String jobRequestStatusId, String userId) {
        JobRequestStatusId = jobRequestStatusId;
        UserId = userId;
    }

    public String getJobRequestStatusId ()
    {
        return JobRequestStatusId;
    }

    public void setJobRequestStatusId (String jobRequestStatusId)
    {
        this.JobRequestStatusId = jobRequestStatusId;
    }

    public String getUserId ()
    {
        return UserId;
    }

    public void setUserId (String UserId)
    {
        this.UserId = UserId;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [JobRequestStatusId = "+JobRequestStatusId+", UserId = "+UserId+"]";
    }

}
