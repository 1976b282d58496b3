/*
 * Receives the around-me count reply. Gson fills a result code, English and Arabic messages, and a
 * nested data object whose "Count" key gives the number. No setters exist, so the values come from
 * Gson's reflection rather than from calls in code.
 */
package com.ralrilor.spotappuser.Models.ServiceType;

import com.google.gson.annotations.SerializedName;

public class AroundMeCountResponse {

    @SerializedName("resultcode")
    private int resultCode;

    @SerializedName("resultmessageen")
    private String resultMessageEn;

    @SerializedName("resultmessagear")
    private String resultMessageAr;

    @SerializedName("data")
    private AroundMeCountDataResponse aroundMeCountDataResponse;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessageEn() {
        return resultMessageEn;
    }

    public String getResultMessageAr() {
        return resultMessageAr;
    }

    public AroundMeCountDataResponse getAroundMeCountDataResponse() {
        return aroundMeCountDataResponse;
    }

    /**
     * An inner class. If the reply lacks "data", the getter above returns null, and a missing
     * "Count" reads as 0.
     */
    public class AroundMeCountDataResponse {
        @SerializedName("Count")
        private int aroundMeCount;

        public int getAroundMeCount() {
            return aroundMeCount;
        }
    }

}
