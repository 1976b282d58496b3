/*
 * Request body for accepting a job offer, carrying the address, job request and handyman ids that
 * Gson writes under the keys named in each @SerializedName. The Integer fields start as null, and
 * by default Gson leaves null fields out of the JSON.
 */
package com.ralrilor.spotappuser.Models.acceptJobOfferModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcceptJobOfferDataRequest {

    @SerializedName("AdressId")
    private Integer addressId;
    @SerializedName("JobRequestID")
    @Expose
    private Integer jobRequestID;
    @SerializedName("HandyManId")
    @Expose
    private Integer handyManId;

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public Integer getJobRequestID() {
        return jobRequestID;
    }

    public void setJobRequestID(Integer jobRequestID) {
        this.jobRequestID = jobRequestID;
    }

    public Integer getHandyManId() {
        return handyManId;
    }

    public void setHandyManId(Integer handyManId) {
        this.handyManId = handyManId;
    }

}
