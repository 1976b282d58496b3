/*
 * Account record returned inside ForgetPasswordGet, holding the account's identity, contact,
 * country, nationality and status fields. Every field is a String with no annotation, so each JSON
 * key must match the field name exactly, capital letters included, and any key the server leaves
 * out stays null. No value is parsed or checked here: dates, flags and ids stay raw text for
 * callers to interpret.
 */
package com.ralrilor.spotappuser.Models.ForgetPassword;

public class LoginDataClassGet {

    /**
     * The full name arrives twice, in English here and in Arabic in HandyManFullNameAr, while
     * country and nationality carry only their English names.
     */
    private String HandyManFullNameEn;
    private String HandyManMobile;
    private String HandyManImage;
    /**
     * Kept as the raw string the server sends; nothing here converts it to a boolean.
     */
    private String HandyManActive;
    private String CountryNameEn;
    private String HandyManEmail;
    private String HandyManFullNameAr;
    private String NationalityId;
    private String CountryId;
    /**
     * Stored as text in whatever format the server uses; nothing here parses it into a date.
     */
    private String HandyManBirthDate;
    /**
     * The id is a string, so comparing it with other ids needs equals.
     */
    private String HandyManId;
    private String NationalityNameEn;
    /**
     * Raw status text whose possible values are not defined in this class.
     */
    private String HandyManVerificationStatus;

    public String getHandyManFullNameEn() {
        return HandyManFullNameEn;
    }

    public void setHandyManFullNameEn(String handyManFullNameEn) {
        HandyManFullNameEn = handyManFullNameEn;
    }

    public String getHandyManMobile() {
        return HandyManMobile;
    }

    public void setHandyManMobile(String handyManMobile) {
        HandyManMobile = handyManMobile;
    }

    public String getHandyManImage() {
        return HandyManImage;
    }

    public void setHandyManImage(String handyManImage) {
        HandyManImage = handyManImage;
    }

    public String getHandyManActive() {
        return HandyManActive;
    }

    public void setHandyManActive(String handyManActive) {
        HandyManActive = handyManActive;
    }

    public String getCountryNameEn() {
        return CountryNameEn;
    }

    public void setCountryNameEn(String countryNameEn) {
        CountryNameEn = countryNameEn;
    }

    public String getHandyManEmail() {
        return HandyManEmail;
    }

    public void setHandyManEmail(String handyManEmail) {
        HandyManEmail = handyManEmail;
    }

    public String getHandyManFullNameAr() {
        return HandyManFullNameAr;
    }

    public void setHandyManFullNameAr(String handyManFullNameAr) {
        HandyManFullNameAr = handyManFullNameAr;
    }

    public String getNationalityId() {
        return NationalityId;
    }

    public void setNationalityId(String nationalityId) {
        NationalityId = nationalityId;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String countryId) {
        CountryId = countryId;
    }

    public String getHandyManBirthDate() {
        return HandyManBirthDate;
    }

    public void setHandyManBirthDate(String handyManBirthDate) {
        HandyManBirthDate = handyManBirthDate;
    }

    public String getHandyManId() {
        return HandyManId;
    }

    public void setHandyManId(String handyManId) {
        HandyManId = handyManId;
    }

    public String getNationalityNameEn() {
        return NationalityNameEn;
    }

    public void setNationalityNameEn(String nationalityNameEn) {
        NationalityNameEn = nationalityNameEn;
    }

    public String getHandyManVerificationStatus() {
        return HandyManVerificationStatus;
    }

    public void setHandyManVerificationStatus(String handyManVerificationStatus) {
        HandyManVerificationStatus = handyManVerificationStatus;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order.
        return "ClassPojo [HandyManFullNameEn = " + HandyManFullNameEn + ", HandyManMobile = " + HandyManMobile + ", HandyManImage = " + HandyManImage + ", HandyManActive = " + HandyManActive + ", CountryNameEn = " + CountryNameEn + ", HandyManEmail = " + HandyManEmail + ", HandyManFullNameAr = " + HandyManFullNameAr + ", NationalityId = " + NationalityId + ", CountryId = " + CountryId + ", HandyManBirthDate = " + HandyManBirthDate + ", HandyManId = " + HandyManId + ", NationalityNameEn = " + NationalityNameEn + ", HandyManVerificationStatus = " + HandyManVerificationStatus + "]";
    }
}
