/*
 * Holds one previous-work entry for a handyman as plain mutable values. These are bilingual title
 * and description pairs (En and Ar suffixes), a work date, active and deleted flags, created and
 * modified audit fields, the owning handyman id and an array of attachment objects. Every value
 * other than the attachments is kept as a String with no parsing, validation or defaulting, so a
 * field stays null until its setter runs. Each of the fourteen fields has a getter and setter that
 * only read or replace the reference. toString joins all fourteen into one bracketed line.
 */
package com.ralrilor.spotappuser.Models.handymanDetailModel.Response;

public class HandyManPreviousWorks  {
    /**
     * Active and deleted states are stored as text exactly as set. Nothing here turns them into
     * booleans, so callers must compare the string values themselves.
     */
    private String HandyManPreviousWorkActive;

    /**
     * Titles and descriptions come in En/Ar pairs that are set separately, so one language can be
     * null while the other is filled.
     */
    private String HandyManPreviousWorkTitelEn;

    private String HandyManPreviousWorkDeleted;

    private String HandyManPreviousWorkTitelAr;

    private String HandyManPreviousWorkDescriptioneAr;

    private String HandyManPreviousWorkModifiedBy;

    private String HandyManPreviousWorklId;

    /**
     * All date fields are unparsed strings whose format is whatever the setter received. Comparing
     * them as strings orders them by time only when the text puts the largest unit first.
     */
    private String HandyManPreviousWorkCreatedDate;

    private String HandyManPreviousWorkDate;

    /**
     * This field has the same name as its element type. Java tells them apart by context, so the
     * declaration and its accessors compile. A null array and an empty array are both possible,
     * and neither becomes the other here.
     */
    private HandyManPreviousWorkAttachments[] HandyManPreviousWorkAttachments;

    private String HandyManPreviousWorkCreatedBy;

    private String HandyManPreviousWorkModifiedDate;

    private String HandyManId;

    private String HandyManPreviousWorkDescriptioneEn;

    public String getHandyManPreviousWorkActive() {
        return HandyManPreviousWorkActive;
    }

    public void setHandyManPreviousWorkActive(String HandyManPreviousWorkActive) {
        this.HandyManPreviousWorkActive = HandyManPreviousWorkActive;
    }

    public String getHandyManPreviousWorkTitelEn() {
        return HandyManPreviousWorkTitelEn;
    }

    public void setHandyManPreviousWorkTitelEn(String HandyManPreviousWorkTitelEn) {
        this.HandyManPreviousWorkTitelEn = HandyManPreviousWorkTitelEn;
    }

    public String getHandyManPreviousWorkDeleted() {
        return HandyManPreviousWorkDeleted;
    }

    public void setHandyManPreviousWorkDeleted(String HandyManPreviousWorkDeleted) {
        this.HandyManPreviousWorkDeleted = HandyManPreviousWorkDeleted;
    }

    public String getHandyManPreviousWorkTitelAr() {
        return HandyManPreviousWorkTitelAr;
    }

    public void setHandyManPreviousWorkTitelAr(String HandyManPreviousWorkTitelAr) {
        this.HandyManPreviousWorkTitelAr = HandyManPreviousWorkTitelAr;
    }

    public String getHandyManPreviousWorkDescriptioneAr() {
        return HandyManPreviousWorkDescriptioneAr;
    }

    public void setHandyManPreviousWorkDescriptioneAr(String HandyManPreviousWorkDescriptioneAr) {
        this.HandyManPreviousWorkDescriptioneAr = HandyManPreviousWorkDescriptioneAr;
    }

    public String getHandyManPreviousWorkModifiedBy() {
        return HandyManPreviousWorkModifiedBy;
    }

    public void setHandyManPreviousWorkModifiedBy(String HandyManPreviousWorkModifiedBy) {
        this.HandyManPreviousWorkModifiedBy = HandyManPreviousWorkModifiedBy;
    }

    public String getHandyManPreviousWorklId() {
        return HandyManPreviousWorklId;
    }

    public void setHandyManPreviousWorklId(String HandyManPreviousWorklId) {
        this.HandyManPreviousWorklId = HandyManPreviousWorklId;
    }

    public String getHandyManPreviousWorkCreatedDate() {
        return HandyManPreviousWorkCreatedDate;
    }

    public void setHandyManPreviousWorkCreatedDate(String HandyManPreviousWorkCreatedDate) {
        this.HandyManPreviousWorkCreatedDate = HandyManPreviousWorkCreatedDate;
    }

    public String getHandyManPreviousWorkDate() {
        return HandyManPreviousWorkDate;
    }

    public void setHandyManPreviousWorkDate(String HandyManPreviousWorkDate) {
        this.HandyManPreviousWorkDate = HandyManPreviousWorkDate;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this object's
     * attachments.
     */
    public HandyManPreviousWorkAttachments[] getHandyManPreviousWorkAttachments() {
        return HandyManPreviousWorkAttachments;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array show up
     * here.
     */
    public void setHandyManPreviousWorkAttachments(HandyManPreviousWorkAttachments[] HandyManPreviousWorkAttachments) {
        this.HandyManPreviousWorkAttachments = HandyManPreviousWorkAttachments;
    }

    public String getHandyManPreviousWorkCreatedBy() {
        return HandyManPreviousWorkCreatedBy;
    }

    public void setHandyManPreviousWorkCreatedBy(String HandyManPreviousWorkCreatedBy) {
        this.HandyManPreviousWorkCreatedBy = HandyManPreviousWorkCreatedBy;
    }

    public String getHandyManPreviousWorkModifiedDate() {
        return HandyManPreviousWorkModifiedDate;
    }

    public void setHandyManPreviousWorkModifiedDate(String HandyManPreviousWorkModifiedDate) {
        this.HandyManPreviousWorkModifiedDate = HandyManPreviousWorkModifiedDate;
    }

    public String getHandyManId() {
        return HandyManId;
    }

    public void setHandyManId(String HandyManId) {
        this.HandyManId = HandyManId;
    }

    public String getHandyManPreviousWorkDescriptioneEn() {
        return HandyManPreviousWorkDescriptioneEn;
    }

    public void setHandyManPreviousWorkDescriptioneEn(String HandyManPreviousWorkDescriptioneEn) {
        this.HandyManPreviousWorkDescriptioneEn = HandyManPreviousWorkDescriptioneEn;
    }

    /**
     * Null fields print as the word null. The attachments array goes through Object.toString in
     * the concatenation, so it shows a type tag and hash code rather than the attachment contents.
     * To log those, loop over the array.
     */
    @Override
    public String toString() {
        return "ClassPojo [HandyManPreviousWorkActive = " + HandyManPreviousWorkActive + ", HandyManPreviousWorkTitelEn = " + HandyManPreviousWorkTitelEn + ", HandyManPreviousWorkDeleted = " + HandyManPreviousWorkDeleted + ", HandyManPreviousWorkTitelAr = " + HandyManPreviousWorkTitelAr + ", HandyManPreviousWorkDescriptioneAr = " + HandyManPreviousWorkDescriptioneAr + ", HandyManPreviousWorkModifiedBy = " + HandyManPreviousWorkModifiedBy + ", HandyManPreviousWorklId = " + HandyManPreviousWorklId + ", HandyManPreviousWorkCreatedDate = " + HandyManPreviousWorkCreatedDate + ", HandyManPreviousWorkDate = " + HandyManPreviousWorkDate + ", HandyManPreviousWorkAttachments = " + HandyManPreviousWorkAttachments + ", HandyManPreviousWorkCreatedBy = " + HandyManPreviousWorkCreatedBy + ", HandyManPreviousWorkModifiedDate = " + HandyManPreviousWorkModifiedDate + ", HandyManId = " + HandyManId + ", HandyManPreviousWorkDescriptioneEn = " + HandyManPreviousWorkDescriptioneEn + "]";
    }
}
