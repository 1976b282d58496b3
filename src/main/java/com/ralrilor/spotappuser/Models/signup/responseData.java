/*
 * Holds the same fourteen user-profile fields as SignupResponse.Data under the same names, but
 * with typed values: the two active flags are booleans and the three dates are java.util.Date.
 * Each field has one getter and one setter with nothing beyond assignment, and toString prints
 * them all. Primitive fields can't be null, so an unset instance reports 0 for each id and false
 * for each flag.
 */
package com.ralrilor.spotappuser.Models.signup;

import java.util.Date;

public class responseData {
    private String UserImage;
    private String UserFullNameEn;
    private int UserId;
    private String UserEmail;
    private int LanguageId;
    /**
     * Defaults to false when never set, so a missing value reads the same as an explicit false.
     */
    private boolean UserActive;
    private String UserFullNameAr;
    private String UserMobile;
    private int NationalityId;
    /**
     * The getters and setters pass the Date object itself, so changing a Date after setting or
     * getting it changes what this object holds.
     */
    private Date UserCreatedDate;
    private int CountryId;
    private Date UserBirthDate;
    private boolean UserActiveStatus;
    private Date UserModifiedDate;



    public String getUserImage ()
    {
        return UserImage;
    }

    public void setUserImage (String UserImage)
    {
        this.UserImage = UserImage;
    }

    public String getUserFullNameEn ()
    {
        return UserFullNameEn;
    }

    public void setUserFullNameEn (String UserFullNameEn)
    {
        this.UserFullNameEn = UserFullNameEn;
    }

    public int getUserId ()
    {
        return UserId;
    }

    public void setUserId (int UserId)
    {
        this.UserId = UserId;
    }

    public String getUserEmail ()
    {
        return UserEmail;
    }

    public void setUserEmail (String UserEmail)
    {
        this.UserEmail = UserEmail;
    }

    public int getLanguageId ()
    {
        return LanguageId;
    }

    public void setLanguageId (int LanguageId)
    {
        this.LanguageId = LanguageId;
    }

    /**
     * Uses the get prefix rather than is for a boolean, matching every other getter in this class.
     */
    public boolean getUserActive ()
    {
        return UserActive;
    }

    public void setUserActive (boolean UserActive)
    {
        this.UserActive = UserActive;
    }

    public String getUserFullNameAr ()
    {
        return UserFullNameAr;
    }

    public void setUserFullNameAr (String UserFullNameAr)
    {
        this.UserFullNameAr = UserFullNameAr;
    }

    public String getUserMobile ()
    {
        return UserMobile;
    }

    public void setUserMobile (String UserMobile)
    {
        this.UserMobile = UserMobile;
    }

    public int getNationalityId ()
    {
        return NationalityId;
    }

    public void setNationalityId (int NationalityId)
    {
        this.NationalityId = NationalityId;
    }

    public Date getUserCreatedDate ()
    {
        return UserCreatedDate;
    }

    public void setUserCreatedDate (Date UserCreatedDate)
    {
        this.UserCreatedDate = UserCreatedDate;
    }

    public int getCountryId ()
    {
        return CountryId;
    }

    public void setCountryId (int CountryId)
    {
        this.CountryId = CountryId;
    }

    public Date getUserBirthDate ()
    {
        return UserBirthDate;
    }

    public void setUserBirthDate (Date UserBirthDate)
    {
        this.UserBirthDate = UserBirthDate;
    }

    public boolean getUserActiveStatus ()
    {
        return UserActiveStatus;
    }

    public void setUserActiveStatus (boolean UserActiveStatus)
    {
        this.UserActiveStatus = UserActiveStatus;
    }

    public Date getUserModifiedDate ()
    {
        return UserModifiedDate;
    }

    public void setUserModifiedDate (Date UserModifiedDate)
    {
        this.UserModifiedDate = UserModifiedDate;
    }

    /**
     * Dates print in Date.toString form and null Dates as "null", while booleans print as true or
     * false, for example UserActive = false on a fresh instance.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [UserImage = "+UserImage+", UserFullNameEn = "+UserFullNameEn+", UserId = "+UserId+", UserEmail = "+UserEmail+", LanguageId = "+LanguageId+", UserActive = "+UserActive+", UserFullNameAr = "+UserFullNameAr+", UserMobile = "+UserMobile+", NationalityId = "+NationalityId+", UserCreatedDate = "+UserCreatedDate+", CountryId = "+CountryId+", UserBirthDate = "+UserBirthDate+", UserActiveStatus = "+UserActiveStatus+", UserModifiedDate = "+UserModifiedDate+"]";
    }
}
