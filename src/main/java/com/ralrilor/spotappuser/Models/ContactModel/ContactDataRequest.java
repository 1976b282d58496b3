/*
 * Request body for a contact message carrying a user id, mobile, email, subject and message body,
 * all strings filled through setters. Gson's default naming takes each key from the field name as
 * spelled, so renaming a field changes what the server receives.
 */
package com.ralrilor.spotappuser.Models.ContactModel;

public class ContactDataRequest {

    /**
     * Every field starts null, and Gson's default settings leave null fields out of the written
     * JSON, so unset values are not sent.
     */
    private String massageBody;

    private String Subject;

    private String Mobile;

    private String UserId;

    private String Emial;

    public String getMassageBody ()
    {
        return massageBody;
    }

    public void setMassageBody (String massageBody)
    {
        this.massageBody = massageBody;
    }

    public String getSubject ()
    {
        return Subject;
    }

    public void setSubject (String Subject)
    {
        this.Subject = Subject;
    }

    public String getMobile ()
    {
        return Mobile;
    }

    public void setMobile (String Mobile)
    {
        this.Mobile = Mobile;
    }

    public String getUserId ()
    {
        return UserId;
    }

    public void setUserId (String UserId)
    {
        this.UserId = UserId;
    }

    public String getEmial ()
    {
        return Emial;
    }

    public void setEmial (String Emial)
    {
        this.Emial = Emial;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [massageBody = "+massageBody+", Subject = "+Subject+", Mobile = "+Mobile+", UserId = "+UserId+", Emial = "+Emial+"]";
    }}
