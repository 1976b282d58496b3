/*
 * Holds a user's profile as carried inside UserResponse: contact details, names in Arabic and
 * English, preferences, and three nested objects for language, nationality and country. Every
 * scalar is a string read and set through getters and setters. toString chains into the nested
 * objects' own toString output.
 */
package com.ralrilor.spotappuser.Models.UserPorfileModel.response;

public class Data {
    /**
     * The nested objects stay null until set, so check getLangouge, getNationality and getCountry
     * before reading into them.
     */
    private Langouge langouge;

    /**
     * Email and SMS preferences are strings, not booleans, and no accepted values are defined
     * here, so compare them as text.
     */
    private String UserReceivingEmail;

    private Nationality nationality;

    private String UserMobile;

    private String UserReceivingSMS;

    /**
     * The birthday is kept as a string with no date parsing.
     */
    private String BirthDay;

    private String UserImage;

    /**
     * English and Arabic full names are separate fields with no fallback between them.
     */
    private String UserFullNameEn;

    private String UserEmail;

    private String UserId;

    private String UserGender;

    /**
     * Country brings its own full record, including its category array.
     */
    private Country country;

    private String UserFullNameAr;

    public Langouge getLangouge() {
        return langouge;
    }

    public void setLangouge(Langouge langouge) {
        this.langouge = langouge;
    }

    public String getUserReceivingEmail() {
        return UserReceivingEmail;
    }

    public void setUserReceivingEmail(String UserReceivingEmail) {
        this.UserReceivingEmail = UserReceivingEmail;
    }

    public Nationality getNationality() {
        return nationality;
    }

    public void setNationality(Nationality nationality) {
        this.nationality = nationality;
    }

    public String getUserMobile() {
        return UserMobile;
    }

    public void setUserMobile(String UserMobile) {
        this.UserMobile = UserMobile;
    }

    public String getUserReceivingSMS() {
        return UserReceivingSMS;
    }

    public void setUserReceivingSMS(String UserReceivingSMS) {
        this.UserReceivingSMS = UserReceivingSMS;
    }

    public String getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(String BirthDay) {
        this.BirthDay = BirthDay;
    }

    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String UserImage) {
        this.UserImage = UserImage;
    }

    public String getUserFullNameEn() {
        return UserFullNameEn;
    }

    public void setUserFullNameEn(String UserFullNameEn) {
        this.UserFullNameEn = UserFullNameEn;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String UserEmail) {
        this.UserEmail = UserEmail;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserGender() {
        return UserGender;
    }

    public void setUserGender(String UserGender) {
        this.UserGender = UserGender;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getUserFullNameAr() {
        return UserFullNameAr;
    }

    public void setUserFullNameAr(String UserFullNameAr) {
        this.UserFullNameAr = UserFullNameAr;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so their ClassPojo text appears inside
        // this one; a null nested object prints as null.
        return "ClassPojo [langouge = " + langouge + ", UserReceivingEmail = " + UserReceivingEmail + ", nationality = " + nationality + ", UserMobile = " + UserMobile + ", UserReceivingSMS = " + UserReceivingSMS + ", BirthDay = " + BirthDay + ", UserImage = " + UserImage + ", UserFullNameEn = " + UserFullNameEn + ", UserEmail = " + UserEmail + ", UserId = " + UserId + ", UserGender = " + UserGender + ", country = " + country + ", UserFullNameAr = " + UserFullNameAr + "]";
    }
}
