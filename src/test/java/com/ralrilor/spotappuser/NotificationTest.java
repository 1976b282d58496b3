/*
 * Checks the notification list and details screens, and how a tap on a list row is routed for each
 * notification type. It also covers the Firebase message service that posts system notifications
 * and launcher badge broadcasts, and taps on those notifications that come back in through splash.
 * Records are made through the app's own Retrofit calls, and the tests then read the notifications
 * that result from server.state(). Each test sets user first, because notification, openList and
 * row all look up notifications by that user's id.
 */
package com.ralrilor.spotappuser;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.ralrilor.spotappuser.Models.HandyManRequestModel.request.HandyManDataRequest;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.postJobModel.PostJobDataRequest;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.fragments.HandyManProfile;
import com.ralrilor.spotappuser.fragments.HistroyFragment;
import com.ralrilor.spotappuser.fragments.Notification;
import com.ralrilor.spotappuser.fragments.NotificationDetails;
import com.ralrilor.spotappuser.fragments.RateAndReviewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationTest extends AppTestBase {
    /**
     * The signed-in user; set at the start of each test before any helper reads it.
     */
    private State.User user;

    @Test
    public void listAndDetailsWithImages() throws Exception {
        user = signIn();
        // Posting a job gives the user the type 1 notification read below, titled Job posted.
        postJob();
        State.Notification posted = notification(1);
        MainActivity main = openMain();
        Notification list = openList(main);
        assertTrue(texts(list.getView()).contains("New offer"));
        row(list, posted).performClick();
        waitFor(() -> current(main) instanceof NotificationDetails
                && text(main, R.id.notification_body_text_view).equals(posted.body));

        assertEquals("Job posted", text(main, R.id.notification_header_text_view));
        // The server's created time is re-printed in the screen's format with two spaces; for
        // example 2030-05-01T14:05:00 becomes 01-05-2030  02:05 PM. Locale.US keeps AM and PM in
        // English.
        String date = new SimpleDateFormat("dd-MM-yyyy  hh:mm a", Locale.US).format(
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(posted.created));
        assertEquals(date, text(main, R.id.notification_date_text_view));
        SliderLayout slider = main.findViewById(R.id.notification_slider);
        assertEquals(View.VISIBLE, slider.getVisibility());
        // The slider's current slide is the notification's first image.
        assertEquals(posted.images.get(0), slider.getCurrentSlider().getUrl());

        // A down and an up back key are sent through dispatchKeyEvent, as a hardware key arrives,
        // and take the screen back to the list.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor(() -> current(main) instanceof Notification);
    }

    @Test
    public void tapRoutesByType() {
        user = signIn();
        int job = requestHandyman("2031-02-01");
        // Walking the job through statuses 2 to 5 leaves the user one notification of each of
        // types 2 to 5; the posted job adds type 6.
        for (String status : new String[]{"2", "3", "4", "5"}) server.state().setJobStatus(job, status);
        postJob();
        MainActivity main = openMain();
        Notification list = openList(main);
        // Each row pairs a notification type with the view key its tap must pass on in
        // messageData.
        String[][] routes = {{"2", "userrquest_approved"}, {"3", "userrquest_rejected"}, {"4", "userrquest_done"},
                {"5", "userrquest_start"}, {"6", "userjob_bidding"}};
        for (String[] route : routes) {
            State.Notification n = notification(Integer.parseInt(route[0]));
            row(list, n).performClick();
            // A tap starts a new MainActivity carrying the view key, the target id and idKey true,
            // instead of changing the current screen.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(route[1], next.getStringExtra("messageData"));
            assertEquals(n.targetId, next.getStringExtra("messageId"));
            assertTrue(next.getBooleanExtra("idKey", false));
        }
        // Tapping those rows finishes the list's own activity.
        assertTrue(main.isFinishing());

        row(list, notification(4)).performClick();
        // The MainActivity started by a done notification routes to RateAndReviewFragment, which
        // gets the job id as JobRequestID.
        MainActivity rate = (MainActivity) follow(main);
        advance(200);
        waitFor(() -> current(rate) instanceof RateAndReviewFragment);
        assertEquals(String.valueOf(job), current(rate).getArguments().getString("JobRequestID"));
    }

    @Test
    public void pushShowsOnlyWhenTurnedOn() {
        user = signIn();
        // Registers a receiver for the badge action, so a badge broadcast has a home screen to
        // reach.
        launcherWithBadges();
        receive("userrquest_approved", "3", "5");
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // With pushNotificationState not yet stored, a message posts nothing and sends no badge.
        assertEquals(0, shadowOf(manager).size());
        assertTrue(badges().isEmpty());

        prefs().edit().putBoolean("pushNotificationState", true).commit();
        receive("userrquest_start", "12", "1");
        // The notification slot is the first id in the list, so 12 and 12,4 both land in slot 12.
        // The second message replaces the first, which is why the tap below carries
        // userrquest_done.
        receive("userrquest_done", "12,4", "2");
        android.app.Notification shown = shadowOf(manager).getNotification(12);
        assertEquals("Request approved", shadowOf(shown).getContentTitle().toString());
        assertEquals("Your request #3 was approved.", shadowOf(shown).getContentText().toString());
        assertEquals(2, badges().size());
        // Each shown message sends one badge broadcast whose badge_count is the message's badge
        // field; the second one carries 2.
        assertEquals(2, badges().get(1).getIntExtra("badge_count", -1));
        // The tap opens splash with the message's view key and its first id.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(splash.class.getName(), tap.getComponent().getClassName());
        assertEquals("userrquest_done", tap.getStringExtra("messageData"));
        assertEquals("12", tap.getStringExtra("messageId"));

        receive("general", "7", "3");
        Intent second = shadowOf(shadowOf(manager).getNotification(7).contentIntent).getSavedIntent();
        assertEquals("general", second.getStringExtra("messageData"));
        assertEquals("7", second.getStringExtra("messageId"));
        assertEquals(3, badges().get(2).getIntExtra("badge_count", -1));
    }

    @Test
    public void pushTapOpensItsScreen() throws Exception {
        user = signIn();
        int job = requestHandyman("2031-02-02");
        server.state().setJobStatus(job, "2");
        postJob();
        prefs().edit().putInt("isFirstTimeLogin", 1).putBoolean("pushNotificationState", true).commit();

        // tap shows the message and opens slot job id. An approved request lands on the history
        // tab, index 1.
        MainActivity approved = tap("userrquest_approved", String.valueOf(job));
        waitFor(() -> current(approved) instanceof HistroyFragment);
        assertTrue(MainActivity.tabLayout.getTabAt(1).isSelected());

        State.Notification posted = notification(1);
        // A general message, with a notification id, opens NotificationDetails under the Settings
        // tab, index 3.
        MainActivity general = tap("general", String.valueOf(posted.id));
        waitFor(() -> current(general) instanceof NotificationDetails
                && text(general, R.id.notification_header_text_view).equals("Job posted"));
        assertTrue(MainActivity.tabLayout.getTabAt(3).isSelected());
        // with no running process the tap goes through NotificationActivity, which hands on and closes
        Activity forwarder = start(NotificationActivity.class, new Intent(context(), NotificationActivity.class)
                .putExtra("messageData", "general").putExtra("messageId", String.valueOf(posted.id)).putExtra("idKey", true));
        assertTrue(forwarder.isFinishing());
        // The activity NotificationActivity hands on to goes on to NotificationDetails as well.
        MainActivity handed = (MainActivity) follow(forwarder);
        advance(200);
        waitFor(() -> current(handed) instanceof NotificationDetails);

        State.Notification offer = notification(6);
        // The bidding notification's targetId is an offer id; its price and handyman are looked up
        // to check the dialog.
        State.Offer detail = server.state().offer(Integer.parseInt(offer.targetId));
        MainActivity bidding = tap("userjob_bidding", offer.targetId);
        // The offer dialog opens once the offer is loaded, so the test waits for its cost view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cost_dialog) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(String.valueOf(detail.price), ((TextView) dialog.findViewById(R.id.cost_dialog)).getText().toString());
        String name = server.state().handyman(detail.handyManId).get("HandyManFullNameEn").getAsString();
        assertEquals(name, ((TextView) dialog.findViewById(R.id.handyManNameD)).getText().toString());
        dialog.findViewById(R.id.viewProfileBtn).performClick();
        // View profile opens MyPostedJobActivity with HandyManProfile in its container, showing
        // the same name.
        FragmentActivity posting = (FragmentActivity) follow(bidding);
        assertEquals(MyPostedJobActivity.class, posting.getClass());
        waitFor(() -> posting.getSupportFragmentManager().findFragmentById(R.id.postedJobContainer) instanceof HandyManProfile
                && text(posting, R.id.Name_txt).equals(name));

        // a message without a type, with a list of ids and a badge that is no number is still shown, in
        // slot 0, and its tap opens Home
        receive(null, "8,9", "new");
        open(0);
        assertTrue(MainActivity.tabLayout.getTabAt(2).isSelected());
    }

    /**
     * Receives a message whose badge is 1, then taps the slot numbered by the id. The id must be a
     * plain integer here, or parseInt throws.
     */
    private MainActivity tap(String view, String id) throws Exception {
        receive(view, id, "1");
        return open(Integer.parseInt(id));
    }

    /** Taps the notification in the slot, as the user does while the app runs. */
    private MainActivity open(int slot) throws Exception {
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Sending the saved PendingIntent starts splash on the application, just as a tap on the
        // shade does.
        shadowOf(manager).getNotification(slot).contentIntent.send();
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(splash.class.getName(), launch.getComponent().getClassName());
        // Splash is started with that exact intent, so the message extras reach it, and two
        // seconds pass for it to move on.
        Activity splash = start(splash.class, launch);
        advance(2000);
        MainActivity main = (MainActivity) follow(splash);
        // Gives MainActivity time to route by the extras before the caller checks the screen.
        advance(200);
        return main;
    }

    /**
     * Builds the message data a server push carries and hands it straight to a
     * FireBaseMessageService created by Robolectric. Title and text are fixed. A null view is
     * stored as a null value, which HashMap allows.
     */
    private void receive(String view, String id, String badge) {
        Map<String, String> data = new HashMap<>();
        data.put("view", view);
        data.put("id", id);
        data.put("title", "Request approved");
        data.put("text", "Your request #3 was approved.");
        data.put("badge", badge);
        Robolectric.setupService(FireBaseMessageService.class)
                .onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build());
    }

    /** A home screen that takes badge counts, as the device's launcher does. */
    private void launcherWithBadges() {
        ActivityInfo receiver = new ActivityInfo();
        receiver.packageName = "launcher";
        receiver.name = "launcher.Badges";
        // Adds the receiver and its filter so the package manager resolves BADGE_COUNT_UPDATE to
        // it.
        shadowOf(context().getPackageManager()).addOrUpdateReceiver(receiver);
        shadowOf(context().getPackageManager()).addIntentFilterForReceiver(new ComponentName("launcher", "launcher.Badges"),
                new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));
    }

    /**
     * Collects the app's broadcasts with the badge action in the order they were sent, so index 1
     * is the second badge.
     */
    private java.util.List<Intent> badges() {
        java.util.List<Intent> out = new java.util.ArrayList<>();
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())) out.add(i);
        return out;
    }

    /**
     * Starts MainActivity directly, without splash, with the Home push question suppressed and the
     * tab state cleared.
     */
    private MainActivity openMain() {
        prefs().edit().putInt("isFirstTimeLogin", 1).commit();
        common.tabSelected = "";
        return start(MainActivity.class, null);
    }

    private Notification openList(MainActivity main) {
        MainActivity.tabLayout.getTabAt(3).select();
        advance(100);
        // The details entry in the Settings tab opens the notification list.
        main.findViewById(R.id.notification_details).performClick();
        waitFor(() -> current(main) instanceof Notification);
        RecyclerView rows = main.findViewById(R.id.notification_recycler);
        int count = server.state().notificationsOf(user.id).size();
        // Waits until the adapter holds as many rows as the server has for the user, so positions
        // match the server's list.
        waitFor(() -> rows.getAdapter().getItemCount() == count);
        advance(100);
        return (Notification) current(main);
    }

    /**
     * Finds the row for n by its index in the server's list, so this relies on the adapter showing
     * rows in that order.
     */
    private View row(Notification list, State.Notification n) {
        RecyclerView rows = list.getView().findViewById(R.id.notification_recycler);
        int position = server.state().notificationsOf(user.id).indexOf(n);
        // Scrolling binds the row first; without it, a row off screen has no view holder and the
        // lookup returns null.
        rows.scrollToPosition(position);
        advance(100);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user's newest notification of the type. */
    private State.Notification notification(int type) {
        // Returns the first match in the server's order and fails the test with an AssertionError
        // naming the type when there is none.
        for (State.Notification n : server.state().notificationsOf(user.id)) if (n.typeId == type) return n;
        throw new AssertionError("no notification of type " + type);
    }

    /** A scheduled request with handyman 3 on the date, as the schedule screens send it; returns its id. */
    private int requestHandyman(String date) {
        HandyManDataRequest data = new HandyManDataRequest(date, "1", String.valueOf(user.id), "2", "3", 0, 0);
        // Sends the request through the app's Retrofit service and blocks on the first result; the
        // returned JobRequestID string is parsed into an int.
        return Integer.parseInt(NetworkUtil.getRetrofit2().RequestHandyMan(Authenticator.getAuthToken(),
                new HeaderRequest<>(data, user.id)).toBlocking().first().getData().getJobRequestID());
    }

    /** A bidding job with one picture, as the posting screen sends it. */
    private void postJob() {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 64 by 48 bitmap compressed to JPEG at quality 80 gives the upload real image bytes.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        // The part is named file with file name image_1.jpg and no media type.
        MultipartBody.Part picture = MultipartBody.Part.createFormData("file", "image_1.jpg", RequestBody.create(null, jpeg.toByteArray()));
        PostJobDataRequest data = new PostJobDataRequest("Leaking kitchen tap", user.id, 1, 0);
        NetworkUtil.getRetrofit2().PostJob(Authenticator.getAuthToken(), new HeaderRequest<>(data, user.id),
                Collections.singletonList(picture)).toBlocking().first();
    }

    /**
     * Reads the text of a TextView found in the activity's layout.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
