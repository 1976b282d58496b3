/*
 * Shows one handyman's profile in three tabs: info, ratings and reviews, and previous-work photos.
 * The profile is reached either from a schedule search or from a job offer, and the fragment
 * arguments decide which. At creation, arguments and stored preferences fill the ID fields. Next
 * the views are bound, a progress HUD is shown, the details are fetched and a profile view is
 * posted. The reviews tab fetches its data each time it is selected. The request button and the
 * back key behave differently for the two entry paths. All network calls share one
 * CompositeSubscription, which is cleared when the view is destroyed.
 */
package com.ralrilor.spotappuser.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.google.android.material.tabs.TabLayout;
import com.ralrilor.spotappuser.DialogFragments.AcceptOfferDialog;
import com.ralrilor.spotappuser.DialogFragments.ConfirmationDialog;
import com.ralrilor.spotappuser.MainActivity;
import com.ralrilor.spotappuser.Models.HandyManRequestModel.request.HandyManDataRequest;
import com.ralrilor.spotappuser.Models.HandyManRequestModel.response.ResponseHandyMan;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.acceptJobOfferModel.acceptJobOfferResponse;
import com.ralrilor.spotappuser.Models.handymanDetailModel.HandyManRateAndReview.HandyManRateAndReviewResponse;
import com.ralrilor.spotappuser.Models.handymanDetailModel.Request.HandyManDetailsDataRequest;
import com.ralrilor.spotappuser.Models.handymanDetailModel.Response.DetailsResponse;
import com.ralrilor.spotappuser.Models.viewsModel.request.ViewDataRequest;
import com.ralrilor.spotappuser.Models.viewsModel.response.ViewsResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.adapters.PhotoGalleryAdapter;
import com.ralrilor.spotappuser.adapters.ReviewsAdapter;
import com.ralrilor.spotappuser.adapters.ReviewsModelRecycler;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.common;
import com.joooonho.SelectableRoundedImageView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Also implements the slider click callback, which has an empty body here.
 */
public class HandyManProfile extends Fragment implements BaseSliderView.OnSliderClickListener{
    TabLayout tabLayout;
    LinearLayout info, Raiting, gallery;
    TextView Name, jobTitle, Nationality, discription
            , Trusted, Age, years_of_experience, language, views_number, recommended_number,
            work_done_number, rate_Result_count, Rating_num5, Rating_num4, Rating_num3, Rating_num2,
            Rating_num1,Review_count_num,viewsLabel;
    TextView recommendLabel,workDoneLabel;
    LinearLayout button;

    SelectableRoundedImageView personalImage;
    RatingBar ratingBar;

    RecyclerView mRecyclerView;
    private CompositeSubscription mSubscriptions;
    KProgressHUD hud;
    private ReviewsAdapter madapter;
    public SharedPreferences mySharedPreferences;

    ArrayList<ReviewsModelRecycler> originalList = new ArrayList<>();
    Button request_Button;
   private ImageView callImageView;

    /**
     * Replaces the posted-job container with the given fragment and adds the change to the back
     * stack, so Back returns to this fragment.
     */
    MyPostedJobFragment.jobListCommunicator jobListCommunicator = new MyPostedJobFragment.jobListCommunicator() {
        @Override
        public void openNextFrag(Fragment fragment) {
            getFragmentManager().beginTransaction().replace(R.id.postedJobContainer, fragment).addToBackStack(null).commit();
        }
    };
    private PhotoGalleryAdapter photoGalleryAdapter;
    private List<String> imagesUrl = new ArrayList<>();
    HandyManDetailsDataRequest data;
    HandyManDataRequest handyManRequest;
    ViewDataRequest viewRequest;
    /**
     * The IDs start as empty strings rather than null. Only the arguments and preferences read in
     * getDataFromShared replace them.
     */
    String HandyMan_id = "";
    String Category_id = "";
    String addressID = "";
    /**
     * Holds "yes" for the job-offer path and "no" for the schedule path. The request button and
     * the back key both branch on it.
     */
    String fromJobOffer = "";
    String jobRequestID = "";
    /**
     * The category, time and date fields below are read only to rebuild the schedule results
     * screen when Back is pressed on the schedule path.
     */
    private String Category_img;
    private String Category_Name;
    private String Time_From;
    private String Time_To;
    private String Date_txt;
    /**
     * Filled from the same "addressID" argument as addressID. It is the copy that goes back to the
     * schedule results screen.
     */
    private String Date_day_txt, address_ID;
    private RecyclerView imageSlideShow;
    /**
     * jobIdRequest comes from the "name" preferences and turns into 0 when empty. hours_ID and
     * date_txt are copied from the shared selection held in common.
     */
    String jobIdRequest = "", hours_ID = "", date_txt="";
    String userID ,mobile_number = "";
    private boolean isFromNotification;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The order below matters. Arguments must be read before initView, which branches on
        // fromJobOffer, and before the network calls, which parse HandyMan_id.
        View view = inflater.inflate(R.layout.handyman_profile, container, false);
        getDataFromShared();
        initView(view);

        // The adapter wraps originalList itself, so setRateAndReview refills that same list before
        // asking for an update.
        madapter = new ReviewsAdapter(originalList, getContext());

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The HUD is shown right away and stays up until the details response or an error
        // dismisses it.
        progress();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        // Tabs are added in the order info, reviews, gallery, which matches positions 0, 1 and 2
        // in the tab listener below.
        initionilizationOFTabs();

        getHandyManDetails();


        postViews();

        // On the job-offer path the button accepts the offer. On every other value of fromJobOffer
        // it asks for confirmation before sending a new request.
        request_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fromJobOffer.equals("yes")) {
                    showConfirmationAlert();
                } else {
                    requestAction();
                }
            }

            // Sends addressId 0 with the handyman and offer IDs. Both ID strings must be numeric,
            // because Integer.valueOf throws on anything else, including an empty string.
            private void showConfirmationAlert() {
                AcceptOfferDialog acceptOfferDialog = new AcceptOfferDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("addressId", 0);
                bundle.putInt("handyManId", Integer.valueOf(HandyMan_id));
                bundle.putInt("jobOfferId", Integer.valueOf(jobRequestID));
                acceptOfferDialog.setArguments(bundle);
                if (getFragmentManager() != null) {
                    acceptOfferDialog.show(getFragmentManager(), "");

                }
            }

            // The network request is sent only when the dialog reports a positive choice.
            // Cancelling the dialog sends nothing.
            private void requestAction() {
                ConfirmationDialog confirmationDialog = new ConfirmationDialog();
                Bundle bundle = new Bundle();
                bundle.putString("confirmationMessage", getString(R.string.request_handy_man_message));
                confirmationDialog.setArguments(bundle);
                if (getFragmentManager() != null) {
                    confirmationDialog.show(getFragmentManager(), "");

                }
                confirmationDialog.setDialogBooleanClick(isAction -> {
                    if (isAction) {
                        // call the service
                        requestHandyMan();
                    }
                });

            }

            private void handleResponse(acceptJobOfferResponse data) {
                hud.dismiss();
                if (data.getResultcode().equals("1")) {
                    Toast.makeText(getActivity(), R.string.accept_offer_successfully, Toast.LENGTH_LONG).show();
                }
            }

            private void handleError(Throwable throwable) {
                Toast.makeText(getActivity(), R.string.an_error_ouccur, Toast.LENGTH_LONG).show();
            }
        });

        viewsLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        recommendLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        workDoneLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        mRecyclerView.setAdapter(madapter);

        // Switching tabs only toggles which of the three sections is visible. The reviews and
        // gallery tabs also start work each time they are selected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        info.setVisibility(View.VISIBLE);
                        Raiting.setVisibility(View.GONE);
                        gallery.setVisibility(View.GONE);
                        break;
                    case 1:


                        // The reviews are fetched again on every selection of this tab, and the
                        // list is rebuilt from scratch each time.
                        getRateAndReview();
                        Raiting.setVisibility(View.VISIBLE);
                        info.setVisibility(View.GONE);
                        gallery.setVisibility(View.GONE);

                        break;
                    case 2:
                        gallery.setVisibility(View.VISIBLE);
                        info.setVisibility(View.GONE);
                        Raiting.setVisibility(View.GONE);


                        // A new gallery fragment gets the handyman ID as a string argument.
                        HandyManPreviousWorkImage handyManPreviousWorkImage = new HandyManPreviousWorkImage();

                        Bundle bundle = new Bundle();
                        bundle.putString("handyManId", HandyMan_id);

                        handyManPreviousWorkImage.setArguments(bundle);


                        // Replace is used rather than add, so reselecting the gallery tab swaps
                        // the old gallery fragment out instead of stacking a new one on top. No
                        // back-stack entry is added.
                        getFragmentManager().beginTransaction().replace(R.id.gallery, handyManPreviousWorkImage) .commit();


                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayout.getTabAt(0);



        // The root view must be focusable and hold focus, or it never receives the key events
        // handled below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Only the key-up of Back is handled, so one press triggers a single navigation. Returning
        // true consumes the event; other keys fall through.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // Opened from a notification, Back closes the whole host activity instead of
                    // navigating inside it.
                    if (isFromNotification) {
                        getActivity().finish();
                    } else if (fromJobOffer.equals("no")) {

                        // Rebuilds the schedule results screen from the saved category, time, date
                        // and address arguments and replaces the home container with it. No
                        // back-stack entry is added.
                        Bundle bundle = new Bundle();
                        scheduleResults fr = new scheduleResults();
                        bundle.putString("Category_Image", Category_img);
                        bundle.putString("Category_Name", Category_Name);
                        bundle.putString("timeFrom", Time_From);
                        bundle.putString("timeTo", Time_To);
                        bundle.putString("Date", Date_txt);
                        bundle.putString("Date_Day", Date_day_txt);
                        bundle.putString("fromJobOffer", "no");
                        bundle.putString("CategoryID", Category_id);
                        bundle.putString("addressID", address_ID);
                        fr.setArguments(bundle);
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, fr, null).commit();
                    } else {
                        // On the job-offer path, Back pops the top back-stack entry.
                        clearBackStack();
                    }
                    return true;
                }
                return false;
            }

        });


        return view;
    }

    /**
     * Called only on the schedule path. There, addressID comes from the arguments and must parse
     * as an int, or parseInt throws before the HUD can be dismissed.
     */
    private void requestHandyMan() {
        scheduleResults.getInstance().setPosition();
         hud.show();

        // An empty stored job ID is sent as 0. For example, an empty jobIdRequest gives jobID 0,
        // and "42" gives 42.
        int jobID = 0;
        if (!jobIdRequest.equals("")) {
            jobID = Integer.parseInt(jobIdRequest);
        }

         handyManRequest = new HandyManDataRequest(date_txt, hours_ID, userID, Category_id, HandyMan_id, Integer.parseInt(addressID), jobID);
        HeaderRequest headerRequest = new HeaderRequest(handyManRequest, getUserId());

        // The composite is created lazily. Every network method checks for it, so they can run in
        // any order.
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
        // The work runs on the io scheduler and the callbacks run on the main thread. Where
        // observeOn and subscribeOn sit in the chain does not change this.
        mSubscriptions.add(NetworkUtil.getRetrofit2().RequestHandyMan(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleRequestHandyMan, this::handleError));


    }

    private void handleRequestHandyMan(ResponseHandyMan responseHandyMan) {
        hud.dismiss();
        // A result code of "1" restarts MainActivity with a success message and finishes the
        // current activity. Any other code shows the server's message in the current language.
        if (responseHandyMan.getResultcode().equals("1")) {
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("message", getString(R.string.request_sent_successfully));
            scheduleResults.getInstance().setPosition();
            startActivity(intent);
            getActivity().finish();
        } else {
            Toast.makeText(getActivity(), common.returnTextInLanguage(responseHandyMan.getResultmessagear(), responseHandyMan.getResultmessageen()), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Reuses the details request type, which carries only the handyman ID. HandyMan_id must be
     * numeric for Integer.valueOf.
     */
    private void getRateAndReview() {
        hud.show();

        HandyManDetailsDataRequest data = new HandyManDetailsDataRequest(Integer.valueOf(HandyMan_id));

        HeaderRequest headerRequest = new HeaderRequest(data, getUserId());

        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
        // Errors go to handleError, which logs the exception and dismisses the HUD shown above.
        mSubscriptions.add(NetworkUtil.getRetrofit2().getHandyManRateAndReview(Authenticator.getAuthToken(), headerRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> handleRateAndREeviewResponse(response), throwable -> handleError(throwable)));

    }

    private void handleRateAndREeviewResponse(HandyManRateAndReviewResponse data) {

        // The views are filled before the HUD is dismissed, so the spinner covers the update.
        setRateAndReview(data);
        hud.dismiss();

    }

    /**
     * The HUD is created and shown in one chain. The same instance is shown again by later calls
     * and dismissed by the response and error handlers.
     */
    private void progress() {
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100)
                .show();
    }

    /**
     * Reads the navigation arguments first, then the stored user ID and job ID.
     */
    private void getDataFromShared() {
        if (getArguments() != null) {
            // Precondition: whenever arguments are present, they must hold "fromJobOffer", because
            // equals is called on the value straight away.
            fromJobOffer = getArguments().getString("fromJobOffer");
            isFromNotification = getArguments().getBoolean("fromNotification");
            // The two entry paths use different argument keys for the handyman ID: "HandyManId" on
            // the job-offer path and "HandyMan_ID" otherwise.
            if (fromJobOffer.equals("yes")) {
                jobRequestID = getArguments().getString("JobRequestID");
                HandyMan_id = getArguments().getString("HandyManId");
            } else {
                HandyMan_id = getArguments().getString("HandyMan_ID");
                Category_id = getArguments().getString("CategoryID");
                addressID = getArguments().getString("addressID");
                Category_img = getArguments().getString("Category_Image");
                Category_Name = getArguments().getString("Category_Name");
                Time_From = getArguments().getString("timeFrom");
                Time_To = getArguments().getString("timeTo");
                Date_txt = getArguments().getString("Date");
                Date_day_txt = getArguments().getString("Date_Day");
                address_ID = getArguments().getString("addressID");
                // On the schedule path, the hour and day come from the static selection in common,
                // not from the arguments.
                hours_ID = common.selectedHour.hours_id;
                date_txt = common.day;
            }
        }

        mySharedPreferences = getActivity().getSharedPreferences("tokenDetail",
                Context.MODE_PRIVATE);
        // An empty string is stored when no user ID is saved. getUserId reads the same preference,
        // with "0" as its default.
        userID = mySharedPreferences
                .getString("UserIdShared", "");
        SharedPreferences settings = getContext().getSharedPreferences("name", Context.MODE_PRIVATE);
        // The "name" preferences are cleared right after JobID is read, so a stored job ID is used
        // by only one profile screen.
        jobIdRequest = settings.getString("JobID", "");
        settings.edit().clear().commit();

    }

    /**
     * Binds every view field, then adapts the header to the entry path.
     */
    private void initView(View view) {

        tabLayout = view.findViewById(R.id.tab_category);
        info = view.findViewById(R.id.info);
        Raiting = view.findViewById(R.id.Rating);
        gallery = view.findViewById(R.id.gallery);
        personalImage = view.findViewById(R.id.personImage);
        Age = view.findViewById(R.id.age);
        years_of_experience = view.findViewById(R.id.years_of_experience);
        language = view.findViewById(R.id.language);
        discription = view.findViewById(R.id.discription);
        Trusted = view.findViewById(R.id.state);
        ratingBar = view.findViewById(R.id.ratingbar);
        Name = view.findViewById(R.id.Name_txt);
        jobTitle = view.findViewById(R.id.job_title);
        Nationality = view.findViewById(R.id.nationality);
        request_Button = view.findViewById(R.id.request_Button);
        views_number = view.findViewById(R.id.views_number_txt);
        recommended_number = view.findViewById(R.id.Recomended_num_txt);
        work_done_number = view.findViewById(R.id.work_done);
        rate_Result_count = view.findViewById(R.id.rate_Result);
        Rating_num5 = view.findViewById(R.id.Rating_num5);
        Rating_num4 = view.findViewById(R.id.Rating_num4);
        Rating_num3 = view.findViewById(R.id.Rating_num3);
        Rating_num2 = view.findViewById(R.id.Rating_num2);
        Rating_num1 = view.findViewById(R.id.Rating_num1);
        Review_count_num = view.findViewById(R.id.Reviews);
        mRecyclerView = view.findViewById(R.id.recyclerView_results);
        viewsLabel = view.findViewById(R.id.views);
        recommendLabel= view.findViewById(R.id.reco);
        workDoneLabel= view.findViewById(R.id.work);
        button = view.findViewById(R.id.bu);
        callImageView = view.findViewById(R.id.call_image_view_handy_man_profile);
        // On the job-offer path, the call icon is shown and the request button is relabelled as
        // accepting the offer.
        if (getArguments() != null) {
            if (fromJobOffer.equals("yes")) {
                callImageView.setVisibility(View.VISIBLE);
                callImageView.setOnClickListener(view1 -> setClickOnCallImageView());
                request_Button.setText(getString(R.string.accept_offer));
            }
        }
    }

    /**
     * Dials mobile_number, which stays an empty string until the details response has filled it
     * in.
     */
    private void setClickOnCallImageView() {
        Helper helper = new Helper();
        helper.doCall(mobile_number, getContext());
    }

    /**
     * Clearing the subscriptions stops pending callbacks from touching views that are being
     * destroyed. clear keeps the composite usable, unlike unsubscribe.
     */
    @Override
    public void onDestroyView() {
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }
        if (hud != null) {
            hud.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    public void initionilizationOFTabs() {

        // Adds the three tabs in order: info, reviews, gallery.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.info));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.rate_and_review)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.photo_and_gallery)));

        // Draw round dots between the tabs
        View root = tabLayout.getChildAt(0);
        // The TabLayout's first child is the strip holding the tab views. The round dots are drawn
        // as its middle dividers only when it is a LinearLayout.
        if (root instanceof LinearLayout) {
            ((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            // A filled oval sized from the dot dimensions becomes the divider drawable between
            // tabs.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.text_color));
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setSize(

                    (int) this.getResources().getDimension(R.dimen.current_dot_width_size), (int) this.getResources().getDimension(R.dimen.current_dot_height_size));
            ((LinearLayout) root).setDividerPadding((int) getResources().getDimension(R.dimen.current_dot_size));
            ((LinearLayout) root).setDividerDrawable(drawable);
        }
    }

    /**
     * Records that the current user viewed this handyman. The result is passed to the
     * ViewsResponse overload of handleResponse, which does nothing.
     */
    public void postViews() {

        viewRequest = new ViewDataRequest(userID, HandyMan_id);
        HeaderRequest headerRequest = new HeaderRequest(viewRequest, getUserId());

        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
        // Failures go to handleError2, which does nothing, so a failed view post neither logs nor
        // dismisses the HUD.
        mSubscriptions.add(NetworkUtil.getRetrofit2().postviews(Authenticator.getAuthToken(), headerRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::handleResponse, this::handleError2));


    }

    /**
     * Loads the profile details. parseInt throws when HandyMan_id is empty or not numeric.
     */
    public void getHandyManDetails() {
        data = new HandyManDetailsDataRequest(Integer.parseInt(HandyMan_id));
        HeaderRequest headerRequest = new HeaderRequest(data, getUserId());

        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
        // The observable's element type picks the DetailsResponse overload of handleResponse.
        mSubscriptions.add(NetworkUtil.getRetrofit2().getHandymanDaitals(Authenticator.getAuthToken(), headerRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::handleResponse, this::handleError));


    }

    /**
     * Logs the failure to Crashlytics and dismisses the HUD. It shows no message to the user.
     */
    private void handleError(Throwable error) {

        Crashlytics.logException(error);

        hud.dismiss();

    }

    /**
     * Fills the header and info tab from the details, then dismisses the HUD that was shown at
     * creation.
     */
    private void handleResponse(DetailsResponse data) {
        if (data.getData().getHandyManImage() != null) {
            setImg(data.getData().getHandyManImage(), personalImage);
        }

        // A trusted level of "1" shows the trusted badge. Any other value hides it.
        if (data.getData().getHandyManTrustedLevelId().equals("1")) {
            Trusted.setVisibility(View.VISIBLE);
        } else {
            Trusted.setVisibility(View.GONE);
        }

        // The rating arrives as a string and is parsed to a float, so a value such as "4.5" fills
        // four and a half stars.
        ratingBar.setRating(Float.parseFloat(data.getData().getRateingValue()));
        Name.setText(common.returnTextInLanguage(data.getData().getHandyManFullNameAr(), data.getData().getHandyManFullNameEn()));
        jobTitle.setText(data.getData().getJobTitle());
        Nationality.setText(": " + common.returnTextInLanguage(data.getData().getNationality().getNationalityNameAr(), data.getData().getNationality().getNationalityNameEn()));
        views_number.setText(data.getData().getHandyManView());
        recommended_number.setText(data.getData().getHandyManRecomendation());
        work_done_number.setText(data.getData().getWorkdone());
        Age.setText(data.getData().getAge());
        years_of_experience.setText(data.getData().getYearsOfExperience());
        // Stored for the call icon on the job-offer path.
        mobile_number = data.getData().getHandyManMobile();

        // Join the language names with " - "
        String[] arr = new String[data.getData().getLanguage().length];
        for (int i = 0; i < data.getData().getLanguage().length; i++) {

            // The last name gets no separator. For example, three names A, B and C become "A - ",
            // "B - " and "C", which join to "A - B - C". An empty array leaves the text empty.
            if (i == data.getData().getLanguage().length - 1) {
                arr[i] = common.returnTextInLanguage(data.getData().getLanguage()[i].getLanguageNameAr(), data.getData().getLanguage()[i].getLanguageNameEn());

            } else {
                arr[i] = common.returnTextInLanguage(data.getData().getLanguage()[i].getLanguageNameAr(), data.getData().getLanguage()[i].getLanguageNameEn()) + " - ";


            }

        }

        StringBuilder builder = new StringBuilder();


        for (String value : arr) {

            builder.append(value);

        }

        language.setText(builder.toString());
        discription.setText(data.getData().getHandyManDiscription());
        hud.dismiss();

    }


    /**
     * Fills the star breakdown and the review list from one response. The total count is shown in
     * two places.
     */
    private void setRateAndReview(HandyManRateAndReviewResponse response) {
        // Shows the total number of reviews returned, for example "(3)" for three reviews.
        rate_Result_count.setText("(" + response.getData().getReviews().size() + ")");
        int r5_count = 0;
        int r4_count = 0;
        int r3_count = 0;
        int r2_count = 0;
        int r1_count = 0;

        // Each review adds to one bucket by its exact rating string. For example, ratings "5", "5"
        // and "3" give r5 = 2 and r3 = 1. Any value other than "1" to "5" adds to no bucket.
        for (int i = 0; i < response.getData().getReviews().size(); i++) {
            if (response.getData().getReviews().get(i).getJobRequestReviewRaitingValue().equals("5")) {
                r5_count++;
            } else if (response.getData().getReviews().get(i).getJobRequestReviewRaitingValue().equals("4")) {
                r4_count++;
            } else if (response.getData().getReviews().get(i).getJobRequestReviewRaitingValue().equals("3")) {
                r3_count++;
            } else if (response.getData().getReviews().get(i).getJobRequestReviewRaitingValue().equals("2")) {
                r2_count++;
            } else if (response.getData().getReviews().get(i).getJobRequestReviewRaitingValue().equals("1")) {
                r1_count++;
            }


        }
        Rating_num5.setText(String.valueOf(r5_count));
        Rating_num4.setText(String.valueOf(r4_count));
        Rating_num3.setText(String.valueOf(r3_count));
        Rating_num2.setText(String.valueOf(r2_count));
        Rating_num1.setText(String.valueOf(r1_count));

        ReviewsModelRecycler item;
        // The list is cleared first, so selecting the reviews tab again replaces the rows instead
        // of appending duplicates.
        originalList.clear();
        ArrayList<ReviewsModelRecycler> rowsArrayList = new ArrayList<>();
        int revirewCount = response.getData().getReviews().size();
        for (int i = 0; i < response.getData().getReviews().size(); i++) {
            String date = response.getData().getReviews().get(i).getReviewAndRaitingHandyManCreatedDate();
            if (response.getData().getReviews().get(i).getReviewAndRaitingHandyManCreatedDate() != null) {
                // Keeps only the text before the first "T", so an ISO-style timestamp shows just
                // its date part. A null date becomes a single space.
                date = date.split("T")[0];
            } else {
                date = " ";
            }


            // Rows are added only when the language ID matches English or Arabic. With any other
            // language ID, no rows are added, but the counts still include every review.
            if (common.Language_ID.equals(common.Language_EN_ID)) {
                item = new ReviewsModelRecycler(
                        response.getData().getReviews().get(i).getUser().getUserImage(),
                        response.getData().getReviews().get(i).getUser().getUserFullNameEn(), date,
                        response.getData().getReviews().get(i).getJobRequestReviewDiscriptionEn());
                rowsArrayList.add(item);
            } else if (common.Language_ID.equals(common.Language_AR_ID)) {
                // Uses the Arabic user name. Both branches take the English review description.
                item = new ReviewsModelRecycler(
                        response.getData().getReviews().get(i).getUser().getUserImage(),
                        response.getData().getReviews().get(i).getUser().getUserFullNameAr(), date,
                        response.getData().getReviews().get(i).getJobRequestReviewDiscriptionEn());
                rowsArrayList.add(item);

            }

        }
        // The adapter is updated with the same list it was built on, now holding the new rows.
        originalList.addAll(rowsArrayList);
        madapter.update(originalList);
        // The count is taken from the full response, not from the rows added, so it can be larger
        // than the number of rows shown.
        Review_count_num.setText(" (" + revirewCount + ")");

    }

    /**
     * Receives the result of the profile view post. Nothing is done with it.
     */
    private void handleResponse(ViewsResponse data) {

    }

    private void handleError2(Throwable error) {

    }

    /**
     * Pops only the top entry, and does so immediately, within the key handler.
     */
    private void clearBackStack() {
        getFragmentManager().popBackStackImmediate();
    }

    /**
     * Loads the image with Picasso, fitted to the view, with a person placeholder while it loads.
     * Exceptions thrown while building the request are caught and ignored.
     */
    public void setImg(String url, ImageView imageView) {


        try {


            Picasso.with(getContext())
                    .load(url)
                    .fit()
                    .placeholder(R.drawable.person)
                    .into(imageView);


        } catch (Exception e) {

        }


    }

    /**
     * Opens the dialer only when CALL_PHONE has already been granted. Otherwise nothing happens.
     */
    private void phoneCall() {
        if (ActivityCompat.checkSelfPermission(this.getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "01000000000", null));
            startActivity(intent);
        }

    }


    /**
     * popBackStack is asynchronous, so the entry count stays the same until the loop ends, and one
     * pop is queued for each entry.
     */
    private void clearBackStack1() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
    }

    /**
     * Turns the stored user ID into an int for the request header. A missing key gives "0", and an
     * empty string gives 0. A non-numeric string throws in Integer.valueOf.
     */
    private int getUserId() {

        SharedPreferences userSharedPreference = getActivity().getSharedPreferences("tokenDetail",
                Context.MODE_PRIVATE);
        String stringUserId = userSharedPreference.getString("UserIdShared", "0");
        int userId;
        if (stringUserId.equals("")) {
            userId = 0;
        } else {
            userId = Integer.valueOf(stringUserId);
        }
        return userId;

    }

    /**
     * Checks the CALL_PHONE permission and requests it when needed. It returns true only when the
     * call may proceed now.
     */
    public class CallPermission {

        /**
         * Request code passed to requestPermissions, used to match the result when it comes back
         * to the activity.
         */
        public static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 123;

        public boolean checkPermission(final Context context) {

            int currentAPIVersion = Build.VERSION.SDK_INT;
            // Below API 23, permissions are granted at install time, so the check returns true at
            // once.
            if (currentAPIVersion >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // The context must be an Activity, because the cast is required to show the
                    // rationale and request the permission.
                    Activity activity = (Activity) context;
                    // If the user denied the permission before, an explanation dialog is shown
                    // first, and its OK button triggers the request. Otherwise the permission is
                    // requested directly.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
                        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                        alertBuilder.setCancelable(true);
                        alertBuilder.setTitle("Permission necessary");
                        alertBuilder.setMessage("Call phone permission is necessary");
                        alertBuilder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                alertBuilder.setCancelable(true);
                            }
                        });
                        alertBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                            }
                        });
                        AlertDialog alert = alertBuilder.create();
                        alert.show();
                    } else {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    }
                    // Returns false while the permission is pending, so the caller must wait for
                    // the permission result before calling.
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }


    }
}
