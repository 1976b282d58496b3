/*
 * Collects the user id and the current and new password strings for a password change. There is no
 * constructor, so each value comes in through its setter. Gson writes the fields under their own
 * names and by default leaves out any that are still null.
 */
package com.ralrilor.spotappuser.Models.changePasswordModel;

public class ChangePasswordDataRequest {

    private String UserNewPassword;

    private String UserPassword;

    private String UserId;



    public String getUserNewPassword ()
    {
        return UserNewPassword;
    }

    public void setUserNewPassword (String UserNewPassword)
    {
        this.UserNewPassword = UserNewPassword;
    }

    public String getUserPassword ()
    {
        return UserPassword;
    }

    public void setUserPassword (String UserPassword)
    {
        this.UserPassword = UserPassword;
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
        return "ClassPojo [UserNewPassword = "+UserNewPassword+", UserPassword = "+UserPassword+", UserId = "+UserId+"]";
    }
}
