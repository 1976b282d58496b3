/*
 * Holds a result code, English and Arabic result messages and a list of nationality entries. Only
 * the implicit no-argument constructor exists, so each field is null until its setter is called;
 * resultcode is a string, so any check against it is a text comparison.
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel.NationalityFilter.Get;

import java.util.List;

public class NationalityFilterGet {

    private String resultmessagear;

    private String resultmessageen;

    private List<NationalityDataFiltrationGet> data;

    private String resultcode;

    public String getResultmessagear() {
        return resultmessagear;
    }

    public void setResultmessagear(String resultmessagear) {
        this.resultmessagear = resultmessagear;
    }

    public String getResultmessageen() {
        return resultmessageen;
    }

    public void setResultmessageen(String resultmessageen) {
        this.resultmessageen = resultmessageen;
    }

    public List<NationalityDataFiltrationGet> getData() {
        return data;
    }

    public void setData(List<NationalityDataFiltrationGet> data) {
        this.data = data;
    }

    public String getResultcode ()
    {
        return resultcode;
    }

    public void setResultcode (String resultcode)
    {
        this.resultcode = resultcode;
    }

    @Override
    public String toString()
    {
        // Each list entry prints via its own toString, which leaves out the chosen flag.
        return "ClassPojo [resultmessagear = "+resultmessagear+", resultmessageen = "+resultmessageen+", data = "+data+", resultcode = "+resultcode+"]";
    }
}
