/*
 * Holds one payment-method record as thirteen private String fields, each reached through a
 * matching getter and setter pair, plus a toString that prints every field. Nothing is computed,
 * checked or converted: a setter stores the reference it gets and the getter hands it back, so an
 * unset field reads as null. Fields named as dates, flags, priority and ids all stay as text,
 * leaving any parsing to the caller.
 */
package com.ralrilor.spotappuser.Models.currentModel.currentResp;

/**
 * The class carries no serialization annotations, so any name-based mapper that fills it must
 * match these field names exactly, capital first letter included.
 */
public class PaymentMethod {

    private String PaymentMethodCreatedDate;

    private String PaymentMethodModifiedDate;

    private String PaymentMethodImage;

    /**
     * PaymentRequests and JobRequest are single strings rather than lists or nested objects, so
     * any structure inside them stays unparsed at this level.
     */
    private String PaymentRequests;

    private String PaymentMethodNameEn;

    /**
     * Priority is held as text, so ordering by it needs a numeric parse first; comparing the
     * strings directly would put "10" before "9".
     */
    private String PaymentMethodPriority;

    private String PaymentMethodModifiedBy;

    private String PaymentMethodNameAr;

    /**
     * Active and Deleted are separate strings with no rule tying them together; the class accepts
     * any pair of values, including both unset.
     */
    private String PaymentMethodActive;

    private String JobRequest;

    private String PaymentMethodCreatedBy;

    private String PaymentMethodDeleted;

    /**
     * The id is text too, and the class keeps Object's identity-based equals and hashCode, so two
     * instances with the same id are still unequal.
     */
    private String PaymentMethodId;

    public String getPaymentMethodCreatedDate() {
        return PaymentMethodCreatedDate;
    }

    public void setPaymentMethodCreatedDate(String PaymentMethodCreatedDate) {
        this.PaymentMethodCreatedDate = PaymentMethodCreatedDate;
    }

    public String getPaymentMethodModifiedDate() {
        return PaymentMethodModifiedDate;
    }

    public void setPaymentMethodModifiedDate(String PaymentMethodModifiedDate) {
        this.PaymentMethodModifiedDate = PaymentMethodModifiedDate;
    }

    public String getPaymentMethodImage() {
        return PaymentMethodImage;
    }

    public void setPaymentMethodImage(String PaymentMethodImage) {
        this.PaymentMethodImage = PaymentMethodImage;
    }

    public String getPaymentRequests() {
        return PaymentRequests;
    }

    public void setPaymentRequests(String PaymentRequests) {
        this.PaymentRequests = PaymentRequests;
    }

    public String getPaymentMethodNameEn() {
        return PaymentMethodNameEn;
    }

    public void setPaymentMethodNameEn(String PaymentMethodNameEn) {
        this.PaymentMethodNameEn = PaymentMethodNameEn;
    }

    public String getPaymentMethodPriority() {
        return PaymentMethodPriority;
    }

    public void setPaymentMethodPriority(String PaymentMethodPriority) {
        this.PaymentMethodPriority = PaymentMethodPriority;
    }

    public String getPaymentMethodModifiedBy() {
        return PaymentMethodModifiedBy;
    }

    public void setPaymentMethodModifiedBy(String PaymentMethodModifiedBy) {
        this.PaymentMethodModifiedBy = PaymentMethodModifiedBy;
    }

    public String getPaymentMethodNameAr() {
        return PaymentMethodNameAr;
    }

    public void setPaymentMethodNameAr(String PaymentMethodNameAr) {
        this.PaymentMethodNameAr = PaymentMethodNameAr;
    }

    public String getPaymentMethodActive() {
        return PaymentMethodActive;
    }

    public void setPaymentMethodActive(String PaymentMethodActive) {
        this.PaymentMethodActive = PaymentMethodActive;
    }

    public String getJobRequest() {
        return JobRequest;
    }

    public void setJobRequest(String JobRequest) {
        this.JobRequest = JobRequest;
    }

    public String getPaymentMethodCreatedBy() {
        return PaymentMethodCreatedBy;
    }

    public void setPaymentMethodCreatedBy(String PaymentMethodCreatedBy) {
        this.PaymentMethodCreatedBy = PaymentMethodCreatedBy;
    }

    public String getPaymentMethodDeleted() {
        return PaymentMethodDeleted;
    }

    public void setPaymentMethodDeleted(String PaymentMethodDeleted) {
        this.PaymentMethodDeleted = PaymentMethodDeleted;
    }

    public String getPaymentMethodId() {
        return PaymentMethodId;
    }

    public void setPaymentMethodId(String PaymentMethodId) {
        this.PaymentMethodId = PaymentMethodId;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so an unset field appears as the word null; the
        // label is the fixed prefix ClassPojo rather than the class name.
        return "ClassPojo [PaymentMethodCreatedDate = " + PaymentMethodCreatedDate + ", PaymentMethodModifiedDate = " + PaymentMethodModifiedDate + ", PaymentMethodImage = " + PaymentMethodImage + ", PaymentRequests = " + PaymentRequests + ", PaymentMethodNameEn = " + PaymentMethodNameEn + ", PaymentMethodPriority = " + PaymentMethodPriority + ", PaymentMethodModifiedBy = " + PaymentMethodModifiedBy + ", PaymentMethodNameAr = " + PaymentMethodNameAr + ", PaymentMethodActive = " + PaymentMethodActive + ", JobRequest = " + JobRequest + ", PaymentMethodCreatedBy = " + PaymentMethodCreatedBy + ", PaymentMethodDeleted = " + PaymentMethodDeleted + ", PaymentMethodId = " + PaymentMethodId + "]";
    }
}
