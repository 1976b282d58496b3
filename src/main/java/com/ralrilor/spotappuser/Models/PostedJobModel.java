package com.ralrilor.spotappuser.Models;

/**
 * One row of the user's posted jobs, already in the display language.
 */
public class PostedJobModel {
    private String category_logo;
    private String categoryName;
    private String date;
    private String code;
    private String describtion;
    private String jobView;
    private String jobOffers;

    public PostedJobModel(String category_logo, String categoryName, String date, String code, String describtion,
                          String jobView, String jobOffers) {
        this.category_logo = category_logo;
        this.categoryName = categoryName;
        this.date = date;
        this.code = code;
        this.describtion = describtion;
        this.jobView = jobView;
        this.jobOffers = jobOffers;
    }

    public String getCategory_logo() {
        return category_logo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDate() {
        return date;
    }

    public String getCode() {
        return code;
    }

    public String getDescribtion() {
        return describtion;
    }

    public String getJobView() {
        return jobView;
    }

    public String getJobOffers() {
        return jobOffers;
    }
}
