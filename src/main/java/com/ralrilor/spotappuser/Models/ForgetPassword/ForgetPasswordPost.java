/*
 * Request body for a password reset that sends one mobile number under the key HandyManMobile,
 * given at construction and changeable with the setter.
 */
package com.ralrilor.spotappuser.Models.ForgetPassword;

public class ForgetPasswordPost {

    private String HandyManMobile;

    public ForgetPasswordPost(String handyManMobile) {
        HandyManMobile = handyManMobile;
    }

    public String getHandyManMobile() {
        return HandyManMobile;
    }

    public void setHandyManMobile(String handyManMobile) {
        HandyManMobile = handyManMobile;
    }

    @Override
    public String toString() {
        return "ClassPojo [ HandyManMobile = " + HandyManMobile + "]";
    }
}
