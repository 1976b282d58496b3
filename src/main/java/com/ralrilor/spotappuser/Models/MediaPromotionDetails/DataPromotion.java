/*
 * Maps the detail of one media promotion from JSON: ids for category, country and promotion, image
 * and logo paths, Arabic and English names and descriptions, social and website links, a list of
 * image strings and an array of nested Address records. Each @SerializedName string is the JSON
 * key Gson binds to that field. A field can be renamed freely, but the key must match the reply
 * exactly, odd spellings included. @Expose only matters when Gson is built to exclude unannotated
 * fields. Implementing Serializable lets the whole object, addresses included, go through Java
 * serialization.
 */
package com.ralrilor.spotappuser.Models.MediaPromotionDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataPromotion implements Serializable {
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("CountryId")
    @Expose
    private Integer countryId;
    @SerializedName("MediaPromotionId")
    @Expose
    private Integer mediaPromotionId;
    @SerializedName("MediaPromotionImage")
    @Expose
    private String mediaPromotionImage;
    /**
     * A Boolean wrapper, so it is null when the key is missing; unboxing it into a boolean then
     * throws a NullPointerException.
     */
    @SerializedName("MediaPromotionIsFullWidth")
    @Expose
    private Boolean mediaPromotionIsFullWidth;
    @SerializedName("MediaPromotionLogo")
    @Expose
    private String mediaPromotionLogo;
    @SerializedName("MediaPromotionNameAr")
    @Expose
    private String mediaPromotionNameAr;
    @SerializedName("MediaPromotionNameEn")
    @Expose
    private String mediaPromotionNameEn;
    /**
     * The key keeps the spelling Discription, and correcting it here would stop the value from
     * binding; the same holds for the English key below.
     */
    @SerializedName("MediaPromotionDiscriptionAr")
    @Expose
    private String mediaPromotionDiscriptionAr;
    @SerializedName("MediaPromotionDiscriptionEn")
    @Expose
    private String mediaPromotionDiscriptionEn;
    @SerializedName("twitter")
    @Expose
    private String twitter;
    @SerializedName("youtube")
    @Expose
    private String youtube;
    @SerializedName("snapchat")
    @Expose
    private String snapchat;
    @SerializedName("MediaPromotionWebsiteURL")
    @Expose
    private String mediaPromotionWebsiteURL;
    /**
     * Key spelled instgram, matched exactly as written.
     */
    @SerializedName("instgram")
    @Expose
    private String instgram;
    @SerializedName("facebook")
    @Expose
    private String facebook;
    /**
     * Stays null when the reply has no Addresses key, so check it before iterating; note that this
     * is an array while images is a List.
     */
    @SerializedName("Addresses")
    @Expose
    private Address[] addresses = null;
    /**
     * Null when the Images key is absent; otherwise holds the image strings in the order the reply
     * lists them.
     */
    @SerializedName("Images")
    @Expose
    private List<String> images = null;

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public Integer getMediaPromotionId() {
        return mediaPromotionId;
    }

    public void setMediaPromotionId(Integer mediaPromotionId) {
        this.mediaPromotionId = mediaPromotionId;
    }

    public String getMediaPromotionImage() {
        return mediaPromotionImage;
    }

    public void setMediaPromotionImage(String mediaPromotionImage) {
        this.mediaPromotionImage = mediaPromotionImage;
    }

    /**
     * May return null, so test it before using it in a condition.
     */
    public Boolean getMediaPromotionIsFullWidth() {
        return mediaPromotionIsFullWidth;
    }

    public void setMediaPromotionIsFullWidth(Boolean mediaPromotionIsFullWidth) {
        this.mediaPromotionIsFullWidth = mediaPromotionIsFullWidth;
    }

    public String getMediaPromotionLogo() {
        return mediaPromotionLogo;
    }

    public void setMediaPromotionLogo(String mediaPromotionLogo) {
        this.mediaPromotionLogo = mediaPromotionLogo;
    }

    public String getMediaPromotionNameAr() {
        return mediaPromotionNameAr;
    }

    public void setMediaPromotionNameAr(String mediaPromotionNameAr) {
        this.mediaPromotionNameAr = mediaPromotionNameAr;
    }

    public String getMediaPromotionNameEn() {
        return mediaPromotionNameEn;
    }

    public void setMediaPromotionNameEn(String mediaPromotionNameEn) {
        this.mediaPromotionNameEn = mediaPromotionNameEn;
    }

    public String getMediaPromotionDiscriptionAr() {
        return mediaPromotionDiscriptionAr;
    }

    public void setMediaPromotionDiscriptionAr(String mediaPromotionDiscriptionAr) {
        this.mediaPromotionDiscriptionAr = mediaPromotionDiscriptionAr;
    }

    public String getMediaPromotionDiscriptionEn() {
        return mediaPromotionDiscriptionEn;
    }

    public void setMediaPromotionDiscriptionEn(String mediaPromotionDiscriptionEn) {
        this.mediaPromotionDiscriptionEn = mediaPromotionDiscriptionEn;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public String getSnapchat() {
        return snapchat;
    }

    public void setSnapchat(String snapchat) {
        this.snapchat = snapchat;
    }

    public String getMediaPromotionWebsiteURL() {
        return mediaPromotionWebsiteURL;
    }

    public void setMediaPromotionWebsiteURL(String mediaPromotionWebsiteURL) {
        this.mediaPromotionWebsiteURL = mediaPromotionWebsiteURL;
    }

    public String getInstgram() {
        return instgram;
    }

    public void setInstgram(String instgram) {
        this.instgram = instgram;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object.
     */
    public Address[] getAddresses() {
        return addresses;
    }

    public void setAddresses(Address[] addresses) {
        this.addresses = addresses;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing DataPromotion,
     * and serializing an Address also writes that DataPromotion.
     */
    public class Address implements Serializable {
        /**
         * The keys AdressId and OhterInformation are spelled as the JSON sends them and must stay
         * so.
         */
        @SerializedName("AdressId")
        @Expose
        private Integer adressId;
        /**
         * Typed Object, so Gson fills it with whatever the JSON holds: a String for text, a Double
         * for a number, a map for an object, or null. Check the type before casting. Street, phone
         * and other information work the same way.
         */
        @SerializedName("AddressName")
        @Expose
        private Object addressName;
        /**
         * Coordinates arrive as text and must be parsed before use as numbers; for example,
         * Double.parseDouble on "24.7" gives 24.7, and non-numeric text throws a
         * NumberFormatException.
         */
        @SerializedName("Latitude")
        @Expose
        private String latitude;
        @SerializedName("Longitude")
        @Expose
        private String longitude;
        @SerializedName("Street")
        @Expose
        private Object street;
        @SerializedName("Phone")
        @Expose
        private Object phone;
        @SerializedName("OhterInformation")
        @Expose
        private Object ohterInformation;

        public Integer getAdressId() {
            return adressId;
        }

        public void setAdressId(Integer adressId) {
            this.adressId = adressId;
        }

        /**
         * Returns the raw Object Gson produced; callers decide how to render it.
         */
        public Object getAddressName() {
            return addressName;
        }

        public void setAddressName(Object addressName) {
            this.addressName = addressName;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public Object getStreet() {
            return street;
        }

        public void setStreet(Object street) {
            this.street = street;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getOhterInformation() {
            return ohterInformation;
        }

        public void setOhterInformation(Object ohterInformation) {
            this.ohterInformation = ohterInformation;
        }
    }

}
