/*
 * Maps a service reply that wraps a list of job offer entries in a result code and English and
 * Arabic messages, with Gson filling each field from its SerializedName key.
 */
package com.ralrilor.spotappuser.Models.jobOfferModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobOfferResponse {


    @SerializedName("resultcode")
    @Expose
    private Integer resultcode;
    @SerializedName("resultmessageen")
    @Expose
    private String resultmessageen;
    @SerializedName("resultmessagear")
    @Expose
    private String resultmessagear;
    /**
     * Starts as null and stays null when the reply has no data key or a null value, so callers
     * must check before iterating. An empty JSON array yields a zero-length array instead.
     */
    @SerializedName("data")
    @Expose
    private JobOfferDataRequest[] data = null;

    public Integer getResultcode() {
        return resultcode;
    }

    public void setResultcode(Integer resultcode) {
        this.resultcode = resultcode;
    }

    public String getResultmessageen() {
        return resultmessageen;
    }

    public void setResultmessageen(String resultmessageen) {
        this.resultmessageen = resultmessageen;
    }

    public String getResultmessagear() {
        return resultmessagear;
    }

    public void setResultmessagear(String resultmessagear) {
        this.resultmessagear = resultmessagear;
    }

    public JobOfferDataRequest[] getData() {
        return data;
    }

    public void setData(JobOfferDataRequest[] data) {
        this.data = data;
    }
}
