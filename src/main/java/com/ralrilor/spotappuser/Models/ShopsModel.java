/*
 * Holds one shop's display data as nine strings: photo and logo, English and Arabic name and
 * description, and a category logo with English and Arabic category names. The constructor fills
 * every field at once. The public fields and their matching getters and setters then read and
 * replace the values one by one.
 */
package com.ralrilor.spotappuser.Models;

public class ShopsModel {

    /**
     * All nine parameters are String and positional, so callers must keep the order photo, logo,
     * nameEn, nameAr, descriptionEn, descriptionAr, categoryLogo, categoryNameEn, categoryNameAr.
     * Swapping any two still compiles.
     */
    public ShopsModel(String shopPhoto, String shopLogo, String shopNameEn, String shopNameAr, String shopDescriptionEn, String shopDescriptionAr, String categoryLogo, String categoryNameEn, String categoryNameAr) {
        this.shopPhoto = shopPhoto;
        this.shopLogo = shopLogo;
        this.shopNameEn = shopNameEn;
        this.shopNameAr = shopNameAr;
        this.shopDescriptionEn = shopDescriptionEn;
        this.shopDescriptionAr = shopDescriptionAr;
        this.categoryLogo = categoryLogo;
        this.categoryNameEn = categoryNameEn;
        this.categoryNameAr = categoryNameAr;
    }

    /**
     * Declared after the constructor, which Java allows; because they are public, they can be
     * written directly, bypassing the setters.
     */
    public String shopPhoto;
    public String shopLogo;
    public String shopNameEn;
    public String shopNameAr;
    public String shopDescriptionEn;
    public String shopDescriptionAr;
    public String categoryLogo;
    public String categoryNameEn;
    public String categoryNameAr;


    /**
     * Returns the stored string as it is; nothing here supplies a default when the value is null.
     */
    public String getShopPhoto() {
        return shopPhoto;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopNameEn() {
        return shopNameEn;
    }

    public void setShopNameEn(String shopNameEn) {
        this.shopNameEn = shopNameEn;
    }

    public String getShopNameAr() {
        return shopNameAr;
    }

    public void setShopNameAr(String shopNameAr) {
        this.shopNameAr = shopNameAr;
    }

    public String getShopDescriptionEn() {
        return shopDescriptionEn;
    }

    public void setShopDescriptionEn(String shopDescriptionEn) {
        this.shopDescriptionEn = shopDescriptionEn;
    }

    public String getShopDescriptionAr() {
        return shopDescriptionAr;
    }

    public void setShopDescriptionAr(String shopDescriptionAr) {
        this.shopDescriptionAr = shopDescriptionAr;
    }

    public String getCategoryLogo() {
        return categoryLogo;
    }

    public void setCategoryLogo(String categoryLogo) {
        this.categoryLogo = categoryLogo;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public String getCategoryNameAr() {
        return categoryNameAr;
    }

    public void setCategoryNameAr(String categoryNameAr) {
        this.categoryNameAr = categoryNameAr;
    }


}
