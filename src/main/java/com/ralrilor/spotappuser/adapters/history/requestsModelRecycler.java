/*
 * Plain data for one request row, filled through one of two constructors. The first is for dated
 * requests with times and a payment method; the second is for bidding requests with offer and view
 * counts. Fields that a constructor does not set stay null.
 */
package com.ralrilor.spotappuser.adapters.history;

public class requestsModelRecycler {
    /**
     * All values are strings. This includes Status, which the adapter compares with "1" to "5",
     * and numberOfOffers, which it parses with Integer.valueOf.
     */
    public String image, name, date, category_logo, categoryName,
            Date2, code, time_from, time_to, payment_method, job_ID, HandManMobile, Status, numberOfOffers, numberOfView;
    public static final int TEXT_TYPE = 0;
    public int jobRequestType;

    public requestsModelRecycler(String image, String name,
                                 String date, String category_logo,
                                 String category, String Date2, String code,
                                 String time_from, String time_to,
                                 String payment_method, String job_ID,
                                 String status, String handManMobile, int type, int jobRequestType) {
        this.image = image;
        this.name = name;
        this.date = date;
        this.category_logo = category_logo;
        this.categoryName = category;
        this.Date2 = Date2;
        this.code = code;
        this.time_from = time_from;
        this.time_to = time_to;
        this.payment_method = payment_method;
        this.job_ID = job_ID;
        this.HandManMobile = handManMobile;
        this.Status = status;
        this.jobRequestType = jobRequestType;

    }

    /**
     * The view-count argument comes before numberOfOffers, the reverse of the field order, so
     * callers must pass them in this order.
     */
    public requestsModelRecycler(String image, String name,
                                 String category_logo,
                                 String category,String code,
                                 String payment_method, String job_ID, String status, String view, String numberOfOffers, int jobRequestType) {
        this.image = image;
        this.name = name;
        this.category_logo = category_logo;
        this.categoryName = category;
        this.code = code;
        this.payment_method = payment_method;
        this.job_ID = job_ID;
        this.Status = status;
        this.numberOfOffers = numberOfOffers;
        this.numberOfView = view;
        this.jobRequestType = jobRequestType;

    }
}
