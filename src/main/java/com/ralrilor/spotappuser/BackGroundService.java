/*
 * Uploads a job saved in the "tokenDetail" preferences, with its attached files, as one multipart
 * request from a WorkManager worker, then reports the outcome as a notification. doWork reads the
 * stored job and turns each stored file path into a multipart part. Unless the job is already
 * marked posted, it subscribes to the upload and blocks on a one-count latch until handleResponse
 * or handleError counts it down. A resultcode of "1" writes isPosted to preferences, so a later
 * run of this worker takes the other branch and removes the stored job keys instead of uploading
 * again. A request error makes doWork ask WorkManager for a retry.
 */
package com.ralrilor.spotappuser;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.postJobModel.PostJobDataRequest;
import com.ralrilor.spotappuser.Models.postJobModel.PostJobResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.common.common;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BackGroundService extends Worker {


    public static boolean isServiceRunning;
    private List<MultipartBody.Part> filesList;
    private PostJobDataRequest postJobDataRequest;
    private Set<String> fileNamesSet;
    private String description;
    private String categoryName;
    private String userId;
    private String categoryId;
    private SharedPreferences preferences;
    private Context context;
    /**
     * Loaded from the "isPosted" preference; true means an earlier run already got resultcode "1".
     */
    private boolean isPosted;
    private CompositeSubscription subscription;
    /**
     * Counted down once by either handleResponse or handleError; doWork's await on it keeps the
     * worker from returning until the io-thread request has an outcome.
     */
    private final CountDownLatch responseLatch = new CountDownLatch(1);
    /**
     * Set only by handleError; doWork reads it after the latch to choose between retry and
     * success.
     */
    private boolean isFailed;

    // file paths to be converted to file objects
    private List<String> fileNamesList;

    public BackGroundService(Context context, WorkerParameters params) {
        super(context, params);
        this.context= context;
        filesList = new ArrayList<>();
        fileNamesSet = new HashSet<>();
        fileNamesList = new ArrayList<>();
        isPosted = false;
    }


    // this method for get saved data from shared preferences
    private void getDataFromSharedPreferences() {
        // The job data and the numeric user id read by getUserId_2 all come from this one private
        // preferences file.
        preferences = context.getSharedPreferences("tokenDetail",
                Context.MODE_PRIVATE);
        description = preferences.getString("jobDescription", "");
        categoryName = preferences.getString("categoryName", "");
        userId = preferences.getString("postJobUserId", "");
        // When "postJobCategoryId" is absent, the default passed is the field's own current value,
        // which is null on a newly built worker.
        categoryId = preferences.getString("postJobCategoryId", categoryId);
        // If "filesName" is absent, this field becomes a new empty set. The set returned here is
        // only read by addAll, never modified, as getStringSet requires.
        fileNamesSet = preferences.getStringSet("filesName", new HashSet<>());
        isPosted = preferences.getBoolean("isPosted", false);
    }

    // this method for set data to list for send file to rest api
    private void setDataToList() {
        // The set has no order, so files may be uploaded in a different order than they were
        // saved; duplicate paths were already merged by the set.
        fileNamesList.addAll(fileNamesSet);
        for (int i = 0; i < fileNamesList.size(); i++) {
            File file = new File(fileNamesList.get(i));
            // Each part is sent as raw bytes under the same form field name "file", with the
            // file's own name; OkHttp reads the file when the body is written, not here.
            RequestBody filePart = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file",
                    file.getName(), filePart);
            filesList.add(multipartBody);
        }
    }

    // return user id from shared preference
    private int getUserId_2() {
        String userId = preferences.getString("UserIdShared", "0");
        // A stored empty string gives 0, and a missing key falls back to "0", which also gives 0;
        // "42" gives 42.
        if (userId.equals(""))
            return 0;
        else
            return Integer.valueOf(userId);
    }

    // this method for rest api request
    private void postJobRequest() {
        // The stored job becomes the request; no address is stored with it.
        postJobDataRequest = new PostJobDataRequest(description, Integer.valueOf(userId), Integer.valueOf(categoryId), 0);
        // The header carries the numeric id from "UserIdShared", which is separate from the job's
        // own "postJobUserId".
        HeaderRequest request = new HeaderRequest(postJobDataRequest, getUserId_2());
        subscription = new CompositeSubscription();
        // There is no observeOn, so both handlers run on an io thread. They only post
        // notifications and write preferences. This method returns once subscribed; doWork waits
        // for the response afterwards.
        subscription.add(NetworkUtil.getRetrofit2().PostJob(Authenticator.getAuthToken(), request, filesList)
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));
    }

    private void handleError(Throwable throwable) {
        // The latch is counted down first, so doWork can return retry while this handler is still
        // posting its notification and saving the message under "postJobError".
        isFailed = true;
        responseLatch.countDown();
        Log.e("handleError: ", String.valueOf(throwable.getMessage()));
        sendNotificationAboutService(context.getString(R.string.falid_to_add_new_job), throwable.getMessage());
        preferences.edit().putString("postJobError", throwable.getMessage()).apply();

    }

    private void handleResponse(PostJobResponse response) {
        // Only resultcode "1" counts as posted; any other code still counts the latch down without
        // setting isFailed, so doWork returns success and the stored job keys stay in preferences.
        if (response.getResultcode().equals("1")) {
            isPosted = true;
            // Persisting the flag is what makes the next run of doWork skip the upload and clear
            // the stored job.
            preferences.edit().putBoolean("isPosted", isPosted).apply();

            // The message language follows common.Language_ID; an id that matches neither constant
            // posts no notification.
            if (common.Language_ID.equals(common.Language_AR_ID))
                sendNotificationAboutService(context.getString(R.string.post_added_successfull), response.getResultmessagear());
            else if (common.Language_ID.equals(common.Language_EN_ID))
                sendNotificationAboutService(context.getString(R.string.post_added_successfull), response.getResultmessageen());

            // Clears the shared static day and hour picked for the job once the server accepts it.
            common.selectedDay = null;
            common.selectedHour = null;
        } else {
            if (common.Language_ID.equals(common.Language_AR_ID))
                sendNotificationAboutService(context.getString(R.string.falid_to_add_new_job), response.getResultmessagear());
            else if (common.Language_ID.equals(common.Language_EN_ID))
                sendNotificationAboutService(context.getString(R.string.falid_to_add_new_job), response.getResultmessageen());
        }
        Log.e("handleResponse: ", response.getResultmessageen());
        // Counted down last, after the flag is written and the notification posted.
        responseLatch.countDown();
    }

    // send notification message about this service
    private void sendNotificationAboutService(String title, String body) {
        Intent intent = new Intent(context, splash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 is fixed, and FLAG_ONE_SHOT lets the pending intent open the splash
        // screen once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        String channelId = context.getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.drawable.spot_app_icon)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setSound(defaultSoundUri)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating a channel whose id already exists leaves the user's settings for it in
            // place, so this runs on every notification.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);

            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }
        // With the fixed id 0, each new outcome notice replaces the last one this worker showed.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    @Override
    public Result doWork() {
        // Must come first: setDataToList uses fileNamesSet and the branch below uses isPosted.
        getDataFromSharedPreferences();
        setDataToList();
        if (!isPosted) {
            postJobRequest();
            try {
                // This blocks only the worker's background thread, which is where WorkManager runs
                // doWork.
                responseLatch.await();
            } catch (InterruptedException e) {
                return Result.retry();
            }
            if (isFailed)
                return Result.retry();
        } else {

            // Reached only after an earlier run saved isPosted; the job's keys are removed but
            // "isPosted" itself is kept.
            this.preferences.edit()
                    .remove("filesName")
                    .remove("postJobCategoryId")
                    .remove("postJobUserId")
                    .remove("categoryName")
                    .remove("jobDescription")
                    .apply();


        }
        // Success is returned once the upload's outcome is handled in handleResponse; a failed
        // request returns retry above.
        return Result.success();
    }
}
