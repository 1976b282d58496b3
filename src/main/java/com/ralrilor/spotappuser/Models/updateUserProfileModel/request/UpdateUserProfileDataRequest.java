/*
 * Holds seven profile values as strings, with a plain getter and setter for each and a toString
 * that lists all seven. No @SerializedName appears here, so a Gson converter would use the
 * capitalized field names as the JSON keys. Renaming a field would change the key it is written
 * under.
 */
package com.ralrilor.spotappuser.Models.updateUserProfileModel.request;

public class UpdateUserProfileDataRequest {
    private String UserImage;

    private String NationalityId;

    private String UserFullNameEn;

    /**
     * The birth date is free text. No format is checked here, so this object holds exactly
     * whatever string the caller set.
     */
    private String UserBirthDate;

    private String UserEmail;

    private String UserId;

    private String UserGender;

    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String UserImage) {
        this.UserImage = UserImage;
    }

    public String getNationalityId() {
        return NationalityId;
    }

    public void setNationalityId(String NationalityId) {
        this.NationalityId = NationalityId;
    }

    public String getUserFullNameEn() {
        return UserFullNameEn;
    }

    public void setUserFullNameEn(String UserFullNameEn) {
        this.UserFullNameEn = UserFullNameEn;
    }

    public String getUserBirthDate() {
        return UserBirthDate;
    }

    public void setUserBirthDate(String UserBirthDate) {
        this.UserBirthDate = UserBirthDate;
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

    @Override
    public String toString() {
        // Prints every field in declaration order, and a field that was never set prints as the
        // word null.
        return "ClassPojo [UserImage = " + UserImage + ", NationalityId = " + NationalityId + ", UserFullNameEn = " + UserFullNameEn + ", UserBirthDate = " + UserBirthDate + ", UserEmail = " + UserEmail + ", UserId = " + UserId + ", UserGender = " + UserGender + "]";
    }
}
