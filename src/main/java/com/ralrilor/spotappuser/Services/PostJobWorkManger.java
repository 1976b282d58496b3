/*
 * Posts a job with attached files from the string array under the input key "postJobWork", laid
 * out as description, user id, category id, city id and then any number of file paths.
 * configBeforePost splits that array, builds one multipart part per path and a PostJobDataRequest.
 * postJob then sends them with the auth token through NetworkUtil, and the reply or error is shown
 * by pushNotificationAfterServiceFinished. doWork returns success once the request is subscribed,
 * so the work result does not depend on whether the upload succeeded.
 */
package com.ralrilor.spotappuser.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.postJobModel.PostJobDataRequest;
import com.ralrilor.spotappuser.Models.postJobModel.PostJobResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PostJobWorkManger extends Worker {
    /**
     * Kept for reading the channel id string and the notification service.
     */
    private Context context;
    private WorkerParameters workerParameters;

    public PostJobWorkManger(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = context;
        this.workerParameters = workerParameters;

    }

    @NonNull
    @Override
    public Result doWork() {
        configBeforePost();
        return Result.success();
    }

    private void configBeforePost() {

        // A missing key gives null and nothing is posted. For example {"Fix sink", "12", "3", "7",
        // "/a.jpg"} posts user 12, category 3 and city 7 with one file part.
        String[] strings = workerParameters.getInputData().getStringArray("postJobWork");
        String jobDescription;
        String userId;
        String categoryID;
        String cityID;


        if (strings != null) {



            // At least four entries are needed; a shorter array throws
            // ArrayIndexOutOfBoundsException.
            jobDescription = strings[0];
            userId = strings[1];
            categoryID = strings[2];
            cityID = strings[3];

            List<MultipartBody.Part> parts = new ArrayList<>();
            // Entries from index 4 on are file paths; each becomes a part named "file" sent as
            // application/octet-stream under the file's own name.
            for (int pos = 4; pos < strings.length; pos++) {

                File file = new File(strings[pos]);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                parts.add(MultipartBody.Part.createFormData("file", file.getName(), requestBody));

            }

            // The ids are parsed with Integer.valueOf, so a non-numeric entry throws
            // NumberFormatException before any request is made.
            PostJobDataRequest postJobDataRequest = new PostJobDataRequest(jobDescription
                    , Integer.valueOf(userId), Integer.valueOf(categoryID), Integer.valueOf(cityID));
            postJob(postJobDataRequest, Integer.valueOf(userId), parts);
        }

    }

    /**
     * The user id is sent twice, inside the request body and in the HeaderRequest.
     */
    private void postJob(PostJobDataRequest postJobDataRequest, int userId, List<MultipartBody.Part> parts) {

        HeaderRequest headerRequest = new HeaderRequest(postJobDataRequest, userId);
        CompositeSubscription compositeDisposable = new CompositeSubscription();
        compositeDisposable.add(NetworkUtil.getRetrofit2()
                .PostJob(Authenticator.getAuthToken(), headerRequest, parts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));

    }

    /**
     * Uses the exception message as both title and text.
     */
    private void handleError(Throwable throwable) {
        pushNotificationAfterServiceFinished(throwable.getMessage(), throwable.getMessage());
    }

    private void handleResponse(PostJobResponse postJobResponse) {
        pushNotificationAfterServiceFinished(postJobResponse.getResultmessagear(), postJobResponse.getResultmessageen());
    }

    /**
     * Builds the same notification as PostJobService, with messageAR as title and messageEN as
     * text.
     */
    private void pushNotificationAfterServiceFinished(final String messageAR, String messageEN) {
        //build notification
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String NOTIFICATION_CHANNEL_ID = context.getString(R.string.default_notification_channel_id);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.spot_app_icon)
                        .setContentTitle(messageAR)
                        .setContentText(messageEN)
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setSound(defaultSoundUri)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }
        // Fixed id 0, shared with PostJobService, so each new result replaces the previous
        // notification.
        notificationManager.notify(0, notificationBuilder.build());
    }

}
