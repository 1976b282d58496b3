/*
 * Holds one language entry, the text shown by languageAdapter and its id; the constructor drops
 * viewType.
 */
package com.ralrilor.spotappuser.adapters;

public class languageModelRecycler {

    public String  language_ar;
    public String  languageID;


    /**
     * Model RecyclerView.
     */
    public languageModelRecycler(String lang, String id,int viewType) {

        this.language_ar =  lang;
        this.languageID = id ;
    }
    public static final int TEXT_TYPE = 0;

}
