/*
 * Drives the profile tab of MainActivity under Robolectric and checks both the screen and the stub
 * server's record of the signed-in user. Each test first calls openProfile, which seeds that
 * user's server record, builds the activity, opens tab 4 and waits for the profile to load. The
 * test then taps views by id and waits for the asynchronous save or send to finish. The user and
 * controller fields are set by openProfile and read by later steps, so openProfile must run before
 * anything else in a test. message, row and field read the message dialog, a list row and the
 * EditText inside a TextInputLayout.
 */
package com.ralrilor.spotappuser;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.fragments.MyAddress;
import com.ralrilor.spotappuser.fragments.MyProfileFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestBase {
    /**
     * The stub server's record for the signed-in user; openProfile writes starting values straight
     * into it, and assertions read it after Save to see what the app sent.
     */
    private stubserver.State.User user;
    /**
     * Kept so the picture test can pause and resume the same activity after granting permissions.
     */
    private ActivityController<MainActivity> controller;

    @Test
    public void editAndSave() {
        MainActivity main = openProfile();
        assertEquals("Old Name", field(main, R.id.name_text_input_layout_profile).getText().toString());
        assertEquals("Kuwaiti", field(main, R.id.nationality_text_input_layout_profile).getText().toString());
        assertEquals("Male", field(main, R.id.gender_text_input_layout_profile).getText().toString());

        field(main, R.id.name_text_input_layout_profile).setText("New Name");
        field(main, R.id.email_text_input_layout_profile).setText("new@example.com");
        field(main, R.id.birth_date_text_input_layout_profile).requestFocus();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 is March; the field then shows 05/03/1990, day
        // first.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the picker's callback and the field update run before the field is read.
        advance(100);
        assertEquals("05/03/1990", field(main, R.id.birth_date_text_input_layout_profile).getText().toString());
        field(main, R.id.nationality_text_input_layout_profile).requestFocus();
        field(main, R.id.nationality_text_input_layout_profile).setText("zz"); // matches nothing: every row stays pickable
        // The third nationality row is saved as nationality id 3 and shown as Indian after the
        // reload.
        row(main, R.id.nationality_recycler_profile, 2).performClick();
        // The second gender row is saved as "Female".
        row(main, R.id.gender_recycler_profile, 1).performClick();
        main.findViewById(R.id.Save).performClick();
        // Saving goes to the server asynchronously; the success dialog's text shows when it is
        // done.
        waitFor(() -> message(main) != null);

        assertEquals("Your profile was updated", message(main));
        assertEquals("New Name", user.fullName);
        assertEquals("new@example.com", user.email);
        // The saved birth date is month first (03/05/1990), unlike the day-first text the picker
        // put in the field.
        assertEquals("03/05/1990", user.birthDate);
        assertEquals(3, user.nationalityId);
        assertEquals("Female", user.gender);

        // Leaving for tab 2 and coming back to tab 4 shows the profile screen again, so the fields
        // below hold what it loads after the save rather than what was typed.
        MainActivity.tabLayout.getTabAt(2).select();
        MainActivity.tabLayout.getTabAt(4).select();
        waitFor(() -> field(main, R.id.name_text_input_layout_profile).length() > 0);
        assertEquals("New Name", field(main, R.id.name_text_input_layout_profile).getText().toString());
        assertEquals("03/05/1990", field(main, R.id.birth_date_text_input_layout_profile).getText().toString());
        assertEquals("Indian", field(main, R.id.nationality_text_input_layout_profile).getText().toString());
        assertEquals("Female", field(main, R.id.gender_text_input_layout_profile).getText().toString());
    }

    @Test
    public void nameAndEmailAreChecked() {
        MainActivity main = openProfile();
        field(main, R.id.name_text_input_layout_profile).setText("");
        main.findViewById(R.id.Save).performClick();
        // An empty name is reported as an error on the name field itself, not in a toast.
        assertEquals("Please enter your user name", field(main, R.id.name_text_input_layout_profile).getError().toString());

        field(main, R.id.name_text_input_layout_profile).setText("New Name");
        field(main, R.id.email_text_input_layout_profile).setText("");
        main.findViewById(R.id.Save).performClick();
        // Email problems are reported by toast rather than on the field.
        assertEquals("Email can't be empty", ShadowToast.getTextOfLatestToast());
        // An address with no dot after the @ part counts as not valid.
        field(main, R.id.email_text_input_layout_profile).setText("new@example");
        main.findViewById(R.id.Save).performClick();
        assertEquals("Email is not valid", ShadowToast.getTextOfLatestToast());
        // Half a second with no message dialog and an unchanged server name shows that neither
        // rejected Save reached the server.
        advance(500);
        assertNull(message(main));
        assertEquals("Old Name", user.fullName);
    }

    /** Robolectric's image decoder lacks the file-descriptor form that ImageView.setImageURI uses from SDK 31. */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28)
    public static class FileImageDecoder extends ShadowImageDecoder {
        /**
         * Wraps the descriptor in a FileInputStream and hands it to the shadow's input-stream
         * decoder with a 16384-byte buffer; length and preferAnimation are not used.
         */
        @Implementation(minSdk = 31)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
            return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[16384], src);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    @Config(shadows = FileImageDecoder.class)
    public void pictureFromGalleryAndCamera() throws Exception {
        MainActivity main = openProfile();
        main.findViewById(R.id.edit_user_img).performClick();
        // Without camera permission the first tap only requests it, and no chooser dialog opens.
        assertEquals(android.Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.RECORD_AUDIO);
        // After the grant, pausing and resuming is what brings up the chooser that the next line
        // taps.
        controller.pause().resume();

        // Item 1 of the chooser is the gallery (ACTION_GET_CONTENT); item 0, used later, is the
        // camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 1000x400 picture comes back from the server as 720x288: both sides scaled by 0.72,
        // keeping the 5:2 shape.
        Bitmap.createBitmap(1000, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Lets the app read the PNG bytes when it opens this content URI.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        main.findViewById(R.id.Save).performClick();
        waitFor(() -> !user.image.isEmpty());
        Bitmap saved = savedImage();
        assertEquals(720, saved.getWidth());
        assertEquals(288, saved.getHeight());
        // Remembered so the camera upload can be detected by the path changing.
        String galleryImage = user.image;

        // The success dialog must be closed before the picture button is tapped again.
        waitFor(() -> message(main) != null);
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("messageDialogFragment")).dismiss();
        main.findViewById(R.id.edit_user_img).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera result carries its picture as a Bitmap in the "data" extra.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)));
        main.findViewById(R.id.Save).performClick();
        waitFor(() -> !user.image.equals(galleryImage));
        // A 160-pixel-wide picture is saved at its own width; only wider ones were scaled down to
        // 720.
        assertEquals(160, savedImage().getWidth());
    }

    @Test
    public void drawerOpensItsScreens() {
        MainActivity main = openProfile();
        main.findViewById(R.id.side_menu).performClick();

        main.findViewById(R.id.change_password).performClick();
        // Each drawer entry starts its own activity; getNextStartedActivity takes that intent off
        // the queue, so each check sees only the latest tap.
        assertEquals(changePassword.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.contact).performClick();
        assertEquals(Contact.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.myPostedJobs).performClick();
        assertEquals(MyPostedJobActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.my_Address).performClick();
        // My Address opens as a fragment inside MainActivity instead of a new activity.
        waitFor(() -> current(main) instanceof MyAddress);

        // A full key press, down then up, goes back from My Address to the profile fragment.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor(() -> current(main) instanceof MyProfileFragment && field(main, R.id.name_text_input_layout_profile).length() > 0);
        main.findViewById(R.id.logout).performClick();
        // Logout leaves an empty string as the stored user id and finishes this activity.
        assertEquals("", prefs().getString("UserIdShared", null));
        assertTrue(main.isFinishing());
        // Logout starts a fresh MainActivity, which follow returns for the rest of the test.
        MainActivity next = (MainActivity) follow(main);
        MainActivity.tabLayout.getTabAt(4).select();
        // Signed out, the profile tab shows the login screen instead.
        waitFor(() -> current(next) instanceof com.ralrilor.spotappuser.fragments.LoginFragment);
    }

    @Test
    public void contactSendsSubjectAndMessage() {
        MainActivity main = openProfile();
        main.findViewById(R.id.contact).performClick();
        Activity contact = follow(main);
        EditText subject = field(contact, R.id.subject_text_input_layout_contact);
        EditText body = field(contact, R.id.message_text_input_layout_contact);
        contact.findViewById(R.id.send).performClick();
        // Send checks the subject first, then the message, showing one field error at a time.
        assertEquals("Please enter a subject", subject.getError().toString());
        subject.setText("Late handyman");
        contact.findViewById(R.id.send).performClick();
        assertEquals("Please enter your message", body.getError().toString());
        // The count before sending gives the index the new message will have on the server.
        int before = server.state().contactMessages.size();
        body.setText("He came two hours late.");
        contact.findViewById(R.id.send).performClick();
        // The contact screen closes itself once the message is accepted.
        waitFor(contact::isFinishing);

        com.google.gson.JsonObject sent = server.state().contactMessages.get(before);
        assertEquals("Late handyman", sent.get("Subject").getAsString());
        assertEquals("He came two hours late.", sent.get("Body").getAsString());
        assertEquals(user.id, sent.get("UserId").getAsInt());
        // The confirmation is then shown back in MainActivity.
        waitFor(() -> message(main) != null);
        assertEquals("Your message was sent", message(main));
    }

    /**
     * Signs in and fills the user's server record with known values before any screen loads them,
     * so the first assertions have fixed data to compare against.
     */
    private MainActivity openProfile() {
        user = signIn();
        user.fullName = "Old Name";
        user.email = "old@example.com";
        user.nationalityId = 1;
        user.gender = "Male";
        user.birthDate = "01/02/1980";
        // commit writes at once, so MainActivity already reads the flag when it starts on the next
        // lines.
        prefs().edit().putInt("isFirstTimeLogin", 1).commit();
        // The selected tab is static shared state; resetting it keeps an earlier test's choice
        // from carrying over.
        common.tabSelected = "";
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        MainActivity.tabLayout.getTabAt(4).select();
        // Ready only once the profile fragment shows and the name field has been filled from the
        // server.
        waitFor(() -> current(main) instanceof MyProfileFragment && field(main, R.id.name_text_input_layout_profile).length() > 0);
        return main;
    }

    private Bitmap savedImage() {
        // The server keeps uploads by file name, so the last path segment of the user's image
        // address is the key; decodeByteArray then gives the stored picture's size.
        byte[] bytes = server.state().media.get(user.image.substring(user.image.lastIndexOf('/') + 1));
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static String message(MainActivity main) {
        DialogFragment d = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("messageDialogFragment");
        // Null while the message fragment is missing or its dialog has not been created yet, which
        // lets callers poll it in waitFor.
        return d == null || d.getDialog() == null ? null : ((TextView) d.getDialog().findViewById(R.id.message_dialog_text_view)).getText().toString();
    }

    private View row(Activity a, int list, int position) {
        RecyclerView r = a.findViewById(list);
        // Stops early with a clear assertion if the list is not on screen.
        assertEquals(View.VISIBLE, r.getVisibility());
        r.scrollToPosition(position);
        advance(100);
        // The row needs a view holder after scrolling; advance lets layout run first.
        return r.findViewHolderForAdapterPosition(position).itemView;
    }

    private static EditText field(Activity a, int id) {
        // The ids name TextInputLayouts; text and errors live on the EditText inside.
        return ((TextInputLayout) a.findViewById(id)).getEditText();
    }
}
