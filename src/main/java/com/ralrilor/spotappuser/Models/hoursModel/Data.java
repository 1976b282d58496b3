/*
 * Holds one hours record as four text values: a start hour, an end hour, an id and an active flag.
 * Each is read and written through its own getter and setter with no checks, so any of them may be
 * null.
 */
package com.ralrilor.spotappuser.Models.hoursModel;

public class Data {
    private String HoursActive;

    private String ToHour;

    private String HoursId;

    private String FromHour;

    public String getHoursActive ()
    {
        return HoursActive;
    }

    public void setHoursActive (String HoursActive)
    {
        this.HoursActive = HoursActive;
    }

    public String getToHour ()
    {
        return ToHour;
    }

    public void setToHour (String ToHour)
    {
        this.ToHour = ToHour;
    }

    public String getHoursId ()
    {
        return HoursId;
    }

    public void setHoursId (String HoursId)
    {
        this.HoursId = HoursId;
    }

    public String getFromHour ()
    {
        return FromHour;
    }

    public void setFromHour (String FromHour)
    {
        this.FromHour = FromHour;
    }

    /**
     * Lists all four fields by name for logging, and null fields print as the word null.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [HoursActive = "+HoursActive+", ToHour = "+ToHour+", HoursId = "+HoursId+", FromHour = "+FromHour+"]";
    }
}
