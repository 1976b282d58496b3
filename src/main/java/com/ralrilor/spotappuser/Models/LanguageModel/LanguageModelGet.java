/*
 * Wraps a language-list reply: a result code and result messages in Arabic and English, beside a
 * list of LanguageModelDataGet entries. No annotations are present, so a mapper that binds by
 * field name needs the lowercase keys resultmessagear, resultmessageen, data and resultcode.
 */
package com.ralrilor.spotappuser.Models.LanguageModel;

import java.util.List;

public class LanguageModelGet {
    private String resultmessagear;

    private String resultmessageen;

    private List<LanguageModelDataGet> data;

    /**
     * Kept as a String here, so compare it as text, not as a number.
     */
    private String resultcode;


    public String getResultmessagear ()
    {
        return resultmessagear;
    }

    public void setResultmessagear (String resultmessagear)
    {
        this.resultmessagear = resultmessagear;
    }

    public String getResultmessageen ()
    {
        return resultmessageen;
    }

    public void setResultmessageen (String resultmessageen)
    {
        this.resultmessageen = resultmessageen;
    }

    public List<LanguageModelDataGet> getData ()
    {
        return data;
    }

    public void setData (List<LanguageModelDataGet> data)
    {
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
        // Concatenating data calls the list's toString, which in turn calls each entry's own
        // toString.
        return "ClassPojo [resultmessagear = "+resultmessagear+", resultmessageen = "+resultmessageen+", data = "+data+", resultcode = "+resultcode+"]";
    }
}
