/*
 * Holds the user record inside a registration reply, with a getter and setter for each field and a
 * toString dump. Every scalar field, including ids, flags and dates, is a String, unlike
 * loginData, which keeps UserId as an int and the flags as Boolean. Only addresses is structured,
 * as an array of Addresses.
 */
package com.ralrilor.spotappuser.Models;

public class registerationData {

    /**
     * A String field, even though the package also declares a class named JobPosts; inside this
     * class, the simple name in an expression refers to this field.
     */
    private String JobPosts;

    private String UserImage;

    private String UserFullNameEn;

    private String UserMobile;

    /**
     * NationalityId and the lower-case nationality field are separate values, so setting one
     * leaves the other unchanged.
     */
    private String NationalityId;

    private String UserDeleted;

    private String UserPassword;

    private String UserEmail;

    private String UserId;

    /**
     * LanguageId and language are separate strings, like CountryId and country below, and nothing
     * keeps either pair in step.
     */
    private String LanguageId;

    /**
     * Flag held as text; no boolean conversion happens here, so callers must parse it themselves.
     */
    private String UserActive;

    private String UserFullNameAr;

    private String country;

    /**
     * A text id; this field's type has nothing to do with the package's empty PaymentMethodId
     * class.
     */
    private String PaymentMethodId;

    private String nationality;

    /**
     * Stored and returned unchanged; nothing here checks its length or format.
     */
    private String UserVerificationCode;

    /**
     * Dates stay as raw strings, with no parsing or time zone handling in this class.
     */
    private String UserCreatedDate;

    private String CountryId;

    private String UserBirthDate;

    private String language;

    /**
     * The only array field; getAddresses hands back this same array, so element changes made by a
     * caller are seen here too.
     */
    private Addresses[] addresses;

    /**
     * Creator and modifier are plain strings, not the empty UserCreatedBy and UserModifiedBy
     * classes of this package.
     */
    private String UserCreatedBy;

    private String UserActiveStatus;

    private String UserModifiedDate;

    private String UserModifiedBy;

    public String getJobPosts ()
    {
        return JobPosts;
    }

    public void setJobPosts (String JobPosts)
    {
        this.JobPosts = JobPosts;
    }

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

    public String getUserMobile ()
    {
        return UserMobile;
    }

    public void setUserMobile (String UserMobile)
    {
        this.UserMobile = UserMobile;
    }

    public String getNationalityId ()
    {
        return NationalityId;
    }

    public void setNationalityId (String NationalityId)
    {
        this.NationalityId = NationalityId;
    }

    /**
     * Returned as text; callers decide how to read it as a flag.
     */
    public String getUserDeleted ()
    {
        return UserDeleted;
    }

    public void setUserDeleted (String UserDeleted)
    {
        this.UserDeleted = UserDeleted;
    }

    public String getUserPassword ()
    {
        return UserPassword;
    }

    public void setUserPassword (String UserPassword)
    {
        this.UserPassword = UserPassword;
    }

    public String getUserEmail ()
    {
        return UserEmail;
    }

    public void setUserEmail (String UserEmail)
    {
        this.UserEmail = UserEmail;
    }

    /**
     * Returns a String id, so comparing it with loginData's int UserId needs a conversion first.
     */
    public String getUserId ()
    {
        return UserId;
    }

    public void setUserId (String UserId)
    {
        this.UserId = UserId;
    }

    public String getLanguageId ()
    {
        return LanguageId;
    }

    public void setLanguageId (String LanguageId)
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

    public String getCountry ()
    {
        return country;
    }

    public void setCountry (String country)
    {
        this.country = country;
    }

    public String getPaymentMethodId ()
    {
        return PaymentMethodId;
    }

    public void setPaymentMethodId (String PaymentMethodId)
    {
        this.PaymentMethodId = PaymentMethodId;
    }

    public String getNationality ()
    {
        return nationality;
    }

    public void setNationality (String nationality)
    {
        this.nationality = nationality;
    }

    public String getUserVerificationCode ()
    {
        return UserVerificationCode;
    }

    public void setUserVerificationCode (String UserVerificationCode)
    {
        this.UserVerificationCode = UserVerificationCode;
    }

    public String getUserCreatedDate ()
    {
        return UserCreatedDate;
    }

    public void setUserCreatedDate (String UserCreatedDate)
    {
        this.UserCreatedDate = UserCreatedDate;
    }

    public String getCountryId ()
    {
        return CountryId;
    }

    public void setCountryId (String CountryId)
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

    public String getLanguage ()
    {
        return language;
    }

    public void setLanguage (String language)
    {
        this.language = language;
    }

    public Addresses[] getAddresses ()
    {
        return addresses;
    }

    public void setAddresses (Addresses[] addresses)
    {
        this.addresses = addresses;
    }

    public String getUserCreatedBy ()
    {
        return UserCreatedBy;
    }

    public void setUserCreatedBy (String UserCreatedBy)
    {
        this.UserCreatedBy = UserCreatedBy;
    }

    /**
     * Returns the raw text of the status flag; an absent value comes back as null.
     */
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

    public String getUserModifiedBy ()
    {
        return UserModifiedBy;
    }

    public void setUserModifiedBy (String UserModifiedBy)
    {
        this.UserModifiedBy = UserModifiedBy;
    }

    /**
     * Concatenates all twenty-five fields; the addresses array shows as a type and hash code, and
     * null fields print as null.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [JobPosts = "+JobPosts+", UserImage = "+UserImage+", UserFullNameEn = "+UserFullNameEn+", UserMobile = "+UserMobile+", NationalityId = "+NationalityId+", UserDeleted = "+UserDeleted+", UserPassword = "+UserPassword+", UserEmail = "+UserEmail+", UserId = "+UserId+", LanguageId = "+LanguageId+", UserActive = "+UserActive+", UserFullNameAr = "+UserFullNameAr+", country = "+country+", PaymentMethodId = "+PaymentMethodId+", nationality = "+nationality+", UserVerificationCode = "+UserVerificationCode+", UserCreatedDate = "+UserCreatedDate+", CountryId = "+CountryId+", UserBirthDate = "+UserBirthDate+", language = "+language+", addresses = "+addresses+", UserCreatedBy = "+UserCreatedBy+", UserActiveStatus = "+UserActiveStatus+", UserModifiedDate = "+UserModifiedDate+", UserModifiedBy = "+UserModifiedBy+"]";
    }
}
