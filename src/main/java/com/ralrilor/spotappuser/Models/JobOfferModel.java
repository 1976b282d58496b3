/*
 * Holds one offer as six strings (photo, name, rating, cost, date and code), all set together by
 * the single constructor.
 */
package com.ralrilor.spotappuser.Models;

public class JobOfferModel {

    /**
     * The fields are public, so callers may write them directly as well as through the setters,
     * and both paths change the same state.
     */
    public String handyMan_photo;
    public String handyManName;
    public String ratingValue;
    public String cost;
    public String date;
    public String code;

    /**
     * The arguments are positional and all String, so swapping two of them, such as cost and date,
     * still compiles and stores each value in the other's field.
     */
    public JobOfferModel(String handyMan_photo, String handyManName, String ratingValue, String cost, String date,String code) {
        this.handyMan_photo = handyMan_photo;
        this.handyManName = handyManName;
        this.ratingValue = ratingValue;
        this.cost = cost;
        this.date = date;
        this.code = code;
    }

    public String getHandyMan_photo() {
        return handyMan_photo;
    }

    public void setHandyMan_photo(String handyMan_photo) {
        this.handyMan_photo = handyMan_photo;
    }

    public String getHandyManName() {
        return handyManName;
    }

    public void setHandyManName(String handyManName) {
        this.handyManName = handyManName;
    }

    public String getRatingValue() {
        return ratingValue;
    }

    public void setRatingValue(String ratingValue) {
        this.ratingValue = ratingValue;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


}
