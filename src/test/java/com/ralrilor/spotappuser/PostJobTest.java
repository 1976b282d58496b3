/*
 * Follows a job post end to end. It fills the EasyService form in MainActivity with camera,
 * gallery, video and audio attachments, and walks the order in which the form refuses a post. It
 * also runs the three background paths, PostJobService, PostJobWorkManger and BackGroundService,
 * which post a job and show notification 0. device runs before each test and grants the
 * permissions. It also gives the camera intents an activity to resolve to, marks the network as
 * validated, and installs Gallery under the authority media. Results are read from the server's
 * job list, whose last entry is the newest job.
 */
package com.ralrilor.spotappuser;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import cafe.adriel.androidaudiorecorder.AudioRecorderActivity;

import com.asksira.bsimagepicker.BSImagePicker;
import com.ralrilor.spotappuser.Models.AddAddressModel.AddAddressDataRequest;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Models.postJobModel.PostJobDataRequest;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.Services.PostJobService;
import com.ralrilor.spotappuser.Services.PostJobWorkManger;
import com.ralrilor.spotappuser.Utills.Permissions;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.fragments.EasyService;
import com.ralrilor.spotappuser.fragments.HistroyFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PostJobTest extends AppTestBase {

    /** The device's media store as the gallery picker reads it: one row (path, name) per image. */
    static class Gallery extends ContentProvider {
        /**
         * Shared between a test and the provider: a test adds files and each query lists them;
         * device empties it before every test.
         */
        static final List<File> images = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File image : images) cursor.addRow(new Object[]{image.getPath(), image.getName()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void device() throws Exception {
        // The static compressedImage list is cleared so images from an earlier test do not carry
        // into this one.
        Permissions.compressedImage.clear();
        common.tabSelected = "";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Each capture action gets a resolvable camera activity, so the form finds an app that can
        // handle it.
        for (String action : new String[]{MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE}) {
            ResolveInfo camera = new ResolveInfo();
            camera.activityInfo = new ActivityInfo();
            camera.activityInfo.packageName = "device.camera";
            camera.activityInfo.name = "device.camera.Camera";
            shadowOf(context().getPackageManager()).addResolveInfoForIntent(new Intent(action), camera);
        }
        // a network that has been checked to reach the internet, as WorkManager's CONNECTED wants
        ConnectivityManager network = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), validated);
        Gallery.images.clear();
        Robolectric.buildContentProvider(Gallery.class).create("media");
    }

    @Test
    public void postAJobWithPhotosVideoAudioAndAddress() throws Exception {
        stubserver.State.User user = signIn();
        // The address is saved through the API, and its id is later compared with the job's
        // addressId.
        int address = saveAddress(user);
        Gallery.images.add(file("IMG_1.jpg", 300));
        MainActivity main = openHome();
        GridView grid = main.findViewById(R.id.grid_view);
        // Tapping the first category shows the service types, and the easy service card opens the
        // form with the category's description as its hint.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        waitFor(() -> main.findViewById(R.id.service_type_layout).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.easy_service_card_view).performClick();
        waitFor(() -> ((EditText) main.findViewById(R.id.Description_txt)).getHint() != null);
        assertEquals("Leaks, pipes, taps and water heaters.", ((EditText) main.findViewById(R.id.Description_txt)).getHint().toString());

        takePhoto(main);
        pickFromGallery(main, "IMG_1.jpg");
        // One camera photo plus one gallery image makes the count 2.
        assertEquals("2", ((TextView) main.findViewById(R.id.number_of_photo_text_view_easy_service)).getText().toString());
        recordVideo(main);
        recordAudio(main);
        pickAddress(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_video_linear_layout_easy_service).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_audio_linear_layout_easy_service).getVisibility());
        ((EditText) main.findViewById(R.id.Description_txt)).setText("The kitchen tap drips");
        main.findViewById(R.id.Add_Button).performClick();
        // A valid post finishes this activity.
        waitFor(main::isFinishing);

        stubserver.State.Job job = lastJob();
        assertEquals(user.id, job.userId);
        assertEquals(1, job.categoryId);
        assertEquals(address, job.addressId);
        assertEquals("The kitchen tap drips", job.description);
        List<String> kinds = new ArrayList<>();
        for (stubserver.State.UploadedFile f : job.files) {
            assertTrue(f.name, f.size > 0);
            // Keeps only the extension of each uploaded file, so the check below does not depend
            // on generated names.
            kinds.add(f.name.substring(f.name.lastIndexOf('.')));
        }
        Collections.sort(kinds);
        // Sorted extensions: the two photos, the video and the audio recording.
        assertEquals(Arrays.asList(".jpg", ".jpg", ".mp4", ".wav"), kinds);

        // The post opens a new MainActivity, and it shows the posted-job message dialog.
        MainActivity next = (MainActivity) follow(main);
        waitFor(() -> true);
        DialogFragment message = (DialogFragment) next.getSupportFragmentManager().findFragmentByTag("messageDialogFragment");
        assertTrue(texts(message.getDialog().getWindow().getDecorView()).contains("Your job was posted"));
        ((View) MainActivity.tabLayout.getTabAt(1).getCustomView().getParent()).performClick();
        waitFor(() -> next.getSupportFragmentManager().findFragmentById(R.id.home_container_layout) instanceof HistroyFragment);
        RecyclerView list = next.findViewById(R.id.recyclerView_results);
        waitFor(() -> list.getChildCount() == 1);
        List<String> row = texts(list);
        // Items 1 to 4 of the row's texts are the category, the status and the job code.
        assertEquals(Arrays.asList("Plumbing", "Posted job", "Code: ", String.valueOf(job.id)), row.subList(1, 5));
    }

    @Test
    public void checksBeforePosting() throws Exception {
        stubserver.State.User user = signIn();
        saveAddress(user);
        for (int i = 1; i <= 5; i++) Gallery.images.add(file("IMG_" + i + ".jpg", 100));
        MainActivity main = openHome();
        // Plus opens the form with no category chosen, so the first check fails on the category.
        main.findViewById(R.id.plus).performClick();
        advance(100);
        assertEquals("Please select a category", post(main));

        main.findViewById(R.id.select_category).performClick();
        waitFor(() -> ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grid_view)).getAdapter() != null);
        // The category dialog is closed once and opened again, so its close button is exercised
        // too.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        main.findViewById(R.id.select_category).performClick();
        GridView categories = ShadowDialog.getLatestDialog().findViewById(R.id.grid_view);
        waitFor(() -> categories.getAdapter() != null);
        assertEquals(3, categories.getAdapter().getCount());
        waitFor(() -> categories.getChildCount() == 3);
        // The second of the three categories is Electrical, whose id 2 the posted job carries at
        // the end.
        categories.performItemClick(categories.getChildAt(1), 1, 0);
        assertEquals("Electrical", ((TextView) main.findViewById(R.id.categoryName)).getText().toString());
        assertEquals("Please enter a description", post(main));

        pickFromGallery(main, "IMG_1.jpg", "IMG_2.jpg", "IMG_3.jpg", "IMG_4.jpg", "IMG_5.jpg");
        // With five images picked but no description, the check moves on to the address.
        assertEquals("Please select an address", post(main));
        attach(main, R.id.capture_photo_text_view);
        // At five images both add choices only show the limit toast.
        assertEquals("You can add up to 5 images", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        attach(main, R.id.upload_photo_text_view);
        assertEquals("You can add up to 5 images", ShadowToast.getTextOfLatestToast());
        // Drains every started intent and checks that none of them was a camera capture.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, i.getAction());

        pickAddress(main);
        assertEquals("Electrical", ((TextView) main.findViewById(R.id.categoryName)).getText().toString());
        // a post the server refuses closes its progress and keeps the form
        int jobs = server.state().jobs.size();
        String userId = prefs().getString("UserIdShared", "");
        // The stored user id is saved and swapped; it is put back before the retry below.
        prefs().edit().putString("UserIdShared", "999999").commit();
        main.findViewById(R.id.Add_Button).performClick();
        Dialog hud = ShadowDialog.getLatestDialog();
        // The progress dialog shows while the refused post is in flight and hides when it fails,
        // adding no job.
        assertTrue(hud.isShowing());
        waitFor(() -> !hud.isShowing());
        assertEquals(jobs, server.state().jobs.size());
        prefs().edit().putString("UserIdShared", userId).commit();
        post(main);
        waitFor(main::isFinishing);
        stubserver.State.Job job = lastJob();
        assertEquals(2, job.categoryId);
        // The retry posts with the chosen category and all five gallery images.
        assertEquals(5, job.files.size());
    }

    @Test
    public void postJobServicePostsItsExtrasAndNotifies() throws Exception {
        stubserver.State.User user = signIn();
        File photo = file("IMG_7.jpg", 120);
        Intent start = new Intent(context(), PostJobService.class)
                .putExtra("postJobDataRequest", new PostJobDataRequest("Paint the door", user.id, 3, 0))
                .putStringArrayListExtra("listToService", new ArrayList<>(Collections.singletonList(photo.getPath())));
        // Creates the service and starts it once with flags 0 and start id 1; the job comes from
        // the two extras.
        Robolectric.buildService(PostJobService.class, start).create().startCommand(0, 1);
        Notification shown = notification();
        assertEquals("تم نشر طلبك", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your job was posted", shown.extras.getString(Notification.EXTRA_TEXT));
        stubserver.State.Job job = lastJob();
        assertEquals("Paint the door", job.description);
        assertEquals(3, job.categoryId);
        assertEquals("IMG_7.jpg", job.files.get(0).name);
    }

    @Test
    public void postJobWorkerPostsItsInputAndNotifies() throws Exception {
        stubserver.State.User user = signIn();
        File photo = file("IMG_8.jpg", 120);
        Data input = new Data.Builder().putStringArray("postJobWork",
                new String[]{"Clean the flat", String.valueOf(user.id), "3", "0", photo.getPath()}).build();
        run(new OneTimeWorkRequest.Builder(PostJobWorkManger.class).setInputData(input)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build());
        Notification shown = notification();
        assertEquals("Your job was posted", shown.extras.getString(Notification.EXTRA_TEXT));
        stubserver.State.Job job = lastJob();
        assertEquals("Clean the flat", job.description);
        assertEquals(user.id, job.userId);
        assertEquals("IMG_8.jpg", job.files.get(0).name);
    }

    @Test
    public void backGroundServicePostsTheStoredJobThenClearsIt() throws Exception {
        stubserver.State.User user = signIn();
        File photo = file("IMG_9.jpg", 120);
        prefs().edit().putString("jobDescription", "Fix the socket").putString("postJobUserId", String.valueOf(user.id))
                .putString("postJobCategoryId", "99").putStringSet("filesName", Collections.singleton(photo.getPath())).commit();
        run(new OneTimeWorkRequest.Builder(BackGroundService.class).build());
        assertEquals("Failed to add the new job", notification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(false, prefs().getBoolean("isPosted", false));

        int jobs = server.state().jobs.size();
        prefs().edit().putString("postJobCategoryId", "2").commit();
        // A broadcast to ServiceRestartBroadCastReceiver runs the post again, now with category 2,
        // and it succeeds.
        context().sendBroadcast(new Intent(context(), ServiceRestartBroadCastReceiver.class));
        Notification shown = notification();
        assertEquals("Job posted successfully", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your job was posted", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(jobs + 1, server.state().jobs.size());
        assertEquals("Fix the socket", lastJob().description);
        assertEquals(2, lastJob().categoryId);
        assertEquals("IMG_9.jpg", lastJob().files.get(0).name);
        waitFor(() -> prefs().getBoolean("isPosted", false));

        // Once the job has posted, another run adds nothing and removes the stored description and
        // file list.
        run(new OneTimeWorkRequest.Builder(BackGroundService.class).build());
        assertEquals(jobs + 1, server.state().jobs.size());
        assertEquals(false, prefs().contains("jobDescription") || prefs().contains("filesName"));
        // a later run, with no file list stored any more, still runs to its end
        run(new OneTimeWorkRequest.Builder(BackGroundService.class).build());
    }

    // ---- helpers ----

    /** Enqueues the work as the app would and waits until WorkManager has run it. */
    private void run(OneTimeWorkRequest work) {
        WorkManager.getInstance(context()).enqueue(work);
        // Polls until the work reports SUCCEEDED.
        waitFor(() -> workState(work) == WorkInfo.State.SUCCEEDED);
    }

    private WorkInfo.State workState(OneTimeWorkRequest work) {
        try {
            // get() blocks on the future; its checked exceptions are rethrown unchecked.
            WorkInfo info = WorkManager.getInstance(context()).getWorkInfoById(work.getId()).get();
            return info == null ? null : info.getState();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The notification the background post shows (id 0), taken off the shade. */
    private Notification notification() {
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(manager).getNotification(0) != null);
        Notification shown = shadowOf(manager).getNotification(0);
        // Clears the shade so the next call waits for a new notification instead of returning this
        // one.
        manager.cancelAll();
        return shown;
    }

    private static stubserver.State.Job lastJob() {
        // The newest job is the last one appended; an empty list throws.
        return server.state().jobs.get(server.state().jobs.size() - 1);
    }

    private MainActivity openHome() {
        // Launches through splash, moves the clock two seconds and waits until the category grid
        // has its adapter.
        Activity splash = start(splash.class, null);
        advance(2000);
        MainActivity main = (MainActivity) follow(splash);
        waitFor(() -> ((GridView) main.findViewById(R.id.grid_view)).getAdapter() != null);
        advance(100);
        return main;
    }

    private int saveAddress(stubserver.State.User user) {
        String id = String.valueOf(user.id);
        AddAddressDataRequest data = new AddAddressDataRequest("4", "1", "Street 5", "0", id, "2", "", "1", "Home", "55555555", "7", "3");
        // Blocks on the first response and parses its data as the new address id.
        return Integer.parseInt(NetworkUtil.getRetrofit2().Add_Address(Authenticator.getAuthToken(), new HeaderRequest<>(data, user.id))
                .toBlocking().first().getData());
    }

    /**
     * Writes size zero bytes into the app's external files folder, replacing any file of that
     * name.
     */
    private File file(String name, int size) throws IOException {
        File f = new File(context().getExternalFilesDir(null), name);
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    private static EasyService easy(MainActivity main) {
        // The form is the fragment in the Home container; the cast fails if another fragment is
        // shown.
        return (EasyService) main.getSupportFragmentManager().findFragmentById(R.id.home_container_layout);
    }

    /** Taps the add button and one choice of the dialog it opens. */
    private void attach(MainActivity main, int choice) {
        main.findViewById(R.id.upload_image_easy_service).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        advance(100);
    }

    private void takePhoto(MainActivity main) throws IOException {
        attach(main, R.id.capture_photo_text_view);
        // The capture intent carries the FileProvider URI the app expects the photo to be written
        // to.
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the FileProvider root "external_files" is the app's external files folder
        File photo = new File(context().getExternalFilesDir(null), output.getPath().substring("/external_files/".length()));
        try (OutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[500]);
        }
        // Result data is null because the photo was already written to the EXTRA_OUTPUT file.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        advance(100);
    }

    private String post(MainActivity main) {
        // Reset first, so a press that shows no toast returns null instead of an older text.
        ShadowToast.reset();
        main.findViewById(R.id.Add_Button).performClick();
        advance(100);
        return ShadowToast.getTextOfLatestToast();
    }

    private void pickFromGallery(MainActivity main, String... names) {
        attach(main, R.id.upload_photo_text_view);
        // The picker is the first child fragment of the form.
        BSImagePicker picker = (BSImagePicker) easy(main).getChildFragmentManager().getFragments().get(0);
        ViewGroup root = (ViewGroup) picker.getView();
        // Clicks each row whose text is one of the wanted file names, then the view at child 1 of
        // the picker's first child, which ends the choice.
        for (View row : rows(root)) if (Arrays.asList(names).contains(((TextView) row).getText().toString())) row.performClick();
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        advance(100);
    }

    private static List<View> rows(ViewGroup root) {
        // Rows sit in the first child of the picker root's second child; this follows the picker's
        // layout as the test finds it.
        ViewGroup list = (ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    private void recordVideo(MainActivity main) throws IOException {
        attach(main, R.id.record_video_text_view);
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        File clip = file("VID_1.mp4", 2000);
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        // Waits until the source clip no longer exists, which shows the form has taken it.
        waitFor(() -> !clip.exists());
    }

    private void recordAudio(MainActivity main) throws IOException {
        attach(main, R.id.record_audio_text_view);
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        // The recorder is started with the form's own intent, so it writes to the filePath extra.
        Activity recorder = start(AudioRecorderActivity.class, intent);
        ViewGroup root = (ViewGroup) recorder.findViewById(android.R.id.content);
        View button = ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        button.performClick();
        try (OutputStream out = new FileOutputStream(intent.getStringExtra("filePath"))) {
            out.write(new byte[800]);
        }
        // The second tap of the same button ends the recording after 800 bytes were written to the
        // file.
        button.performClick();
        // The form gets whatever result code the recorder set.
        shadowOf(main).receiveResult(intent, shadowOf(recorder).getResultCode(), null);
        advance(100);
    }

    private void pickAddress(MainActivity main) {
        main.findViewById(R.id.select_address_easy_service).performClick();
        advance(100);
        RecyclerView list = main.findViewById(R.id.my_address_recycler);
        // Waits for the single saved address to appear, then taps its card to choose it.
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.address_card_view).performClick();
        advance(100);
    }
}
