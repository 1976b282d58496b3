/*
 * Describes one handyman in a schedule result. Names in English and Arabic, view, trusted level,
 * image, recommendation, id, rating and work done are Strings, and Nationality and Country from
 * the same package are nested objects. Accessors are plain, and toString builds one line that
 * embeds the nested objects' own toString output.
 */
package com.ralrilor.spotappuser.Models.ScheduleResultsModel.Requset.Response;

public class Data {

    private String HandyManFullNameEn;
    private String workdone;

    private String HandyManFullNameAr;

    private String HandyManView;

    private String HandyManTrustedLevelId;

    private String HandyManImage;

    private String HandyManRecomendation;

    private String HandyManId;

    /**
     * A String, so sorting or averaging ratings needs parsing. A non-numeric value is stored
     * without complaint and only fails when a caller parses it.
     */
    private String RateingValue;

    /**
     * The field is named like its type. Inside this class the bare name Nationality in an
     * expression means the field, which is why getNationality returns it without this.
     */
    private Nationality Nationality;

    /**
     * Either nested object may be null. toString then prints "null" for it instead of failing,
     * because string concatenation converts a null reference that way.
     */
    private Country country;

    public String getHandyManFullNameEn() {
        return HandyManFullNameEn;
    }

    public void setHandyManFullNameEn(String handyManFullNameEn) {
        HandyManFullNameEn = handyManFullNameEn;
    }

    public String getWorkdone() {
        return workdone;
    }

    public void setWorkdone(String workdone) {
        this.workdone = workdone;
    }

    public String  getHandyManFullNameAr ()
{
    return HandyManFullNameAr;
}

    public void setHandyManFullNameAr(String handyManFullNameAr) {
        HandyManFullNameAr = handyManFullNameAr;
    }

    public String  getHandyManView ()
{
    return HandyManView;
}

    public void setHandyManView(String handyManView) {
        HandyManView = handyManView;
    }

    public String  getHandyManTrustedLevelId ()
{
    return HandyManTrustedLevelId;
}

    public void setHandyManTrustedLevelId(String handyManTrustedLevelId) {
        HandyManTrustedLevelId = handyManTrustedLevelId;
    }

    public String  getHandyManImage ()
{
    return HandyManImage;
}

    public void setHandyManImage(String handyManImage) {
        HandyManImage = handyManImage;
    }

    public String  getHandyManRecomendation ()
{
    return HandyManRecomendation;
}

    public void setHandyManRecomendation(String handyManRecomendation) {
        HandyManRecomendation = handyManRecomendation;
    }

    public String  getHandyManId ()
{
    return HandyManId;
}

    public void setHandyManId(String handyManId) {
        HandyManId = handyManId;
    }

    public String  getRateingValue ()
{
    return RateingValue;
}

    public void setRateingValue(String rateingValue) {
        RateingValue = rateingValue;
    }

    public Nationality  getNationality ()
{
    return Nationality;
}

    public void setNationality(Nationality nationality) {
        Nationality = nationality;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    @Override
public String toString()
{
    return "ClassPojo [HandyManFullNameEn = "+HandyManFullNameEn+", workdone = "+workdone+", HandyManFullNameAr = "+HandyManFullNameAr+", HandyManView = "+HandyManView+", HandyManTrustedLevelId = "+HandyManTrustedLevelId+", HandyManImage = "+HandyManImage+", HandyManRecomendation = "+HandyManRecomendation+", HandyManId = "+HandyManId+", RateingValue = "+RateingValue+", Nationality = "+Nationality+", country = "+country+"]";
}
}
