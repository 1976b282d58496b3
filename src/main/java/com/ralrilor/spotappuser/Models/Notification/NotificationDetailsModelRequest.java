/*
 * Carries a single notification id, which Gson writes under the JSON key NotificationID.
 */
package com.ralrilor.spotappuser.Models.Notification;

import com.google.gson.annotations.SerializedName;

public class NotificationDetailsModelRequest {

    @SerializedName("NotificationID")
    private int NotificationId;

    public NotificationDetailsModelRequest(int notificationId) {
        NotificationId = notificationId;
    }
}
