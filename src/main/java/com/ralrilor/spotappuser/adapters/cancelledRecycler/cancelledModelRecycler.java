/*
 * Public, mutable record for one cancelled request, holding the display strings the cancelled
 * adapter binds to a row plus job_ID and Status. The adapter reads the fields directly, with no
 * getters.
 */
package com.ralrilor.spotappuser.adapters.cancelledRecycler;

public class cancelledModelRecycler {

    /**
     * The adapter calls equals on Status against "1", "2" and "3", so Status must be non-null;
     * date and job_ID are not shown by the adapter.
     */
    public String image, name, date, category_logo, categoryName, Date2, code, time_from, time_to, payment_method, job_ID,Status;
    public static final int TEXT_TYPE = 0;


    public cancelledModelRecycler(String image, String name, String date,
                                  String category_logo,
                                  String categoryName, String Date2,
                                  String code, String time_from, String time_to,
                                  String payment_method, String job_ID, String Status,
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
        this.job_ID = job_ID;
        this.Status = Status;
    }
}
