/*
 * Envelope for a promotion-detail reply: a numeric result code, English and Arabic messages, and
 * one DataPromotion under data, bound by Gson through the @SerializedName keys.
 */
package com.ralrilor.spotappuser.Models.MediaPromotionDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionDetailResponse implements Serializable {
    @Expose
    @SerializedName("resultcode")
    private Integer resultcode;
    @Expose
    @SerializedName("resultmessageen")
    private String resultmessageen;
    @Expose
    @SerializedName("resultmessagear")
    private String resultmessagear;
    /**
     * A single object, not a list; null when the reply omits data, so check it before calling
     * DataPromotion getters.
     */
    @Expose
    @SerializedName("data")
    private DataPromotion data;

    /**
     * Integer, so null when missing; comparing it with == against an int unboxes it and throws on
     * null.
     */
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

    public DataPromotion getData() {
        return data;
    }

    public void setData(DataPromotion data) {
        this.data = data;
    }

}
