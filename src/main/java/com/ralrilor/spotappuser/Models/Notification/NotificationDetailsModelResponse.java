/*
 * Maps one notification's detail JSON through Gson annotations, including a nested list of image
 * entries, and formats the creation date on demand. No setters or constructor are declared, so the
 * fields are set only by deserialization and read back through getters. getNotificationCreatedDate
 * parses the stored text anew on each call, using the output pattern the caller passes in.
 */
package com.ralrilor.spotappuser.Models.Notification;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationDetailsModelResponse {

    @SerializedName("NotificationID")
    private int NotificationID;
    @SerializedName("NotificationTypeID")
    private int NotificationTypeID;
    @SerializedName("TargetID")
    private int TargetID;
    @SerializedName("NotificationTitle")
    private String NotificationTitle;
    /**
     * The JSON key is spelled Notificationshortdescription with lower-case s and d; the annotation
     * string, not the field name, must match the server.
     */
    @SerializedName("Notificationshortdescription")
    private String NotificationShortDescription;
    @SerializedName("NotificationBody")
    private String NotificationBody;
    @SerializedName("NotificationCreatedDate")
    private String NotificationCreatedDate;
    /**
     * Gson leaves this list null when the Images key is absent, so check for null before
     * iterating.
     */
    @SerializedName("Images")
    private List<NotificationDetailsImagesModelResponse> imagesModelResponseList;

    /**
     * Declared as a non-static inner class, so each image entry is tied to an enclosing
     * NotificationDetailsModelResponse.
     */
    public class NotificationDetailsImagesModelResponse {

        @SerializedName("ID")
        private int ID;
        @SerializedName("ImagePath")
        private String ImagePath;

        public int getID() {
            return ID;
        }

        public String getImagePath() {
            return ImagePath;
        }
    }

    public int getNotificationID() {
        return NotificationID;
    }

    public int getNotificationTypeID() {
        return NotificationTypeID;
    }

    public int getTargetID() {
        return TargetID;
    }

    public String getNotificationTitle() {
        return NotificationTitle;
    }

    public String getNotificationShortDescription() {
        return NotificationShortDescription;
    }

    public String getNotificationBody() {
        return NotificationBody;
    }

    /**
     * Returns the formatted result without changing the stored string, so every call parses
     * the raw server value. On a parse failure or null input, the exception is logged and the stored value is
     * returned unchanged.
     */
    public String getNotificationCreatedDate(String outputFormat) {

        // The pattern has no zone or fraction: DateFormat.parse ignores any text after the
        // seconds, and parsing and formatting both use the default time zone, so the clock time is
        // not shifted.
        String inputFormat = "yyyy-MM-dd'T'HH:mm:ss";

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
            Date date = sdf.parse(NotificationCreatedDate);
            // An outputFormat that the pattern syntax rejects throws here and is caught below, so
            // the raw string comes back.
            sdf = new SimpleDateFormat(outputFormat, Locale.US);
            return sdf.format(date);
        } catch (Exception e) {
            Log.e("getNotificationDate: ", e.getMessage());
        }

        return NotificationCreatedDate;
    }

    public List<NotificationDetailsImagesModelResponse> getImagesModelResponseList() {
        return imagesModelResponseList;
    }
}
