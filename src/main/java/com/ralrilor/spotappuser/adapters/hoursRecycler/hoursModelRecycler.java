/*
 * Holds one hour slot's start and end text, separator, id and a Button that the adapter makes
 * opaque when the slot is tapped.
 */
package com.ralrilor.spotappuser.adapters.hoursRecycler;

import android.widget.Button;

public class hoursModelRecycler {
  public static final int TEXT_TYPE = 0;

  public   String dash, txt_from, txt_To,hours_id;
    public Button next;

    /**
     * The type argument is not stored.
     */
    public hoursModelRecycler(String txt_from, String txt_To, String dash, String hours_id, Button next, int type) {

        this.dash = dash;
        this.txt_from = txt_from;
        this.txt_To = txt_To;
        this.hours_id = hours_id;
        this.next = next;


    }



}
