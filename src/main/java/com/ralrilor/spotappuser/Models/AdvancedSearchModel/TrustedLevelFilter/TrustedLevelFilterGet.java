/*
 * Holds a result code, English and Arabic result messages, and a list of trusted level entries.
 * With only the implicit no-argument constructor, every field is null until set, so getData
 * returns null, not an empty list, before setData runs.
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel.TrustedLevelFilter;

import java.util.List;

public class TrustedLevelFilterGet {

    private String resultmessagear;

    private String resultmessageen;

    private List<TrustedLevelFiltrationDataGet> data;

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

    public List<TrustedLevelFiltrationDataGet> getData() {
        return data;
    }

    public void setData(List<TrustedLevelFiltrationDataGet> data) {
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
        // The list prints through each entry's toString, giving both names and the id for every
        // entry.
        return "ClassPojo [resultmessagear = "+resultmessagear+", resultmessageen = "+resultmessageen+", data = "+data+", resultcode = "+resultcode+"]";
    }
}
