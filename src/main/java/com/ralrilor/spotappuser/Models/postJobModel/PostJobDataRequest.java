/*
 * Holds the text of a job request and three integer ids, which Gson writes under the keys named in
 * the @SerializedName annotations and which Android can also pass between components inside a
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order: the
 * string, then userId, categoryId and addressId. CREATOR rebuilds an instance through that
 * constructor.
 */
package com.ralrilor.spotappuser.Models.postJobModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PostJobDataRequest implements Parcelable {

    public PostJobDataRequest(String jobRequestDescriptionEn, int userId, int categoryId, int addressId) {
        JobRequestDescriptionEn = jobRequestDescriptionEn;
        this.userId = userId;
        this.categoryId = categoryId;
        this.addressId = addressId;
    }

    @SerializedName("JobRequestDescriptionEn")
    private String JobRequestDescriptionEn;

    @SerializedName("userId")
    private int userId;

    @SerializedName("categoryId")
    private int categoryId;

    /**
     * The JSON key differs from the field name, so renaming the field leaves the sent key
     * unchanged, while editing the annotation text changes what the server receives.
     */
    @SerializedName("AdressId")
    private int addressId;

    /**
     * Reads values in exactly the order writeToParcel writes them; reordering only one side would
     * put each id into the wrong field without any error.
     */
    protected PostJobDataRequest(Parcel in) {
        JobRequestDescriptionEn = in.readString();
        userId = in.readInt();
        categoryId = in.readInt();
        addressId = in.readInt();
    }

    public static final Creator<PostJobDataRequest> CREATOR = new Creator<PostJobDataRequest>() {
        @Override
        public PostJobDataRequest createFromParcel(Parcel in) {
            return new PostJobDataRequest(in);
        }

        @Override
        public PostJobDataRequest[] newArray(int size) {
            return new PostJobDataRequest[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JobRequestDescriptionEn);
        dest.writeInt(userId);
        dest.writeInt(categoryId);
        dest.writeInt(addressId);
    }
}
