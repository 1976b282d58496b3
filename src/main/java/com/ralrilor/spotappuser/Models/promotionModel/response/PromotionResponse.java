/*
 * Wraps the result of a promotion request: an Integer result code, two message strings and an
 * array of MediaPromotionDataResponse items, each read by Gson from the key named in its
 * annotation. Callers read the code and messages, then get the promotions from getData().
 */
package com.ralrilor.spotappuser.Models.promotionModel.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionResponse {

    /**
     * This result code is an Integer, unlike the String result code in PostJobResponse, so
     * comparisons here use numeric values.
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
    private MediaPromotionDataResponse[] data = null;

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

    /**
     * Returns the stored array itself rather than a copy, so changing its elements changes this
     * response as well.
     */
    public MediaPromotionDataResponse[] getData() {
        return data;
    }

    public void setData(MediaPromotionDataResponse[] data) {
        this.data = data;
    }

}
