/*
 * Carries the user id for a profile request.
 */
package com.ralrilor.spotappuser.Models.UserPorfileModel.request;

public class UserProfileDataRequest {


    /**
     * This is the only constructor, so every instance starts with an id; the setter can still
     * replace it later.
     */
    public UserProfileDataRequest(String userId) {
        UserId = userId;
    }

    private String UserId;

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
        return "ClassPojo [UserId = "+UserId+"]";
    }
}
