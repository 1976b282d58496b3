package com.ralrilor.spotappuser.fragments.Details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * One shop location on the details screen: its coordinates and its city name.
 */
public class LocationModel implements Parcelable {
    private LatLng location;
    private String locationName;

    public LocationModel(LatLng location, String locationName) {
        this.location = location;
        this.locationName = locationName;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getLocationName() {
        return locationName;
    }

    /**********************************Parcel********************************/
    protected LocationModel(Parcel in) {
        // Same order as writeToParcel.
        location = in.readParcelable(LatLng.class.getClassLoader());
        locationName = in.readString();
    }

    public static final Creator<LocationModel> CREATOR = new Creator<LocationModel>() {
        @Override
        public LocationModel createFromParcel(Parcel in) {
            return new LocationModel(in);
        }

        @Override
        public LocationModel[] newArray(int size) {
            return new LocationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(location, flags);
        dest.writeString(locationName);
    }
}
