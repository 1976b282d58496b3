/*
 * Wraps a reply whose data part is a list of AdvanceSearchDataGet entries, alongside a string
 * result code and a result message in two variants.
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel.AdvanceSearch.Get;

import java.util.List;

public class AdvanceSearchGet {
    private String resultmessagear;

    private String resultmessageen;

    /**
     * Null until setData is called. getData returns this same list object, so changes made through
     * it affect this instance.
     */
    private List<AdvanceSearchDataGet> data;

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

    public List<AdvanceSearchDataGet> getData() {
        return data;
    }

    public void setData(List<AdvanceSearchDataGet> data) {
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
        // The list prints through its own toString, which calls each entry's toString, giving for
        // example [ClassPojo [...], ClassPojo [...]]. A null list prints as null.
        return "ClassPojo [resultmessagear = " + resultmessagear + ", resultmessageen = " + resultmessageen + ", data = " + data + ", resultcode = " + resultcode + "]";
    }
}
