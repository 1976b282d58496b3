/*
 * Holds one search result as strings: an ID, image, state, name, nationality, three counters and a
 * rating. The constructor sets every field, and nothing else changes them. Name and Nationality
 * are public; the rest are private with no accessors, so nothing in this class reads them.
 */
package com.ralrilor.spotappuser.adapters;

public class ResultsModelRecycler {
    private String HandymanID;
    private String profile_Img;
    private String state;
    public String Name;
    public String Nationality;

    private String views_number;
    private String recommended_number;
    private String works_done_number;
    private String Rating_number;



    public ResultsModelRecycler(String handymanId,String profile_Img, String state, String name, String nationality, String views_number, String recommended_number, String works_done_number,String Rating_number) {
        this.HandymanID=handymanId;
        this.profile_Img = profile_Img;
        this.state = state;
        Name = name;
        Nationality = nationality;
        this.views_number = views_number;
        this.recommended_number = recommended_number;
        this.works_done_number = works_done_number;
        this.Rating_number=Rating_number;



    }
}
