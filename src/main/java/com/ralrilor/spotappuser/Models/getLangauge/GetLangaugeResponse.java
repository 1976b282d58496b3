/*
 * Receives a reply made of a numeric result code, two result message strings and an array of Data
 * entries, each filled by Gson from the key named in its @SerializedName.
 */
package com.ralrilor.spotappuser.Models.getLangauge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLangaugeResponse {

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
     * The array starts as null and stays null when the reply has no data key, so callers must
     * check it before reading its length or iterating.
     */
    @SerializedName("data")
    @Expose
    private Data[] data = null;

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

    public Data[] getData() {
        return data;
    }

    public void setData(Data[] data) {
        this.data = data;
    }
}
