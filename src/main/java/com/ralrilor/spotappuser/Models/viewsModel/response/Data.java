/*
 * Holds one record of eleven string values, with a getter and setter for each and a toString that
 * prints them all. When it appears as the nested data of a ViewsResponse, its fields are matched
 * to JSON keys by their exact names.
 */
package com.ralrilor.spotappuser.Models.viewsModel.response;

public class Data {
    /**
     * User and HandyMan are plain strings. If the reply carries a JSON object under either key,
     * Gson parsing fails instead of building a nested value.
     */
    private String User;

    private String HandyMan;

    /**
     * Dates are kept as the raw text received, and no parsing or format check happens here.
     */
    private String HandyManViewsCreatedDate;

    /**
     * The active and deleted values are strings too, so any test on them is a text comparison
     * against whatever the server wrote.
     */
    private String HandyManViewsActive;

    private String HandyManViewsModifiedBy;

    private String HandyManViewsModifiedDate;

    private String HandyManViewsDeleted;

    /**
     * These ids are strings, unlike the int ids held in verificationDataRequest.
     */
    private String HandyManId;

    private String UserId;

    private String HandyManViewsId;

    private String HandyManViewsCreatedBy;

    public String getUser ()
    {
        return User;
    }

    public void setUser (String User)
    {
        this.User = User;
    }

    public String getHandyMan ()
    {
        return HandyMan;
    }

    public void setHandyMan (String HandyMan)
    {
        this.HandyMan = HandyMan;
    }

    public String getHandyManViewsCreatedDate ()
    {
        return HandyManViewsCreatedDate;
    }

    public void setHandyManViewsCreatedDate (String HandyManViewsCreatedDate)
    {
        this.HandyManViewsCreatedDate = HandyManViewsCreatedDate;
    }

    public String getHandyManViewsActive ()
    {
        return HandyManViewsActive;
    }

    public void setHandyManViewsActive (String HandyManViewsActive)
    {
        this.HandyManViewsActive = HandyManViewsActive;
    }

    public String getHandyManViewsModifiedBy ()
    {
        return HandyManViewsModifiedBy;
    }

    public void setHandyManViewsModifiedBy (String HandyManViewsModifiedBy)
    {
        this.HandyManViewsModifiedBy = HandyManViewsModifiedBy;
    }

    public String getHandyManViewsModifiedDate ()
    {
        return HandyManViewsModifiedDate;
    }

    public void setHandyManViewsModifiedDate (String HandyManViewsModifiedDate)
    {
        this.HandyManViewsModifiedDate = HandyManViewsModifiedDate;
    }

    public String getHandyManViewsDeleted ()
    {
        return HandyManViewsDeleted;
    }

    public void setHandyManViewsDeleted (String HandyManViewsDeleted)
    {
        this.HandyManViewsDeleted = HandyManViewsDeleted;
    }

    public String getHandyManId ()
    {
        return HandyManId;
    }

    public void setHandyManId (String HandyManId)
    {
        this.HandyManId = HandyManId;
    }

    public String getUserId ()
    {
        return UserId;
    }

    public void setUserId (String UserId)
    {
        this.UserId = UserId;
    }

    public String getHandyManViewsId ()
    {
        return HandyManViewsId;
    }

    public void setHandyManViewsId (String HandyManViewsId)
    {
        this.HandyManViewsId = HandyManViewsId;
    }

    public String getHandyManViewsCreatedBy ()
    {
        return HandyManViewsCreatedBy;
    }

    public void setHandyManViewsCreatedBy (String HandyManViewsCreatedBy)
    {
        this.HandyManViewsCreatedBy = HandyManViewsCreatedBy;
    }

    @Override
    public String toString()
    {
        // Lists all eleven fields in declaration order. Any key the JSON left out prints as null,
        // so a missing value shows up directly in the output.
        return "ClassPojo [User = "+User+", HandyMan = "+HandyMan+", HandyManViewsCreatedDate = "+HandyManViewsCreatedDate+", HandyManViewsActive = "+HandyManViewsActive+", HandyManViewsModifiedBy = "+HandyManViewsModifiedBy+", HandyManViewsModifiedDate = "+HandyManViewsModifiedDate+", HandyManViewsDeleted = "+HandyManViewsDeleted+", HandyManId = "+HandyManId+", UserId = "+UserId+", HandyManViewsId = "+HandyManViewsId+", HandyManViewsCreatedBy = "+HandyManViewsCreatedBy+"]";
    }
}
