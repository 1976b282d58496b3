/*
 * Drives the app's account flows end to end under Robolectric against the stub server: registering
 * and verifying a mobile number, signing in from the main tabs and from the Login screen,
 * resetting and changing a password, and logging out. Each test first sets shared preferences and
 * the static common.tabSelected, then starts an activity. It clicks real views, types into
 * TextInputLayout fields and uses waitFor to wait for server replies. It then checks toasts, field
 * errors, the next started activity, the stored "UserIdShared" and the stub server's user record.
 * Private helpers group the repeated steps, such as opening a logged-out tab, opening Profile,
 * typing, and reading back the error a field shows after a click.
 */
package com.ralrilor.spotappuser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.fragments.ForgetPassword;
import com.ralrilor.spotappuser.fragments.LoginFragment;
import com.ralrilor.spotappuser.fragments.MyProfileFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {

    @Test
    public void registerAndVerify() {
        // In a logged-out session, tab position 4 shows the LoginFragment, and its Sign up link
        // starts Registration.
        MainActivity main = loggedOutTab(4);
        main.findViewById(R.id.signup).performClick();
        Registration registration = (Registration) follow(main);
        // termsAndCondition is not set right after start, so the test waits for it before using
        // the form.
        waitFor(() -> registration.termsAndCondition != null);
        // Tapping the terms image records the agreement; without it Create only shows the terms
        // toast, as the next test checks.
        registration.findViewById(R.id.terms_and_conditions_image_view).performClick();
        type(registration, R.id.mobile_number_text_input_layout_register, "61234567");
        type(registration, R.id.password_text_input_layout_register, "secret1");
        type(registration, R.id.confirm_password_text_input_layout_register, "secret1");
        registration.findViewById(R.id.create).performClick();
        // Create does not submit yet: it opens a confirmation dialog that repeats the typed
        // mobile, checked here before Yes is pressed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("61234567", ((TextView) confirm.findViewById(R.id.mobile_num_register_alert_text_view)).getText().toString());
        confirm.findViewById(R.id.yes_register_alert_btn).performClick();
        // Registration finishes once the server has accepted the account; the stub server's user
        // then exists but is still unverified.
        waitFor(registration::isFinishing);
        stubserver.State.User user = server.state().user("61234567");
        assertFalse(user.verified);

        // The screen Registration started is the verification screen, which receives the new
        // user's id as the string extra "UserIdShared".
        Activity verify = follow(registration);
        assertEquals(String.valueOf(user.id), verify.getIntent().getStringExtra("UserIdShared"));
        // No send button is clicked: entering the issued code is enough for the screen to verify
        // and finish.
        type(verify, R.id.verification_text_input_layout, server.verificationCode("61234567"));
        waitFor(verify::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        // The user id is stored in preferences only after verification, and a stored id is what
        // makes the next MainActivity signed in.
        assertEquals(String.valueOf(user.id), prefs().getString("UserIdShared", ""));
        assertTrue(user.verified);
    }

    @Test
    public void registrationChecksRunInOrder() {
        chooseCountry();
        // Removing the stored id makes the app start logged out.
        prefs().edit().remove("UserIdShared").commit();
        // 61111111 already belongs to a user, so the final Create below runs into the server's
        // duplicate-number reply.
        server.state().addUser("61111111", "secret1", 1);
        Registration registration = start(Registration.class, null);
        waitFor(() -> registration.termsAndCondition != null);
        // Each Create click stops at the first failing check. The steps therefore fix one field at
        // a time and check the next message, in this order: terms, empty mobile, mobile length,
        // password length, then the password match.
        registration.findViewById(R.id.create).performClick();
        assertEquals("Please agree to the terms and conditions", ShadowToast.getTextOfLatestToast());
        registration.findViewById(R.id.terms_and_conditions_image_view).performClick();
        assertEquals("Please enter your mobile number", create(registration, R.id.mobile_number_text_input_layout_register));
        type(registration, R.id.mobile_number_text_input_layout_register, "1234");
        // "1234" has 4 digits, short of the 8 the check requires.
        assertEquals("Enter an 8 digit mobile number", create(registration, R.id.mobile_number_text_input_layout_register));
        type(registration, R.id.mobile_number_text_input_layout_register, "61111111");
        type(registration, R.id.password_text_input_layout_register, "abc");
        // "abc" has 3 characters, below the 6-character minimum.
        assertEquals("Password must be at least 6 characters", create(registration, R.id.password_text_input_layout_register));
        type(registration, R.id.password_text_input_layout_register, "secret1");
        type(registration, R.id.confirm_password_text_input_layout_register, "secret2");
        // The mismatch error goes on the password field, not on the confirm field.
        assertEquals("Passwords do not match", create(registration, R.id.password_text_input_layout_register));
        // While any check fails, no confirmation dialog is shown.
        assertNull(confirmDialog());

        type(registration, R.id.confirm_password_text_input_layout_register, "secret1");
        registration.findViewById(R.id.create).performClick();
        // Edit closes the dialog without sending anything, so Create has to be pressed again.
        confirmDialog().findViewById(R.id.edit_register_alert_btn).performClick();
        assertNull(confirmDialog());
        registration.findViewById(R.id.create).performClick();
        confirmDialog().findViewById(R.id.yes_register_alert_btn).performClick();
        // The server rejects the taken number; Registration stays open and starts no other screen.
        waitFor(() -> "This mobile number is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(registration.isFinishing());
        assertNull(shadowOf(registration).getNextStartedActivity());

        // The terms text opens WebViewActivity. Its URL is the server base URL with the API path
        // replaced by the English terms page.
        registration.findViewById(R.id.terms_and_conditions_text_view).performClick();
        Intent terms = shadowOf(registration).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(server.baseUrl().replace(stubserver.StubServer.API_PATH, "/media/terms-en.html"), terms.getStringExtra("URL"));
    }

    @Test
    public void wrongVerificationCodeIsCleared() {
        chooseCountry();
        stubserver.State.User user = server.state().addUser("62222222", "secret1", 1);
        // The user is set unverified with a known code, so both attempts below are wrong.
        user.verified = false;
        user.verificationCode = "4321";
        // The verification screen is started directly with the user id extra, the same way
        // Registration starts it.
        Activity verify = start(accountVerfication.class, new Intent(context(), accountVerfication.class).putExtra("UserIdShared", String.valueOf(user.id)));
        EditText code = ((TextInputLayout) verify.findViewById(R.id.verification_text_input_layout)).getEditText();
        // With an empty field, the send button shows a prompt toast.
        verify.findViewById(R.id.sendcode).performClick();
        assertEquals("please enter verfication code", ShadowToast.getTextOfLatestToast());
        // Four digits are checked without a click; the wrong answer empties the field and shows a
        // toast.
        code.setText("1234");
        waitFor(() -> code.getText().length() == 0);
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
        // The three-digit code is sent with the button. The toast reset makes the next assertion
        // read this attempt's toast and not the identical earlier one.
        code.setText("432");
        ShadowToast.reset();
        verify.findViewById(R.id.sendcode).performClick();
        waitFor(() -> code.getText().length() == 0);
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
        // Neither wrong attempt verified the user or closed the screen.
        assertFalse(user.verified);
        assertFalse(verify.isFinishing());
    }

    @Test
    public void signInFromHistoryTab() {
        MainActivity main = loggedOutTab(1);
        stubserver.State.User user = server.state().addUser("63333333", "secret1", 1);
        signInWith(main, "63333333", "secret1");
        // A successful sign-in finishes this MainActivity, starts a new one and stores the user's
        // id.
        waitFor(main::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(String.valueOf(user.id), prefs().getString("UserIdShared", ""));
    }

    @Test
    public void signInChecksAndResults() {
        chooseCountry();
        // The state is prepared as in loggedOutTab, but here the login form is reached through the
        // plus button instead of a tab.
        prefs().edit().remove("UserIdShared").putInt("isFirstTimeLogin", 1).commit();
        common.tabSelected = "";
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.plus).performClick();
        waitFor(() -> current(main) instanceof LoginFragment);
        // Each signInError call types both fields and taps sign in. The errors come in order:
        // empty mobile, a 4-digit mobile, then a 3-character password.
        assertEquals("Please enter your mobile number", signInError(main, "", "", R.id.mobile_number_text_input_layout_login));
        assertEquals("Enter an 8 digit mobile number", signInError(main, "6444", "", R.id.mobile_number_text_input_layout_login));
        assertEquals("Password must be at least 6 characters", signInError(main, "64444444", "abc", R.id.password_text_input_layout_login));
        // A valid-looking number that the server does not know gets the not-registered toast.
        signInWith(main, "64444444", "secret1");
        waitFor(() -> "This mobile number is not registered".equals(ShadowToast.getTextOfLatestToast()));
        // The account now exists but is unverified. A wrong password fails first, and only the
        // right password reaches the verification check.
        stubserver.State.User user = server.state().addUser("64444444", "secret1", 1);
        user.verified = false;
        signInWith(main, "64444444", "secret9");
        waitFor(() -> "Wrong mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        signInWith(main, "64444444", "secret1");
        waitFor(() -> "Please verify your account first".equals(ShadowToast.getTextOfLatestToast()));
        // An unverified sign-in starts accountVerfication with the user's id and stores nothing,
        // so the app stays logged out.
        Intent verify = shadowOf(main).getNextStartedActivity();
        assertEquals(accountVerfication.class.getName(), verify.getComponent().getClassName());
        assertEquals(String.valueOf(user.id), verify.getStringExtra("UserIdShared"));
        assertEquals("", prefs().getString("UserIdShared", ""));
    }

    @Test
    public void loginActivitySignsIn() {
        chooseCountry();
        prefs().edit().remove("UserIdShared").commit();
        stubserver.State.User user = server.state().addUser("65555555", "secret1", 1);
        Login login = start(Login.class, null);
        type(login, R.id.mobile_number_text_input_layout_login, "65555555");
        type(login, R.id.password_text_input_layout_login, "secret1");
        login.findViewById(R.id.sign_in).performClick();
        // Success is detected through the stored id; MainActivity is then the next activity
        // started.
        waitFor(() -> prefs().getString("UserIdShared", "").equals(String.valueOf(user.id)));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Sign up on the Login screen starts Registration and finishes Login.
        login.findViewById(R.id.signup).performClick();
        assertEquals(Registration.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void resetPasswordThenSignIn() {
        MainActivity main = loggedOutTab(4);
        stubserver.State.User user = server.state().addUser("66666666", "secret1", 1);
        main.findViewById(R.id.forget_password_text_view).performClick();
        waitFor(() -> current(main) instanceof ForgetPassword);
        // 66666660 differs from the added user's number only in its last digit, so the server
        // reports it as unregistered and the form stays open.
        type(main, R.id.mobile_text_input_layout_forget_password, "66666660");
        main.findViewById(R.id.send_btn_forget_password).performClick();
        waitFor(() -> "This mobile number is not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(current(main) instanceof ForgetPassword);
        type(main, R.id.mobile_text_input_layout_forget_password, "66666666");
        main.findViewById(R.id.send_btn_forget_password).performClick();
        // A known number returns to the login form. Signing in then uses user.password as the stub
        // server now holds it after the reset.
        waitFor(() -> current(main) instanceof LoginFragment);
        assertEquals("A new password was sent to your mobile", ShadowToast.getTextOfLatestToast());
        signInWith(main, "66666666", user.password);
        waitFor(() -> prefs().getString("UserIdShared", "").equals(String.valueOf(user.id)));
    }

    @Test
    public void changePasswordLogOutAndSignInWithIt() {
        stubserver.State.User user = signIn();
        MainActivity main = profile();
        main.findViewById(R.id.side_menu).performClick();
        main.findViewById(R.id.change_password).performClick();
        // The change-password screen was started from the side menu of Profile.
        Activity change = follow(main);
        type(change, R.id.current_password_text_input_layout_change_password, "secret1");
        type(change, R.id.new_password_text_input_layout_change_password, "secret2");
        type(change, R.id.confirm_password_text_input_layout_change_password, "secret2");
        change.findViewById(R.id.save).performClick();
        waitFor(change::isFinishing);
        assertEquals("Your password was changed", ShadowToast.getTextOfLatestToast());
        // After the save, the stub server's user record holds the new password.
        assertEquals("secret2", user.password);

        // Logout sets the stored id to an empty string; the null default shows the key still
        // exists. It also finishes MainActivity and starts a new one.
        main.findViewById(R.id.logout).performClick();
        assertEquals("", prefs().getString("UserIdShared", null));
        assertTrue(main.isFinishing());
        MainActivity loggedOut = (MainActivity) follow(main);
        // The new, logged-out instance shows the login form on tab 4, where the new password must
        // work.
        tab(loggedOut, 4);
        waitFor(() -> current(loggedOut) instanceof LoginFragment);
        signInWith(loggedOut, user.mobile, "secret2");
        waitFor(() -> prefs().getString("UserIdShared", "").equals(String.valueOf(user.id)));
    }

    @Test
    public void changePasswordChecks() {
        stubserver.State.User user = signIn();
        changePassword change = start(changePassword.class, null);
        // The checks run in order: current password length, new password length, then the match.
        // The match error goes on the new-password field.
        assertEquals("Password must be at least 6 characters", save(change, "abc", "secret2", "secret2", R.id.current_password_text_input_layout_change_password));
        assertEquals("Password must be at least 6 characters", save(change, "secret1", "abc", "abc", R.id.new_password_text_input_layout_change_password));
        assertEquals("Passwords do not match", save(change, "secret1", "secret2", "secret3", R.id.new_password_text_input_layout_change_password));
        // Field 0 means no field error is expected. The wrong current password is reported by the
        // server as a toast, the screen stays open and the stored password is unchanged.
        save(change, "secret9", "secret2", "secret2", 0);
        waitFor(() -> "The current password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        assertEquals("secret1", user.password);
    }

    /**
     * The static common.tabSelected outlives a single test in the same JVM, so it is cleared
     * before MainActivity starts. Otherwise a tab chosen earlier could carry over.
     */
    private MainActivity loggedOutTab(int tab) {
        chooseCountry();
        prefs().edit().remove("UserIdShared").putInt("isFirstTimeLogin", 1).commit();
        common.tabSelected = "";
        MainActivity main = start(MainActivity.class, null);
        tab(main, tab);
        waitFor(() -> current(main) instanceof LoginFragment);
        return main;
    }

    /**
     * Same start as loggedOutTab but keeps the stored id, so tab 4 shows MyProfileFragment.
     */
    private MainActivity profile() {
        prefs().edit().putInt("isFirstTimeLogin", 1).commit();
        common.tabSelected = "";
        MainActivity main = start(MainActivity.class, null);
        tab(main, 4);
        waitFor(() -> current(main) instanceof MyProfileFragment);
        return main;
    }

    /**
     * The TabLayout's first child holds the tab views in order, so position 4 is the fifth tab.
     */
    private static void tab(MainActivity main, int position) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(position).performClick();
    }

    private void signInWith(MainActivity main, String mobile, String password) {
        // The toast reset makes waits on toast text match only this attempt's toast, since the
        // same message may already have been shown.
        ShadowToast.reset();
        type(main, R.id.mobile_number_text_input_layout_login, mobile);
        type(main, R.id.password_text_input_layout_login, password);
        main.findViewById(R.id.sign_in).performClick();
    }

    /** Signs in with the given values and returns the error the given field then shows. */
    private String signInError(MainActivity main, String mobile, String password, int field) {
        signInWith(main, mobile, password);
        // String.valueOf turns a missing error into "null", so a field without an error never
        // matches an expected message.
        return String.valueOf(((TextInputLayout) main.findViewById(field)).getEditText().getError());
    }

    /** Taps Create and returns the error the given field then shows. */
    private static String create(Registration registration, int field) {
        registration.findViewById(R.id.create).performClick();
        return String.valueOf(((TextInputLayout) registration.findViewById(field)).getEditText().getError());
    }

    private static String save(Activity change, String current, String password, String confirm, int field) {
        ShadowToast.reset();
        type(change, R.id.current_password_text_input_layout_change_password, current);
        type(change, R.id.new_password_text_input_layout_change_password, password);
        type(change, R.id.confirm_password_text_input_layout_change_password, confirm);
        change.findViewById(R.id.save).performClick();
        // Returns null when field is 0, for attempts whose outcome is a toast rather than a field
        // error.
        return field == 0 ? null : String.valueOf(((TextInputLayout) change.findViewById(field)).getEditText().getError());
    }

    /** The mobile confirmation dialog while it shows, else null. */
    private static Dialog confirmDialog() {
        // The shadow's list also keeps dialogs that were dismissed, so only a dialog still showing
        // that has the Yes button counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && dialog.findViewById(R.id.yes_register_alert_btn) != null) return dialog;
        return null;
    }

    private static void type(Activity activity, int layout, String text) {
        ((TextInputLayout) activity.findViewById(layout)).getEditText().setText(text);
    }
}
