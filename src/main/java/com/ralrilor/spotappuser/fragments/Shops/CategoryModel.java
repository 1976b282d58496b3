package com.ralrilor.spotappuser.fragments.Shops;

public class CategoryModel {
    private String title, image;
    private int id;

    public CategoryModel(String title, String image, int id) {
        this.title = title;
        this.image = image;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getId() {
        return id;
    }
}
