/*
 * Read-only name, id and optional image for one searchable item; the values come only through the
 * two constructors.
 */
package com.ralrilor.spotappuser.Models;

public class SearchableModel {

    private String searchableName;
    private int searchableId;
    private String searchableImage;

    /**
     * Takes the image before the id, unlike the field order.
     */
    public SearchableModel(String searchableName, String searchableImage, int searchableId) {
        this.searchableName = searchableName;
        this.searchableImage = searchableImage;
        this.searchableId = searchableId;
    }

    /**
     * Leaves searchableImage unset, so getSearchableImage returns null for items built this way.
     */
    public SearchableModel(String searchableName, int searchableId) {
        this.searchableName = searchableName;
        this.searchableId = searchableId;
    }


    public String getSearchableName() {
        return searchableName;
    }

    public int getSearchableId() {
        return searchableId;
    }

    public String getSearchableImage() {
        return searchableImage;
    }

}
