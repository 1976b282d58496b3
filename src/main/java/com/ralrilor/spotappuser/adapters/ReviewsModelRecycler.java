package com.ralrilor.spotappuser.adapters;

/**
 * Holds one review in public fields that the adapter reads directly. The adapter treats a null or
 * empty profile_Img as having no photo.
 */
public class ReviewsModelRecycler {
    public String profile_Img;
    public String Name;
    public String Date;
    public String Description;

    public ReviewsModelRecycler(String profile_Img, String name, String date, String description) {
        this.profile_Img = profile_Img;
        Name = name;
        Date = date;
        Description = description;
    }
}
