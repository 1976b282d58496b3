/*
 * Carries one user's profile as fourteen private fields, each reached only through its own getter
 * and setter, and toString joins them all into one line. The dates and both active flags are kept
 * as strings, so this class applies no parsing or format rule to them, while the four ids are
 * ints. SignupResponse holds one instance as its data field and prints it through this toString.
 */
package com.ralrilor.spotappuser.Models.signup.SignupResponse;

public class Data
{
    private String UserImage;

    private String UserFullNameEn;

    /**
     * An int, so an id that was never set reads as 0 rather than null, and that 0 looks the same
     * as a real id of 0.
     */
    private int UserId;

    private String UserEmail;

    private int LanguageId;

    /**
     * Held as text, not as a boolean, and nothing here checks or converts its value, unlike
     * UserActive in responseData.
     */
    private String UserActive;

    private String UserFullNameAr;

    private String UserMobile;

    private int NationalityId;

    /**
     * The three date fields are plain strings, so any comparison or arithmetic on them needs
     * parsing somewhere else first.
     */
    private String UserCreatedDate;

    private int CountryId;

    private String UserBirthDate;

    private String UserActiveStatus;

    private String UserModifiedDate;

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

    public String getUserActive ()
    {
        return UserActive;
    }

    public void setUserActive (String UserActive)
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

    public String getUserCreatedDate ()
    {
        return UserCreatedDate;
    }

    public void setUserCreatedDate (String UserCreatedDate)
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

    public String getUserBirthDate ()
    {
        return UserBirthDate;
    }

    public void setUserBirthDate (String UserBirthDate)
    {
        this.UserBirthDate = UserBirthDate;
    }

    public String getUserActiveStatus ()
    {
        return UserActiveStatus;
    }

    public void setUserActiveStatus (String UserActiveStatus)
    {
        this.UserActiveStatus = UserActiveStatus;
    }

    public String getUserModifiedDate ()
    {
        return UserModifiedDate;
    }

    public void setUserModifiedDate (String UserModifiedDate)
    {
        this.UserModifiedDate = UserModifiedDate;
    }

    /**
     * Fields appear in declaration order, null strings print as "null" and unset ints as 0, so a
     * fresh instance starts "ClassPojo [UserImage = null, UserFullNameEn = null, UserId = 0, ...".
     */
    @Override
    public String toString()
    {
        return "ClassPojo [UserImage = "+UserImage+", UserFullNameEn = "+UserFullNameEn+", UserId = "+UserId+", UserEmail = "+UserEmail+", LanguageId = "+LanguageId+", UserActive = "+UserActive+", UserFullNameAr = "+UserFullNameAr+", UserMobile = "+UserMobile+", NationalityId = "+NationalityId+", UserCreatedDate = "+UserCreatedDate+", CountryId = "+CountryId+", UserBirthDate = "+UserBirthDate+", UserActiveStatus = "+UserActiveStatus+", UserModifiedDate = "+UserModifiedDate+"]";
    }
}
