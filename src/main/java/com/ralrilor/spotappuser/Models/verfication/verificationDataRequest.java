/*
 * Pairs a verification code with a user id, both ints, set together by the constructor and
 * changeable later through setters. There is no no-argument constructor, so code that creates one
 * must supply both values. toString prints them in that order.
 */
package com.ralrilor.spotappuser.Models.verfication;

public class verificationDataRequest {
    private int UserVerificationCode ;

    private int UserId ;

    public verificationDataRequest(int UserVerificationCode, int UserId) {

        this.UserVerificationCode = UserVerificationCode;
        this.UserId = UserId;
    }

    public int getUserVerificationCode ()
    {
        return UserVerificationCode;
    }

    public void setUserVerificationCode (int UserVerificationCode)
    {
        this.UserVerificationCode = UserVerificationCode;
    }

    public int getUserId ()
    {
        return UserId;
    }

    public void setUserId (int UserId)
    {
        this.UserId = UserId;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [UserVerificationCode = "+UserVerificationCode+", UserId = "+UserId+"]";
    }
}
