/*
 * Uploads a posted job with its files as a multipart request and reports the server's reply, or
 * the error, as a notification. onStartCommand reads the PostJobDataRequest and the file paths
 * from the intent extras into fields. doUpload then builds a HeaderRequest with the user id from
 * helper.getUserIdFromShared, turns the paths into parts and sends them with the auth token
 * through NetworkUtil. The call runs on the io scheduler and its result is handled on the main
 * thread, where both handlers end in pushNotificationAfterServiceFinished.
 */
package com.ralrilor.spotappuser.Services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.postJobModel.PostJobDataRequest;
import com.ralrilor.spotappuser.Models.postJobModel.PostJobResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.Helper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PostJobService extends IntentService {
    private static final String TAG = PostJobService.class.getSimpleName();
    private boolean serviceStarted;
    private boolean serviceCancelled;
    private Helper helper = new Helper();
    private PostJobDataRequest postJobDataRequest;
    /**
     * File paths for the current upload, refilled by each onStartCommand.
     */
    private List<String> fileNameList = new ArrayList<>();

    public PostJobService() {
        super("PostJobService");
    }


    public PostJobService(String name) {
        super(name);
    }



    /**
     * Runs on the IntentService worker thread for each intent queued by super.onStartCommand,
     * apart from the upload started in onStartCommand.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Log.d(TAG, "onHandleIntent: ");
        uploadMedia(intent);
    }

    private void uploadMedia(Intent intent) {


    }


    private void doUpload() {
        HeaderRequest headerRequest = new HeaderRequest(postJobDataRequest
                , helper.getUserIdFromShared(getApplicationContext()));

        // A new CompositeSubscription is made per upload and held only by this method.
        CompositeSubscription compositeDisposable = new CompositeSubscription();
        compositeDisposable.add(NetworkUtil.getRetrofit2()
                .PostJob(Authenticator.getAuthToken(), headerRequest, getPartFileList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));

    }

    /**
     * The exception message is used as both title and text, so a failure shows the same message
     * twice.
     */
    private void handleError(Throwable throwable) {
        pushNotificationAfterServiceFinished(throwable.getMessage(), throwable.getMessage());

    }

    /**
     * The message ending in ar becomes the title and the one ending in en the text.
     */
    private void handleResponse(PostJobResponse postJobResponse) {
        pushNotificationAfterServiceFinished(postJobResponse.getResultmessagear(),
                postJobResponse.getResultmessageen());
    }


    /**
     * Each path becomes one part named "file", sent as application/octet-stream under the file's
     * own name, in list order; an empty list gives no parts.
     */
    private List<MultipartBody.Part> getPartFileList() {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int pos = 0; pos < fileNameList.size(); pos++) {

                File file = new File(fileNameList.get(pos));
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                parts.add(MultipartBody.Part.createFormData("file", file.getName(), requestBody));

        }

        return parts;
    }


    /**
     * Posts an auto-cancelling notification with the default sound, using messageAR as the title
     * and messageEN as the text.
     */
    private void pushNotificationAfterServiceFinished(final String messageAR, String messageEN) {
        //build notification
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String NOTIFICATION_CHANNEL_ID = getString(R.string.default_notification_channel_id);

        androidx.core.app.NotificationCompat.Builder notificationBuilder =
                new androidx.core.app.NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.spot_app_icon)
                        .setContentTitle(messageAR)
                        .setContentText(messageEN)
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setSound(defaultSoundUri)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id comes from the same string resource passed to the builder, so the
            // notification lands on this channel.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }
        // The id is fixed at 0, and PostJobWorkManger also posts with id 0, so each result
        // replaces the previous one from either class.
        notificationManager.notify(0, notificationBuilder.build());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The super call queues the intent for onHandleIntent; the upload below is started from
        // this method, not from that queue.
        super.onStartCommand(intent, flags, startId);

         // Both extras must be set by the caller; without the path list, addAll receives null and
         // throws.
         postJobDataRequest = intent.getParcelableExtra("postJobDataRequest");
        // The list is cleared first, so each upload includes only the paths of this request.
        fileNameList.clear();
        fileNameList.addAll(intent.getStringArrayListExtra("listToService"));

        doUpload();
        // START_REDELIVER_INTENT asks the system to restart the service with the same intent if
        // its process is killed before the start completes.
        return Service.START_REDELIVER_INTENT;
    }


}
