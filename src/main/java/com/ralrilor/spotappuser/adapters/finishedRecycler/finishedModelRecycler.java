/*
 * Public, mutable record for one finished request: the display strings the finished adapter binds
 * to a row, plus category_ID and Status. The adapter reads the fields directly, and code also
 * serves as the request identifier passed to the rating screen.
 */
package com.ralrilor.spotappuser.adapters.finishedRecycler;

public class finishedModelRecycler {

    /**
     * Status must be non-null because the adapter calls equals on it; date and category_ID are not
     * shown by the adapter.
     */
    public String image, name, date, category_logo, categoryName, Date2, code,
            time_from, time_to, payment_method, category_ID,Status;


    public static final int TEXT_TYPE = 0;


    public finishedModelRecycler(String image, String name, String date,
                                  String category_logo,
                                  String categoryName, String Date2,
                                  String code, String time_from, String time_to,
                                  String payment_method, String category_ID, String Status,
                                  int type
    ) {
        this.image = image;
        this.name = name;
        this.date = date;
        this.category_logo = category_logo;
        this.categoryName = categoryName;
        this.Date2 = Date2;
        this.code = code;
        this.time_from = time_from;
        this.time_to = time_to;
        this.payment_method = payment_method;
        this.category_ID = category_ID;
        this.Status = Status;
    }
}
