/*
 * Shows and edits the signed-in user's profile inside a drawer layout. When the view is created,
 * it fetches the nationality list. Once that succeeds, it builds the nationality and gender
 * pickers and then fetches the profile to fill the fields. Pickers and image selection write
 * shared fields (nationalityID, genderType, DateOFBirth, image_url), and Save reads them into one
 * update request. The update response shows a message in the active language and reloads the
 * profile. Drawer entries open other screens, and logout clears the stored user id and returns to
 * MainActivity.
 */
package com.ralrilor.spotappuser.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrilor.spotappuser.Contact;
import com.ralrilor.spotappuser.MainActivity;
import com.ralrilor.spotappuser.Models.GenderAndNationalityModel;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.NationalityModel.NationalityModel;
import com.ralrilor.spotappuser.Models.NationalityModel.nationlityModelDataResponse;
import com.ralrilor.spotappuser.Models.UserPorfileModel.request.UserProfileDataRequest;
import com.ralrilor.spotappuser.Models.UserPorfileModel.response.UserResponse;
import com.ralrilor.spotappuser.Models.updateUserProfileModel.request.UpdateUserProfileDataRequest;
import com.ralrilor.spotappuser.Models.updateUserProfileModel.response.UpdateUserProfileResponse;
import com.ralrilor.spotappuser.MyPostedJobActivity;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.Network.RetrofitInterface;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.Utills.FileUtil;
import com.ralrilor.spotappuser.Utills.Permissions;
import com.ralrilor.spotappuser.Utills.Validation;
import com.ralrilor.spotappuser.adapters.NationalityAdpater;
import com.ralrilor.spotappuser.changePassword;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.interfaces.AdapterItemClick;
import com.joooonho.SelectableRoundedImageView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Both pickers report taps back through onItemClick, told apart by the type each adapter was built
 * with: 1 for nationality, 2 for gender.
 */
public class MyProfileFragment extends Fragment implements AdapterItemClick {
    SelectableRoundedImageView userImage;
    LinearLayout edit_user_img;
    Button Save;

    KProgressHUD hud;
    LinearLayout MyAdrress, myPostedJobs;

    DrawerLayout drawer;
    ImageView imageNavigationIcon;
    LinearLayout change_password;
    LinearLayout contact;
    Button logout;

    /**
     * Each network method creates a fresh container here, and onDestroyView unsubscribes whichever
     * one is current at that time.
     */
    private CompositeSubscription mSubscriptions;
    public SharedPreferences mySharedPreferences;
    /**
     * Read from the "tokenDetail" preferences in initView, so it is an empty string when nothing
     * is stored. It is sent as the user id inside both request bodies.
     */
    String userID;
    private RetrofitInterface mAPIService1;
    UserProfileDataRequest data;
    /**
     * The same request object is reused across saves. Save resets most fields each time, but the
     * image field is only written when a new image was chosen, so an earlier value stays set for
     * later saves.
     */
    UpdateUserProfileDataRequest data2 = new UpdateUserProfileDataRequest();
    /**
     * Reset to today's date each time the calendar opens, then overwritten with the picked date.
     */
    int mYear, mMonth, mDay;

    /**
     * The two request codes let onActivityResult tell a camera result from a gallery result.
     */
    private final static int REQUEST_CODE_FOR_IMAGE_FROM_CAMERA = 0x4;
    private final static int REQUEST_CODE_FROM_GALLERY = 0x3;
    /**
     * Set true just before the image chooser opens and cleared on a later onResume that is not
     * returning from a permission request.
     */
    private boolean backFromPermissions = false;

    private TextInputLayout mobileNumberTextInputLayout;
    private TextInputLayout nameTextInputLayout;
    private TextInputLayout emailTextInputLayout;
    private TextInputLayout nationalityTextInputLayout;
    private TextInputLayout genderTextInputLayout;

    private RecyclerView nationalityRecycler;
    private RecyclerView genderRecycler;

    private NationalityAdpater nationalityAdapter;
    private NationalityAdpater genderAdapter;

    private List<GenderAndNationalityModel> genderList = new ArrayList<>();
    private List<GenderAndNationalityModel> nationalityList = new ArrayList<>();
    /**
     * Holds the rows the nationality adapter currently shows, which may be filtered. onItemClick
     * indexes into this list, so it must match what is on screen.
     */
    private List<GenderAndNationalityModel> nationalityTempList = new ArrayList<>();

    private Helper helper = new Helper();
    private TextInputLayout birthDateTextInputLayout;
    /**
     * Either "Male", "Female", or empty until the profile loads or the user picks a gender.
     */
    String genderType = "";
    String nationalityID;
    /**
     * The picked date in MM/dd/yyyy form. It stays empty until a date is picked, and Save then
     * falls back to the field's text.
     */
    String DateOFBirth = "";
    NationalityModel nationalityModel;
    String[] nationalityId;
    int position;
    /**
     * The encoded image taken from Permissions after a pick. Empty means no new image, and Save
     * then leaves the image field alone.
     */
    String image_url = "";
    //for change image
    private boolean isClickedOnEditProfileImage;

    /**
     * Binds views, builds the progress dialog, starts the nationality-then-profile load and wires
     * every click handler. The HUD must exist before Nationality() runs, because that call shows
     * it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_profile, container, false);
        // Resizing makes the layout shrink above the keyboard instead of being covered, and the
        // visible state opens the keyboard on entry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        initView(view);
        mAPIService1 = NetworkUtil.getRetrofit();
        // Progress bar...
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);

        // First step of the load chain: getNationalityList calls getUserDetails only after the
        // list arrives, so the profile's nationality id can be matched to a name.
        Nationality();

        // Focusing the birth date field opens a picker instead of typing. The picker later moves
        // focus to the name field, so focusing the date again reopens it.
        birthDateTextInputLayout.getEditText().setOnFocusChangeListener((v, hasFocus) -> setOnFocusChangeOnBirthDate(hasFocus));

        imageNavigationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
            }
        });


        edit_user_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without permissions, a request is made and the flag is set. onResume then opens
                // the chooser once the user comes back with permissions granted.
                if (!Permissions.checkPermissionOnCameraAndGalleryAndVideo(getContext())) {
                    isClickedOnEditProfileImage = true;
                    Permissions.requestPermissionOnCameraAndGalleryVideo(getActivity());
                } else {
                    backFromPermissions = true;
                    getImageAsClicked();
                }
            }
        });

        Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save runs only when the name is non-empty and Validation.validateEmail returns
                // true. An empty name shows its error on the name field.
                if (nameTextInputLayout.getEditText().getText().toString().isEmpty()) {
                    nameTextInputLayout.getEditText().setError(getString(R.string.please_enter_user_name));
                } else if (Validation.validateEmail(emailTextInputLayout.getEditText())) {
                    Save();
                }
            }
        });

        MyAdrress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                }
                // getFragmentManager can be null when the fragment is not attached, in which case
                // the tap does nothing.
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction()
                            .replace(R.id.home_container_layout, new MyAddress(), null)
                            .addToBackStack(null)
                            .commit();
                }
            }
        });

        change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                }
                Intent intent = new Intent(getContext(), changePassword.class);
                startActivity(intent);
            }
        });
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                }

                Intent intent = new Intent(getContext(), Contact.class);
                startActivity(intent);
            }
        });
        myPostedJobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                }

                Intent intent = new Intent(getContext(), MyPostedJobActivity.class);
                startActivity(intent);
            }
        });

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored id is set to an empty string, which is the same default initView
                // reads when the key is absent. Finishing the activity after starting MainActivity
                // keeps Back from returning to this profile.
                SharedPreferences.Editor editor = mySharedPreferences.edit();
                editor.putString("UserIdShared", "");
                editor.apply();
                common.tabSelected = "";

                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        return view;
    }

    /**
     * Must run before any handler is wired, because every listener uses these views. It also loads
     * userID, which both requests send.
     */
    private void initView(View v) {
        drawer = v.findViewById(R.id.drawer_layout);
        imageNavigationIcon = v.findViewById(R.id.side_menu);
        userImage = v.findViewById(R.id.personImage);
        edit_user_img = v.findViewById(R.id.edit_user_img);

        mobileNumberTextInputLayout = v.findViewById(R.id.mobile_text_input_layout_profile);
        birthDateTextInputLayout = v.findViewById(R.id.birth_date_text_input_layout_profile);
        nationalityTextInputLayout = v.findViewById(R.id.nationality_text_input_layout_profile);
        genderTextInputLayout = v.findViewById(R.id.gender_text_input_layout_profile);

        genderRecycler = v.findViewById(R.id.gender_recycler_profile);
        nameTextInputLayout = v.findViewById(R.id.name_text_input_layout_profile);
        emailTextInputLayout = v.findViewById(R.id.email_text_input_layout_profile);
        nationalityRecycler = v.findViewById(R.id.nationality_recycler_profile);


        Save = v.findViewById(R.id.Save);
        MyAdrress = v.findViewById(R.id.my_Address);
        change_password = v.findViewById(R.id.change_password);
        contact = v.findViewById(R.id.contact);
        myPostedJobs = v.findViewById(R.id.myPostedJobs);
        logout = v.findViewById(R.id.logout);

        mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        userID = mySharedPreferences.getString("UserIdShared", "");
    }

    /**
     * Error path for the update request. It shows the throwable's text and dismisses the HUD that
     * Save opened.
     */
    private void handleError2(Throwable error) {

        error.toString();
        Toast.makeText(getContext(), error.toString(), Toast.LENGTH_LONG).show();
        hud.dismiss();
    }

    /**
     * Result code "1" marks success and selects the success style of the dialog. Either way the
     * profile is reloaded afterwards, which shows the HUD again until the fetch completes.
     */
    private void handleResponse(UpdateUserProfileResponse res) {
        hud.dismiss();
        if (res.getResultcode().equals("1")) {
            showToastOnLanguage(res.getResultmessagear(), res.getResultmessageen(), true);
        } else {
            showToastOnLanguage(res.getResultmessagear(), res.getResultmessageen(), false);
        }
        getUserDetails();
    }

    /**
     * English text is used only when Language_ID equals the English id; every other language gets
     * the Arabic message.
     */
    private void showToastOnLanguage(String arResultMessage, String enResultMessage, boolean isSuccess) {
        if (common.Language_ID.equals(common.Language_EN_ID))
            helper.showMessageDialog(getFragmentManager(), enResultMessage, isSuccess);
        else
            helper.showMessageDialog(getFragmentManager(), arResultMessage, isSuccess);
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Error path shared by the nationality fetch and the profile fetch. Dismissing the HUD here
     * keeps a failed call from leaving the spinner up.
     */
    private void handleError(Throwable error) {
        Toast.makeText(getContext(), error.toString(), Toast.LENGTH_LONG).show();
        hud.dismiss();
    }

    /**
     * The call resolves to the handleResponse(UserResponse) overload by the response type, so it
     * does not collide with the update handler of the same name.
     */
    public void getUserDetails() {
        hud.show();

        data = new UserProfileDataRequest(userID);
        // The header gets the request body plus the numeric id from getUserId, which becomes 0 if
        // reading it throws.
        HeaderRequest headerRequest = new HeaderRequest(data, getUserId());
        mSubscriptions = new CompositeSubscription();
        // subscribeOn keeps the network call off the main thread, and observeOn brings the result
        // back to it, so the handlers can touch views.
        mSubscriptions.add(NetworkUtil.getRetrofit2()
                .userProfile(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));
    }

    private void setOnFocusChangeOnBirthDate(boolean hasFocus) {
        if (hasFocus) {
            showCalenderDialog();
        }
    }

    /**
     * The dialog always opens on today's date, because the fields are reset from a new Calendar
     * before the picker is built.
     */
    private void showCalenderDialog() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); // current year
        mMonth = c.get(Calendar.MONTH); // current month
        mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                Calendar date = Calendar.getInstance();
                date.set(Calendar.YEAR, year);
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored without
                // adjustment.
                date.set(Calendar.MONTH, monthOfYear);
                date.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Two patterns are used: dd/MM/yyyy for the visible field and MM/dd/yyyy for the
                // value sent. For 5 March 2000 the field shows "05/03/2000" and DateOFBirth holds
                // "03/05/2000". The fixed locale keeps output independent of the device locale.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sourceFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sourceFormat2 = new SimpleDateFormat("MM/dd/yyyy", Locale.FRANCE);


                String dateOfBirthString = sourceFormat.format(date.getTime());
                birthDateTextInputLayout.getEditText().setText(dateOfBirthString);

                DateOFBirth = sourceFormat2.format(date.getTime());

                mDay = dayOfMonth;
                mMonth = monthOfYear;
                mYear = year;

                // Moving focus off the date field lets the next focus on it fire the listener and
                // open the picker again.
                nameTextInputLayout.getEditText().requestFocus();

            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Copies the form and the shared picker fields into data2, then sends the update. Its response
     * goes to the UpdateUserProfileResponse handler.
     */
    public void Save() {
        String name = nameTextInputLayout.getEditText().getText().toString();
        String email = emailTextInputLayout.getEditText().getText().toString();
        hud.show();

        data2.setUserId(userID);
        data2.setUserFullNameEn(name);
        // When no date was picked in this view, the field's current text is sent as-is; that text
        // is the server's birthday or empty.
        if (DateOFBirth.equals("")) {
            String birthDate = birthDateTextInputLayout.getEditText().getText().toString();
            data2.setUserBirthDate(birthDate);
        } else
            data2.setUserBirthDate(DateOFBirth);

        data2.setUserEmail(email);
        data2.setNationalityId(nationalityID);
        data2.setUserGender(genderType);

        // The "JPEG&" prefix is added only for a newly chosen image.
        if (!image_url.equals("")) {
            data2.setUserImage("JPEG&" + image_url);
        }
        HeaderRequest headerRequest = new HeaderRequest(data2, getUserId());
        mSubscriptions = new CompositeSubscription();
        mSubscriptions.add(NetworkUtil.getRetrofit2()
                .Update_userProfile(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError2));
    }

    /**
     * Fills the form from the fetched profile; the HUD is dismissed even when the data is null.
     * Focus and text listeners are attached only after the fields are filled, so setting the
     * nationality text here does not run the filter.
     */
    private void handleResponse(UserResponse res) {

        if (res.getData() != null) {
            if (res.getData().getUserImage() != null) {
                setImg(res.getData().getUserImage(), userImage);
            }
            // The helper picks the English or Arabic full name by the active language.
            nameTextInputLayout.getEditText().setText(helper.whichLanguageWithCheckString(res.getData().getUserFullNameEn(), res.getData().getUserFullNameAr()));
            mobileNumberTextInputLayout.getEditText().setText(helper.checkStringIfNull(res.getData().getUserMobile()));
            birthDateTextInputLayout.getEditText().setText(helper.checkStringIfNull(res.getData().getBirthDay()));
            emailTextInputLayout.getEditText().setText(helper.checkStringIfNull(res.getData().getUserEmail()));
            if (res.getData().getNationality() != null) {
                nationalityID = res.getData().getNationality().getNationalityId();
                // nationalityList is already filled at this point, because the first fetch of this
                // method starts only after the nationality list loads.
                setNationalityToEditText(Integer.parseInt(nationalityID));
            }

            // the gender value sent on save is always "Male" or "Female", whatever the display language
            if (res.getData().getUserGender() != null) {
                // Index 0 of genderList is the male entry and index 1 is the female entry, as
                // built in setUpGenderList. Any value other than "Male" takes the female branch.
                if (res.getData().getUserGender().equals("Male")) {
                    genderTextInputLayout.getEditText().setText(genderList.get(0).getName());
                    genderType = "Male";
                } else {
                    genderTextInputLayout.getEditText().setText(genderList.get(1).getName());
                    genderType = "Female";
                }
            }


            nationalityTextInputLayout.getEditText().addTextChangedListener(nationalityTextWatcher);
            genderTextInputLayout.getEditText().setOnFocusChangeListener(onGenderFocusChange);
            nationalityTextInputLayout.getEditText().setOnFocusChangeListener(onNationalityFocusChange);
        }
        hud.dismiss();
    }

    /**
     * Scans nationalityList for the entry whose id equals the nationalityID field and shows its
     * name. For example, "7" matches the entry with id 7. Without a match, the text is left
     * unchanged.
     */
    private void setNationalityToEditText(int nationalityID) {
        for (GenderAndNationalityModel aNationalityList : nationalityList) {
            if (aNationalityList.getId() == Integer.valueOf(this.nationalityID)) {
                this.nationalityID = "" + nationalityID;
                nationalityTextInputLayout.getEditText().setText(aNationalityList.getName());
                break;
            }
        }
    }

    /**
     * The header for this request carries only the stored user id, with no body.
     */
    public void Nationality() {
        hud.show();
        HeaderRequest headerRequest = new HeaderRequest(helper.getUserIdFromShared(getContext()));
        mSubscriptions = new CompositeSubscription();
        mSubscriptions.add(NetworkUtil.getRetrofit2()
                .getNationality(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::getNationalityList, this::handleError));
    }

    /**
     * Only result code "1" continues the chain. Any other code dismisses the HUD and the profile
     * is never fetched. Both adapters are built here with types 1 and 2, which must match the
     * cases in onItemClick.
     */
    private void getNationalityList(NationalityModel nationalityModel) {
        if (nationalityModel.getResultcode().equals("1")) {

            nationalityList.clear();
            for (nationlityModelDataResponse response : nationalityModel.getData()) {
                // Each server entry becomes a row with the name in the active language and its id
                // converted from string to int.
                nationalityList.add(new GenderAndNationalityModel(helper.whichLanguageWithCheckString(response.getNationalityNameEn(), response.getNationalityNameAr()), Integer.valueOf(response.getNationalityId())));
            }

            nationalityAdapter = new NationalityAdpater(getContext(), 1);
            genderAdapter = new NationalityAdpater(getContext(), 2);
            setUpRecycler(nationalityRecycler, nationalityList, 1, nationalityAdapter);

            // Seeding the visible list with every entry lets a tap before any typing index the
            // right row.
            nationalityTempList.clear();
            nationalityTempList.addAll(nationalityList);

            setUpGenderList();

            getUserDetails();
        } else {
            hud.dismiss();
        }
    }

    /**
     * Builds the two fixed gender rows and binds them to the gender recycler. Clearing first keeps
     * repeated calls at exactly two rows.
     */
    private void setUpGenderList() {
        if (genderList.size() > 0)
            genderList.clear();

        genderList.add(new GenderAndNationalityModel(getString(R.string.Male), 0));
        genderList.add(new GenderAndNationalityModel(getString(R.string.female), 1));
        setUpRecycler(genderRecycler, genderList, 2, genderAdapter);
    }

    /**
     * Gives the recycler a vertical layout and a divider between rows. It then binds the adapter,
     * hands it the list and registers this fragment for row taps.
     */
    private void setUpRecycler(RecyclerView recycler, List<GenderAndNationalityModel> list, int type, NationalityAdpater adapter) {

        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        DividerItemDecoration itemDecor = new DividerItemDecoration(recycler.getContext(), DividerItemDecoration.VERTICAL);
        recycler.addItemDecoration(itemDecor);
        recycler.setAdapter(adapter);
        adapter.setList(list);
        adapter.setItemClick(this);
    }

    /**
     * Any exception while reading the stored id is logged, and 0 is sent in its place.
     */
    private int getUserId() {
        int id;
        try {
            id = new Helper().getUserIdFromShared(getContext());
        } catch (Exception e) {
            id = 0;
            Log.e("MyProfileFragment", "getUserId: ", e);
        }

        return id;
    }

    /**
     * Picasso loads the URL scaled to the view's size and shows the person drawable until it
     * arrives. An exception while setting this up is ignored, and the view keeps its current
     * image.
     */
    public void setImg(String img, ImageView imageView) {
        try {

            Picasso.with(getContext())
                    .load(img)
                    .fit()
                    .placeholder(R.drawable.person)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    /**
     * Both branches act only on RESULT_OK with a non-null intent, so a cancelled pick leaves
     * image_url and the preview unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {
            case REQUEST_CODE_FROM_GALLERY:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        // The content URI is copied into a File and compressed. image_url and the
                        // preview URI are then read from Permissions getters called after
                        // compressImage.
                        File originalFile = FileUtil.from(getContext(), data.getData());

                        Permissions.compressImage(720, 650, 75, getContext(), originalFile);

                        image_url = Permissions.getImageString();


                        userImage.setImageURI(Permissions.getImageUri());

                    } catch (Exception e) {
                        // A failed copy or compression is logged to Crashlytics, and image_url
                        // keeps its previous value.
                        Crashlytics.logException(e);
                    }
                }
                break;
            case REQUEST_CODE_FOR_IMAGE_FROM_CAMERA:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // ACTION_IMAGE_CAPTURE without an output URI returns only a small Bitmap in
                    // the "data" extra, which Permissions turns into a URI for the preview.
                    Bitmap photo = (Bitmap) data.getExtras().get("data");      // image from camera
                    Uri outputFileUri = Permissions.getImageUri(getContext(), photo);

                    image_url = Permissions.getImageString();

                    userImage.setImageURI(outputFileUri);
                }
                break;

            default:
                break;
        }
    }


    /**
     * Returning from the system permission dialog resumes the fragment. The flag set by the image
     * click is cleared first, so the chooser is tried only once even when permissions were denied.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isClickedOnEditProfileImage) {
            isClickedOnEditProfileImage = false;
            backFromPermissions = true;
            if (Permissions.checkPermissionOnCameraAndGalleryAndVideo(getContext())) {
                getImageAsClicked();
            }
        } else {
            if (backFromPermissions) {
                backFromPermissions = false;
            }
        }
    }

    /**
     * Unsubscribing keeps late network callbacks from touching views that no longer exist.
     * Dismissing the HUD closes the dialog window along with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        if (hud != null) {
            hud.dismiss();
        }
    }

    /**
     * Labels depend on the active language, and the tap handler compares the chosen text against
     * both languages' labels. If Language_ID matches neither id, the options stay empty and the
     * dialog lists no items.
     */
    private void getImageAsClicked() {
        try {
            CharSequence[] options = new CharSequence[0];
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            if (common.Language_ID.equals(common.Language_AR_ID)) {
                options = new CharSequence[]{"التقاط صوره", "اخذ من الاستديو", "الغاء"};
                builder.setTitle(("اختار احدي الاختيارات"));
            } else if (common.Language_ID.equals(common.Language_EN_ID)) {
                options = new CharSequence[]{"Take Photo", "Choose From Gallery", "Cancel"};
                builder.setTitle(("Select Option"));
            }
            final CharSequence[] finalOption = options;
            builder.setItems(finalOption, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (finalOption[which].equals("Take Photo") || finalOption[which].equals("التقاط صوره")) {
                        dialog.dismiss();
                        getImageFromCamera();
                    } else if (finalOption[which].equals("Choose From Gallery") || finalOption[which].equals("اخذ من الاستديو")) {
                        dialog.dismiss();
                        chooseImage();
                    } else if (finalOption[which].equals("Cancel") || finalOption[which].equals("الغاء")) {
                        dialog.dismiss();
                    }
                }
            });
            builder.show();


        } catch (Exception e) {

            Crashlytics.logException(e);
        }
    }

    /**
     * The result returns through onActivityResult under the camera request code.
     */
    private void getImageFromCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, REQUEST_CODE_FOR_IMAGE_FROM_CAMERA);

    }

    /**
     * ACTION_GET_CONTENT with an image type lets any image provider answer, and the chosen item
     * comes back as a content URI in data.getData().
     */
    private void chooseImage() {
        Intent intent = new Intent()
                .setType("image/*")
                .setAction(Intent.ACTION_GET_CONTENT);

        startActivityForResult(intent, REQUEST_CODE_FROM_GALLERY);
    }


    /**
     * Filters the nationality picker as the user types, using a case-insensitive substring match.
     * For example, typing "an" keeps every name containing "an" or "AN".
     */
    private TextWatcher nationalityTextWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The adapter is reset to the full list before each change. The filtered list then
            // replaces it, holding every entry when nothing matches.
            nationalityAdapter.setList(nationalityList);
        }

        // The filtered list is rebuilt from the full list on every change, so deleting characters
        // widens the results again.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (nationalityTempList.size() > 0)
                nationalityTempList.clear();

            for (GenderAndNationalityModel aNationalityList : nationalityList) {
                if (aNationalityList.getName().toLowerCase().contains(s.toString().toLowerCase()))
                    nationalityTempList.add(aNationalityList);
            }
            if (nationalityTempList.size() == 0) {
                nationalityTempList.addAll(nationalityList);
            }
            nationalityAdapter.setList(nationalityTempList);
        }

        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The gender list is shown only while the gender field has focus. onItemClick moves focus
     * away, which hides the list.
     */
    private View.OnFocusChangeListener onGenderFocusChange = (v, hasFocus) -> {
        if (hasFocus) {
            genderRecycler.setVisibility(View.VISIBLE);
        } else {
            genderRecycler.setVisibility(View.GONE);
        }
    };

    /**
     * Same show-and-hide rule for the nationality list, tied to the nationality field's focus.
     */
    private View.OnFocusChangeListener onNationalityFocusChange = (v, hasFocus) -> {
        if (hasFocus) {
            nationalityRecycler.setVisibility(View.VISIBLE);
        } else {
            nationalityRecycler.setVisibility(View.GONE);
        }
    };

    /**
     * For nationality (type 1), the position indexes nationalityTempList, the filtered rows on
     * screen. Focus then moves to gender, which hides one list and shows the other. For gender
     * (type 2), positions 0 and 1 map to "Male" and "Female", and focus moves to email, which
     * hides the gender list.
     */
    @Override
    public void onItemClick(View view, int position, int type) {
        switch (type) {
            case 1:
                nationalityID = String.valueOf(nationalityTempList.get(position).getId());
                nationalityTextInputLayout.getEditText().setText(nationalityTempList.get(position).getName());
                genderTextInputLayout.getEditText().requestFocus();
                break;

            case 2:
                if (position == 0) {
                    genderType = "Male";
                } else if (position == 1) {
                    genderType = "Female";
                }
                genderTextInputLayout.getEditText().setText(genderList.get(position).getName());
                emailTextInputLayout.getEditText().requestFocus();
                break;
        }
    }
}
