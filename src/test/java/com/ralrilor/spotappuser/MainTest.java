/*
 * Drives MainActivity under Robolectric and checks which fragment each bottom tab shows, both
 * signed out and signed in. It also checks how back is handled, the one-time push prompt on Home,
 * the settings links and switch, and the order of the contact form's field checks. Screens are
 * built through open and switched through select. Both go through the static
 * MainActivity.tabLayout and the static common.tabSelected, so each launch clears
 * common.tabSelected first. The controller field always holds the activity most recently built by
 * open, so a test can pause and resume that same instance.
 */
package com.ralrilor.spotappuser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.ralrilor.spotappuser.DialogFragments.CustomPositiveAndNegativeDialog;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.fragments.HistroyFragment;
import com.ralrilor.spotappuser.fragments.HomeFragment;
import com.ralrilor.spotappuser.fragments.LoginFragment;
import com.ralrilor.spotappuser.fragments.MyProfileFragment;
import com.ralrilor.spotappuser.fragments.Notification;
import com.ralrilor.spotappuser.fragments.SettingFragment;
import com.ralrilor.spotappuser.fragments.Shops.ShopFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppTestBase {
    /**
     * Set by every call to open; settingsLinksAndSwitch pauses and resumes it so the activity
     * notices a permission granted after it asked.
     */
    private ActivityController<MainActivity> controller;

    @Test
    public void tabsShowTheirScreens() {
        chooseCountry();
        // A value of 1 keeps Home from asking about push on its first visit;
        // firstHomeAsksForPushOnce leaves it unset and gets that question.
        prefs().edit().putInt("isFirstTimeLogin", 1).commit();
        common.tabSelected = "";
        Activity splash = start(splash.class, null);
        // Moves the clock two seconds so the splash screen goes on to MainActivity before follow
        // reads the next started activity.
        advance(2000);
        MainActivity main = (MainActivity) follow(splash);
        assertTrue(current(main) instanceof HomeFragment);
        assertTrue(select(main, 0) instanceof ShopFragment);
        // The shop list loads in the background, so the test waits until a name from the seeded
        // data shows up.
        waitFor(() -> texts(current(main).getView()).contains("Pipe Center"));
        assertTrue(select(main, 1) instanceof LoginFragment);
        assertTrue(select(main, 3) instanceof SettingFragment);
        assertTrue(texts(current(main).getView()).contains("Push notifications"));
        // Signed out, tabs 1 and 4 both show LoginFragment instead of history and profile.
        assertTrue(select(main, 4) instanceof LoginFragment);

        // A fresh MainActivity is built after sign-in; its tabs 1 and 4 then show history and the
        // profile.
        stubserver.State.User user = signIn();
        MainActivity signedIn = open();
        assertTrue(select(signedIn, 1) instanceof HistroyFragment);
        assertTrue(texts(current(signedIn).getView()).contains("Current"));
        assertTrue(select(signedIn, 4) instanceof MyProfileFragment);
        // The profile fills in after its request returns, so the test waits until the signed-in
        // user's mobile number appears.
        waitFor(() -> texts(current(signedIn).getView()).contains(user.mobile));
    }

    @Test
    public void backWithNothingToGoBackAsksToClose() {
        signIn();
        // Push is set on here so the test can prove below that answering no to the close question
        // leaves this preference alone.
        prefs().edit().putInt("isFirstTimeLogin", 1).putBoolean("pushNotificationState", true).commit();
        MainActivity main = open();
        // Home with nothing on the back stack turns back into a close question rather than
        // leaving.
        main.onBackPressed();
        advance(100);
        CustomPositiveAndNegativeDialog ask = question(main);
        assertEquals("Do you want to close the app?", text(ask, R.id.message_dialog_text_view_custom_positive_and_negative_dialog));
        // The negative button only dismisses the question; the activity keeps running.
        ask.getDialog().findViewById(R.id.negative_btn).performClick();
        advance(100);
        assertNull(question(main));
        assertFalse(main.isFinishing());
        assertTrue(prefs().getBoolean("pushNotificationState", false));

        select(main, 3);
        main.findViewById(R.id.notification_details).performClick();
        waitFor(() -> current(main) instanceof Notification);
        // Back from the Notification screen opened inside Settings returns to SettingFragment and
        // asks nothing.
        main.onBackPressed();
        advance(100);
        assertNull(question(main));
        assertTrue(current(main) instanceof SettingFragment);

        select(main, 2);
        main.onBackPressed();
        advance(100);
        // Back from tab 2 asks again, and the positive button finishes the activity.
        question(main).getDialog().findViewById(R.id.positive_btn).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstHomeAsksForPushOnce() {
        signIn();
        // isFirstTimeLogin is left unset, so this first Home visit shows the push question.
        MainActivity main = open();
        CustomPositiveAndNegativeDialog ask = question(main);
        assertEquals("Notifications are turned off. Do you want to turn them on?",
                text(ask, R.id.message_dialog_text_view_custom_positive_and_negative_dialog));
        ask.getDialog().findViewById(R.id.positive_btn).performClick();
        advance(100);
        // Yes stores push as on, and the Settings switch reads that stored value.
        assertTrue(prefs().getBoolean("pushNotificationState", false));
        select(main, 3);
        assertTrue(((SwitchCompat) main.findViewById(R.id.notification_switch)).isChecked());

        // A second launch reaches Home without the question, so it is only asked once.
        MainActivity again = open();
        assertTrue(current(again) instanceof HomeFragment);
        assertNull(question(again));
    }

    @Test
    public void settingsLinksAndSwitch() {
        signIn();
        prefs().edit().putInt("isFirstTimeLogin", 1).commit();
        MainActivity main = open();
        select(main, 3);
        // The latest dialog is the progress shown while Settings loads; the links only carry
        // server values once it hides.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        JsonObject settings = server.state().seed.getAsJsonObject("settings");
        // links and keys are parallel arrays: tapping link i must open WebViewActivity with the
        // seeded setting keys[i] as its URL extra.
        int[] links = {R.id.conditions, R.id.about_us, R.id.facebook, R.id.twitter, R.id.instagram, R.id.youtube, R.id.website};
        String[] keys = {"TermConditionEn", "AboutUsEn", "Facebook", "Twitter", "Instagram", "Youtube", "Website"};
        for (int i = 0; i < links.length; i++) {
            main.findViewById(links[i]).performClick();
            // getNextStartedActivity removes each intent it returns, so every loop pass sees only
            // the intent its own click started.
            Intent web = shadowOf(main).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(settings.get(keys[i]).getAsString(), web.getStringExtra("URL"));
        }
        main.findViewById(R.id.how_it_work).performClick();
        assertEquals(HowItWork.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.country_language).performClick();
        assertEquals(Welcome.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.shareOnSocials).performClick();
        // Share and e-mail go through a chooser, so the real intent sits in the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(settings.get("ShareMessageEn").getAsString(), share.getStringExtra(Intent.EXTRA_TEXT));
        main.findViewById(R.id.email).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{settings.get("ContactusEmail").getAsString()}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        main.findViewById(R.id.call).performClick();
        // Without CALL_PHONE granted, call starts no ACTION_CALL and only requests the permission.
        assertNotEquals(Intent.ACTION_CALL, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(android.Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        // After the grant, a pause and resume of the same activity makes it place the call it held
        // back.
        controller.pause().resume();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:" + settings.get("CallusPhone").getAsString()), call.getData());

        SwitchCompat push = main.findViewById(R.id.notification_switch);
        // The switch starts off because this test never stored pushNotificationState.
        assertFalse(push.isChecked());
        // Each click flips the stored preference; three clicks leave it on.
        push.performClick();
        assertTrue(prefs().getBoolean("pushNotificationState", false));
        push.performClick();
        assertFalse(prefs().getBoolean("pushNotificationState", true));
        push.performClick();
        select(main, 2);
        // Leaving Settings and coming back rebuilds the switch from the stored value, which is now
        // on.
        select(main, 3);
        assertTrue(((SwitchCompat) main.findViewById(R.id.notification_switch)).isChecked());
        main.findViewById(R.id.notification_details).performClick();
        waitFor(() -> current(main) instanceof Notification);
    }

    @Test
    public void contactUsChecksFieldsInOrder() {
        stubserver.State.User user = signIn();
        prefs().edit().putInt("isFirstTimeLogin", 1).commit();
        MainActivity main = open();
        select(main, 3);
        main.findViewById(R.id.write_to_us).performClick();
        Activity contact = follow(main);
        // fields, errors and values are parallel arrays. Each press of send flags only the first
        // empty field, and the loop then fills that field. So error i can show only once fields 0
        // to i-1 hold values.
        int[] fields = {R.id.name_text_input_layout_contact_us, R.id.mobile_text_input_layout_contact_us,
                R.id.email_text_input_layout_contact_us, R.id.message_text_input_layout_contact_us};
        String[] errors = {"Please enter your name", "Please enter your mobile number", "Please enter your email",
                "Please enter your message"};
        String[] values = {"Mona", "55512345", "mona@example.com", "Please add evening hours."};
        int before = server.state().contactMessages.size();
        for (int i = 0; i < fields.length; i++) {
            contact.findViewById(R.id.send).performClick();
            EditText field = ((TextInputLayout) contact.findViewById(fields[i])).getEditText();
            assertEquals(errors[i], field.getError().toString());
            field.setText(values[i]);
        }
        // None of the four refused presses reached the server.
        assertEquals(before, server.state().contactMessages.size());
        contact.findViewById(R.id.send).performClick();
        // The fifth press posts the message and the contact screen closes once the server answers.
        waitFor(contact::isFinishing);

        // The new message is the one at the old count, since it is appended after the earlier
        // ones.
        JsonObject sent = server.state().contactMessages.get(before);
        // The name field is sent as the message Subject.
        assertEquals("Mona", sent.get("Subject").getAsString());
        assertEquals("55512345", sent.get("Mobile").getAsString());
        assertEquals("mona@example.com", sent.get("Email").getAsString());
        assertEquals("Please add evening hours.", sent.get("Body").getAsString());
        assertEquals(user.id, sent.get("UserId").getAsInt());
        // The confirmation dialog is added to MainActivity under the tag messageDialogFragment
        // once the contact screen has closed.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("messageDialogFragment") != null);
        DialogFragment message = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("messageDialogFragment");
        assertEquals("Your message was sent", text(message, R.id.message_dialog_text_view));
    }

    /**
     * Builds a new MainActivity through create, start, resume and visible, keeps its controller,
     * and lets posted work run for 100 ms.
     */
    private MainActivity open() {
        common.tabSelected = "";
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        advance(100);
        return controller.get();
    }

    /**
     * Selects tab index tab on the static tab layout, lets the change settle, and returns the
     * fragment then shown; an index with no tab makes getTabAt return null.
     */
    private Fragment select(MainActivity main, int tab) {
        MainActivity.tabLayout.getTabAt(tab).select();
        advance(100);
        return current(main);
    }

    /**
     * Returns the first CustomPositiveAndNegativeDialog whose dialog is showing, or null. A
     * dismissed one still held by the fragment manager does not count.
     */
    private static CustomPositiveAndNegativeDialog question(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof CustomPositiveAndNegativeDialog && ((DialogFragment) f).getDialog().isShowing())
                return (CustomPositiveAndNegativeDialog) f;
        return null;
    }

    /**
     * Reads the text of a TextView inside the dialog's window.
     */
    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }
}
