package com.ralrilor.spotappuser.adapters.daysRecycler;

import android.widget.Button;

/**
 * One day in the picker. next is the button the days adapter makes opaque when this day is tapped
 * and common.selectedHour is set.
 */
public class daysModelRecycler {

    public String ID, name_of_day, date;
    public static final int TEXT_TYPE = 0;
    public Button next;


    public daysModelRecycler(String name_of_day, String date,
                             String ID, Button next,
                             int type
    ) {
        this.ID = ID;
        this.name_of_day = name_of_day;
        this.date = date;
        this.next = next;
    }
}
