/*
 * Walks a user through scheduling a handyman in MainActivity and checks the screens and the stub
 * server's stored jobs and view counts. openDateAndTime, openResults and openProfile build on each
 * other: the first signs in, adds one "Home" address through the API, taps a category in the home
 * grid and then the schedule card; the second picks a day, a slot and that address; the third
 * opens the first result. The remaining helpers read rows, dialogs, spinner items and the message
 * dialog from the screen. pinLocalHour changes the default time zone so that "today" has a known
 * hour, and restoreZone puts back the zone held in zone after each test.
 */
package com.ralrilor.spotappuser;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralrilor.spotappuser.DialogFragments.ConfirmationDialog;
import com.ralrilor.spotappuser.Models.AddAddressModel.AddAddressDataRequest;
import com.ralrilor.spotappuser.Models.HandyManRequestModel.request.HandyManDataRequest;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.fragments.HandyManProfile;
import com.ralrilor.spotappuser.fragments.HistroyFragment;
import com.ralrilor.spotappuser.fragments.MyAddress;
import com.ralrilor.spotappuser.fragments.ServiceSelection;
import com.ralrilor.spotappuser.fragments.SinglePhotoGallery;
import com.ralrilor.spotappuser.fragments.dateAndTime;
import com.ralrilor.spotappuser.fragments.scheduleResults;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scheduling a handyman: day and time, address, results and filters, the handyman's profile, the request. */
public class ScheduleTest extends AppTestBase {
    /**
     * Positions in the home category grid; PLUMBING's jobs are stored with category id 1.
     */
    private static final int PLUMBING = 0, ELECTRICAL = 1;
    /**
     * JUnit makes a new instance for each test, so this is the zone from before any pinLocalHour
     * call in that test.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private stubserver.State.User user;

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void dayAndSlotThenAddressOpenResults() {
        MainActivity main = openDateAndTime(PLUMBING);
        RecyclerView days = main.findViewById(R.id.recyclerView_Days);
        // Seven days are offered, starting today; row 0 shows today's date and row 6 the date six
        // days on.
        assertEquals(7, days.getAdapter().getItemCount());
        Calendar day = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        assertTrue(texts(row(days, 0)).contains(format.format(day.getTime())));
        day.add(Calendar.DAY_OF_MONTH, 6);
        assertTrue(texts(row(days, 6)).contains(format.format(day.getTime())));

        row(days, 2).performClick();
        RecyclerView hours = main.findViewById(R.id.recyclerView_hours);
        // A day other than today has five slots.
        waitFor(() -> hours.getAdapter().getItemCount() == 5);
        // Slot 1 is the 10:00 AM one; the results screen then shows both 10:00 AM and 12:00 PM.
        row(hours, 1).performClick();
        main.findViewById(R.id.next_Button).performClick();
        waitFor(() -> current(main) instanceof MyAddress);
        RecyclerView addresses = main.findViewById(R.id.my_address_recycler);
        // The single address added by openDateAndTime.
        waitFor(() -> addresses.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(addresses, 0)).contains("Home"));
        row(addresses, 0).findViewById(R.id.address_card_view).performClick();
        waitFor(() -> current(main) instanceof scheduleResults);

        List<String> shown = texts(current(main).getView());
        assertTrue(shown.containsAll(Arrays.asList("Plumbing", format.format(dayAfter(2)), "10:00 AM", "12:00 PM")));
    }

    @Test
    public void todayHidesPastHoursAndNextNeedsDayAndTime() {
        // With the clock at 15:xx, today's list can be checked against a known set of past slots.
        pinLocalHour(15);
        MainActivity main = openDateAndTime(PLUMBING);
        RecyclerView days = main.findViewById(R.id.recyclerView_Days);
        RecyclerView hours = main.findViewById(R.id.recyclerView_hours);
        // Today's slots load before any day is tapped.
        waitFor(() -> hours.getAdapter().getItemCount() > 0);
        // At 15:xx the slots from 8, 10 and 15 o'clock are gone for today; 18 and 21 o'clock stay.
        assertEquals(Arrays.asList("6:00 PM", "9:00 PM"), slots(hours));

        View next = main.findViewById(R.id.next_Button);
        next.performClick();
        // Even with today's slots on screen, no day counts as chosen until one is tapped.
        assertEquals("Please select a day", ShadowToast.getTextOfLatestToast());

        row(days, 0).performClick();
        waitFor(() -> hours.getAdapter().getItemCount() == 2);
        next.performClick();
        // A day alone is not enough; Next also needs a slot.
        assertEquals("Please select a time", ShadowToast.getTextOfLatestToast());

        row(days, 1).performClick();
        waitFor(() -> hours.getAdapter().getItemCount() == 5);
        // Tomorrow has all five slots, in the order they are compared in.
        assertEquals(Arrays.asList("8:00 AM", "10:00 AM", "3:00 PM", "6:00 PM", "9:00 PM"), slots(hours));
        row(hours, 0).performClick();
        // Another day reloads the slots and drops the chosen one.
        row(days, 3).performClick();
        waitFor(() -> hours.getAdapter().getItemCount() == 5);
        next.performClick();
        assertEquals("Please select a time", ShadowToast.getTextOfLatestToast());
        // Next did nothing, so the screen is still the date-and-time step.
        assertTrue(current(main) instanceof dateAndTime);

        // Arabic picked while the default locale is still English, as after a change of the device's
        // settings: today's slots still load
        common.Language_ID = common.Language_AR_ID;
        row(days, 0).performClick();
        // The same two slots as for today at 15:xx.
        waitFor(() -> hours.getAdapter().getItemCount() == 2);
    }

    @Test
    public void resultsCountAndFilterListsNarrowByLanguage() {
        // Electrical, the third day and the 3:00 PM slot.
        MainActivity main = openResults(ELECTRICAL, 2, 2);
        // Both handymen match before any filter, shown as "(2)".
        assertEquals("(2)", text(main, R.id.listSize));
        RecyclerView results = main.findViewById(R.id.recyclerView_results);
        assertTrue(texts(row(results, 0)).contains("Ahmad Saleh"));
        assertTrue(texts(row(results, 1)).contains("Jose Santos"));

        Dialog filter = openFilter(main);
        // Position 0 is the "Select" placeholder; chooseTrustedLevel uses 1 for Trusted and 2 for
        // Standard.
        assertEquals(Arrays.asList("Select", "Trusted", "Standard"), spinnerItems(filter.findViewById(R.id.trusted_spinner)));
        RecyclerView nationalities = openPopUp(filter, R.id.nationality_text_view_filter);
        assertEquals(Arrays.asList("Kuwaiti", "Egyptian", "Indian", "Filipino"), popUpNames(nationalities));
        // Closing the pop-up without saving leaves the filter's nationality unchanged.
        dialogWith(R.id.pop_up_advance_search_rv).findViewById(R.id.closeBtn).performClick();
        RecyclerView languages = openPopUp(filter, R.id.language_text_view_filter);
        assertEquals(Arrays.asList("Arabic", "English", "Hindi"), popUpNames(languages));

        row(languages, 0).performClick();
        dialogWith(R.id.pop_up_advance_search_rv).findViewById(R.id.saveBtn).performClick();
        // Saving the pop-up copies the chosen language onto the filter's text view.
        assertEquals("Arabic", ((TextView) filter.findViewById(R.id.language_text_view_filter)).getText().toString().trim());
        chooseTrustedLevel(filter, 1);
        filter.findViewById(R.id.saveBtn).performClick();
        // Arabic together with Trusted leaves one result.
        waitFor(() -> text(main, R.id.listSize).equals("(1)"));
        assertTrue(texts(row(results, 0)).contains("Ahmad Saleh"));
    }

    @Test
    public void trustedLevelIsRequiredAndYearsNationalityNarrow() {
        MainActivity main = openResults(ELECTRICAL, 2, 3);
        RecyclerView results = main.findViewById(R.id.recyclerView_results);

        Dialog filter = openFilter(main);
        filter.findViewById(R.id.saveBtn).performClick();
        advance(100);
        // With the placeholder still selected, Save shows a message and the filter dialog stays
        // open.
        assertEquals("U must select trusted level", dismissMessage(main));
        assertTrue(filter.isShowing());

        chooseTrustedLevel(filter, 2);
        filter.findViewById(R.id.saveBtn).performClick();
        // Standard matches neither handyman, so the count is "(0)" and a message follows.
        waitFor(() -> text(main, R.id.listSize).equals("(0)"));
        assertEquals("No handymen match your search", dismissMessage(main));

        filter = openFilter(main);
        chooseTrustedLevel(filter, 1);
        ((EditText) filter.findViewById(R.id.fromTxt)).setText("10");
        filter.findViewById(R.id.saveBtn).performClick();
        waitFor(() -> text(main, R.id.listSize).equals("(1)"));
        assertTrue(texts(row(results, 0)).contains("Jose Santos"));

        filter = openFilter(main);
        // Filter values are kept when the dialog is opened again.
        assertEquals("10", ((EditText) filter.findViewById(R.id.fromTxt)).getText().toString());
        ((EditText) filter.findViewById(R.id.fromTxt)).setText("");
        ((EditText) filter.findViewById(R.id.ToTxt)).setText("10");
        filter.findViewById(R.id.saveBtn).performClick();
        waitFor(() -> texts(row(results, 0)).contains("Ahmad Saleh"));
        assertEquals("(1)", text(main, R.id.listSize));

        filter = openFilter(main);
        ((EditText) filter.findViewById(R.id.ToTxt)).setText("");
        RecyclerView nationalities = openPopUp(filter, R.id.nationality_text_view_filter);
        // Row 3 is Filipino in the order checked earlier; the trusted level chosen before is still
        // set, so Save is accepted without choosing it again.
        row(nationalities, 3).performClick();
        dialogWith(R.id.pop_up_advance_search_rv).findViewById(R.id.saveBtn).performClick();
        filter.findViewById(R.id.saveBtn).performClick();
        waitFor(() -> texts(row(results, 0)).contains("Jose Santos"));
        assertEquals("(1)", text(main, R.id.listSize));
    }

    @Test
    public void profileShowsDetailsReviewsAndGallery() {
        MainActivity main = openResults(PLUMBING, 2, 4);
        // Views recorded so far for handyman id 1, or 0 if none.
        int views = server.state().views.getOrDefault(1, 0);
        row(main.findViewById(R.id.recyclerView_results), 0).performClick();
        waitFor(() -> current(main) instanceof HandyManProfile);
        waitFor(() -> text(main, R.id.Name_txt).equals("Ahmad Saleh"));
        // Opening the profile records one more view on the server.
        waitFor(() -> server.state().views.getOrDefault(1, 0) == views + 1);
        // The details and the view count are asked for at once, so the shown count may or may not hold this view.
        assertTrue(Arrays.asList(String.valueOf(40 + views), String.valueOf(40 + views + 1)).contains(text(main, R.id.views_number_txt)));
        assertEquals("Arabic - English", text(main, R.id.language));
        assertEquals("8", text(main, R.id.years_of_experience));

        TabLayout tabs = main.findViewById(R.id.tab_category);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        waitFor(() -> text(main, R.id.rate_Result).equals("(2)"));
        // The reviews list reuses the results list's id, so it is looked up inside the Rating
        // view.
        RecyclerView reviews = main.findViewById(R.id.Rating).findViewById(R.id.recyclerView_results);
        assertTrue(texts(row(reviews, 0)).contains("Sara"));
        assertTrue(texts(row(reviews, 1)).contains("Fahad"));

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        advance(100);
        RecyclerView gallery = main.findViewById(R.id.handy_man_previous_work_recycler);
        waitFor(() -> gallery.getAdapter().getItemCount() == 2);
        row(gallery, 1).performClick();
        advance(100);
        Fragment photo = main.getSupportFragmentManager().findFragmentById(R.id.handy_man_profile_layout);
        // Tapping a photo puts a single-photo gallery into the profile's layout, holding both
        // photos.
        assertTrue(photo instanceof SinglePhotoGallery);
        RecyclerView photos = photo.getView().findViewById(R.id.single_photo_gallery_recycler);
        assertEquals(2, photos.getAdapter().getItemCount());
    }

    @Test
    public void requestIsSentAndListedInHistory() {
        // Plumbing, six days on, the 9:00 PM slot.
        MainActivity main = openProfile(6, 4);
        ConfirmationDialog confirm = pressRequest(main);
        assertEquals("Do you want to request this handyman?", texts(confirm.getView()).get(0));
        confirm.getView().findViewById(R.id.cancel_text_view_confirmation_dialog).performClick();
        advance(100);
        // Cancel closes the confirmation without creating a job.
        assertTrue(jobsOf(user).isEmpty());

        pressRequest(main).getView().findViewById(R.id.yes_text_view_confirmation_dialog).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Confirming finishes this activity and starts a new MainActivity, which shows the success
        // message.
        assertTrue(main.isFinishing());
        MainActivity next = (MainActivity) follow(main);
        assertEquals("Request sent successfully", dismissMessage(next));
        stubserver.State.Job job = jobsOf(user).get(0);
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(dayAfter(6)), job.executionDate);
        // The fifth slot is stored as hours id 5, and the first plumbing result as handyman id 1.
        assertEquals(5, job.hoursId);
        assertEquals(1, job.handyManId);
        assertEquals(1, job.categoryId);

        TabLayout tabs = next.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        waitFor(() -> current(next) instanceof HistroyFragment);
        RecyclerView history = next.findViewById(R.id.recyclerView_results);
        waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        List<String> shown = texts(row(history, 0));
        // The history row shows the handyman, the category, the new job's id and its slot.
        assertTrue(shown.containsAll(Arrays.asList("Ahmad Saleh", "Plumbing", String.valueOf(job.id), "9:00 PM")));
    }

    @Test
    public void refusedRequestShowsServerMessage() {
        MainActivity main = openProfile(5, 4);
        // The user count in the name keeps each new user's name different from earlier ones.
        stubserver.State.User other = server.state().addUser(String.valueOf(60000000 + server.state().users.size()), "secret1", 1);
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(dayAfter(5));
        // Another user books first through the API for the same date, so the app's request for
        // that slot is refused.
        NetworkUtil.getRetrofit2().RequestHandyMan(Authenticator.getAuthToken(), new HeaderRequest<>(
                new HandyManDataRequest(date, "5", String.valueOf(other.id), "1", "1", 0, 0), other.id)).toBlocking().first();

        pressRequest(main).getView().findViewById(R.id.yes_text_view_confirmation_dialog).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The handyman is not available at this time", ShadowToast.getTextOfLatestToast());
        // After a refusal no activity is started and no job is stored for the signed-in user.
        assertNull(shadowOf(main).peekNextStartedActivity());
        assertTrue(jobsOf(user).isEmpty());
    }

    // ---- the way there ----

    private MainActivity openDateAndTime(int category) {
        // Each call signs in again and resets the first-login flag and the static tab before the
        // activity starts.
        user = signIn();
        prefs().edit().putInt("isFirstTimeLogin", 1).commit();
        common.tabSelected = "";
        // Added through the API before the activity starts, so the address list later holds
        // exactly this one "Home" entry.
        AddAddressDataRequest address = new AddAddressDataRequest("2", "1", "Gulf Road", "0", String.valueOf(user.id), "3",
                "", "1", "Home", "55512345", "12", "4");
        NetworkUtil.getRetrofit2().Add_Address(Authenticator.getAuthToken(), new HeaderRequest<>(address, user.id)).toBlocking().first();
        MainActivity main = start(MainActivity.class, null);
        GridView grid = main.findViewById(R.id.grid_view);
        // The grid fills in asynchronously; the tapped position needs a laid-out child.
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > category);
        // performItemClick calls the grid's item listener as a real tap on that cell would.
        grid.performItemClick(grid.getChildAt(category), category, grid.getAdapter().getItemId(category));
        waitFor(() -> current(main) instanceof ServiceSelection);
        View schedule = main.findViewById(R.id.schedule_card_view);
        // The schedule card gets its click listener only after its screen has loaded.
        waitFor(schedule::hasOnClickListeners);
        schedule.performClick();
        waitFor(() -> current(main) instanceof dateAndTime);
        advance(100);
        return main;
    }

    /**
     * day and slot are row positions in the days and hours lists, not dates or hour ids.
     */
    private MainActivity openResults(int category, int day, int slot) {
        MainActivity main = openDateAndTime(category);
        RecyclerView hours = main.findViewById(R.id.recyclerView_hours);
        row(main.findViewById(R.id.recyclerView_Days), day).performClick();
        waitFor(() -> hours.getAdapter().getItemCount() == 5);
        row(hours, slot).performClick();
        main.findViewById(R.id.next_Button).performClick();
        waitFor(() -> current(main) instanceof MyAddress);
        RecyclerView addresses = main.findViewById(R.id.my_address_recycler);
        waitFor(() -> addresses.getAdapter().getItemCount() == 1);
        row(addresses, 0).findViewById(R.id.address_card_view).performClick();
        waitFor(() -> current(main) instanceof scheduleResults);
        // The count text starts with "(" once the results have loaded.
        waitFor(() -> text(main, R.id.listSize).startsWith("("));
        return main;
    }

    private MainActivity openProfile(int day, int slot) {
        MainActivity main = openResults(PLUMBING, day, slot);
        row(main.findViewById(R.id.recyclerView_results), 0).performClick();
        waitFor(() -> current(main) instanceof HandyManProfile);
        waitFor(() -> text(main, R.id.Name_txt).equals("Ahmad Saleh"));
        return main;
    }

    private ConfirmationDialog pressRequest(MainActivity main) {
        main.findViewById(R.id.request_Button).performClick();
        advance(100);
        // The confirmation dialog is added under the empty tag, so that is how it is found.
        return (ConfirmationDialog) main.getSupportFragmentManager().findFragmentByTag("");
    }

    private Dialog openFilter(MainActivity main) {
        main.findViewById(R.id.filteration).performClick();
        // The filter dialog is the one holding the trusted-level spinner, which gets its adapter
        // once its items have loaded.
        Dialog filter = dialogWith(R.id.trusted_spinner);
        Spinner spinner = filter.findViewById(R.id.trusted_spinner);
        waitFor(() -> spinner.getAdapter() != null);
        advance(100);
        return filter;
    }

    private RecyclerView openPopUp(Dialog filter, int field) {
        filter.findViewById(field).performClick();
        // The pop-up dialog is found by its list, which is ready once it has items.
        RecyclerView list = dialogWith(R.id.pop_up_advance_search_rv).findViewById(R.id.pop_up_advance_search_rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The latest dialog on screen that holds the given view. */
    private static Dialog dialogWith(int id) {
        // Searches newest first and skips dialogs already dismissed, so a pop-up is found over the
        // filter behind it; with no match the test stops with an AssertionError.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        throw new AssertionError("no dialog with " + id);
    }

    private void chooseTrustedLevel(Dialog filter, int position) {
        ((Spinner) filter.findViewById(R.id.trusted_spinner)).setSelection(position);
        // Lets the spinner's selection callback run before Save reads it.
        advance(100);
    }

    // ---- reading the screen ----

    /** Scrolls a list to a row, as a user would, and returns the row's view. */
    private View row(RecyclerView list, int position) {
        // Scrolls and waits up to 10 times, 100 ms each; if the row still has no view holder, the
        // line after throws.
        for (int i = 0; i < 10 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            list.scrollToPosition(position);
            advance(100);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> slots(RecyclerView hours) {
        List<String> out = new ArrayList<>();
        // The first text of a slot row is its time label.
        for (int i = 0; i < hours.getAdapter().getItemCount(); i++) out.add(texts(row(hours, i)).get(0));
        return out;
    }

    private List<String> popUpNames(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Each pop-up row adds all of its texts, so the result is one entry per row only when each
        // row shows one name.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.addAll(texts(row(list, i)));
        return out;
    }

    private static List<String> spinnerItems(Spinner spinner) {
        List<String> out = new ArrayList<>();
        // The trusted spinner's items are Strings, so the cast holds for it.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) out.add((String) spinner.getAdapter().getItem(i));
        return out;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The text of the message dialog on top, which is then closed with its button. */
    private String dismissMessage(MainActivity main) {
        // Expects the message dialog to be showing; with none, the lookup gives null and the next
        // line throws.
        DialogFragment message = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("messageDialogFragment");
        String text = ((TextView) message.getView().findViewById(R.id.message_dialog_text_view)).getText().toString();
        // Closing with its button means later calls find a newer message and not this one.
        message.getView().findViewById(R.id.message_dialog_btn).performClick();
        advance(100);
        return text;
    }

    private static java.util.Date dayAfter(int days) {
        // Uses the default zone, so dates agree with the app's even after pinLocalHour.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day.getTime();
    }

    private static List<stubserver.State.Job> jobsOf(stubserver.State.User user) {
        List<stubserver.State.Job> out = new ArrayList<>();
        // Jobs of other users, such as the one booked in refusedRequestShowsServerMessage, are
        // left out.
        for (stubserver.State.Job j : server.state().jobs) if (j.userId == user.id) out.add(j);
        return out;
    }

    /** Makes the device clock read the given hour of the day (minutes as they are). */
    private static void pinLocalHour(int hour) {
        // The offset in hours is hour minus the current UTC hour: at 09:xx UTC, 15 gives +6 hours;
        // at 20:xx UTC it gives -5 hours. Minutes stay as UTC has them.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(new SimpleTimeZone((hour - utcHour) * 3600000, "Test"));
    }
}
