/*
 * Wraps the category list reply: a result code and messages in two language variants, plus an
 * array of CategoryDataResponse items that Gson parses from the data key by field name.
 */
package com.ralrilor.spotappuser.Models.categoryModel.categoryResponse;

public class CategoryResponse {
    private String resultmessagear;

    private String resultmessageen;

    /**
     * Stays null when the reply has no data key, so check it before reading its length.
     */
    private CategoryDataResponse[] data;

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

    public CategoryDataResponse[] getData ()
    {
        return data;
    }

    public void setData (CategoryDataResponse[] data)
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
        // The array prints through Object.toString, which shows its type and hash rather than its
        // elements.
        return "ClassPojo [resultmessagear = "+resultmessagear+", resultmessageen = "+resultmessageen+", data = "+data+", resultcode = "+resultcode+"]";
    }
}
