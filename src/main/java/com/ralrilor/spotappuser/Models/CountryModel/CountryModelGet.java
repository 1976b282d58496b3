/*
 * Response envelope for the country list: the result code and Arabic and English messages are
 * strings, plus a list of CountryDataModelGet entries under data, each key taken from the field
 * name.
 */
package com.ralrilor.spotappuser.Models.CountryModel;

import java.util.List;

public class CountryModelGet {

    private String resultmessagear;

    private String resultmessageen;

    /**
     * Stays null if the response has no data key.
     */
    private List<CountryDataModelGet> data;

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

    public List<CountryDataModelGet> getData() {
        return data;
    }

    public void setData(List<CountryDataModelGet> data) {
        this.data = data;
    }

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    @Override
    public String toString() {
        // The list is rendered through each entry's toString, which shows only id, names and
        // image.
        return "ClassPojo [resultmessagear = " + resultmessagear + ", resultmessageen = " + resultmessageen + ", data = " + data + ", resultcode = " + resultcode + "]";
    }
}
