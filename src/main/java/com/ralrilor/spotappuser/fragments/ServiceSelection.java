/*
 * Shows a category's two service options, easy service and scheduled service, once the server
 * returns the around-me count for that category in the user's country. onCreateView reads category
 * fields from the arguments, binds the views and preferences, shows progress, then sends the
 * request. The option layout stays hidden, and the cards have no click listeners, until a reply
 * with result code 1 fills in the counts and names. The easy card opens EasyService and the
 * schedule card opens dateAndTime in the home container, each with the category passed under its
 * own key names. onDestroyView unsubscribes and dismisses the dialog.
 */
package com.ralrilor.spotappuser.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.ralrilor.spotappuser.MainActivity;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.ServiceType.AroundMeCountRequest;
import com.ralrilor.spotappuser.Models.ServiceType.AroundMeCountResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.common;
import com.kaopiz.kprogresshud.KProgressHUD;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ServiceSelection extends Fragment {
    private CardView easyServiceCardView, scheduleCardView;
    private TextView descriptionEasyServiceTextView, descriptionScheduleTextView, categoryEasyServiceTextView,
            categoryScheduleTextView, aroundMeEasyServiceTextView, aroundMeScheduleTextView;
    private SharedPreferences sharedPreferences;
    /**
     * countryId is filled from preferences in getAroundMeCountFromApi; the other fields come from
     * the arguments.
     */
    private String categoryName, categoryId, categoryImage, fromJobOffer, addNewJob, countryId;
    private CompositeSubscription subscription;
    private KProgressHUD hud;
    private LinearLayout serviceTypeLinearLayout;
    private ImageView easyServiceArrowImage, scheduleServiceArrowIamge;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_selection, container, false);
        // The order matters: categoryId comes from the arguments, initView sets sharedPreferences,
        // and progress builds hud, and getAroundMeCountFromApi needs all three.
        getDataFromBundle();
        initView(view);
        progress();
        getAroundMeCountFromApi();
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        setBackOnView(view);

        return view;
    }

    private void setBackOnView(View view) {

        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // When no fragment manager is attached, the key is not handled and false is
                // returned.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                        && getFragmentManager() != null) {
                    // Back finishes the host activity and starts a fresh MainActivity, so it
                    // leaves this flow completely instead of popping a fragment.
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    getActivity().finish();
                    startActivity(intent);


                    return true;
                }
                return false;
            }
        });

    }

    /**
     * A missing key gives 0 through the "0" default, and an empty string also gives 0. Any other
     * text must parse as an int or Integer.valueOf throws.
     */
    private int getUserId() {

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        String id = sharedPreferences.getString("UserIdShared", "0");
        if (id.equals("")) {
            return 0;
        } else {
            return Integer.valueOf(id);

        }
    }

    private void getAroundMeCountFromApi() {
        // The dialog was already shown by progress(); calling show again reuses the same instance.
        hud.show();

        // The empty default means a missing country makes Integer.valueOf throw on the next line.
        // Both ids must be numeric strings, so "12" and "3" build a request of (12, 3).
        countryId = sharedPreferences.getString("countryIDShared", "");

        AroundMeCountRequest jobrequetdata = new AroundMeCountRequest( Integer.valueOf(categoryId),Integer.valueOf(countryId));




        HeaderRequest headerRequest = new HeaderRequest(

                jobrequetdata,
                getUserId()

        );


        // The subscription is kept in a field so onDestroyView can cancel the request if the view
        // goes away first.
        subscription = new CompositeSubscription();
        subscription.add(NetworkUtil
                .getRetrofit2()
                .getAroundMeHandyMan(
                        Authenticator.getAuthToken(),
                        headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops handleResponse from writing to text views that no longer belong to a
        // live view.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (hud != null) {
            hud.dismiss();
        }
        super.onDestroyView();
    }

    private void handleError(Throwable error) {
        hud.dismiss();
        error.printStackTrace();
        Toast.makeText(getActivity(), R.string.an_error_ouccur, Toast.LENGTH_LONG).show();
    }

    private void handleResponse(AroundMeCountResponse response) {
        hud.dismiss();
        // With any other result code the option layout stays hidden, the cards get no listeners,
        // and no message is shown.
        if (response.getResultCode() == 1) {

            // Both cards show the same around-me count.
            aroundMeEasyServiceTextView.setText(String.valueOf(response.getAroundMeCountDataResponse().getAroundMeCount()));
            aroundMeScheduleTextView.setText(String.valueOf(response.getAroundMeCountDataResponse().getAroundMeCount()));
            categoryScheduleTextView.setText(categoryName);
            categoryEasyServiceTextView.setText(categoryName);
            // Listeners are attached only here, so the cards cannot be tapped before the data
            // arrives.
            setClickOnEasyServiceCardView();
            setClickOnScheduleCardView();
            serviceTypeLinearLayout.setVisibility(View.VISIBLE);
        }

    }

    private void setClickOnScheduleCardView() {
        scheduleCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dateAndTime gets the same key names this fragment reads, plus fromJobOffer "no"
                // and addNewJob "yes".
                dateAndTime scheduleService = new dateAndTime();
                Bundle bundle1 = new Bundle();
                bundle1.putString("CategoryID", categoryId);
                bundle1.putString("Category_Image", categoryImage);
                bundle1.putString("Category_Name", categoryName);
                bundle1.putString("fromJobOffer", "no");
                bundle1.putString("addNewJob", "yes");
                scheduleService.setArguments(bundle1);
                if (getFragmentManager() != null) {
                    // There is no addToBackStack, so this screen is replaced rather than kept for
                    // the back key.
                    getFragmentManager().beginTransaction().replace(R.id.home_container_layout, scheduleService, null)
                            .commit();
                }
            }
        });
    }

    private void setClickOnEasyServiceCardView() {
        easyServiceCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EasyService RequestedServices = new EasyService();
                Bundle bundle1 = new Bundle();
                // EasyService expects lower-camel-case keys, which differ from the keys this
                // fragment reads.
                bundle1.putString("categoryId", categoryId);
                bundle1.putString("categoryName", categoryName);
                bundle1.putString("categoryImage", categoryImage);
                RequestedServices.setArguments(bundle1);
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().replace(R.id.home_container_layout, RequestedServices, null)
                            .commit();
                }

            }
        });
    }

    private void progress() {
        // Unlike other screens, this dialog is shown as soon as it is built.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100)
                .show();
    }

    private void initView(View view) {
        // sharedPreferences is stored in a field here, and getAroundMeCountFromApi reads the
        // country id from it.
        sharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        easyServiceCardView = view.findViewById(R.id.easy_service_card_view);
        scheduleCardView = view.findViewById(R.id.schedule_card_view);
        descriptionEasyServiceTextView = view.findViewById(R.id.easy_service_description_text_view);
        descriptionScheduleTextView = view.findViewById(R.id.schedule_service_description_text_view);
        categoryEasyServiceTextView = view.findViewById(R.id.easy_service_category_text_view);
        categoryScheduleTextView = view.findViewById(R.id.schedule_service_category_text_view);
        aroundMeEasyServiceTextView = view.findViewById(R.id.easy_service_around_me_text_view);
        aroundMeScheduleTextView = view.findViewById(R.id.schedule_service_around_me_text_view);
        serviceTypeLinearLayout = view.findViewById(R.id.service_type_layout);
        easyServiceArrowImage = view.findViewById(R.id.easy_service_arrow_image_view);
        scheduleServiceArrowIamge = view.findViewById(R.id.schedule_service_arrow_image_view);
        // When the current language id equals the Arabic id, both arrows are turned 180 degrees to
        // point the opposite way.
        if (common.Language_ID.equals(common.Language_AR_ID)) {
            easyServiceArrowImage.setRotation(180);
            scheduleServiceArrowIamge.setRotation(180);
        }
    }

    private void getDataFromBundle() {
        // Without arguments every category field stays null. A missing key also reads as null, and
        // a null categoryId makes Integer.valueOf throw when the request is built.
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryName = bundle.getString("Category_Name");
            categoryId = bundle.getString("CategoryID");
            categoryImage = bundle.getString("Category_Image");
            fromJobOffer = bundle.getString("fromJobOffer");
            addNewJob = bundle.getString("addNewJob");
        }
    }
}
