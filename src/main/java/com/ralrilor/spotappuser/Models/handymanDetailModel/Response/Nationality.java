/*
 * Holds one nationality record as eleven string values. These are an id, English and Arabic names,
 * a priority, active and deleted flags, created and modified audit fields and a HandyMans value.
 * Each field has a getter and setter that only read or replace it, and toString prints every field
 * in declaration order. No value is parsed or checked, so unset fields read and print as null.
 */
package com.ralrilor.spotappuser.Models.handymanDetailModel.Response;

public class Nationality {
    private String NationalityCreatedDate;

    /**
     * The priority is text, so ordering by it needs parsing first. Compared as strings, "10" comes
     * before "9" because '1' sorts below '9'.
     */
    private String NationalityPriority;

    /**
     * The id is a String, so matches must use equals, because == compares references and can fail
     * for equal text.
     */
    private String NationalityId;

    private String NationalityModifiedDate;

    /**
     * Held as a single String, not a collection, and whatever text was set is returned unchanged.
     */
    private String HandyMans;

    /**
     * The active and deleted states are stored as raw text, and the class ties neither value to
     * the other.
     */
    private String NationalityActive;

    private String NationalityCreatedBy;

    private String NationalityModifiedBy;

    private String NationalityDeleted;

    private String NationalityNameEn;

    private String NationalityNameAr;

    public String getNationalityCreatedDate() {
        return NationalityCreatedDate;
    }

    public void setNationalityCreatedDate(String NationalityCreatedDate) {
        this.NationalityCreatedDate = NationalityCreatedDate;
    }

    public String getNationalityPriority() {
        return NationalityPriority;
    }

    public void setNationalityPriority(String NationalityPriority) {
        this.NationalityPriority = NationalityPriority;
    }

    public String getNationalityId() {
        return NationalityId;
    }

    public void setNationalityId(String NationalityId) {
        this.NationalityId = NationalityId;
    }

    public String getNationalityModifiedDate() {
        return NationalityModifiedDate;
    }

    public void setNationalityModifiedDate(String NationalityModifiedDate) {
        this.NationalityModifiedDate = NationalityModifiedDate;
    }

    public String getHandyMans() {
        return HandyMans;
    }

    public void setHandyMans(String HandyMans) {
        this.HandyMans = HandyMans;
    }

    public String getNationalityActive() {
        return NationalityActive;
    }

    public void setNationalityActive(String NationalityActive) {
        this.NationalityActive = NationalityActive;
    }

    public String getNationalityCreatedBy() {
        return NationalityCreatedBy;
    }

    public void setNationalityCreatedBy(String NationalityCreatedBy) {
        this.NationalityCreatedBy = NationalityCreatedBy;
    }

    public String getNationalityModifiedBy() {
        return NationalityModifiedBy;
    }

    public void setNationalityModifiedBy(String NationalityModifiedBy) {
        this.NationalityModifiedBy = NationalityModifiedBy;
    }

    public String getNationalityDeleted() {
        return NationalityDeleted;
    }

    public void setNationalityDeleted(String NationalityDeleted) {
        this.NationalityDeleted = NationalityDeleted;
    }

    public String getNationalityNameEn() {
        return NationalityNameEn;
    }

    public void setNationalityNameEn(String NationalityNameEn) {
        this.NationalityNameEn = NationalityNameEn;
    }

    public String getNationalityNameAr() {
        return NationalityNameAr;
    }

    public void setNationalityNameAr(String NationalityNameAr) {
        this.NationalityNameAr = NationalityNameAr;
    }

    /**
     * Output is one line in field declaration order, so a newly added field must also be added
     * here for it to appear.
     */
    @Override
    public String toString() {
        return "ClassPojo [NationalityCreatedDate = " + NationalityCreatedDate + ", NationalityPriority = " + NationalityPriority + ", NationalityId = " + NationalityId + ", NationalityModifiedDate = " + NationalityModifiedDate + ", HandyMans = " + HandyMans + ", NationalityActive = " + NationalityActive + ", NationalityCreatedBy = " + NationalityCreatedBy + ", NationalityModifiedBy = " + NationalityModifiedBy + ", NationalityDeleted = " + NationalityDeleted + ", NationalityNameEn = " + NationalityNameEn + ", NationalityNameAr = " + NationalityNameAr + "]";
    }
}
