/*
 * Holds the full profile payload of one handyman: scalar details as strings plus arrays of nested
 * records for categories, cities, reviews, languages, addresses and previous works. Every setter
 * stores the value it gets and every getter returns that same reference, so an array handed out
 * can be changed by the caller and the change is seen here. Nothing is parsed or defaulted:
 * counts, ages, ratings and flags stay text, and arrays stay null until set, so callers must
 * null-check before iterating.
 */
package com.ralrilor.spotappuser.Models.handymanDetailModel.Response;

public class Data {

    private String HandyManFullNameEn;

    /**
     * The field name matches its type name; inside this class a bare Categorys in an expression
     * means the field, while in a type position it still means the class.
     */
    private Categorys[] Categorys;

    private Nationality nationality;

    private String HandyManMobile;

    private String HandyManDiscription;

    private String HandyManImage;

    private String YearsOfExperience;

    /**
     * Deleted and active flags are strings, so a check has to compare text and cannot treat them
     * as booleans directly.
     */
    private String HandyManDeleted;

    private String HandyManTrustedLevelId;

    private String HandyManActive;

    private String HandyManEmail;

    private Cities[] Cities;

    private String HandyManFullNameAr;

    /**
     * Overall rating as text; per-review ratings live inside the reviews array, and nothing here
     * keeps the two in step.
     */
    private String RateingValue;

    private String workdone;

    private String HandyManId;

    /**
     * Age is a string; any numeric use needs parsing by the caller.
     */
    private String age;

    private String HandyManAvaliableStatusId;

    private String HandyManRecomendation;

    private String HandyManView;

    private Reviews[] reviews;

    /**
     * Field and type share the name Language, with the same expression-versus-type rule as
     * Categorys.
     */
    private Language[] Language;

    private Addresses[] addresses;

    private String JobTitle;

    private HandyManPreviousWorks[] HandyManPreviousWorks;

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

    public String getHandyManDiscription() {
        return HandyManDiscription;
    }

    public void setHandyManDiscription(String handyManDiscription) {
        HandyManDiscription = handyManDiscription;
    }

    public String getHandyManDeleted() {
        return HandyManDeleted;
    }

    public void setHandyManDeleted(String handyManDeleted) {
        HandyManDeleted = handyManDeleted;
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

    public Categorys[] getCategorys() {
        return Categorys;
    }

    /**
     * The parameter shadows the field of the same name, so the this qualifier is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself and the
     * field would stay unchanged.
     */
    public void setCategorys(Categorys[] Categorys) {
        this.Categorys = Categorys;
    }

    public String getHandyManEmail() {
        return HandyManEmail;
    }

    public void setHandyManEmail(String handyManEmail) {
        HandyManEmail = handyManEmail;
    }

    public Cities[] getCities() {
        return Cities;
    }

    /**
     * Same shadowing as setCategorys: this is required for the field to change.
     */
    public void setCities(Cities[] Cities) {
        this.Cities = Cities;
    }

    public String getHandyManFullNameAr() {
        return HandyManFullNameAr;
    }

    public void setHandyManFullNameAr(String handyManFullNameAr) {
        HandyManFullNameAr = handyManFullNameAr;
    }

    public String getWorkdone() {
        return workdone;
    }

    public void setWorkdone(String workdone) {
        this.workdone = workdone;
    }

    public String getHandyManAvaliableStatusId() {
        return HandyManAvaliableStatusId;
    }

    public void setHandyManAvaliableStatusId(String handyManAvaliableStatusId) {
        HandyManAvaliableStatusId = handyManAvaliableStatusId;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHandyManId() {
        return HandyManId;
    }

    public void setHandyManId(String handyManId) {
        HandyManId = handyManId;
    }

    public String getHandyManRecomendation() {
        return HandyManRecomendation;
    }

    public void setHandyManRecomendation(String handyManRecomendation) {
        HandyManRecomendation = handyManRecomendation;
    }

    public Reviews[] getReviews() {
        return reviews;
    }

    public void setReviews(Reviews[] reviews) {
        this.reviews = reviews;
    }

    public String getHandyManView() {
        return HandyManView;
    }

    public void setHandyManView(String handyManView) {
        HandyManView = handyManView;
    }

    public String getHandyManTrustedLevelId() {
        return HandyManTrustedLevelId;
    }

    public void setHandyManTrustedLevelId(String handyManTrustedLevelId) {
        HandyManTrustedLevelId = handyManTrustedLevelId;
    }

    public String getRateingValue() {
        return RateingValue;
    }

    public void setRateingValue(String rateingValue) {
        RateingValue = rateingValue;
    }

    public Nationality getNationality() {
        return nationality;
    }

    public void setNationality(Nationality nationality) {
        this.nationality = nationality;
    }

    public String getYearsOfExperience() {
        return YearsOfExperience;
    }

    public void setYearsOfExperience(String yearsOfExperience) {
        YearsOfExperience = yearsOfExperience;
    }

    public Language[] getLanguage() {
        return Language;
    }

    /**
     * The parameter is named Langouge, so it does not shadow the field; the this qualifier is kept
     * but not required here.
     */
    public void setLanguage(Language[] Langouge) {
        this.Language = Langouge;
    }

    public Addresses[] getAddresses() {
        return addresses;
    }

    public void setAddresses(Addresses[] addresses) {
        this.addresses = addresses;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public HandyManPreviousWorks[] getHandyManPreviousWorks() {
        return HandyManPreviousWorks;
    }

    /**
     * Same shadowing as setCategorys, so this must stay.
     */
    public void setHandyManPreviousWorks(HandyManPreviousWorks[] HandyManPreviousWorks) {
        this.HandyManPreviousWorks = HandyManPreviousWorks;
    }

    @Override
    public String toString() {
        // Array fields are concatenated directly, and Java arrays use Object's toString, so
        // categories, cities, reviews, languages, addresses and previous works print as a type
        // name and hash code rather than their elements; the language array is labelled Langouge
        // in this text.
        return "ClassPojo [HandyManFullNameEn = " + HandyManFullNameEn + ", HandyManMobile = " + HandyManMobile + ", HandyManDiscription = " + HandyManDiscription + ", HandyManDeleted = " + HandyManDeleted + ", HandyManImage = " + HandyManImage + ", HandyManActive = " + HandyManActive + ", Categorys = " + Categorys + ", HandyManEmail = " + HandyManEmail + ", Cities = " + Cities + ", HandyManFullNameAr = " + HandyManFullNameAr + ", workdone = " + workdone + ", HandyManAvaliableStatusId = " + HandyManAvaliableStatusId + ", age = " + age + ", HandyManId = " + HandyManId + ", HandyManRecomendation = " + HandyManRecomendation + ", reviews = " + reviews + ", HandyManView = " + HandyManView + ", HandyManTrustedLevelId = " + HandyManTrustedLevelId + ", RateingValue = " + RateingValue + ", nationality = " + nationality + ", YearsOfExperience = " + YearsOfExperience + ", Langouge = " + Language + ", addresses = " + addresses + ", JobTitle = " + JobTitle + ", HandyManPreviousWorks = " + HandyManPreviousWorks + "]";
    }
}
