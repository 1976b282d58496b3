/*
 * Stores one attachment of a handyman's previous work: its own id, the previous work's id, an
 * image reference, two title strings, active and deleted flags, and created and modified by and
 * date fields. All eleven fields are strings kept exactly as set, with no parsing of dates or
 * flags and no check that either id is present. Getters and setters pair one to one with the
 * fields and use the same spellings, so a renamed field needs both accessors renamed with it.
 */
package com.ralrilor.spotappuser.Models.handymanDetailModel.Response;

public class HandyManPreviousWorkAttachments {

    private String HandyManPreviousWorkAttachmentCreatedBy;

    /**
     * The attachment's own id, separate from HandyManPreviousWorklId; its accessors keep the same
     * spelling with the extra l, so callers must use getHandyManPreviousWorkAttachmentlId.
     */
    private String HandyManPreviousWorkAttachmentlId;

    /**
     * Creation date stays a raw string; sorting these values sorts text, which matches date order
     * only when the format is fixed-width and year-first.
     */
    private String HandyManPreviousWorkAttachmentCreatedDate;

    private String HandyManPreviousWorkAttachmentModifiedBy;

    /**
     * Active and deleted are separate strings, so an attachment can hold any combination of the
     * two, and this class never derives one from the other.
     */
    private String HandyManPreviousWorkAttachmentActive;

    /**
     * Image reference as text; this class does not decide whether it is a full link or a relative
     * path.
     */
    private String HandyManPreviousWorkAttachmentImage;

    private String HandyManPreviousWorkAttachmentDeleted;

    private String HandyManPreviousWorkAttachmentModifiedDate;

    private String HandyManPreviousWorkAttachmentTitelAr;

    /**
     * Id of the previous work, carried inside each attachment; nothing here checks it against any
     * other record.
     */
    private String HandyManPreviousWorklId;

    private String HandyManPreviousWorkAttachmentTitelEn;

    public String getHandyManPreviousWorkAttachmentCreatedBy() {
        return HandyManPreviousWorkAttachmentCreatedBy;
    }

    public void setHandyManPreviousWorkAttachmentCreatedBy(String handyManPreviousWorkAttachmentCreatedBy) {
        HandyManPreviousWorkAttachmentCreatedBy = handyManPreviousWorkAttachmentCreatedBy;
    }

    public String getHandyManPreviousWorkAttachmentlId() {
        return HandyManPreviousWorkAttachmentlId;
    }

    public void setHandyManPreviousWorkAttachmentlId(String handyManPreviousWorkAttachmentlId) {
        HandyManPreviousWorkAttachmentlId = handyManPreviousWorkAttachmentlId;
    }

    public String getHandyManPreviousWorkAttachmentCreatedDate() {
        return HandyManPreviousWorkAttachmentCreatedDate;
    }

    public void setHandyManPreviousWorkAttachmentCreatedDate(String handyManPreviousWorkAttachmentCreatedDate) {
        HandyManPreviousWorkAttachmentCreatedDate = handyManPreviousWorkAttachmentCreatedDate;
    }

    public String getHandyManPreviousWorkAttachmentModifiedBy() {
        return HandyManPreviousWorkAttachmentModifiedBy;
    }

    public void setHandyManPreviousWorkAttachmentModifiedBy(String handyManPreviousWorkAttachmentModifiedBy) {
        HandyManPreviousWorkAttachmentModifiedBy = handyManPreviousWorkAttachmentModifiedBy;
    }

    public String getHandyManPreviousWorkAttachmentActive() {
        return HandyManPreviousWorkAttachmentActive;
    }

    public void setHandyManPreviousWorkAttachmentActive(String handyManPreviousWorkAttachmentActive) {
        HandyManPreviousWorkAttachmentActive = handyManPreviousWorkAttachmentActive;
    }

    public String getHandyManPreviousWorkAttachmentImage() {
        return HandyManPreviousWorkAttachmentImage;
    }

    public void setHandyManPreviousWorkAttachmentImage(String handyManPreviousWorkAttachmentImage) {
        HandyManPreviousWorkAttachmentImage = handyManPreviousWorkAttachmentImage;
    }

    public String getHandyManPreviousWorkAttachmentDeleted() {
        return HandyManPreviousWorkAttachmentDeleted;
    }

    public void setHandyManPreviousWorkAttachmentDeleted(String handyManPreviousWorkAttachmentDeleted) {
        HandyManPreviousWorkAttachmentDeleted = handyManPreviousWorkAttachmentDeleted;
    }

    public String getHandyManPreviousWorkAttachmentModifiedDate() {
        return HandyManPreviousWorkAttachmentModifiedDate;
    }

    public void setHandyManPreviousWorkAttachmentModifiedDate(String handyManPreviousWorkAttachmentModifiedDate) {
        HandyManPreviousWorkAttachmentModifiedDate = handyManPreviousWorkAttachmentModifiedDate;
    }

    public String getHandyManPreviousWorkAttachmentTitelAr() {
        return HandyManPreviousWorkAttachmentTitelAr;
    }

    public void setHandyManPreviousWorkAttachmentTitelAr(String handyManPreviousWorkAttachmentTitelAr) {
        HandyManPreviousWorkAttachmentTitelAr = handyManPreviousWorkAttachmentTitelAr;
    }

    public String getHandyManPreviousWorklId() {
        return HandyManPreviousWorklId;
    }

    public void setHandyManPreviousWorklId(String handyManPreviousWorklId) {
        HandyManPreviousWorklId = handyManPreviousWorklId;
    }

    public String getHandyManPreviousWorkAttachmentTitelEn() {
        return HandyManPreviousWorkAttachmentTitelEn;
    }

    public void setHandyManPreviousWorkAttachmentTitelEn(String handyManPreviousWorkAttachmentTitelEn) {
        HandyManPreviousWorkAttachmentTitelEn = handyManPreviousWorkAttachmentTitelEn;
    }

    @Override
    public String toString() {
        // All eleven fields are concatenated in declaration order with nulls printed as null, so
        // even a freshly created object yields a long string.
        return "ClassPojo [HandyManPreviousWorkAttachmentCreatedBy = " + HandyManPreviousWorkAttachmentCreatedBy + ", HandyManPreviousWorkAttachmentlId = " + HandyManPreviousWorkAttachmentlId + ", HandyManPreviousWorkAttachmentCreatedDate = " + HandyManPreviousWorkAttachmentCreatedDate + ", HandyManPreviousWorkAttachmentModifiedBy = " + HandyManPreviousWorkAttachmentModifiedBy + ", HandyManPreviousWorkAttachmentActive = " + HandyManPreviousWorkAttachmentActive + ", HandyManPreviousWorkAttachmentImage = " + HandyManPreviousWorkAttachmentImage + ", HandyManPreviousWorkAttachmentDeleted = " + HandyManPreviousWorkAttachmentDeleted + ", HandyManPreviousWorkAttachmentModifiedDate = " + HandyManPreviousWorkAttachmentModifiedDate + ", HandyManPreviousWorkAttachmentTitelAr = " + HandyManPreviousWorkAttachmentTitelAr + ", HandyManPreviousWorklId = " + HandyManPreviousWorklId + ", HandyManPreviousWorkAttachmentTitelEn = " + HandyManPreviousWorkAttachmentTitelEn + "]";
    }
}
