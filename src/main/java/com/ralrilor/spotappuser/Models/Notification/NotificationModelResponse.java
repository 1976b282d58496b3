/*
 * Maps one entry of a notification list from JSON through Gson annotations and formats its
 * creation date on demand with a pattern the caller passes in. It uses the same keys as
 * NotificationDetailsModelResponse, but it has no image list and keeps TargetID as a String.
 */
package com.ralrilor.spotappuser.Models.Notification;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotificationModelResponse {

    @SerializedName("NotificationID")
    private int NotificationId;
    @SerializedName("NotificationTypeID")
    private int NotificationTypeId;
    /**
     * TargetID is held as a String here but as an int in NotificationDetailsModelResponse, so the
     * two getters return different types for the same key.
     */
    @SerializedName("TargetID")
    private String TargetId;
    @SerializedName("NotificationTitle")
    private String NotificationTitle;
    @SerializedName("Notificationshortdescription")
    private String NotificationShortDescription;
    @SerializedName("NotificationBody")
    private String NotificationBody;
    @SerializedName("NotificationCreatedDate")
    private String NotificationCreatedDate;

    public int getNotificationId() {
        return NotificationId;
    }

    public int getNotificationTypeId() {
        return NotificationTypeId;
    }

    public String getTargetId() {
        return TargetId;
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
     * Returns the formatted text without changing NotificationCreatedDate, so every call parses
     * the raw server value. On failure or null, the exception is logged and the stored value is
     * returned as is.
     */
    public String getNotificationCreatedDate(String outputFormat) {

        // For example, with outputFormat dd/MM/yyyy, a value in this pattern is rewritten in
        // day/month/year order, and parse ignores any text after the seconds.
        String inputFormat = "yyyy-MM-dd'T'HH:mm:ss";

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
            Date date = sdf.parse(NotificationCreatedDate);
            // Locale.US keeps month and day names in the output in English whatever the device
            // language.
            sdf = new SimpleDateFormat(outputFormat, Locale.US);
            return sdf.format(date);
        } catch (Exception e) {
            Log.e("getNotificationDate: ", e.getMessage());
        }

        return NotificationCreatedDate;
    }
}
