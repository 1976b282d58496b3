/*
 * Maps a service reply that wraps a single job offer detail object in a result code and English
 * and Arabic messages. Gson fills the fields by their SerializedName keys, and callers read the
 * payload through getData.
 */
package com.ralrilor.spotappuser.Models.jobOfferDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobOfferDetailResponse {
    /**
     * Boxed Integer, so it stays null when the key is absent, and unboxing it to int in that case
     * throws NullPointerException.
     */
    @SerializedName("resultcode")
    @Expose
    private Integer resultcode;
    @SerializedName("resultmessageen")
    @Expose
    private String resultmessageen;
    @SerializedName("resultmessagear")
    @Expose
    private String resultmessagear;
    @SerializedName("data")
    @Expose
    private JobOfferDetailsDataRequest data;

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

    public JobOfferDetailsDataRequest getData() {
        return data;
    }

    public void setData(JobOfferDetailsDataRequest data) {
        this.data = data;
    }
}
