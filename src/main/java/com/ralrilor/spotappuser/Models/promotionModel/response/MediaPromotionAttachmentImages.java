/*
 * Stores nine values for one attachment image linked to a media promotion, including an image
 * value, two date values, an id, a priority and the parent promotion id. Every value is a String,
 * and every getter and setter reads or writes its field directly without any parsing or checks.
 * Callers therefore convert each value themselves, for example to compare numbers or to test a
 * flag. No @SerializedName annotations are present, so name-based JSON mapping uses the
 * capitalized field names exactly as written.
 */
package com.ralrilor.spotappuser.Models.promotionModel.response;

public class MediaPromotionAttachmentImages {
    /**
     * This is stored as text rather than a Boolean, so callers must compare the string itself
     * instead of treating the value as true or false.
     */
    private String MediaPromotionAttachmentImagesIsFullWidth;

    private String MediaPromotionAttachmentImagesImage;

    private String MediaPromotionAttachmentImagesActive;

    /**
     * Both date values stay as raw strings; this class does not fix or check any date format.
     */
    private String MediaPromotionAttachmentImagesModifiedDate;

    private String MediaPromotionAttachmentImagesDeleted;

    private String MediaPromotionAttachmentImagesCreatedDate;

    /**
     * Because the ids are Strings, comparisons must use equals rather than ==, and the text "7" is
     * never equal to the Integer 7.
     */
    private String MediaPromotionAttachmentImagesId;

    /**
     * Priority is text, so sorting on it directly orders the values as strings: "10" comes before
     * "9". Parse it to a number first if numeric order is needed.
     */
    private String Priority;

    /**
     * Renaming any of these capitalized fields changes which JSON key a name-based mapper reads,
     * and after such a rename the field would simply stay null.
     */
    private String MediaPromotionId;

    public String getMediaPromotionAttachmentImagesIsFullWidth() {
        return MediaPromotionAttachmentImagesIsFullWidth;
    }

    /**
     * Each setter stores its argument exactly as given, including null or an empty string.
     */
    public void setMediaPromotionAttachmentImagesIsFullWidth(String MediaPromotionAttachmentImagesIsFullWidth) {
        this.MediaPromotionAttachmentImagesIsFullWidth = MediaPromotionAttachmentImagesIsFullWidth;
    }

    public String getMediaPromotionAttachmentImagesImage() {
        return MediaPromotionAttachmentImagesImage;
    }

    public void setMediaPromotionAttachmentImagesImage(String MediaPromotionAttachmentImagesImage) {
        this.MediaPromotionAttachmentImagesImage = MediaPromotionAttachmentImagesImage;
    }

    public String getMediaPromotionAttachmentImagesActive() {
        return MediaPromotionAttachmentImagesActive;
    }

    public void setMediaPromotionAttachmentImagesActive(String MediaPromotionAttachmentImagesActive) {
        this.MediaPromotionAttachmentImagesActive = MediaPromotionAttachmentImagesActive;
    }

    public String getMediaPromotionAttachmentImagesModifiedDate() {
        return MediaPromotionAttachmentImagesModifiedDate;
    }

    public void setMediaPromotionAttachmentImagesModifiedDate(String MediaPromotionAttachmentImagesModifiedDate) {
        this.MediaPromotionAttachmentImagesModifiedDate = MediaPromotionAttachmentImagesModifiedDate;
    }

    public String getMediaPromotionAttachmentImagesDeleted() {
        return MediaPromotionAttachmentImagesDeleted;
    }

    public void setMediaPromotionAttachmentImagesDeleted(String MediaPromotionAttachmentImagesDeleted) {
        this.MediaPromotionAttachmentImagesDeleted = MediaPromotionAttachmentImagesDeleted;
    }

    public String getMediaPromotionAttachmentImagesCreatedDate() {
        return MediaPromotionAttachmentImagesCreatedDate;
    }

    public void setMediaPromotionAttachmentImagesCreatedDate(String MediaPromotionAttachmentImagesCreatedDate) {
        this.MediaPromotionAttachmentImagesCreatedDate = MediaPromotionAttachmentImagesCreatedDate;
    }

    public String getMediaPromotionAttachmentImagesId() {
        return MediaPromotionAttachmentImagesId;
    }

    public void setMediaPromotionAttachmentImagesId(String MediaPromotionAttachmentImagesId) {
        this.MediaPromotionAttachmentImagesId = MediaPromotionAttachmentImagesId;
    }

    public String getPriority() {
        return Priority;
    }

    public void setPriority(String Priority) {
        this.Priority = Priority;
    }

    public String getMediaPromotionId() {
        return MediaPromotionId;
    }

    public void setMediaPromotionId(String MediaPromotionId) {
        this.MediaPromotionId = MediaPromotionId;
    }

    @Override
    public String toString() {
        // Prints every field by name and shows "null" for any field that was never set, which
        // makes missing JSON keys easy to spot in logs.
        return "ClassPojo [MediaPromotionAttachmentImagesIsFullWidth = " + MediaPromotionAttachmentImagesIsFullWidth + ", MediaPromotionAttachmentImagesImage = " + MediaPromotionAttachmentImagesImage + ", MediaPromotionAttachmentImagesActive = " + MediaPromotionAttachmentImagesActive + ", MediaPromotionAttachmentImagesModifiedDate = " + MediaPromotionAttachmentImagesModifiedDate + ", MediaPromotionAttachmentImagesDeleted = " + MediaPromotionAttachmentImagesDeleted + ", MediaPromotionAttachmentImagesCreatedDate = " + MediaPromotionAttachmentImagesCreatedDate + ", MediaPromotionAttachmentImagesId = " + MediaPromotionAttachmentImagesId + ", Priority = " + Priority + ", MediaPromotionId = " + MediaPromotionId + "]";
    }
}
