/*
 * Holds the details of one media promotion (id, name, description, image and logo URLs, social
 * links, phone, web address and a list of locations) so it can be passed between Android
 * components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR is what Parcel and Bundle use to rebuild an instance.
 * Apart from the two constructors, the getters are the only way to reach the fields.
 */
package com.ralrilor.spotappuser.fragments.Details;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DetailsModel implements Parcelable {
    private int mediaPromotionId;
    private String mediaPromotionName, mediaPromotionDescription, mediaPromotionImage, mediaPromotionLogo, faceBook, instagram, twitter, snapChat, phone, web;
    /**
     * Starts as an empty list, so an instance made with the no-argument constructor returns a
     * non-null list from getLocationList.
     */
    private ArrayList<LocationModel> locationList=new ArrayList<>();



    public DetailsModel() {
    }

    public DetailsModel(int mediaPromotionId, String mediaPromotionName, String mediaPromotionDescription, String mediaPromotionImage, String mediaPromotionLogo, String faceBook, String instagram, String twitter, String snapChat, String phone, String web, ArrayList<LocationModel> locationList) {
        this.mediaPromotionId = mediaPromotionId;
        this.mediaPromotionName = mediaPromotionName;
        this.mediaPromotionDescription = mediaPromotionDescription;
        this.mediaPromotionImage = mediaPromotionImage;
        this.mediaPromotionLogo = mediaPromotionLogo;
        this.faceBook = faceBook;
        this.instagram = instagram;
        this.twitter = twitter;
        this.snapChat = snapChat;
        this.phone = phone;
        this.web = web;
        this.locationList = locationList;
    }

    public int getMediaPromotionId() {
        return mediaPromotionId;
    }

    public String getMediaPromotionName() {
        return mediaPromotionName;
    }

    public String getMediaPromotionDescription() {
        return mediaPromotionDescription;
    }

    public String getMediaPromotionImage() {
        return mediaPromotionImage;
    }

    public String getMediaPromotionLogo() {
        return mediaPromotionLogo;
    }

    public String getFaceBook() {
        return faceBook;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getSnapChat() {
        return snapChat;
    }

    public String getPhone() {
        return phone;
    }

    public String getWeb() {
        return web;
    }

    public ArrayList<LocationModel> getLocationList() {
        return locationList;
    }

    /**********************************Parcel********************************/
    protected DetailsModel(Parcel in) {
        // The read order must match writeToParcel field for field. Reordering or adding a field on
        // only one side shifts every later value into the wrong field. A null string written by
        // writeString comes back as null from readString.
        mediaPromotionId = in.readInt();
        mediaPromotionName = in.readString();
        mediaPromotionDescription = in.readString();
        mediaPromotionImage = in.readString();
        mediaPromotionLogo = in.readString();
        faceBook = in.readString();
        instagram = in.readString();
        twitter = in.readString();
        snapChat = in.readString();
        phone = in.readString();
        web = in.readString();
        // Pairs with writeTypedList and uses LocationModel.CREATOR to rebuild each element. If a
        // null list was written, this yields null rather than an empty list.
        locationList = in.createTypedArrayList(LocationModel.CREATOR);
    }

    /**
     * Parcelable needs this public static field to recreate instances, either one by one or as
     * arrays of a given size.
     */
    public static final Creator<DetailsModel> CREATOR = new Creator<DetailsModel>() {
        @Override
        public DetailsModel createFromParcel(Parcel in) {
            return new DetailsModel(in);
        }

        @Override
        public DetailsModel[] newArray(int size) {
            return new DetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mediaPromotionId);
        dest.writeString(mediaPromotionName);
        dest.writeString(mediaPromotionDescription);
        dest.writeString(mediaPromotionImage);
        dest.writeString(mediaPromotionLogo);
        dest.writeString(faceBook);
        dest.writeString(instagram);
        dest.writeString(twitter);
        dest.writeString(snapChat);
        dest.writeString(phone);
        dest.writeString(web);
        // Writes the element count followed by each LocationModel through its own writeToParcel.
        dest.writeTypedList(locationList);
    }
}
