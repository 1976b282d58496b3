/*
 * Holds a FromHour and ToHour pair as strings with getters, setters and a toString; nothing checks
 * that FromHour comes before ToHour or that either is set.
 */
package com.ralrilor.spotappuser.Models.currentModel.currentResp;

public class Time {

    private String ToHour;

    private String FromHour;

    public String getToHour() {
        return ToHour;
    }

    public void setToHour(String ToHour) {
        this.ToHour = ToHour;
    }

    public String getFromHour() {
        return FromHour;
    }

    public void setFromHour(String FromHour) {
        this.FromHour = FromHour;
    }

    @Override
    public String toString() {
        return "ClassPojo [ToHour = " + ToHour + ", FromHour = " + FromHour + "]";
    }
}
