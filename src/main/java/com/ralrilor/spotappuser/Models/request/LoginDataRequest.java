/*
 * Holds a mobile number and password pair as a plain mutable object, built in one step through the
 * two-argument constructor or built empty and then filled through the setters.
 */
package com.ralrilor.spotappuser.Models.request;

public class LoginDataRequest {
    private String UserMobile;
    private String UserPassword;

    public LoginDataRequest(String userMobile, String userPassword) {
        UserMobile = userMobile;
        UserPassword = userPassword;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public LoginDataRequest() {
    }

    public String getUserMobile() {
        return UserMobile;
    }

    public void setUserMobile(String userMobile) {
        UserMobile = userMobile;
    }

    public String getUserPassword() {
        return UserPassword;
    }

    public void setUserPassword(String userPassword) {
        UserPassword = userPassword;
    }

    /**
     * Java prints a null field as "null", so new LoginDataRequest("5", null) gives "ClassPojo
     * [UserMobile = 5, UserPassword = null]".
     */
    @Override
    public String toString()
    {
        return "ClassPojo [UserMobile = "+UserMobile+", UserPassword = "+UserPassword+"]";
    }
}
