/*
 * Models the reply that lists a handyman's previous work: a result code, English and Arabic
 * messages, and a list of work entries, each with its own list of attachments. No @SerializedName
 * annotations are used, so under Gson's default naming each JSON key must equal the Java field
 * name exactly, odd spellings included. Every value is a String, flags and dates too, so callers
 * parse them themselves. The toString methods nest: the outer one prints the list, and each entry
 * prints its attachments in turn.
 */
package com.ralrilor.spotappuser.Models.handymanDetailModel.HandyManPreviousWorkResponse;

import java.util.List;

public class HandyManPreviousWorkResponse {
    /**
     * Entries keep the order of the JSON array. The field is null when the key is absent and an
     * empty list for an empty array.
     */
    private List<HandyManPreviousWorkResponseData> data;

    /**
     * Kept as a String here, unlike the Integer result codes of the other responses in this
     * package. Callers compare it as text with equals rather than numerically, and a missing key
     * leaves it null.
     */
    private String resultcode;

    private String resultmessagear;

    private String resultmessageen;


    public String getResultmessageen() {
        return resultmessageen;
    }

    public void setResultmessageen(String resultmessageen) {
        this.resultmessageen = resultmessageen;
    }
    /**
     * Returns the list stored in the field itself, not a copy, so changes made through it alter
     * this response.
     */
    public List<HandyManPreviousWorkResponseData> getData ()
    {
        return data;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list show through getData
     * and toString.
     */
    public void setData (List<HandyManPreviousWorkResponseData> data)
    {
        this.data = data;
    }

    public String getResultcode ()
    {
        return resultcode;
    }

    public void setResultcode (String resultcode)
    {
        this.resultcode = resultcode;
    }

    public String getResultmessagear ()
    {
        return resultmessagear;
    }

    public void setResultmessagear (String resultmessagear)
    {
        this.resultmessagear = resultmessagear;
    }

    /**
     * Builds a one-line dump for logs, labeled ClassPojo rather than with the class name. The data
     * list prints through List.toString, which calls each entry's toString and then each
     * attachment's. For example, two entries with three attachments each print eight nested
     * objects inside the outer one. Null fields print as the word null instead of throwing.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [resultmessageen = "+resultmessageen+", data = "+data+", resultcode = "+resultcode+", resultmessagear = "+resultmessagear+"]";
    }

    /**
     * One previous-work entry. It is a non-static inner class, so each instance belongs to an
     * enclosing HandyManPreviousWorkResponse. Code outside Gson that creates one needs an outer
     * instance, as in response.new HandyManPreviousWorkResponseData().
     */
    public class HandyManPreviousWorkResponseData {
        /**
         * Field names double as JSON keys under default Gson naming, so renaming any field here
         * silently stops that value from being read.
         */
        private String HandyManId;

        /**
         * English description; the Arabic one is held in HandyManPreviousWorkDescriptioneAr. Each
         * of the pair is filled on its own, so either may be null.
         */
        private String HandyManPreviousWorkDescriptioneEn;

        /**
         * Kept as text, like the Active flag. Any conversion to a boolean is left to callers.
         */
        private String HandyManPreviousWorkDeleted;

        /**
         * Dates arrive as raw strings, with no parsing or format check in this class. The created,
         * modified and work dates are all kept this way.
         */
        private String HandyManPreviousWorkCreatedDate;

        /**
         * The attachment class has a field with this same name, so both read the same key from
         * their own JSON objects.
         */
        private String HandyManPreviousWorklId;

        private String HandyManPreviousWorkModifiedDate;

        private String HandyManPreviousWorkModifiedBy;

        /**
         * Arabic title; the English title is in HandyManPreviousWorkTitelEn. Each getter returns
         * null when its key was missing.
         */
        private String HandyManPreviousWorkTitelAr;

        private String HandyManPreviousWorkActive;

        private String HandyManPreviousWorkCreatedBy;

        private String HandyManPreviousWorkDate;

        private String HandyManPreviousWorkTitelEn;

        /**
         * Nested attachment list for this entry. Gson fills it from the JSON array with
         * HandyManPreviousWorkResponseAttachment objects, and it is null when the key is absent.
         */
        private List<HandyManPreviousWorkResponseAttachment> HandyManPreviousWorkAttachments;

        private String HandyManPreviousWorkDescriptioneAr;

        public String getHandyManId ()
        {
            return HandyManId;
        }

        public void setHandyManId (String HandyManId)
        {
            this.HandyManId = HandyManId;
        }

        public String getHandyManPreviousWorkDescriptioneEn ()
        {
            return HandyManPreviousWorkDescriptioneEn;
        }

        public void setHandyManPreviousWorkDescriptioneEn (String HandyManPreviousWorkDescriptioneEn)
        {
            this.HandyManPreviousWorkDescriptioneEn = HandyManPreviousWorkDescriptioneEn;
        }

        public String getHandyManPreviousWorkDeleted ()
        {
            return HandyManPreviousWorkDeleted;
        }

        public void setHandyManPreviousWorkDeleted (String HandyManPreviousWorkDeleted)
        {
            this.HandyManPreviousWorkDeleted = HandyManPreviousWorkDeleted;
        }

        public String getHandyManPreviousWorkCreatedDate ()
        {
            return HandyManPreviousWorkCreatedDate;
        }

        public void setHandyManPreviousWorkCreatedDate (String HandyManPreviousWorkCreatedDate)
        {
            this.HandyManPreviousWorkCreatedDate = HandyManPreviousWorkCreatedDate;
        }

        public String getHandyManPreviousWorklId ()
        {
            return HandyManPreviousWorklId;
        }

        public void setHandyManPreviousWorklId (String HandyManPreviousWorklId)
        {
            this.HandyManPreviousWorklId = HandyManPreviousWorklId;
        }

        public String getHandyManPreviousWorkModifiedDate ()
        {
            return HandyManPreviousWorkModifiedDate;
        }

        public void setHandyManPreviousWorkModifiedDate (String HandyManPreviousWorkModifiedDate)
        {
            this.HandyManPreviousWorkModifiedDate = HandyManPreviousWorkModifiedDate;
        }

        public String getHandyManPreviousWorkModifiedBy ()
        {
            return HandyManPreviousWorkModifiedBy;
        }

        public void setHandyManPreviousWorkModifiedBy (String HandyManPreviousWorkModifiedBy)
        {
            this.HandyManPreviousWorkModifiedBy = HandyManPreviousWorkModifiedBy;
        }

        public String getHandyManPreviousWorkTitelAr ()
        {
            return HandyManPreviousWorkTitelAr;
        }

        public void setHandyManPreviousWorkTitelAr (String HandyManPreviousWorkTitelAr)
        {
            this.HandyManPreviousWorkTitelAr = HandyManPreviousWorkTitelAr;
        }

        public String getHandyManPreviousWorkActive ()
        {
            return HandyManPreviousWorkActive;
        }

        public void setHandyManPreviousWorkActive (String HandyManPreviousWorkActive)
        {
            this.HandyManPreviousWorkActive = HandyManPreviousWorkActive;
        }

        public String getHandyManPreviousWorkCreatedBy ()
        {
            return HandyManPreviousWorkCreatedBy;
        }

        public void setHandyManPreviousWorkCreatedBy (String HandyManPreviousWorkCreatedBy)
        {
            this.HandyManPreviousWorkCreatedBy = HandyManPreviousWorkCreatedBy;
        }

        public String getHandyManPreviousWorkDate ()
        {
            return HandyManPreviousWorkDate;
        }

        public void setHandyManPreviousWorkDate (String HandyManPreviousWorkDate)
        {
            this.HandyManPreviousWorkDate = HandyManPreviousWorkDate;
        }

        public String getHandyManPreviousWorkTitelEn ()
        {
            return HandyManPreviousWorkTitelEn;
        }

        public void setHandyManPreviousWorkTitelEn (String HandyManPreviousWorkTitelEn)
        {
            this.HandyManPreviousWorkTitelEn = HandyManPreviousWorkTitelEn;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * entry.
         */
        public List<HandyManPreviousWorkResponseAttachment> getHandyManPreviousWorkAttachments ()
        {
            return HandyManPreviousWorkAttachments;
        }

        public void setHandyManPreviousWorkAttachments (List<HandyManPreviousWorkResponseAttachment> HandyManPreviousWorkAttachments)
        {
            this.HandyManPreviousWorkAttachments = HandyManPreviousWorkAttachments;
        }

        public String getHandyManPreviousWorkDescriptioneAr ()
        {
            return HandyManPreviousWorkDescriptioneAr;
        }

        public void setHandyManPreviousWorkDescriptioneAr (String HandyManPreviousWorkDescriptioneAr)
        {
            this.HandyManPreviousWorkDescriptioneAr = HandyManPreviousWorkDescriptioneAr;
        }

        /**
         * Prints all fourteen entry fields in declaration order. The attachment list appears in
         * the middle through its own toString.
         */
        @Override
        public String toString()
        {
            return "ClassPojo [HandyManId = "+HandyManId+", HandyManPreviousWorkDescriptioneEn = "+HandyManPreviousWorkDescriptioneEn+", HandyManPreviousWorkDeleted = "+HandyManPreviousWorkDeleted+", HandyManPreviousWorkCreatedDate = "+HandyManPreviousWorkCreatedDate+", HandyManPreviousWorklId = "+HandyManPreviousWorklId+", HandyManPreviousWorkModifiedDate = "+HandyManPreviousWorkModifiedDate+", HandyManPreviousWorkModifiedBy = "+HandyManPreviousWorkModifiedBy+", HandyManPreviousWorkTitelAr = "+HandyManPreviousWorkTitelAr+", HandyManPreviousWorkActive = "+HandyManPreviousWorkActive+", HandyManPreviousWorkCreatedBy = "+HandyManPreviousWorkCreatedBy+", HandyManPreviousWorkDate = "+HandyManPreviousWorkDate+", HandyManPreviousWorkTitelEn = "+HandyManPreviousWorkTitelEn+", HandyManPreviousWorkAttachments = "+HandyManPreviousWorkAttachments+", HandyManPreviousWorkDescriptioneAr = "+HandyManPreviousWorkDescriptioneAr+"]";
        }
    }

    /**
     * One attachment of a previous-work entry. Like the entry class, it is a non-static inner
     * class, so constructing one directly needs an enclosing response instance.
     */
    public class HandyManPreviousWorkResponseAttachment {
        private String HandyManPreviousWorkAttachmentTitelAr;

        private String HandyManPreviousWorkAttachmentModifiedDate;

        /**
         * The attachment's own id. It is separate from HandyManPreviousWorklId below, which shares
         * its name with the entry class's id field.
         */
        private String HandyManPreviousWorkAttachmentlId;

        private String HandyManPreviousWorkAttachmentCreatedDate;

        private String HandyManPreviousWorkAttachmentTitelEn;

        /**
         * The Active and Deleted flags here are Strings too, left for callers to interpret.
         */
        private String HandyManPreviousWorkAttachmentActive;

        /**
         * The image value is kept as a String exactly as sent; this class does not load or decode
         * it.
         */
        private String HandyManPreviousWorkAttachmentImage;

        private String HandyManPreviousWorkAttachmentCreatedBy;

        private String HandyManPreviousWorkAttachmentDeleted;

        private String HandyManPreviousWorkAttachmentModifiedBy;

        /**
         * Same name, and so the same JSON key, as the id field of
         * HandyManPreviousWorkResponseData.
         */
        private String HandyManPreviousWorklId;

        public String getHandyManPreviousWorkAttachmentTitelAr ()
        {
            return HandyManPreviousWorkAttachmentTitelAr;
        }

        public void setHandyManPreviousWorkAttachmentTitelAr (String HandyManPreviousWorkAttachmentTitelAr)
        {
            this.HandyManPreviousWorkAttachmentTitelAr = HandyManPreviousWorkAttachmentTitelAr;
        }

        public String getHandyManPreviousWorkAttachmentModifiedDate ()
        {
            return HandyManPreviousWorkAttachmentModifiedDate;
        }

        public void setHandyManPreviousWorkAttachmentModifiedDate (String HandyManPreviousWorkAttachmentModifiedDate)
        {
            this.HandyManPreviousWorkAttachmentModifiedDate = HandyManPreviousWorkAttachmentModifiedDate;
        }

        public String getHandyManPreviousWorkAttachmentlId ()
        {
            return HandyManPreviousWorkAttachmentlId;
        }

        public void setHandyManPreviousWorkAttachmentlId (String HandyManPreviousWorkAttachmentlId)
        {
            this.HandyManPreviousWorkAttachmentlId = HandyManPreviousWorkAttachmentlId;
        }

        public String getHandyManPreviousWorkAttachmentCreatedDate ()
        {
            return HandyManPreviousWorkAttachmentCreatedDate;
        }

        public void setHandyManPreviousWorkAttachmentCreatedDate (String HandyManPreviousWorkAttachmentCreatedDate)
        {
            this.HandyManPreviousWorkAttachmentCreatedDate = HandyManPreviousWorkAttachmentCreatedDate;
        }

        public String getHandyManPreviousWorkAttachmentTitelEn ()
        {
            return HandyManPreviousWorkAttachmentTitelEn;
        }

        public void setHandyManPreviousWorkAttachmentTitelEn (String HandyManPreviousWorkAttachmentTitelEn)
        {
            this.HandyManPreviousWorkAttachmentTitelEn = HandyManPreviousWorkAttachmentTitelEn;
        }

        public String getHandyManPreviousWorkAttachmentActive ()
        {
            return HandyManPreviousWorkAttachmentActive;
        }

        public void setHandyManPreviousWorkAttachmentActive (String HandyManPreviousWorkAttachmentActive)
        {
            this.HandyManPreviousWorkAttachmentActive = HandyManPreviousWorkAttachmentActive;
        }

        public String getHandyManPreviousWorkAttachmentImage ()
        {
            return HandyManPreviousWorkAttachmentImage;
        }

        public void setHandyManPreviousWorkAttachmentImage (String HandyManPreviousWorkAttachmentImage)
        {
            this.HandyManPreviousWorkAttachmentImage = HandyManPreviousWorkAttachmentImage;
        }

        public String getHandyManPreviousWorkAttachmentCreatedBy ()
        {
            return HandyManPreviousWorkAttachmentCreatedBy;
        }

        public void setHandyManPreviousWorkAttachmentCreatedBy (String HandyManPreviousWorkAttachmentCreatedBy)
        {
            this.HandyManPreviousWorkAttachmentCreatedBy = HandyManPreviousWorkAttachmentCreatedBy;
        }

        public String getHandyManPreviousWorkAttachmentDeleted ()
        {
            return HandyManPreviousWorkAttachmentDeleted;
        }

        public void setHandyManPreviousWorkAttachmentDeleted (String HandyManPreviousWorkAttachmentDeleted)
        {
            this.HandyManPreviousWorkAttachmentDeleted = HandyManPreviousWorkAttachmentDeleted;
        }

        public String getHandyManPreviousWorkAttachmentModifiedBy ()
        {
            return HandyManPreviousWorkAttachmentModifiedBy;
        }

        public void setHandyManPreviousWorkAttachmentModifiedBy (String HandyManPreviousWorkAttachmentModifiedBy)
        {
            this.HandyManPreviousWorkAttachmentModifiedBy = HandyManPreviousWorkAttachmentModifiedBy;
        }

        public String getHandyManPreviousWorklId ()
        {
            return HandyManPreviousWorklId;
        }

        public void setHandyManPreviousWorklId (String HandyManPreviousWorklId)
        {
            this.HandyManPreviousWorklId = HandyManPreviousWorklId;
        }

        /**
         * Prints all eleven attachment fields in declaration order, each as null when unset.
         */
        @Override
        public String toString()
        {
            return "ClassPojo [HandyManPreviousWorkAttachmentTitelAr = "+HandyManPreviousWorkAttachmentTitelAr+", HandyManPreviousWorkAttachmentModifiedDate = "+HandyManPreviousWorkAttachmentModifiedDate+", HandyManPreviousWorkAttachmentlId = "+HandyManPreviousWorkAttachmentlId+", HandyManPreviousWorkAttachmentCreatedDate = "+HandyManPreviousWorkAttachmentCreatedDate+", HandyManPreviousWorkAttachmentTitelEn = "+HandyManPreviousWorkAttachmentTitelEn+", HandyManPreviousWorkAttachmentActive = "+HandyManPreviousWorkAttachmentActive+", HandyManPreviousWorkAttachmentImage = "+HandyManPreviousWorkAttachmentImage+", HandyManPreviousWorkAttachmentCreatedBy = "+HandyManPreviousWorkAttachmentCreatedBy+", HandyManPreviousWorkAttachmentDeleted = "+HandyManPreviousWorkAttachmentDeleted+", HandyManPreviousWorkAttachmentModifiedBy = "+HandyManPreviousWorkAttachmentModifiedBy+", HandyManPreviousWorklId = "+HandyManPreviousWorklId+"]";
        }
    }

}
