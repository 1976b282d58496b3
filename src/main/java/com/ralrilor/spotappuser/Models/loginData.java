/*
 * Holds the user record inside a login reply: strings for contact, name, image, password and birth
 * date, an int id, two Boolean flags and an array of Addresses. The flag getters unbox, while the
 * flag setters take a primitive boolean.
 */
package com.ralrilor.spotappuser.Models;

public class loginData {

    private String UserMobile;
    private String UserPassword;
    private String UserImage;
    private String UserFullNameEn;
    private String UserBirthDate;
    private String UserEmail;
    private int UserId;
    private Boolean UserActiveStatus;
    private Addresses[] addresses;
    private Boolean UserActive;
    private String UserFullNameAr;

    public String getUserPassword() {
        return UserPassword;
    }

    public void setUserPassword(String userPassword) {
        UserPassword = userPassword;
    }

    public String getUserMobile() {
        return UserMobile;
    }

    public void setUserMobile(String userMobile) {
        UserMobile = userMobile;
    }

    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String userImage) {
        UserImage = userImage;
    }

    public String getUserFullNameEn() {
        return UserFullNameEn;
    }

    public void setUserFullNameEn(String userFullNameEn) {
        UserFullNameEn = userFullNameEn;
    }

    public String getUserBirthDate() {
        return UserBirthDate;
    }

    public void setUserBirthDate(String userBirthDate) {
        UserBirthDate = userBirthDate;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String userEmail) {
        UserEmail = userEmail;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    /**
     * Unboxes the Boolean field, so it throws NullPointerException if the flag was never set or
     * arrived as null.
     */
    public boolean getUserActiveStatus() {
        return UserActiveStatus;
    }

    /**
     * Takes a primitive and autoboxes it, so a value stored through this setter is never null.
     */
    public void setUserActiveStatus(boolean userActiveStatus) {
        UserActiveStatus = userActiveStatus;
    }

    /**
     * Returns the array field itself, so changes a caller makes to its elements show up in this
     * object.
     */
    public Addresses[] getAddresses() {
        return addresses;
    }

    public void setAddresses(Addresses[] addresses) {
        this.addresses = addresses;
    }

    /**
     * Unboxes the same way as getUserActiveStatus, so a null UserActive makes this throw
     * NullPointerException.
     */
    public boolean getUserActive() {
        return UserActive;
    }

    public void setUserActive(boolean userActive) {
        UserActive = userActive;
    }

    public String getUserFullNameAr() {
        return UserFullNameAr;
    }

    public void setUserFullNameAr(String userFullNameAr) {
        UserFullNameAr = userFullNameAr;
    }


    /**
     * The addresses array is concatenated directly, so it prints as a type and hash code, not as
     * its Addresses entries.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [UserMobile = "+UserMobile+",UserPassword = "+UserPassword+", UserImage = "+UserImage+", UserFullNameEn = "+UserFullNameEn+", UserBirthDate = "+UserBirthDate+", UserEmail = "+UserEmail+", UserId = "+UserId+", UserActiveStatus = "+UserActiveStatus+", addresses = "+addresses+", UserActive = "+UserActive+", UserFullNameAr = "+UserFullNameAr+"]";
    }
}
