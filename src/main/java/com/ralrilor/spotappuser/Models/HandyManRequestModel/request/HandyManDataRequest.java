/*
 * Carries the seven values of one request as a mutable bean: the constructor fills every field at
 * once, and each field then has its own getter and setter, with no checks or conversions, so
 * whatever a caller passes, null strings included, is stored and returned unchanged.
 */
package com.ralrilor.spotappuser.Models.HandyManRequestModel.request;

public class HandyManDataRequest
{
    private String JobRequestExecutionDate;

    private String HoursId;

    private String userId;

    private String categoryId;

    private String HandyManId;

    /**
     * Held as an int rather than a String, so it cannot be null, and any textual id must be parsed
     * before it reaches the constructor.
     */
    private int AdressId;

    private int JobRequestID;

    /**
     * Java supplies no no-argument constructor once this one is declared, so every instance gets
     * all seven values in this order, with the two int parameters last.
     */
    public HandyManDataRequest(String jobRequestExecutionDate, String hoursId, String userId, String categoryId, String handyManId,int adressId,int jobRequestId) {
        JobRequestExecutionDate = jobRequestExecutionDate;
        HoursId = hoursId;
        this.userId = userId;
        this.categoryId = categoryId;
        HandyManId = handyManId;
        AdressId = adressId;
        JobRequestID = jobRequestId;
    }

    public int getJobRequestID() {
        return JobRequestID;
    }

    public void setJobRequestID(int jobRequestID) {
        JobRequestID = jobRequestID;
    }

    public int getAdressId() {
        return AdressId;
    }

    public void setAdressId(int adressId) {
        AdressId = adressId;
    }

    public String getJobRequestExecutionDate ()
    {
        return JobRequestExecutionDate;
    }

    public void setJobRequestExecutionDate (String JobRequestExecutionDate)
    {
        this.JobRequestExecutionDate = JobRequestExecutionDate;
    }

    public String getHoursId ()
    {
        return HoursId;
    }

    public void setHoursId (String HoursId)
    {
        this.HoursId = HoursId;
    }

    public String getUserId ()
    {
        return userId;
    }

    public void setUserId (String UserId)
    {
        this.userId = UserId;
    }

    public String getCategoryId ()
    {
        return categoryId;
    }

    public void setCategoryId (String CategoryId)
    {
        this.categoryId = CategoryId;
    }

    public String getHandyManId ()
    {
        return HandyManId;
    }

    public void setHandyManId (String HandyManId)
    {
        this.HandyManId = HandyManId;
    }

    /**
     * Prints six of the seven fields; AdressId is left out, so two requests that differ only in
     * address print the same text.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [JobRequestExecutionDate = "+JobRequestExecutionDate+", JobRequestID = "+JobRequestID+", HoursId = "+HoursId+", userId = "+userId+", categoryId = "+categoryId+", HandyManId = "+HandyManId+"]";
    }
}
