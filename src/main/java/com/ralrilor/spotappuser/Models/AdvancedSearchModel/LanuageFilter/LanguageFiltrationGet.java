/*
 * Holds a result code, English and Arabic result messages, and a list of language entries. No
 * constructor is declared, so Java supplies an empty one and every field starts null; getData
 * returns null, not an empty list, until setData is called.
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel.LanuageFilter;

import java.util.List;

public class LanguageFiltrationGet {


    private String resultmessagear;

    private String resultmessageen;

    private List<LanguageFiltrationDataGet> data;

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

    public List<LanguageFiltrationDataGet> getData() {
        return data;
    }

    public void setData(List<LanguageFiltrationDataGet> data) {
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
        // data prints through each entry's toString, which omits the entries' chosen flags.
        return "ClassPojo [resultmessagear = "+resultmessagear+", resultmessageen = "+resultmessageen+", data = "+data+", resultcode = "+resultcode+"]";
    }
}
