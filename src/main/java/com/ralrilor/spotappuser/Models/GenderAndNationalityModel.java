package com.ralrilor.spotappuser.Models;

/**
 * A name shown in the gender or nationality list, with its id.
 */
public class GenderAndNationalityModel {
    private String name;
    private int id;

    public GenderAndNationalityModel(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
