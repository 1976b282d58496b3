/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications when the user
 * has switched push notifications on. onMessageReceived copies the view, id, title, text and badge
 * keys into a DataMessagePushNotification and logs the message to Crashlytics. sendNotification
 * then picks a target screen through checkWhichIntent, which leaves its result in the intent
 * field, sets the launcher badge, and posts the notification under an id parsed from the message.
 * If no process named after the package is found, the tap opens NotificationActivity, and
 * otherwise the splash screen; both carry the message's view and id as extras.
 */
package com.ralrilor.spotappuser;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralrilor.spotappuser.Models.PushNotification.DataMessagePushNotification;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class FireBaseMessageService extends FirebaseMessagingService {

    private int inQueueCount;
    private int pendingCount;
    private int jobCount;

    /**
     * Written by checkWhichIntent and read right after by sendNotification, so the two must run in
     * that order.
     */
    private Intent intent;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The new registration token is written only to the Crashlytics log here.
        Crashlytics.log(s);

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Crashlytics.log(remoteMessage.getFrom());

        DataMessagePushNotification notification = new DataMessagePushNotification();
        // Any key absent from the data map leaves that property null.
        notification.setView(remoteMessage.getData().get("view"));
        notification.setId(remoteMessage.getData().get("id"));
        notification.setTitle(remoteMessage.getData().get("title"));
        notification.setText(remoteMessage.getData().get("text"));
        notification.setBadge(remoteMessage.getData().get("badge"));

        if (remoteMessage.getData().size() > 0) {
            Crashlytics.log(remoteMessage.getData().toString());
        }

        if (remoteMessage.getNotification() != null) {
            Crashlytics.log(remoteMessage.getNotification().getBody());
        }


        // Nothing is shown unless "pushNotificationState" is true; its default is false, so a user
        // who never set it gets no notifications, though the message is still logged.
        if (pushNotificationState()) {
            sendNotification(notification);
        }
    }


    private boolean pushNotificationState() {
        SharedPreferences sh = getSharedPreferences("tokenDetail", MODE_PRIVATE);
        boolean state = sh.getBoolean("pushNotificationState", false);
        return state;
    }

    private boolean isAppRunning(Context context, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = manager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which counts as not running.
        if (procInfos != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                // Matching uses the exact process name, so a process whose name adds a suffix to
                // the package name does not count.
                if (processInfo.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param dataMessagePushNotification FCM message body received.
     */
    private void sendNotification(DataMessagePushNotification dataMessagePushNotification) {
        // Must run first: it sets the intent field used below and may shorten the id from which
        // the request code and notification id are parsed.
        checkWhichIntent(dataMessagePushNotification);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Using the parsed id as the request code keeps pending intents for different ids apart,
        // and FLAG_UPDATE_CURRENT refreshes the extras when the same id arrives again; id "12"
        // gives code 12, while every non-numeric id shares code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, getNotificationId(dataMessagePushNotification) /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = getString(R.string.default_notification_channel_id);
        setDataToSharedPreferences(dataMessagePushNotification);
        try {
            ShortcutBadger.applyCount(this, Integer.valueOf(dataMessagePushNotification.getBadge()));
        } catch (NumberFormatException e) {
            // A badge that is missing or not a decimal string leaves the count as it is, and the
            // notification is still shown.
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.spot_app_icon)
                        .setContentTitle(dataMessagePushNotification.getTitle())
                        .setContentText(dataMessagePushNotification.getText())
                        .setAutoCancel(true)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setSound(defaultSoundUri)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(dataMessagePushNotification.getText()))
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);

            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }
        // Each distinct id gets its own notification slot, and a repeated id replaces the earlier
        // one. For "userrquest_done", "12,15" was already cut to "12".
        notificationManager.notify(getNotificationId(dataMessagePushNotification) /* ID of notification */, notificationBuilder.build());
    }

    private void checkWhichIntent(DataMessagePushNotification dataMessagePushNotification) {
        // Comparing against the constant first means a null view simply does not match.
        if ("userrquest_done".equals(dataMessagePushNotification.getView())) {
            // keep only the first id of a comma separated list
            dataMessagePushNotification.setId(dataMessagePushNotification.getId().split(",")[0]);
        }

        // NotificationActivity opens when no process of this package is found; otherwise the tap
        // goes through the splash screen.
        if (!isAppRunning(getApplicationContext(), getPackageName())) {
            intent = new Intent(getApplicationContext(), NotificationActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), splash.class);
        }

        intent.putExtra("messageData", dataMessagePushNotification.getView());
        intent.putExtra("messageId", dataMessagePushNotification.getId());
        // "idKey" is set to true on both paths.
        intent.putExtra("idKey", true);
    }

    private int getNotificationCount(SharedPreferences pref) {
        int pendingCount, inQueueCount, jobsCount, totalNotificarionCount;

        pendingCount = pref.getInt("pendingCount", 0);
        inQueueCount = pref.getInt("inQueueCount", 0);
        jobsCount = pref.getInt("jobCount", 0);

        // Sums three stored counters, each 0 when absent; for example, 2 pending, 1 in queue and 3
        // jobs give 6.
        totalNotificarionCount = pendingCount + inQueueCount + jobsCount;

        return totalNotificarionCount;
    }

    /**
     * The message's id as a number; an id that is missing or not a single number gives 0.
     */
    private int getNotificationId(DataMessagePushNotification dataMessagePushNotification) {
        try {
            return Integer.parseInt(dataMessagePushNotification.getId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int getNotificationNumberCount(DataMessagePushNotification dataMessagePushNotification) {
        return 0;
    }

    private void setDataToSharedPreferences(DataMessagePushNotification dataMessagePushNotification) {
    }

}
