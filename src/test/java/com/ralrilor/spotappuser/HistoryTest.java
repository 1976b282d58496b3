/*
 * Drives the history tab's call, SMS, cancel, repost, refresh and rate actions, and the
 * posted-jobs and offer screens, end to end under Robolectric against the stub server that
 * AppTestBase starts. Each test first prepares server state directly through call, requestHandyman
 * and postJob. It then opens the app from the splash screen through openMain, openHistory,
 * openPostedJobs or fromNotification, and clicks views while waitFor spins the main looper until
 * the asynchronous responses land. Assertions check the visible rows, toasts and dialogs as well
 * as the server's stored job and review records, so each step relies on the previous one having
 * reached the server.
 */
package com.ralrilor.spotappuser;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.fragments.HandyManProfile;
import com.ralrilor.spotappuser.fragments.HistroyFragment;
import com.ralrilor.spotappuser.fragments.JobOfferFragment;
import com.ralrilor.spotappuser.fragments.MyPostedJobFragment;
import com.ralrilor.spotappuser.fragments.RateAndReviewFragment;
import com.ralrilor.spotappuser.fragments.dateAndTime;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HistoryTest extends AppTestBase {

    /**
     * Requests handyman 1 and opens the first history tab. Dismissing the cancel dialog keeps the
     * status at "1", and confirming it sets "9" and empties the list with a toast. The row then
     * turns up in tab 2, where reposting returns it to "1", and tab 0 shows it again with Cancel.
     */
    @Test
    public void cancelAndRequestAgain() {
        stubserver.State.User user = signIn();
        int job = requestHandyman(user, 1, "2030-01-10");
        MainActivity main = openHistory();
        RecyclerView list = main.findViewById(R.id.recyclerView_results);
        // getChildCount counts laid-out rows, so this waits both for the server reply and for the
        // adapter to bind the single request.
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(texts(list).containsAll(Arrays.asList("Ahmad Saleh", "Plumbing", "Cancel")));

        list.getChildAt(0).findViewById(R.id.cancel).performClick();
        clickInDialog(R.id.cancel_request_alert_btn);
        // waitFor(() -> true) idles the main looper once, so any work queued by the dialog button
        // runs before the server status is read.
        waitFor(() -> true);
        assertEquals("1", server.state().job(job).status);

        list.getChildAt(0).findViewById(R.id.cancel).performClick();
        clickInDialog(R.id.yes_request_alert_btn);
        // The fragment shows an emptied list by dropping its adapter, which is the state this
        // waits for.
        waitFor(() -> list.getAdapter() == null);
        assertEquals("9", server.state().job(job).status);
        assertEquals("No requests found", ShadowToast.getTextOfLatestToast());

        historyTab(main, 2);
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(texts(list).containsAll(Arrays.asList("Ahmad Saleh", "Repost")));
        list.getChildAt(0).findViewById(R.id.repost).performClick();
        // Reposting moves the row out of this tab, so both the server status and the cleared
        // adapter are awaited.
        waitFor(() -> server.state().job(job).status.equals("1") && list.getAdapter() == null);

        historyTab(main, 0);
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(texts(list).contains("Cancel"));
    }

    /**
     * Two jobs are created: handyman 2's job with its handyManId zeroed on the server, and
     * handyman 1's job. The list is expected to show handyman 1's row first and the zeroed row
     * second.
     */
    @Test
    public void callAndSmsUseTheHandymansNumber() {
        stubserver.State.User user = signIn();
        int withoutNumber = requestHandyman(user, 2, "2030-01-11");
        server.state().job(withoutNumber).handyManId = 0;
        requestHandyman(user, 1, "2030-01-12");
        MainActivity main = openHistory();
        RecyclerView list = main.findViewById(R.id.recyclerView_results);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View row = row(list, 0), noNumber = row(list, 1);
        ShadowActivity activity = shadowOf(main);

        row.findViewById(R.id.call).performClick();
        // Without the permission, the call button requests CALL_PHONE with request code 9 and the
        // SMS button requests SEND_SMS with code 10.
        assertEquals(9, activity.getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CALL_PHONE, activity.getLastRequestedPermission().requestedPermissions[0]);
        row.findViewById(R.id.sms).performClick();
        assertEquals(10, activity.getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.SEND_SMS, activity.getLastRequestedPermission().requestedPermissions[0]);
        // Drops anything queued so far, so the reads of getNextStartedActivity below see only
        // intents started after the grant.
        activity.clearNextStartedActivities();

        // Once the permissions are granted on the application shadow, the same buttons start
        // ACTION_DIAL with a tel: URI, and an SMS intent whose "address" extra is the bare number
        // 55501001.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS);
        row.findViewById(R.id.call).performClick();
        Intent dial = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:55501001", dial.getData().toString());
        row.findViewById(R.id.sms).performClick();
        assertEquals("55501001", activity.getNextStartedActivity().getStringExtra("address"));

        // For the zeroed-handyman row both buttons show the no-phone-number toast.
        // ShadowToast.reset between the two clicks makes the second assertion see only the SMS
        // click's toast, and neither click may start an activity.
        noNumber.findViewById(R.id.call).performClick();
        assertEquals(main.getString(R.string.no_phone_number), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        noNumber.findViewById(R.id.sms).performClick();
        assertEquals(main.getString(R.string.no_phone_number), ShadowToast.getTextOfLatestToast());
        assertEquals(null, activity.getNextStartedActivity());
    }

    /**
     * Both statuses are changed on the server after the list has loaded, so the screen keeps the
     * old state until a pull to refresh reloads it.
     */
    @Test
    public void swipeShowsNewStatusesAndRoutesRejectedToDateAndTime() {
        stubserver.State.User user = signIn();
        int started = requestHandyman(user, 1, "2030-01-13");
        int rejected = requestHandyman(user, 2, "2030-01-14");
        MainActivity main = openHistory();
        RecyclerView list = main.findViewById(R.id.recyclerView_results);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        server.state().setJobStatus(started, "3");
        server.state().setJobStatus(rejected, "5");
        // Row 1 is expected to be the started job. Confirming its cancel after the server moved it
        // to "3" gets the refusal toast and leaves the status at "3".
        row(list, 1).findViewById(R.id.cancel).performClick();
        clickInDialog(R.id.yes_request_alert_btn);
        waitFor(() -> "This request can not be changed now".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", server.state().job(started).status);

        row(list, 0); // back at the top, where a pull refreshes
        // After the pull, row 0 offers choosing another handyman, and row 1's button reads rate
        // and review but is disabled.
        pullToRefresh(main.findViewById(R.id.swipe_container));
        waitFor(() -> texts(row(list, 0)).contains(main.getString(R.string.select_another_handyman)));
        View startedButton = row(list, 1).findViewById(R.id.cancel);
        assertEquals(main.getString(R.string.rate_and_review), ((TextView) startedButton).getText().toString());
        assertFalse(startedButton.isEnabled());

        // The rejected row's button opens dateAndTime with CategoryID "1" and fromMyJobs "true",
        // and stores that job's id under JobID in the "name" preferences.
        row(list, 0).findViewById(R.id.cancel).performClick();
        waitFor(() -> current(main) instanceof dateAndTime);
        assertEquals("1", current(main).getArguments().getString("CategoryID"));
        assertEquals("true", current(main).getArguments().getString("fromMyJobs"));
        assertEquals(String.valueOf(rejected), main.getSharedPreferences("name", Context.MODE_PRIVATE).getString("JobID", ""));
    }

    /**
     * With the job at status "4", the row's button opens RateAndReviewFragment. Setting the rating
     * to 2 and then back to 0 checks that a rating cleared to zero is refused like no rating at
     * all.
     */
    @Test
    public void rateAFinishedRequest() {
        stubserver.State.User user = signIn();
        int job = requestHandyman(user, 1, "2030-01-15");
        server.state().setJobStatus(job, "4");
        MainActivity main = openHistory();
        RecyclerView list = main.findViewById(R.id.recyclerView_results);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.cancel).performClick();
        waitFor(() -> current(main) instanceof RateAndReviewFragment);

        ((RatingBar) main.findViewById(R.id.ratingBar)).setRating(2);
        ((RatingBar) main.findViewById(R.id.ratingBar)).setRating(0);
        main.findViewById(R.id.sendBtn).performClick();
        assertEquals(main.getString(R.string.please_enter_rating_value), ShadowToast.getTextOfLatestToast());
        ((RatingBar) main.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) main.findViewById(R.id.describtionET)).setText("Quick and tidy work");
        main.findViewById(R.id.sendBtn).performClick();
        // After a successful send the fragment stays shown. Handyman 1's newest review must hold
        // this job id and the value 4, and the job moves to "6".
        waitFor(() -> "Thank you for your review".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(current(main) instanceof RateAndReviewFragment);
        stubserver.State.Review review = server.state().reviewsOf(1).get(server.state().reviewsOf(1).size() - 1);
        assertEquals(job, review.jobId);
        assertEquals(4, review.value);
        assertEquals("6", server.state().job(job).status);

        // Reaches handyman 1's profile through a newly posted job, and checks that its second tab
        // lists the description just sent.
        Fragment profile = openOfferProfile(user, main);
        ((View) ((TabLayout) profile.getView().findViewById(R.id.tab_category)).getTabAt(1).view).performClick();
        RecyclerView reviews = profile.getView().findViewById(R.id.recyclerView_results);
        waitFor(() -> texts(reviews).contains("Quick and tidy work"));
    }

    /**
     * Sets a requested job with paymentMethodId 0 and a posted job both to "6". Tab 0 then shows
     * the no-requests toast and tab 1 lists both jobs. After both move to "9", tab 2 lists them
     * with Repost.
     */
    @Test
    public void finishedAndCancelledRowsWithoutSlotOrPaymentMethod() {
        stubserver.State.User user = signIn();
        int scheduled = requestHandyman(user, 1, "2030-01-17");
        int posted = postJob(user, 1);
        server.state().job(scheduled).paymentMethodId = 0;
        server.state().setJobStatus(scheduled, "6");
        server.state().setJobStatus(posted, "6");
        MainActivity main = openHistory();
        RecyclerView list = main.findViewById(R.id.recyclerView_results);
        waitFor(() -> "No requests found".equals(ShadowToast.getTextOfLatestToast()));
        historyTab(main, 1);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        server.state().setJobStatus(scheduled, "9");
        server.state().setJobStatus(posted, "9");
        historyTab(main, 2);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && texts(list).contains("Repost"));
    }

    /**
     * Creates a started and a rejected job, then opens the app as if from a start notification for
     * the started job.
     */
    @Test
    public void notificationsThatMoveOrMissARow() {
        stubserver.State.User user = signIn();
        int started = requestHandyman(user, 1, "2030-01-20");
        int rejected = requestHandyman(user, 2, "2030-01-21");
        server.state().setJobStatus(started, "3");
        server.state().setJobStatus(rejected, "5");
        // the started job moves to the top; the rejected row still routes its own job
        MainActivity main = fromNotification("userrquest_start", started);
        RecyclerView list = main.findViewById(R.id.recyclerView_results);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        row(list, 1).findViewById(R.id.cancel).performClick();
        waitFor(() -> current(main) instanceof dateAndTime);
        assertEquals(String.valueOf(rejected), main.getSharedPreferences("name", Context.MODE_PRIVATE).getString("JobID", ""));

        // a done job that is not listed still leaves the list shown
        server.state().setJobStatus(started, "6");
        // Starts a new splash and MainActivity pair, and the one remaining row must bind in the
        // new activity's list.
        MainActivity again = fromNotification("userrquest_done", started);
        RecyclerView rows = again.findViewById(R.id.recyclerView_results);
        waitFor(() -> rows.getChildCount() == 1);
    }

    /**
     * Starts splash with the extras a notification tap carries. It advances the clock 2000 ms so
     * splash has started its next activity before follow reads it, then 200 ms more before waiting
     * for HistroyFragment. tabSelected is static, so it is cleared first in case an earlier test
     * set it.
     */
    private MainActivity fromNotification(String view, int job) {
        common.tabSelected = "";
        Activity splash = start(splash.class, new Intent(context(), splash.class).putExtra("messageData", view)
                .putExtra("messageId", String.valueOf(job)).putExtra("idKey", true));
        advance(2000);
        MainActivity main = (MainActivity) follow(splash);
        advance(200);
        waitFor(() -> current(main) instanceof HistroyFragment);
        return main;
    }

    /**
     * Opening from a done notification for a job at "4" lands directly on RateAndReviewFragment,
     * and a 5-star send is stored. A second send from the same screen must show the
     * cannot-be-rated toast and return to HistroyFragment.
     */
    @Test
    public void rateFromDoneNotificationThenAgain() {
        stubserver.State.User user = signIn();
        int job = requestHandyman(user, 1, "2030-01-16");
        server.state().setJobStatus(job, "4");
        common.tabSelected = "";
        Intent tap = new Intent(context(), splash.class).putExtra("messageData", "userrquest_done")
                .putExtra("messageId", String.valueOf(job)).putExtra("idKey", true);
        Activity splash = start(splash.class, tap);
        advance(2000);
        MainActivity main = (MainActivity) follow(splash);
        advance(200);
        waitFor(() -> current(main) instanceof RateAndReviewFragment);

        ((RatingBar) main.findViewById(R.id.ratingBar)).setRating(5);
        main.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> "Thank you for your review".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, server.state().reviewsOf(1).get(server.state().reviewsOf(1).size() - 1).value);

        main.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> current(main) instanceof HistroyFragment);
        assertTrue(ShadowToast.showedToast("This request can not be rated now"));
    }

    /**
     * Posts jobs in categories 1 and 4. Row 0 is expected to be Carpentry with 0 bids and row 1
     * Plumbing with 2. Opening row 0 shows JobOfferFragment with the no-offers dialog.
     */
    @Test
    public void listPostedJobsAndOneWithoutOffers() {
        stubserver.State.User user = signIn();
        postJob(user, 1);
        postJob(user, 4);
        MyPostedJobActivity posted = openPostedJobs();
        assertTrue(postedFragment(posted) instanceof MyPostedJobFragment);
        RecyclerView jobs = posted.findViewById(R.id.postedJobsRecycler);
        waitFor(() -> jobs.getChildCount() == 2);
        assertEquals(Arrays.asList("Carpentry", "0"), Arrays.asList(text(jobs.getChildAt(0), R.id.postCategoryName),
                text(jobs.getChildAt(0), R.id.postBiddingNum)));
        assertEquals(Arrays.asList("Plumbing", "2"), Arrays.asList(text(jobs.getChildAt(1), R.id.postCategoryName),
                text(jobs.getChildAt(1), R.id.postBiddingNum)));

        jobs.getChildAt(0).performClick();
        waitFor(() -> postedFragment(posted) instanceof JobOfferFragment);
        Dialog none = dialogWith(R.id.alet_no_offer_btn);
        assertTrue(texts(none.getWindow().getDecorView()).contains(posted.getString(R.string.there_is_no_offers)));
    }

    /**
     * Accepting offer 0 makes the server record handyman 1 and status "2", finishes
     * MyPostedJobActivity and starts MainActivity, which shows a messageDialogFragment.
     */
    @Test
    public void acceptAnOffer() {
        stubserver.State.User user = signIn();
        int job = postJob(user, 1);
        MyPostedJobActivity posted = openPostedJobs();
        Fragment profile = openOffer(posted, 0);
        assertTrue(profile instanceof HandyManProfile);
        TextView accept = profile.getView().findViewById(R.id.request_Button);
        assertEquals(posted.getString(R.string.accept_offer), accept.getText().toString());
        accept.performClick();
        clickInDialog(R.id.yes_text_view_accept_offer_fragment);
        waitFor(posted::isFinishing);
        assertEquals(1, server.state().job(job).handyManId);
        assertEquals("2", server.state().job(job).status);
        MainActivity main = (MainActivity) follow(posted);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("messageDialogFragment") != null);
        DialogFragment message = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("messageDialogFragment");
        assertTrue(texts(message.getDialog().getWindow().getDecorView()).contains("You accepted the offer"));
        message.dismiss();

        ((View) MainActivity.tabLayout.getTabAt(1).getCustomView().getParent()).performClick();
        // From history, the row's button reopens the offers in a new MyPostedJobActivity.
        // Accepting offer 1 there is refused with a message, and the job keeps handyman 1.
        waitFor(() -> current(main) instanceof HistroyFragment);
        RecyclerView list = main.findViewById(R.id.recyclerView_results);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.cancel).performClick();
        MyPostedJobActivity offers = (MyPostedJobActivity) follow(main);
        assertTrue(postedFragment(offers) instanceof JobOfferFragment);
        openOffer(offers, 1).getView().findViewById(R.id.request_Button).performClick();
        clickInDialog(R.id.yes_text_view_accept_offer_fragment);
        waitFor(() -> offers.getSupportFragmentManager().findFragmentByTag("messageDialogFragment") != null);
        DialogFragment refused = (DialogFragment) offers.getSupportFragmentManager().findFragmentByTag("messageDialogFragment");
        assertTrue(texts(refused.getDialog().getWindow().getDecorView()).contains("An offer was already accepted for this job"));
        assertEquals(1, server.state().job(job).handyManId);
    }

    /** Posts a job, opens it from "my posted jobs" and shows the first offer's handyman (Ahmad Saleh). */
    private Fragment openOfferProfile(stubserver.State.User user, MainActivity main) {
        postJob(user, 1);
        // Uses the caller's MainActivity rather than a fresh splash start, so that activity is the
        // one follow reads the started MyPostedJobActivity from.
        MyPostedJobActivity posted = openPostedJobs(main);
        return openOffer(posted, 0);
    }

    /** From the posted-job list or the offer list: opens the offer at index, then its handyman's profile. */
    private Fragment openOffer(MyPostedJobActivity posted, int index) {
        // When the activity still shows the job list, the first job is opened. Otherwise it is
        // already on the offer list, as when it was reached from history.
        if (postedFragment(posted) instanceof MyPostedJobFragment) {
            RecyclerView jobs = posted.findViewById(R.id.postedJobsRecycler);
            waitFor(() -> jobs.getChildCount() > 0);
            jobs.getChildAt(0).performClick();
            waitFor(() -> postedFragment(posted) instanceof JobOfferFragment);
        }
        RecyclerView offers = posted.findViewById(R.id.jobOfferRecy);
        waitFor(() -> offers.getChildCount() == 2);
        // Every caller expects both offers in this order. The detail dialog's cost is 25 for index
        // 0 and 18 for index 1.
        assertEquals(Arrays.asList("Ahmad Saleh", "Ravi Kumar"), Arrays.asList(text(offers.getChildAt(0), R.id.handyManName),
                text(offers.getChildAt(1), R.id.handyManName)));
        offers.getChildAt(index).performClick();
        Dialog detail = dialogWith(R.id.viewProfileBtn);
        assertEquals(index == 0 ? "25" : "18", text(detail.getWindow().getDecorView(), R.id.cost_dialog));
        detail.findViewById(R.id.viewProfileBtn).performClick();
        waitFor(() -> postedFragment(posted) instanceof HandyManProfile);
        Fragment profile = postedFragment(posted);
        // Waits for the profile to load the handyman's name before returning it, so callers can
        // read its views at once.
        waitFor(() -> texts(profile.getView()).contains(index == 0 ? "Ahmad Saleh" : "Ravi Kumar"));
        return profile;
    }

    private MainActivity openMain() {
        // tabSelected is static and is cleared so MainActivity opens on its default tab. The 2000
        // ms advance lets splash start MainActivity before follow looks for it.
        common.tabSelected = "";
        Activity splash = start(splash.class, null);
        advance(2000);
        MainActivity main = (MainActivity) follow(splash);
        waitFor(() -> true);
        return main;
    }

    private MainActivity openHistory() {
        MainActivity main = openMain();
        ((View) MainActivity.tabLayout.getTabAt(1).getCustomView().getParent()).performClick();
        waitFor(() -> current(main) instanceof HistroyFragment);
        return main;
    }

    private MyPostedJobActivity openPostedJobs() {
        return openPostedJobs(openMain());
    }

    /** Profile tab, then the drawer's "my posted jobs". */
    private MyPostedJobActivity openPostedJobs(MainActivity main) {
        ((View) MainActivity.tabLayout.getTabAt(4).getCustomView().getParent()).performClick();
        // The "my posted jobs" item exists only once tab 4's content is laid out, so it is polled
        // for before the click.
        waitFor(() -> main.findViewById(R.id.myPostedJobs) != null);
        main.findViewById(R.id.myPostedJobs).performClick();
        MyPostedJobActivity posted = (MyPostedJobActivity) follow(main);
        waitFor(() -> true);
        return posted;
    }

    /**
     * Clicks status tab 0, 1 or 2 inside the history fragment, then idles the looper once so the
     * tab's reload gets started.
     */
    private void historyTab(MainActivity main, int index) {
        TabLayout tabs = main.findViewById(R.id.tab_status);
        ((View) tabs.getTabAt(index).view).performClick();
        waitFor(() -> true);
    }

    /** The list's row at position, scrolled into view. */
    private View row(RecyclerView list, int position) {
        // Scrolling lets the list bind the row if it is off screen, and the wait covers the layout
        // pass that creates its holder.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A finger dragging the list down from its top. The layout then starts its spinner's view animation, whose end
     * calls the refresh listener; Robolectric does not end view animations, so the listener is called here.
     */
    private void pullToRefresh(SwipeRefreshLayout layout) {
        // All events share downTime t. The moves go from y 30 to 600 in steps of 30, which is 20
        // events, and they must drag far enough that the layout is refreshing on release, as the
        // next assertion checks.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 600; y += 30) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, 600, 0));
        assertTrue(layout.isRefreshing());
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // This holds only if the listener clears the refreshing state itself during onRefresh.
        assertFalse(layout.isRefreshing());
    }

    private void clickInDialog(int id) {
        // Waits until a dialog holding the view is shown before clicking it.
        dialogWith(id).findViewById(id).performClick();
    }

    /** The shown dialog holding a view with the given id, once one is shown. */
    private Dialog dialogWith(int id) {
        // A one-element array lets the lambda hand the dialog back, because captured locals must
        // be effectively final. If several shown dialogs match, the last one in the list wins.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Fragment postedFragment(MyPostedJobActivity posted) {
        return posted.getSupportFragmentManager().findFragmentById(R.id.postedJobContainer);
    }

    /**
     * Creates a scheduled request directly on the server with hours slot 1 and category 1, and
     * returns the JobRequestID from the response's data object.
     */
    private int requestHandyman(stubserver.State.User user, int handyman, String date) {
        return call("AddJobRequest/RequestHandyMan", "{\"HandyManId\":" + handyman + ",\"HoursId\":1,\"categoryId\":1,"
                + "\"JobRequestExecutionDate\":\"" + date + "\"}", user.id).getAsJsonObject("data").get("JobRequestID").getAsInt();
    }

    /**
     * Creates a posted job with no handyman; here the response's data is the new job id itself.
     */
    private int postJob(stubserver.State.User user, int category) {
        return call("AddJobRequest/RequestHandyMan_New", "{\"categoryId\":" + category + ",\"JobRequestDescriptionEn\":\"Fix it\"}",
                user.id).get("data").getAsInt();
    }

    /** Posts a request envelope to the server as the app's clients do, for preparing state. */
    private static JsonObject call(String path, String data, int userId) {
        // Wraps data and user_id in one JSON envelope, and setDoOutput makes the request a POST.
        // No status check is made, so an HTTP error shows up as the IOException from
        // getInputStream, rethrown unchecked.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"data\":" + data + ",\"user_id\":" + userId + "}").getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
