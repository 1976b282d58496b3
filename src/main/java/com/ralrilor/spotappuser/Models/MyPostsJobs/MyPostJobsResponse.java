/*
 * Envelope for the user's posted-jobs reply: a result code, English and Arabic messages, and an
 * array of MyPostedJobDataRequest entries, each bound by Gson from the keys in @SerializedName.
 */
package com.ralrilor.spotappuser.Models.MyPostsJobs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyPostJobsResponse {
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
     * Null rather than an empty array when the data key is absent, so guard loops against null.
     */
    @SerializedName("data")
    @Expose
    private MyPostedJobDataRequest[] data = null;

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
     * Hands back the stored array itself, not a copy.
     */
    public MyPostedJobDataRequest[] getData() {
        return data;
    }

    public void setData(MyPostedJobDataRequest[] data) {
        this.data = data;
    }
}
