package com.ralrilor.spotappuser.fragments.Shops;

public class DropDownModel {
    private String itemName;
    private int itemId;

    public DropDownModel(String itemName, int itemId) {
        this.itemName = itemName;
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemId() {
        return itemId;
    }
}
