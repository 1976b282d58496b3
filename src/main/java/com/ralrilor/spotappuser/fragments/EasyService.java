/*
 * Builds a service request from a category, a description, an address and optional attachments,
 * then posts it to the server as a multipart upload. The category comes from the fragment's
 * arguments or from a grid dialog filled by a category request, and the address comes back through
 * setAddress. Attachments are up to five photos from the camera or a multi-picker, one camera
 * video compressed in the background, and one microphone recording. The fields shared by these
 * callbacks hold this state: imageUriList and resultList (kept index-aligned), numberOfImages,
 * videoFile, audioFile and filesNameList. On Add, the input is validated, images are compressed,
 * every path becomes a form part, and a successful reply restarts MainActivity with the server's
 * message. onCreateView must bind the views and build the progress indicator before any listener
 * or request uses them.
 */
package com.ralrilor.spotappuser.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cafe.adriel.androidaudiorecorder.AndroidAudioRecorder;
import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

import com.asksira.bsimagepicker.BSImagePicker;
import com.asksira.bsimagepicker.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrilor.spotappuser.JobPostAdapterPreview;
import com.ralrilor.spotappuser.MainActivity;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.HeaderResponse;
import com.ralrilor.spotappuser.Models.categoryModel.categoryRequest.CategoryDataRequest;
import com.ralrilor.spotappuser.Models.categoryModel.categoryRequest.CategoryDetailsRequest;
import com.ralrilor.spotappuser.Models.categoryModel.categoryResponse.CategoryDataResponse;
import com.ralrilor.spotappuser.Models.categoryModel.categoryResponse.CategoryResponse;
import com.ralrilor.spotappuser.Models.postJobModel.PostJobDataRequest;
import com.ralrilor.spotappuser.Models.postJobModel.PostJobResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.Services.PostJobWorkManger;
import com.ralrilor.spotappuser.Utills.Permissions;
import com.ralrilor.spotappuser.VideoComression.MediaController;
import com.ralrilor.spotappuser.adapters.CustomGrid;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.common;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements the picker's multi-select listener, so the picker shown through
 * getChildFragmentManager hands its chosen URIs back to onMultiImageSelected.
 */
public class EasyService extends Fragment implements BSImagePicker.OnMultiImageSelectedListener {
    /**
     * Request codes that onActivityResult switches on. The audio recorder uses the literal 10, so
     * a new code must not reuse 5, 123 or 10.
     */
    private static final int REQUEST_VIDEO_CAPTURE = 5;
    private static final int REQUEST_PHOTO_CAPTURE = 123;
    private static final int CAMERA_REQUEST = 155;
    private static final int SELECT_PICTURE = 255;
    /**
     * Set at the end of onCreateView, so getInstance returns the fragment whose view was built
     * last, and null before any view exists.
     */
    private static EasyService easyService;
    ImageView Default_logo;
    KProgressHUD hud;
    Button Add_Button;
    ImageView category_Logo;
    TextView categoryNameTextView;
    LinearLayout selectCategory;
    /**
     * An empty Category_ID means no category is chosen yet; getDataFromBundle and the grid click
     * handler are the only places that fill these three fields.
     */
    String Category_ID = "";
    String Category_Img = "";
    String categoryName = "";
    GridView grid;
    CustomGrid adapter;
    CategoryDataRequest data;
    Dialog dialog;
    public SharedPreferences mySharedPreferences;
    EditText Description;
    LinearLayout uploadImage;
    String userID;
    String CountryID;
    private Button cancelButton;
    private Dialog postJobDialog;
    private TextView capturePhotoTextView, recordVideoTextView, recordAudioTextView, uploadTextView;
    /**
     * partFilesList is rebuilt from filesNameList on every post. filesNameList holds the video
     * path, then the audio path, then the compressed image paths.
     */
    private List<MultipartBody.Part> partFilesList = new ArrayList<>();
    private List<File> filesList = new ArrayList<>();
    private List<String> filesNameList = new ArrayList<>();
    private JobPostAdapterPreview jobPostAdapterPreview;
    private Dialog showImageDialog;
    private FloatingActionButton fabImageView;
    private ImageView deleteImageView, selectedImageView, closeImageView;
    private ImageButton deleteAudioButton, viewPhotoButton, deleteVideoButton;
    private String filePath;
    PostJobDataRequest postJobDataRequest;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private boolean backFromPermissions, isClickedOnEditProfileImage;
    private ArrayList<String> categoryNameArrayList = new ArrayList<>();
    private ArrayList<String> logo = new ArrayList<>();
    private ArrayList<String> CategoryID = new ArrayList<>();
    private File videoFile = null;
    private TextView numberOfPhotoUploadedTextView;
    /**
     * Count of attached photos. The capture and upload handlers only proceed while it is 0 to 4,
     * and the picker's limit is 5 minus this value.
     */
    private int numberOfImages = 0;
    /**
     * Index of the photo shown large in the preview dialog; makeImageOfView sets it and the delete
     * handler clamps it.
     */
    private int adapterPosition;
    /**
     * resultList holds one file path for each entry of imageUriList at the same index. The delete
     * handler removes the same index from both, so the two lists must stay the same length.
     */
    private ArrayList<String> oldResultList = new ArrayList<>(),
            resultList = new ArrayList<>();
    private List<Uri> imageUriList = new ArrayList<>();
    private ImageView descriptionImageView;
    private LinearLayout photoLinearLayout, audioLinearLayout, videoLinearLayout;
    /**
     * audioFile is set only when recording request 10 returns RESULT_OK; audioSavedFile is the
     * path handed to the recorder beforehand.
     */
    private File audioFile = null;
    private String audioSavedFile;
    /**
     * workerArrayList collects the description, user id, category id and address id, then every
     * file path; doService turns it into workerArray for WorkManager.
     */
    private String[] workerArray;
    private ArrayList<String> workerArrayList = new ArrayList<>();
    private TextView addressNameTextView;
    /**
     * Static, so the address stored by setAddress is shared by every instance of this fragment and
     * outlives any one of them.
     */
    private static String addressId;
    private static String addressName;
    private LinearLayout selectAddress;
    private CardView descriptionCardView;
    private TextView DescriptionInsideCardTextView;

    /**
     * Turns a content, document or file Uri into a filesystem path, or returns null. Document Uris
     * are first mapped to a queryable Uri plus an optional "_id=?" selection. Any content Uri is
     * then queried for the DATA column, and the first row's value is returned.
     */
    public static String getFilePath(final Context context, Uri uri) {
        String selection = null;
        String[] selectionArgs = null;
        // Uri is different in versions after KITKAT (Android 4.4), we need to deal with different Uris.
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            // For a document id such as "primary:DCIM/a.mp4", the part after the colon is joined
            // to the external storage root, giving "<root>/DCIM/a.mp4".
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                // Downloads document ids are parsed with Long.valueOf, so only a numeric id gets
                // past this step, and it becomes the last segment of the public downloads Uri.
                final String id = DocumentsContract.getDocumentId(uri);
                uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
            } else if (isMediaDocument(uri)) {
                // A media id such as "video:42" selects the video collection from "video" and
                // turns "42" into the _id selection argument below.
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        // Query failures, including a missing DATA column, are caught and fall through to the null
        // return; the cursor is closed either way.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null) cursor.close();
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already carries the path.
            return uri.getPath();
        }
        // Reached for other schemes, for an empty cursor, or after a failed query.
        return null;
    }

    /**
     * Reads the same preference that initView reads, but with the default "0". An empty value
     * gives 0; any other value must be numeric, or Integer.valueOf throws NumberFormatException.
     */
    private int getUserId(){
        SharedPreferences preferences = getActivity().getSharedPreferences("tokenDetail",  Context.MODE_PRIVATE);
        String UserIdShared = preferences.getString("UserIdShared","0");
        if(UserIdShared.equals("")){
            return 0;
        }else {
            return Integer.valueOf(UserIdShared);
        }
    }

    public static EasyService getInstance() {
        return easyService;
    }

    /**
     * The order matters. progress creates hud before getCategoryDetails shows it. initView binds
     * every view before the listeners are attached. getDataFromBundle fills Category_ID before the
     * details request sends it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
View view = inflater.inflate(R.layout.easy_service_fragment, container, false);
progress(getString(R.string.loading));
        initView(view);
        getDataFromBundle();
        getCategoryDetails();
        setOnKeyListener(view);
        setClickOnSelectCategory();
        uploadImageMethod();
        setClickOnAddBtn();
        setClickOnDeleteVideo();
        setClickOnDeleteAudio();
        // Both dialogs are built once per view and then reused by the photo, video and audio
        // options and by the image preview.
        initPostJobDialog();
        initDialogView();
        setClickOnViewPhotoTextView();
        easyService = this;

        return view;
    }

    /**
     * Sends the current Category_ID, which may be empty, with the user id from Helper. The call
     * runs on the io scheduler, and handleCategoryDetails or handleError runs on the main thread;
     * both dismiss hud.
     */
    private void getCategoryDetails() {
        hud.show();
        // The request is tracked in the mSubscriptions field.
        CategoryDetailsRequest categoryDetailsRequest = new CategoryDetailsRequest(Category_ID);
        Helper helper = new Helper();
        HeaderRequest headerRequest = new HeaderRequest(categoryDetailsRequest, helper.getUserIdFromShared(getContext()));
        mSubscriptions.add(NetworkUtil.getRetrofit2().getCategoryDetails(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(categoryResponse -> {
                    handleCategoryDetails(categoryResponse);
                }, this::handleError));
    }

    /**
     * Only result code 1 is used. The localized category description becomes both the input hint
     * and the card text. The toggle on descriptionImageView is installed only here, so before a
     * successful reply tapping it does nothing.
     */
    private void handleCategoryDetails(HeaderResponse<CategoryDataResponse> categoryResponse) {
        hud.dismiss();
        if (categoryResponse.getResultCode() == 1) {
            Helper helper = new Helper();
            Description.setHint(helper.whichLanguageWithCheckString(categoryResponse.getData().getCategoryDescriptionEn(), categoryResponse.getData().getCategoryDescriptionAr()));
            DescriptionInsideCardTextView.setText(helper.whichLanguageWithCheckString(categoryResponse.getData().getCategoryDescriptionEn(), categoryResponse.getData().getCategoryDescriptionAr()));
            descriptionImageView.setOnClickListener(view -> {
                setClickOnDescriptionImageView();
            });
        }
    }

    /**
     * Pops the top back-stack entry immediately, then stores the address in the static fields. The
     * label update goes through runOnUiThread, so this can be called from any thread. Only the
     * label is trimmed; addressName keeps the raw value.
     */
    public void setAddress(String value, String idAddr) {
        if (getFragmentManager() != null) getFragmentManager().popBackStackImmediate();
        addressName = value;
        addressId = idAddr;
        getActivity().runOnUiThread(() -> {
            addressNameTextView.setText(value.trim());
        });
    }

    /**
     * The four option listeners are attached before postJobDialog exists, which works because they
     * only touch it when clicked. The dialog is not cancelable, so the button wired in
     * setClickOnCancelBtn is its only close besides launching an option.
     */
    private void initPostJobDialog() {
        View view = getLayoutInflater().inflate(R.layout.post_job_message, null);
        recordAudioTextView = view.findViewById(R.id.record_audio_text_view);
        recordVideoTextView = view.findViewById(R.id.record_video_text_view);
        uploadTextView = view.findViewById(R.id.upload_photo_text_view);
        capturePhotoTextView = view.findViewById(R.id.capture_photo_text_view);
        setClickOnUploadPhoto();
        setClickOnRecordVideo();
        setClickOnRecordAudio();
        setClickOnCapturePhoto();
        cancelButton = view.findViewById(R.id.ok_btn_post_job_message_layout);
        postJobDialog = new Dialog(getContext(), R.style.Theme_Dialog);
        postJobDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        postJobDialog.setContentView(view);
        postJobDialog.setCancelable(false);
        postJobDialog.getWindow().setGravity(Gravity.CENTER);
        setClickOnCancelBtn();
    }

    /**
     * With 0 to 4 photos, it launches the camera and closes the options dialog. At 5, it shows a
     * toast and leaves the dialog open.
     */
    private void setClickOnCapturePhoto() {
        capturePhotoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (numberOfImages >= 0 && numberOfImages < 5) {
                    dispatchTakePictureIntent();
                    postJobDialog.dismiss();
                } else {
                    Toast.makeText(getContext(), getString(R.string.max_image_message), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Clears only the reference and hides the row; the recorded file stays on disk, and
     * fillFileArray will skip it.
     */
    private void setClickOnDeleteAudio() {
        deleteAudioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioFile = null;
                audioLinearLayout.setVisibility(View.GONE);
            }
        });
    }

    private void getDataFromBundle() {
        Bundle bundle = this.getArguments();
        // "+" hands an empty bundle, and the picker's choice lives in the fields, so a view made
        // again (back from MyAddress) keeps the chosen category and an unchosen one keeps the placeholder.
        if (bundle != null && Category_ID.isEmpty()) {
            Category_ID = bundle.getString("categoryId", "");
            Category_Img = bundle.getString("categoryImage", "");
            categoryName = bundle.getString("categoryName", "");
        }
        // With no category, the label keeps the layout's placeholder text, which setClickOnAddBtn
        // compares against R.string.select_category to detect a missing choice.
        if (!Category_ID.isEmpty()) {
            setImg(Category_Img, category_Logo);
            categoryNameTextView.setText(categoryName);
        }
    }

    /**
     * Each tap inflates a fresh dialog. grid is assigned before fillGrid because the asynchronous
     * category reply sets the adapter on it. The dialog closes through the close icon or when an
     * item is picked.
     */
    private void setClickOnSelectCategory() {
        selectCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View dialogView = getLayoutInflater().inflate(R.layout.aler_dialog, null);
                ImageView close = dialogView.findViewById(R.id.close);
                grid = dialogView.findViewById(R.id.grid_view);
                fillGrid();
                dialog = new Dialog(getContext(), R.style.Theme_Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(dialogView);
                dialog.setCancelable(false);
                dialog.getWindow().setGravity(Gravity.TOP);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * These three authority checks decide which branch getFilePath takes for a document Uri.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Same as the audio delete: the file stays on disk, and the row is hidden until another video
     * is captured.
     */
    private void setClickOnDeleteVideo() {
        deleteVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoFile = null;
                videoLinearLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Without permissions, it sets isClickedOnEditProfileImage and requests them; onResume then
     * checks again and opens the options dialog only if they were granted.
     */
    private void uploadImageMethod() {
        uploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean permission = Permissions.checkPermissionOnCameraAndGalleryAndVideo(getContext());
                if (permission == false) {
                    isClickedOnEditProfileImage = true;
                    Permissions.requestPermissionOnCameraAndGalleryVideo(getActivity());
                } else {
                    backFromPermissions = true;
                    showPostJobDialog();
                }
            }
        });
    }

    /**
     * The picker may add up to 5 minus the current count; with 3 photos attached, at most 2 more
     * can be picked. The provider authority is the same string used for the camera Uri in
     * dispatchTakePictureIntent.
     */
    private void takeImageBSImagePicker() {
        new BSImagePicker.Builder("com.mydomain.fileprovider")
                .isMultiSelect()
                .setMinimumMultiSelectCount(1)
                .setMaximumMultiSelectCount(5 - numberOfImages)
                .setMultiSelectBarBgColor(android.R.color.white)
                .setMultiSelectTextColor(R.color.gray_color)
                .setMultiSelectDoneTextColor(R.color.blue_purple)
                .setOverSelectTextColor(R.color.error_text)
                .setSpanCount(5)
                .setGridSpacing(Utils.dp2px(2))
                .build()
                .show(getChildFragmentManager(), getString(R.string.pick_images));
    }

    /**
     * The root view must be focusable and focused to receive key events. Only the release of Back
     * is handled, so the press and the release do not both navigate. Returning true consumes the
     * event.
     */
    private void setOnKeyListener(View view) {
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // Clears the shared day and hour selections, then replaces this screen with
                    // ServiceSelection carrying the current category, so going back keeps the
                    // choice.
                    common.selectedDay = null;
                    common.selectedHour = null;
                    ServiceSelection serviceSelection = new ServiceSelection();
                    Bundle b = new Bundle();
                    b.putString("CategoryID", Category_ID);
                    b.putString("Category_Name", categoryName);
                    b.putString("Category_Image", Category_Img);
                    b.putString("fromJobOffer", "no");
                    b.putString("addNewJob", "yes");
                    serviceSelection.setArguments(b);
                    EasyService.this.getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.home_container_layout, serviceSelection,null)
                            .commit();
                    return true;
                } else return false;
            }
        });
    }

    /**
     * Builds a new indicator each time without showing it. A hud that is already showing must be
     * dismissed before this call replaces the reference.
     */
    private void progress(String message) {
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(message)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);
    }

    private void showPostJobDialog() {
        postJobDialog.show();
    }

    private void setClickOnCancelBtn() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postJobDialog.dismiss();
            }
        });
    }

    /**
     * Launches the camera for video and closes the options dialog; no count limit applies, because
     * a new video replaces videoFile.
     */
    private void setClickOnRecordVideo() {
        recordVideoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchTakeVideoIntent();
                postJobDialog.dismiss();
            }
        });
    }

    /**
     * Starts the recorder and closes the options dialog; the result arrives in onActivityResult
     * under request code 10.
     */
    private void setClickOnRecordAudio() {
        recordAudioTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecordDialog();
                postJobDialog.dismiss();
            }
        });
    }

    /**
     * Same 0 to 4 guard as photo capture, opening the multi-picker instead.
     */
    private void setClickOnUploadPhoto() {
        uploadTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (numberOfImages >= 0 && numberOfImages < 5) {
                    takeImageBSImagePicker();
                    postJobDialog.dismiss();
                } else {
                    Toast.makeText(getContext(), getString(R.string.max_image_message), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Limits the capture to 30 seconds. If no activity can handle the intent, nothing starts,
     * though the caller still closes the options dialog.
     */
    private void dispatchTakeVideoIntent() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (takeVideoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
            startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
        }
    }

    /**
     * fillFileArray runs first, so filesNameList reflects the current video and audio before
     * validation. The checks run in order: category placeholder, then content, then address
     * placeholder. An empty description with one attached photo passes the content check.
     */
    private void setClickOnAddBtn() {
        Add_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fillFileArray();

                String discription = Description.getText().toString();
                if(categoryNameTextView.getText().toString().equals(getString(R.string.select_category))){
                    Toast.makeText(getContext(), R.string.please_select_category, Toast.LENGTH_LONG).show();
                }else if (discription.isEmpty() && filesNameList.size() == 0 && imageUriList.size()==0) {
                    Toast.makeText(getContext(), R.string.please_enter_discription, Toast.LENGTH_LONG).show();
                } else if (addressNameTextView.getText().toString().equals(getString(R.string.select_address))) {
                    Toast.makeText(getContext(), R.string.please_select_address, Toast.LENGTH_LONG).show();
                } else {
                    post_Job(discription);
                }
            }
        });
    }

    /**
     * Rebuilds the list rather than appending, so repeated taps on Add do not duplicate paths; the
     * video path always comes before the audio path.
     */
    private void fillFileArray() {
        if (filesNameList.size() > 0) {
            filesNameList.clear();
        }
        if (videoFile != null) filesNameList.add(videoFile.getPath());
        if (audioFile != null) filesNameList.add(audioFile.getPath());


    }

    /**
     * userID defaults to "" here, while post_Job later passes it to Integer.valueOf, and fillGrid
     * parses CountryID with parseInt, so both must hold numeric strings.
     */
    private void initView(View view) {

        categoryNameTextView = view.findViewById(R.id.categoryName);
        category_Logo = view.findViewById(R.id.categoryLogo);
        Default_logo = view.findViewById(R.id.Default_logo);
        Add_Button = view.findViewById(R.id.Add_Button);
        selectCategory = view.findViewById(R.id.select_category);
        Description = view.findViewById(R.id.Description_txt);
        uploadImage = view.findViewById(R.id.upload_image_easy_service);

        deleteAudioButton = view.findViewById(R.id.delete_audio_btn_easy_service);
        viewPhotoButton = view.findViewById(R.id.view_photo_btn_easy_service);
        deleteVideoButton = view.findViewById(R.id.delete_video_btn_easy_service);

        mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        userID = mySharedPreferences.getString("UserIdShared", "");
        CountryID = mySharedPreferences.getString("countryIDShared", "");

        numberOfPhotoUploadedTextView = view.findViewById(R.id.number_of_photo_text_view_easy_service);

        selectAddress = view.findViewById(R.id.select_address_easy_service);
        addressNameTextView = view.findViewById(R.id.address_text_view_easy_service);
        // The address screen is opened from here, and its choice comes back through setAddress.
        selectAddress.setOnClickListener(v -> setClickOnAddAddress());
        descriptionImageView = view.findViewById(R.id.description_image_view_easy_service);
        photoLinearLayout = view.findViewById(R.id.view_photo_linear_layout_easy_service);
        videoLinearLayout = view.findViewById(R.id.view_video_linear_layout_easy_service);
        audioLinearLayout = view.findViewById(R.id.view_audio_linear_layout_easy_service);
        descriptionCardView = view.findViewById(R.id.description_card_view_easy_service);
        DescriptionInsideCardTextView = view.findViewById(R.id.description_text_view_inside_card_easy_service);

    }

    /**
     * Toggles the description card only when there is text to show; with empty text the tap is
     * ignored.
     */
    private void setClickOnDescriptionImageView() {
        if (!DescriptionInsideCardTextView.getText().toString().isEmpty()) {
            if (descriptionCardView.getVisibility() == View.GONE) {
                descriptionCardView.setVisibility(View.VISIBLE);
            } else {
                descriptionCardView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces this screen with MyAddress in the home container and passes isFromEasyService as
     * the string "true".
     */
    private void setClickOnAddAddress() {
        Helper helper = new Helper();
        Bundle bundle = new Bundle();
        bundle.putString("isFromEasyService", "true");
        Fragment fragment = new MyAddress();
        helper.replaceFragment(R.id.home_container_layout, fragment, getFragmentManager(), true, bundle);
    }

    /**
     * Runs when the permission prompt closes. The flag is cleared first, so the options dialog
     * opens once and only if access was granted. onActivityResult runs before onResume, so an
     * audio recording that just returned shows its row here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isClickedOnEditProfileImage) {
            isClickedOnEditProfileImage = false;
            backFromPermissions = true;
            boolean permission = Permissions.checkPermissionOnCameraAndGalleryAndVideo(getContext());
            if (permission) {
                showPostJobDialog();
            }
        } else if (backFromPermissions) {
            backFromPermissions = false;
        }
        if (audioFile != null) audioLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The file name combines the user id and the 12-hour clock time, for example
     * "easy_service_audio_record_7_07:15:02 PM.wav". The recording is 11025 Hz mono from the
     * microphone, and request code 10 must match the case in onActivityResult.
     */
    private void openRecordDialog() {
        audioSavedFile = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/easy_service_audio_record_" + userID + "_"
                + getCurrentTime() + ".wav";
        int color = getResources().getColor(R.color.blue_purple);
        int requestCode = 10;
        AndroidAudioRecorder.with(this)
                .setFilePath(audioSavedFile)
                .setColor(color)
                .setSource(AudioSource.MIC)
                .setChannel(AudioChannel.MONO)
                .setSampleRate(AudioSampleRate.HZ_11025)
                .setRequestCode(requestCode)
                .setKeepDisplayOn(true)
                .recordFromFragment();
    }

    /**
     * Produces 12-hour time with an AM/PM marker, such as "07:15:02 PM", using the default locale.
     */
    private String getCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:ss a");
        return formatter.format(new Date());
    }

    /**
     * Photo results do not read data, because the camera wrote the image to currentPhotoPath
     * through EXTRA_OUTPUT. galleryAddPic adds the Uri at the same moment the path is added to
     * resultList, which keeps the two lists aligned.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PHOTO_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    numberOfImages++;
                    numberOfPhotoUploadedTextView.setText(String.valueOf(numberOfImages));
                    photoLinearLayout.setVisibility(View.VISIBLE);
                    hud.show();
                    galleryAddPic();
                    resultList.add(currentPhotoPath);
                    hud.dismiss();
                }
                break;
            case REQUEST_VIDEO_CAPTURE:
                // a cancelled recording returns no intent
                if (resultCode != Activity.RESULT_OK || data == null) {
                    break;
                }
                // If getFilePath returns null, new File(null) throws, so only the stack trace is
                // printed and the video row stays hidden.
                Uri videoUri = data.getData();
                try {
                    filePath = getFilePath(getActivity(), videoUri);
                    Log.e("before compression", "" + new File(filePath).getAbsolutePath());

                    // Compression runs asynchronously; VideoCompressor reads the filePath field
                    // set just above, so filePath must not change before it finishes.
                    VideoCompressor videoCompressor = new VideoCompressor();
                    videoCompressor.execute();

                    // Shown before compression ends; VideoCompressor hides it again on failure
                    // when no earlier video exists.
                    videoLinearLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 10:
                if (resultCode == Activity.RESULT_OK) {
                    // A result code other than OK or CANCELED leaves audioFile unchanged.
                    audioFile = new File(audioSavedFile);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    audioFile = null;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Polls on the main looper every 100 ms until the thread has finished, then dismisses hud, so
     * a running thread keeps the indicator visible.
     */
    private void recursiveTillThreadFinished(Thread thread) {
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (thread.isAlive()) {
                            recursiveTillThreadFinished(thread);
                        } else {
                            hud.dismiss();
                        }
                    }
                }, 100);
    }

    /**
     * Adds a file-scheme Uri for the photo to imageUriList and broadcasts a media scan so the
     * gallery indexes the new file.
     */
    private void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(currentPhotoPath));
        imageUriList.add(contentUri);
        mediaScanIntent.setData(contentUri);
        getActivity().sendBroadcast(mediaScanIntent);
    }

    /**
     * Set by createImageFile before the camera starts and read when it returns RESULT_OK.
     */
    String currentPhotoPath;

    /**
     * Writes to the app's own external pictures directory. createTempFile inserts generated
     * characters between prefix and suffix, giving names like "JPEG_yyyyMMdd_HHmmss_<digits>.jpg",
     * so two photos in the same second still get distinct files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Save a file: path for use with ACTION_VIEW intents
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Uses a FileProvider Uri so the camera app can write the file. If the file cannot be created,
     * or no camera app exists, nothing is launched and the count is unchanged.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(getContext(),
                        "com.mydomain.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_PHOTO_CAPTURE);
            }
        }
    }

    /**
     * Requires a non-empty imageUriList, since it shows item 0. The photo row that triggers it is
     * only made visible after photos are added, and numberOfImages is resynced to the list size
     * here.
     */
    private void showPopUp() {

        jobPostAdapterPreview.setImageUri(imageUriList);
        selectedImageView.setImageURI(imageUriList.get(0));
        numberOfImages = imageUriList.size();
        numberOfPhotoUploadedTextView.setText(String.valueOf(numberOfImages));
        setImageOfDialog();
    }

    /**
     * Reattaches the three dialog listeners each time, replacing the earlier ones, then dismisses
     * hud before showing the preview.
     */
    private void setImageOfDialog() {
        setClickOnDeleteImageFromDialog();
        setClickOnCloseImageView();
        setClickOnFabOfImagesPostJobView();
        hud.dismiss();
        showImageDialog.show();
    }

    /**
     * Removes the same index from resultList and imageUriList. With three photos and the last one
     * deleted, adapterPosition 2 is no longer below size 2, so it is clamped to 1 and that photo
     * is shown. Deleting the last photo closes the dialog and hides the row.
     */
    private void setClickOnDeleteImageFromDialog() {
        deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultList.remove(adapterPosition);
                imageUriList.remove(adapterPosition);

                numberOfImages = resultList.size();
                numberOfPhotoUploadedTextView.setText(String.valueOf(numberOfImages));
                if (imageUriList.size() == 0) {
                    showImageDialog.dismiss();
                    photoLinearLayout.setVisibility(View.GONE);
                } else {
                    if (adapterPosition < imageUriList.size()) {
                        selectedImageView.setImageURI(imageUriList.get(adapterPosition));
                    } else if (adapterPosition + 1 > imageUriList.size()) {
                        adapterPosition = imageUriList.size() - 1;
                        selectedImageView.setImageURI(imageUriList.get(adapterPosition));
                    }
                    jobPostAdapterPreview.setImageUri(imageUriList);
                }
            }
        });
    }

    private void setClickOnCloseImageView() {
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImageDialog.dismiss();
            }
        });
    }

    private void setClickOnFabOfImagesPostJobView() {
        fabImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImageDialog.dismiss();
            }
        });
    }

    /**
     * Public so the preview adapter, which is built with this fragment, can report a tapped
     * thumbnail; position must be a valid index into imageUriList.
     */
    public void makeImageOfView(int position) {
        adapterPosition = position;
        selectedImageView.setImageURI(imageUriList.get(position));
    }

    /**
     * Builds the preview layout once and wires the horizontal thumbnail list to the adapter. The
     * CustomDialog instance created here is immediately replaced by the full-screen one from
     * setCustomStyleOnDialog.
     */
    private void initDialogView() {
        View view = getLayoutInflater().inflate(R.layout.job_post_dialog, null);

        deleteImageView = view.findViewById(R.id.delete_image_view_job_post_dialog);
        selectedImageView = view.findViewById(R.id.image_back_ground_job_post_dialog);
        fabImageView = view.findViewById(R.id.fab_image_view_job_post_dialog);
        closeImageView = view.findViewById(R.id.close_image_view_job_post_dialog);
        RecyclerView showImageRecyclerView = view.findViewById(R.id.show_image_rv_job_post_dialog);

        showImageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        jobPostAdapterPreview = new JobPostAdapterPreview(this);
        showImageRecyclerView.setAdapter(jobPostAdapterPreview);

        showImageDialog = new Dialog(getContext(), R.style.CustomDialog);
        setCustomStyleOnDialog(view);

    }

    /**
     * Parses CountryID with Integer.parseInt, so an empty or non-numeric stored value throws
     * before any request is sent. The method reference picks the CategoryResponse overload of
     * handleResponse.
     */
    public void fillGrid() {
        hud.show();
        data = new CategoryDataRequest(Integer.parseInt(CountryID));
        HeaderRequest headerRequest = new HeaderRequest(data, getUserId());
        mSubscriptions.add(NetworkUtil.getRetrofit2().getCategory(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));
    }

    /**
     * Failures are not shown to the user; the spinner is only dismissed, and the screen stays as
     * it was.
     */
    private void handleError(Throwable throwable) {
        hud.dismiss();
    }

    /**
     * requestWindowFeature must be called before setContentView, or Android throws, so this order
     * must be kept.
     */
    private void setCustomStyleOnDialog(View view) {
        showImageDialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        showImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        showImageDialog.setCancelable(false);
        showImageDialog.getWindow().setGravity(Gravity.TOP);
        showImageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        showImageDialog.setContentView(view);
    }

    private void setClickOnViewPhotoTextView() {
        photoLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopUp();
            }
        });
    }

    /**
     * Rebuilds the three lists the grid adapter reads, choosing names by the current language id.
     * The click handler reads straight from the response array at the tapped position, so grid
     * positions must match the array order.
     */
    private void handleResponse(CategoryResponse categoryResponse) {
        hud.dismiss();
        int len = categoryResponse.getData().length;
        categoryNameArrayList.clear();
        logo.clear();
        CategoryID.clear();

        for (int i = 0; i < categoryResponse.getData().length; i++) {
            if (common.Language_ID.equals(common.Language_EN_ID)) {
                categoryNameArrayList.add(categoryResponse.getData()[i].getCategoryNameEn());

            } else if (common.Language_ID.equals(common.Language_AR_ID)) {
                categoryNameArrayList.add(categoryResponse.getData()[i].getCategoryNameAr());
            }
            logo.add(categoryResponse.getData()[i].getCategoryImageOriginal());
            CategoryID.add(categoryResponse.getData()[i].getCategoryId());
        }
        adapter = new CustomGrid(getActivity(), categoryNameArrayList, logo, CategoryID);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // Picks the localized name and the load image, stores them as the current
                // category, marks the selected cell, and shows the category's description before
                // closing the dialog.
                Category_ID = categoryResponse.getData()[position].getCategoryId();
                categoryName = common.returnTextInLanguage(categoryResponse.getData()[position].getCategoryNameAr(), categoryResponse.getData()[position].getCategoryNameEn());
                Category_Img = categoryResponse.getData()[position].getCategoryImageLoad();
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                categoryNameTextView.setText(categoryName);
                Helper helper = new Helper();
                DescriptionInsideCardTextView.setText(helper.whichLanguageWithCheckString(categoryResponse.getData()[position].getCategoryDescriptionEn(), categoryResponse.getData()[position].getCategoryDescriptionAr()));

                setImg(Category_Img, category_Logo);
                dialog.dismiss();
            }
        });
    }

    /**
     * Each path is compressed to 640x480 at quality 75 through Permissions.compressImage, whose
     * results accumulate in the shared static list Permissions.compressedImage. The list is
     * cleared afterwards so the next post starts counting from zero.
     */
    private void setImageToPost() {
        if (resultList.size() > 0) {
            for (int i = 0; i < resultList.size(); i++) {
                File file = new File(resultList.get(i));
                Permissions.compressImage(640, 480, 75, getContext(), file);
            }
            // wait until every selected image has been compressed
            while (Permissions.compressedImage != null && Permissions.compressedImage.size() != resultList.size() && Permissions.compressedImage.size() != resultList.size()) {
            }
            // Compressed image paths are appended after the video and audio paths already in
            // filesNameList.
            for (int i = 0; i < Permissions.compressedImage.size(); i++) {
                filesNameList.add(Permissions.compressedImage.get(i).getPath());
            }
            Permissions.compressedImage.clear();
        }
    }

    /**
     * Every path in filesNameList becomes an octet-stream part under the form name "file",
     * carrying the file's own name, and is also appended to workerArrayList after the four text
     * fields.
     */
    private void setDataToList() {
        if (partFilesList.size() > 0) partFilesList.clear();
        for (int i = 0; i < filesNameList.size(); i++) {
            workerArrayList.add(filesNameList.get(i));
            File file = new File(filesNameList.get(i));

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            partFilesList.add(part);
        }
    }

    /**
     * Images must be compressed before setDataToList runs, so their paths are in filesNameList
     * when the parts are built. userID, Category_ID and addressId must all be numeric; a null
     * addressId makes Integer.valueOf throw NumberFormatException.
     */
    public void post_Job(String Discription) {
        if (imageUriList.size() > 0) setImageToPost();
        setWorkerList(Discription);
        postJobDataRequest = new PostJobDataRequest(Discription, Integer.valueOf(userID), Integer.valueOf(Category_ID),
                Integer.valueOf(addressId));
        setDataToList();
        postJobRequest();
    }

    /**
     * This order (description, user id, category id, address id) is the layout the worker input
     * array receives, with file paths after it.
     */
    private void setWorkerList(String Discription) {
        workerArrayList.add(Discription);
        workerArrayList.add(userID);
        workerArrayList.add(Category_ID);
        workerArrayList.add(addressId);
    }

    /**
     * Sends the request directly with doUpload.
     */
    private void postJobRequest() {
        doUpload();
    }

    /**
     * Packs workerArrayList into a string array under "postJobWork" and enqueues a one-time
     * PostJobWorkManger job tagged "PostJobTest", which waits until a network connection is
     * available.
     */
    private void doService() {
        workerArray = new String[workerArrayList.size()];
        workerArray = workerArrayList.toArray(workerArray);

        Data.Builder builder = new Data.Builder()
                .putStringArray("postJobWork", workerArray);


        Constraints.Builder builder1 = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(PostJobWorkManger.class)
                .setInputData(builder.build())
                .setConstraints(builder1.build())
                .addTag("PostJobTest")
                .build();
        WorkManager.getInstance().enqueue(oneTimeWorkRequest);
    }

    /**
     * Sends the job fields and all file parts in one request; the method reference picks the
     * PostJobResponse overload of handleResponse.
     */
    private void doUpload() {
        hud.show();
        HeaderRequest headerRequest = new HeaderRequest(postJobDataRequest, getUserId());
        mSubscriptions.add(NetworkUtil.getRetrofit2().PostJob(Authenticator.getAuthToken(), headerRequest, partFilesList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));
    }

    /**
     * Only result code "1" clears local files, removes the "spotAppUser" folder, opens
     * MainActivity with the localized server message and finishes the host activity. File.delete
     * removes a directory only when it is empty. Any other code just dismisses the spinner.
     */
    private void handleResponse(PostJobResponse postJobResponse) {
        hud.dismiss();
        if (postJobResponse.getResultcode().equals("1")) {
            for (int i = 0; i < filesNameList.size(); i++) {
                File file = new File(filesNameList.get(i));
                String fileName = file.getName();
                delete(getContext(), file, fileName);
            }

            File file = new File(Environment.getExternalStorageDirectory(), "spotAppUser");
            if (file.exists()) {
                file.delete();
            }
            hud.dismiss();

            Intent intent = new Intent(getActivity(), MainActivity.class);
            Helper helper = new Helper();
            intent.putExtra("message", helper.whichLanguage(postJobResponse.getResultmessagear(), postJobResponse.getResultmessageen()));
            startActivity(intent);
            getActivity().finish();
            // The shared day and hour selections are cleared only after a successful post, as the
            // Back handler also does.
            common.selectedDay = null;
            common.selectedHour = null;
        }

    }

    /**
     * Builds a File with the given name inside the app's internal files directory, deletes it, and
     * reports true if nothing remains there; the caller ignores the result.
     */
    private boolean delete(final Context context, final File file, final String fileName) {
        final File[] files = new File[1];
        files[0] = new File(context.getFilesDir(), fileName);
        files[0].delete();

        return !files[0].exists();
    }

    /**
     * Hides the default logo and loads the image with Picasso, showing category_ic as the
     * placeholder; exceptions from the load are swallowed.
     */
    public void setImg(String path, ImageView imageView) {
        try {
            Default_logo.setVisibility(View.INVISIBLE);
            Picasso.with(getContext()).load(path).fit().centerCrop().placeholder(R.drawable.category_ic).into(imageView);
        } catch (Exception e) {

        }
    }

    @Override
    public void onMultiImageSelected(List<Uri> uriList, String tag) {

        // New URIs are merged, and duplicates are dropped. With 2 attached photos and 3 picked,
        // one of them already present, the count becomes 4.
        imageUriList.addAll(uriList);
        removeDuplicatedImage();
        numberOfImages = imageUriList.size();
        // resultList is rebuilt from scratch in the new imageUriList order, because deduplication
        // may reorder the URIs and the lists must stay index-aligned.
        if (resultList.size() > 0) resultList.clear();
        numberOfPhotoUploadedTextView.setText(String.valueOf(numberOfImages));

        for (int i = 0; i < imageUriList.size(); i++) {
            try {
                resultList.add(imageUriList.get(i).getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (imageUriList.size() > 0 || resultList.size() > 0)
            photoLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A HashSet drops equal URIs but does not keep order, so the list order can change after every
     * pick.
     */
    private void removeDuplicatedImage() {
        Set<Uri> imageUriHashSet = new HashSet<>(imageUriList);
        imageUriList.clear();
        imageUriList.addAll(imageUriHashSet);
    }

    /**
     * Cancels any request still in flight, so no reply handler touches the views after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }

    /**
     * When the view is rebuilt, for example on return from the address screen, the fields still
     * hold the attachments but the new views start hidden, so the rows and the photo count are
     * shown again here.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (imageUriList.size() > 0) {
            photoLinearLayout.setVisibility(View.VISIBLE);
            numberOfPhotoUploadedTextView.setText(String.valueOf(imageUriList.size()));
        }
        if (videoFile != null) videoLinearLayout.setVisibility(View.VISIBLE);
        if (audioFile != null) audioLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Compresses the video at filePath on a background thread and shows its own progress indicator
     * while it runs.
     */
    @SuppressLint("StaticFieldLeak")
    private class VideoCompressor extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Replaces hud with one labelled for compression and shows it.
            progress(getString(R.string.while_compressing_video));
            hud.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs off the main thread; the boolean reports whether MediaController produced a
            // compressed file.
            return MediaController.getInstance().convertVideo(filePath);
        }

        @Override
        protected void onPostExecute(Boolean compressed) {
            super.onPostExecute(compressed);
            // On failure the original file is kept and videoFile is not changed.
            // The shown hud has to be dismissed before progress replaces the reference, or
            // nothing could dismiss it afterwards.
            hud.dismiss();
            // Rebuilds the default loading indicator for later requests.
            progress(getString(R.string.loading));
            if (!compressed) {
                // The row was shown before compression started, so it is hidden again only when no
                // earlier video remains attached.
                if (videoFile == null) videoLinearLayout.setVisibility(View.GONE);
            } else {
                // delete the original file
                new File(filePath).delete();
                Log.e("Compression", "Compression successfully!");
                // get the compressed video path . .
                videoFile = new File(MediaController.cachedFile.getPath());
                Log.e("Compressed File Path", "" + videoFile.getPath());
            }
        }
    }

}
