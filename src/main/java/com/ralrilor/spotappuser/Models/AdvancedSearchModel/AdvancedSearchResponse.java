/*
 * Response envelope read by Gson, holding an Integer result code, two message variants and an
 * array of the response-side Data type from ScheduleResultsModel. That type differs from the Data
 * used in AdvancedSearchRequest.
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel;

import com.google.gson.annotations.Expose;
import com.ralrilor.spotappuser.Models.ScheduleResultsModel.Requset.Response.Data;
import com.google.gson.annotations.SerializedName;

public class AdvancedSearchResponse {
    @SerializedName("resultmessagear")
    @Expose
    private String resultmessagear;
    /**
     * Integer rather than int, so a reply without resultcode leaves it null, and unboxing that
     * null throws a NullPointerException.
     */
    @SerializedName("resultcode")
    @Expose
    private Integer resultcode;
    @SerializedName("resultmessageen")
    @Expose
    private String resultmessageen;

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

    @SerializedName("data")
    @Expose
    private Data[] data = null;

    public Data[] getData() {
        return data;
    }

    public void setData(Data[] data) {
        this.data = data;
    }
}
