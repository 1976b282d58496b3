/*
 * Holds a user's id, image string and English and Arabic full names as plain strings, read and
 * replaced through paired accessors with no checks; Reviews embeds one and prints it through its
 * toString.
 */
package com.ralrilor.spotappuser.Models.handymanDetailModel.Response;

public class User {
    /**
     * Stored exactly as set, and this class neither loads nor checks what the string refers to.
     */
    private String UserImage;

    private String UserFullNameEn;

    private String UserId;

    private String UserFullNameAr;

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

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserFullNameAr() {
        return UserFullNameAr;
    }

    public void setUserFullNameAr(String UserFullNameAr) {
        this.UserFullNameAr = UserFullNameAr;
    }

    @Override
    public String toString() {
        return "ClassPojo [UserImage = " + UserImage + ", UserFullNameEn = " + UserFullNameEn + ", UserId = " + UserId + ", UserFullNameAr = " + UserFullNameAr + "]";
    }
}
