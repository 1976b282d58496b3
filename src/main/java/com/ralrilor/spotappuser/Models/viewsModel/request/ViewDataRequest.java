/*
 * Pairs a user id and a handyman id as strings, with getters, setters and a toString.
 */
package com.ralrilor.spotappuser.Models.viewsModel.request;

public class ViewDataRequest {
    private String UserId ;

    private String HandyManId ;

    /**
     * The user id comes first and the handyman id second. Both are strings, so swapping them at a
     * call site still compiles but stores the ids crossed.
     */
    public  ViewDataRequest(String userId, String handyManId){
     this.HandyManId = handyManId;
     this.UserId = userId;
    }


    public String getUserId ()
    {
        return UserId;
    }

    public void setUserId (String UserId)
    {
        this.UserId = UserId;
    }

    public String getHandyManId ()
    {
        return HandyManId;
    }

    public void setHandyManId (String HandyManId)
    {
        this.HandyManId = HandyManId;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [UserId = "+UserId+", HandyManId = "+HandyManId+"]";
    }
}
