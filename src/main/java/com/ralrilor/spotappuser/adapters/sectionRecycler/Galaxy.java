package com.ralrilor.spotappuser.adapters.sectionRecycler;

/**
 * One request shown by GalaxyCell.
 */
public class Galaxy {
    private String image;
    private String name;
    private String date;
    private String description;
    private String date2;
    private String code;
    private String time_from;
    private String time_to;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getDate2() {
        return date2;
    }

    public String getCode() {
        return code;
    }

    public String getTime_from() {
        return time_from;
    }

    public String getTime_to() {
        return time_to;
    }
}
