/*
 * Holds one job request record as plain strings plus a nested array of log entries, with a getter
 * and setter per field and no constructor, validation or conversion. With no constructor declared,
 * Java's default one leaves every field null until its setter is called. Values that look numeric
 * or temporal, such as the cost, view count, ids and dates, are kept as text, so arithmetic,
 * comparison by value and date handling all happen in callers after parsing. The record is reached
 * through ResponseHandyMan.getData, and its history through getJobRequestLog.
 */
package com.ralrilor.spotappuser.Models.HandyManRequestModel.response;

public class Data
{
    /**
     * User and UserId are separate fields, as are HandyMan and HandyManId and Category and
     * CategoryId, so setting one of a pair leaves the other untouched; nothing here keeps them
     * consistent.
     */
    private String User;

    private String HandyMan;

    private String JobRequestCreatedDate;

    /**
     * A String, so a count must be parsed before it is compared by size; compared as text, "9"
     * sorts after "12".
     */
    private String JobViews;

    /**
     * Kept as text, so arithmetic on the cost needs an explicit parse such as Double.parseDouble,
     * which throws if the value is null or not a number.
     */
    private String JobRequestCost;

    private String CategoryId;

    private String JobRequestCreatedBy;

    private String HoursId;

    private String JobRequestStatusId;

    /**
     * Flag-like values are strings too, so tests must use string equality on the exact text stored
     * rather than boolean logic.
     */
    private String JobRequestActive;

    private String HandyManId;

    /**
     * The only field that is not a String; it may be null when never set, which callers must tell
     * apart from an empty array before looping over it.
     */
    private JobRequestLog[] JobRequestLog;

    private String JobRequestOffer;

    private String RequestTypeID;

    /**
     * Stored apart from PaymentStatus; the two are set independently and nothing checks that they
     * agree.
     */
    private String paymentstatusId;

    private String JobRequestDeleted;

    private String PaymentMethod;

    private String JobRequestStatus;

    private String UserId;

    /**
     * English and Arabic descriptions are separate fields; nothing here chooses between them, so a
     * caller picks one, and either may be null.
     */
    private String JobRequestDescriptionEn;

    private String JobRequestDescriptionAr;

    private String PaymentStatus;

    private String JobRequestAttachment;

    private String PaymentMethodId;

    /**
     * A String here, while HandyManDataRequest holds its JobRequestID as an int, so matching a
     * response to a request needs a conversion such as Integer.toString on the request side.
     */
    private String JobRequestID;

    private String Category;

    private String JobRequestModifiedBy;

    /**
     * Kept in whatever text format it was set with; no parsing or time zone handling happens here,
     * so sorting by this string is chronological only when the format is fixed-width and ordered
     * year first.
     */
    private String JobRequestExecutionDate;

    private String JobRequestReviews;

    private String JobRequestModifiedDate;

    private String PaymentRequestsId;

    public String getUser ()
    {
        return User;
    }

    public void setUser (String User)
    {
        this.User = User;
    }

    public String getHandyMan ()
    {
        return HandyMan;
    }

    public void setHandyMan (String HandyMan)
    {
        this.HandyMan = HandyMan;
    }

    public String getJobRequestCreatedDate ()
    {
        return JobRequestCreatedDate;
    }

    public void setJobRequestCreatedDate (String JobRequestCreatedDate)
    {
        this.JobRequestCreatedDate = JobRequestCreatedDate;
    }

    public String getJobViews ()
    {
        return JobViews;
    }

    public void setJobViews (String JobViews)
    {
        this.JobViews = JobViews;
    }

    public String getJobRequestCost ()
    {
        return JobRequestCost;
    }

    public void setJobRequestCost (String JobRequestCost)
    {
        this.JobRequestCost = JobRequestCost;
    }

    public String getCategoryId ()
    {
        return CategoryId;
    }

    public void setCategoryId (String CategoryId)
    {
        this.CategoryId = CategoryId;
    }

    public String getJobRequestCreatedBy ()
    {
        return JobRequestCreatedBy;
    }

    public void setJobRequestCreatedBy (String JobRequestCreatedBy)
    {
        this.JobRequestCreatedBy = JobRequestCreatedBy;
    }

    public String getHoursId ()
    {
        return HoursId;
    }

    public void setHoursId (String HoursId)
    {
        this.HoursId = HoursId;
    }

    public String getJobRequestStatusId ()
    {
        return JobRequestStatusId;
    }

    public void setJobRequestStatusId (String JobRequestStatusId)
    {
        this.JobRequestStatusId = JobRequestStatusId;
    }

    public String getJobRequestActive ()
    {
        return JobRequestActive;
    }

    public void setJobRequestActive (String JobRequestActive)
    {
        this.JobRequestActive = JobRequestActive;
    }

    public String getHandyManId ()
    {
        return HandyManId;
    }

    public void setHandyManId (String HandyManId)
    {
        this.HandyManId = HandyManId;
    }

    /**
     * Returns the stored array itself, not a copy, so changing an element through the result
     * changes this record; the fully qualified type names the class in this package, not the field
     * of the same name.
     */
    public com.ralrilor.spotappuser.Models.HandyManRequestModel.response.JobRequestLog[] getJobRequestLog ()
    {
        return JobRequestLog;
    }

    /**
     * Keeps the passed array reference, so later changes the caller makes to that array show up in
     * this record.
     */
    public void setJobRequestLog (com.ralrilor.spotappuser.Models.HandyManRequestModel.response.JobRequestLog[] JobRequestLog)
    {
        this.JobRequestLog = JobRequestLog;
    }

    public String getJobRequestOffer ()
    {
        return JobRequestOffer;
    }

    public void setJobRequestOffer (String JobRequestOffer)
    {
        this.JobRequestOffer = JobRequestOffer;
    }

    public String getRequestTypeID ()
    {
        return RequestTypeID;
    }

    public void setRequestTypeID (String RequestTypeID)
    {
        this.RequestTypeID = RequestTypeID;
    }

    public String getPaymentstatusId ()
    {
        return paymentstatusId;
    }

    public void setPaymentstatusId (String paymentstatusId)
    {
        this.paymentstatusId = paymentstatusId;
    }

    public String getJobRequestDeleted ()
    {
        return JobRequestDeleted;
    }

    public void setJobRequestDeleted (String JobRequestDeleted)
    {
        this.JobRequestDeleted = JobRequestDeleted;
    }

    public String getPaymentMethod ()
    {
        return PaymentMethod;
    }

    public void setPaymentMethod (String PaymentMethod)
    {
        this.PaymentMethod = PaymentMethod;
    }

    public String getJobRequestStatus ()
    {
        return JobRequestStatus;
    }

    public void setJobRequestStatus (String JobRequestStatus)
    {
        this.JobRequestStatus = JobRequestStatus;
    }

    public String getUserId ()
    {
        return UserId;
    }

    public void setUserId (String UserId)
    {
        this.UserId = UserId;
    }

    public String getJobRequestDescriptionEn ()
    {
        return JobRequestDescriptionEn;
    }

    public void setJobRequestDescriptionEn (String JobRequestDescriptionEn)
    {
        this.JobRequestDescriptionEn = JobRequestDescriptionEn;
    }

    public String getJobRequestDescriptionAr ()
    {
        return JobRequestDescriptionAr;
    }

    public void setJobRequestDescriptionAr (String JobRequestDescriptionAr)
    {
        this.JobRequestDescriptionAr = JobRequestDescriptionAr;
    }

    public String getPaymentStatus ()
    {
        return PaymentStatus;
    }

    public void setPaymentStatus (String PaymentStatus)
    {
        this.PaymentStatus = PaymentStatus;
    }

    public String getJobRequestAttachment ()
    {
        return JobRequestAttachment;
    }

    public void setJobRequestAttachment (String JobRequestAttachment)
    {
        this.JobRequestAttachment = JobRequestAttachment;
    }

    public String getPaymentMethodId ()
    {
        return PaymentMethodId;
    }

    public void setPaymentMethodId (String PaymentMethodId)
    {
        this.PaymentMethodId = PaymentMethodId;
    }

    public String getJobRequestID ()
    {
        return JobRequestID;
    }

    public void setJobRequestID (String JobRequestID)
    {
        this.JobRequestID = JobRequestID;
    }

    public String getCategory ()
    {
        return Category;
    }

    public void setCategory (String Category)
    {
        this.Category = Category;
    }

    public String getJobRequestModifiedBy ()
    {
        return JobRequestModifiedBy;
    }

    public void setJobRequestModifiedBy (String JobRequestModifiedBy)
    {
        this.JobRequestModifiedBy = JobRequestModifiedBy;
    }

    public String getJobRequestExecutionDate ()
    {
        return JobRequestExecutionDate;
    }

    public void setJobRequestExecutionDate (String JobRequestExecutionDate)
    {
        this.JobRequestExecutionDate = JobRequestExecutionDate;
    }

    public String getJobRequestReviews ()
    {
        return JobRequestReviews;
    }

    public void setJobRequestReviews (String JobRequestReviews)
    {
        this.JobRequestReviews = JobRequestReviews;
    }

    public String getJobRequestModifiedDate ()
    {
        return JobRequestModifiedDate;
    }

    public void setJobRequestModifiedDate (String JobRequestModifiedDate)
    {
        this.JobRequestModifiedDate = JobRequestModifiedDate;
    }

    public String getPaymentRequestsId ()
    {
        return PaymentRequestsId;
    }

    public void setPaymentRequestsId (String PaymentRequestsId)
    {
        this.PaymentRequestsId = PaymentRequestsId;
    }




    /**
     * Builds one line from all 31 fields, printing null ones as "null"; the log array prints as
     * Java's default array text (type and hash code) rather than its entries, so inspecting logs
     * needs Arrays.toString or a loop.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [User = "+User+", HandyMan = "+HandyMan+", JobRequestCreatedDate = "+JobRequestCreatedDate+", JobViews = "+JobViews+", JobRequestCost = "+JobRequestCost+", CategoryId = "+CategoryId+", JobRequestCreatedBy = "+JobRequestCreatedBy+", HoursId = "+HoursId+", JobRequestStatusId = "+JobRequestStatusId+", JobRequestActive = "+JobRequestActive+", HandyManId = "+HandyManId+", JobRequestLog = "+JobRequestLog+", JobRequestOffer = "+JobRequestOffer+", RequestTypeID = "+RequestTypeID+", paymentstatusId = "+paymentstatusId+", JobRequestDeleted = "+JobRequestDeleted+", PaymentMethod = "+PaymentMethod+", JobRequestStatus = "+JobRequestStatus+", UserId = "+UserId+", JobRequestDescriptionEn = "+JobRequestDescriptionEn+", JobRequestDescriptionAr = "+JobRequestDescriptionAr+", PaymentStatus = "+PaymentStatus+", JobRequestAttachment = "+JobRequestAttachment+", PaymentMethodId = "+PaymentMethodId+", JobRequestID = "+JobRequestID+", Category = "+Category+", JobRequestModifiedBy = "+JobRequestModifiedBy+", JobRequestExecutionDate = "+JobRequestExecutionDate+", JobRequestReviews = "+JobRequestReviews+", JobRequestModifiedDate = "+JobRequestModifiedDate+", PaymentRequestsId = "+PaymentRequestsId+"]";
    }
}
