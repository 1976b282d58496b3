/*
 * Shows one notification's title, body, creation date and images, fetched from the backend by id.
 * The id arrives as the "notificationId" int argument. onCreateView binds the views and builds the
 * HUD before getDataFromArgument starts the request, so everything the response handler touches
 * already exists. The response is observed on the main thread: the first element of the returned
 * data fills the three text views, and its image list either fills the slider or hides it. The
 * subscription is kept in a CompositeSubscription that onDestroyView unsubscribes, and a back
 * press pops the fragment back stack.
 */
package com.ralrilor.spotappuser.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.HeaderResponse;
import com.ralrilor.spotappuser.Models.Notification.NotificationDetailsModelRequest;
import com.ralrilor.spotappuser.Models.Notification.NotificationDetailsModelResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.Helper;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NotificationDetails extends Fragment implements BaseSliderView.OnSliderClickListener {
    private SliderLayout notificationSlider;
    private TextView notificationHeaderTextView;
    private TextView notificationBodyTextView;
    private TextView notificationDateTextView;
    /**
     * Stays 0 when the fragment has no arguments or the key is missing, and the request is then
     * sent with id 0.
     */
    int notificationId;

    private Helper helper = new Helper();
    private KProgressHUD hud;
    /**
     * Stays null until getDataFromApi runs, which is why onDestroyView checks it.
     */
    private CompositeSubscription compositeSubscription;


    public NotificationDetails() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notification_details, container, false);
        // initView and progress come before getDataFromArgument because that call sends the
        // request immediately: hud.show() needs hud, and the response handler needs the bound
        // views.
        initView(view);
        progress();
        getDataFromArgument();
        requestViewOnBack(view);
        return view;
    }

    private void requestViewOnBack(View view) {
        // Focus is required for the root view to receive the back key through the listener.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(onKeyListener);
    }

    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)){
                // Only the UP half of a back press pops, so one press pops once; the DOWN event
                // returns false and is not consumed.
                if(event.getAction() == KeyEvent.ACTION_UP){
                    popBackStack();
                    return true;
                }
            }
            return false;
        }
    };

    private void popBackStack() {
        // Skipped when detached, since getFragmentManager() is then null.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate();
        }
    }

    private void getDataFromArgument() {
        if (getArguments() != null){
            notificationId = getArguments().getInt("notificationId");
        }
        getDataFromApi();
    }

    private void initView(View view) {
        notificationSlider = view.findViewById(R.id.notification_slider);
        notificationHeaderTextView = view.findViewById(R.id.notification_header_text_view);
        notificationBodyTextView = view.findViewById(R.id.notification_body_text_view);
        notificationDateTextView = view.findViewById(R.id.notification_date_text_view);

    }

    private void progress() {
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);

    }

    /**
     * GONE removes the slider from the layout, so an image-less notification leaves no empty space
     * where it would sit.
     */
    private void hideSlider() {
        notificationSlider.setVisibility(View.GONE);
    }

    /**
     * Adds one DefaultSliderView per image, in list order, each scaled with Fit and reporting
     * clicks to this fragment. The caller passes only a non-empty list.
     */
    private void setImageToSlider(List<NotificationDetailsModelResponse.NotificationDetailsImagesModelResponse> sliderDataList) {
        for (NotificationDetailsModelResponse.NotificationDetailsImagesModelResponse sliderData : sliderDataList) {
            DefaultSliderView defaultSliderView = new DefaultSliderView(getContext());
            defaultSliderView.setScaleType(BaseSliderView.ScaleType.Fit);
            defaultSliderView.image(sliderData.getImagePath()).setOnSliderClickListener(this);
            notificationSlider.addSlider(defaultSliderView);

        }
        // A single image does not cycle
        if (sliderDataList.size() == 1) {
            notificationSlider.stopAutoCycle();
        } else {
            // With two or more images each slide stays 5000 ms before auto-cycling to the next.
            notificationSlider.setDuration(5000L);
        }
        notificationSlider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);
        notificationSlider.setPresetTransformer(SliderLayout.Transformer.Default);

    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        notificationSlider.getCurrentPosition();
    }

    private void getDataFromApi() {
        hud.show();

        NotificationDetailsModelRequest notificationDetailsModelRequest = new NotificationDetailsModelRequest(notificationId);
        HeaderRequest headerRequest = new HeaderRequest(notificationDetailsModelRequest, getUserId());

        // A new composite is made for each request, so a composite already unsubscribed in
        // onDestroyView is never reused.
        compositeSubscription = new CompositeSubscription();
        // The request runs on an io thread and the result is observed on the main thread, so the
        // handlers can update views directly.
        Subscription subscription = NetworkUtil.getRetrofit2().
                getNotificationDetails(Authenticator.getAuthToken(),headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);

        compositeSubscription.add(subscription);

    }

    @Override
    public void onDestroyView() {
        // Both checks cover a view destroyed before the request was set up. Unsubscribing stops a
        // late response from writing to discarded views.
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
        if (hud != null) {
            hud.dismiss();
        }
        super.onDestroyView();
    }

    private void handleResponse(HeaderResponse<List<NotificationDetailsModelResponse>> notificationDetailsModelResponseHeaderResponse) {
        hud.dismiss();
        // Result code 1 means success; otherwise both the Ar and En result messages go to
        // helper.showToast.
        if (notificationDetailsModelResponseHeaderResponse.getResultCode() == 1) {
            // Only the first data element is used. A null or empty image list hides the slider
            // instead of filling it.
            if (notificationDetailsModelResponseHeaderResponse.getData().get(0).getImagesModelResponseList() != null &&
                    notificationDetailsModelResponseHeaderResponse.getData().get(0).getImagesModelResponseList().size()>0)
                setImageToSlider(notificationDetailsModelResponseHeaderResponse.getData().get(0).getImagesModelResponseList());
            else
                hideSlider();
            notificationBodyTextView.setText(notificationDetailsModelResponseHeaderResponse.getData().get(0).getNotificationBody());
            notificationHeaderTextView.setText(notificationDetailsModelResponseHeaderResponse.getData().get(0).getNotificationTitle());
            // The pattern gives day, month and four-digit year, then a 12-hour time with an AM/PM
            // marker, separated by two spaces.
            notificationDateTextView.setText(notificationDetailsModelResponseHeaderResponse.getData().get(0).getNotificationCreatedDate("dd-MM-yyyy  hh:mm a"));
        } else {
            helper.showToast(getContext(),
                    notificationDetailsModelResponseHeaderResponse.getResultMessageAr(),
                    notificationDetailsModelResponseHeaderResponse.getResultMessageEn());
        }
    }

    private void handleError(Throwable throwable) {
        hud.dismiss();
        // Passing the throwable as the third argument logs its stack trace as well as its message.
        Log.e("handleError: ", String.valueOf(throwable.getMessage()), throwable);
    }

    /**
     * A missing "UserIdShared" value falls back to "0" and an empty one returns 0; otherwise the
     * stored text is parsed, so "42" gives 42.
     */
    private int getUserId() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        String userString = sharedPreferences.getString("UserIdShared", "0");
        if (userString.equals("")){
            return 0;
        }else {
            return Integer.valueOf(userString);
        }

    }

}
