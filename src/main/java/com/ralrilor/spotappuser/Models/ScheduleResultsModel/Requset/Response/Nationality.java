/*
 * Carries one nationality in a schedule result as an id plus English and Arabic names, all Strings
 * with plain accessors. The response Data holds it, and its toString appears inside Data's.
 */
package com.ralrilor.spotappuser.Models.ScheduleResultsModel.Requset.Response;

public class Nationality {

    /**
     * A String, and the request Data also keeps NationalityId as a String, so the two compare
     * directly without conversion.
     */
    private String NationalityId;

    private String NationalityNameEn;

    private String NationalityNameAr;

    public String  getNationalityId ()
{
    return NationalityId;
}

    public void setNationalityId(String nationalityId) {
        NationalityId = nationalityId;
    }

    public String  getNationalityNameEn ()
{
    return NationalityNameEn;
}

    public void setNationalityNameEn(String nationalityNameEn) {
        NationalityNameEn = nationalityNameEn;
    }

    public String  getNationalityNameAr ()
{
    return NationalityNameAr;
}

    public void setNationalityNameAr(String nationalityNameAr) {
        NationalityNameAr = nationalityNameAr;
    }

    @Override
public String toString()
{
    return "ClassPojo [NationalityId = "+NationalityId+", NationalityNameEn = "+NationalityNameEn+", NationalityNameAr = "+NationalityNameAr+"]";
}
}
