/*
 * Lets the user give a job a star rating and a written review, then sends them to the server.
 * getDataFromBundle runs first and decides where the job id comes from: the int messageId when
 * isKey is true, otherwise the String argument JobRequestID. The rating bar listener keeps the
 * whole-star count in ratingValue. The send button calls subscribeToMakeReview, which posts a
 * RatingDataRequest wrapped in a HeaderRequest on an io thread and handles the reply on the main
 * thread. The progress dialog is shown for each send and dismissed by either handler or by
 * onDetach.
 */
package com.ralrilor.spotappuser.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.ralrilor.spotappuser.rating.RatingDataRequest;
import com.ralrilor.spotappuser.rating.rateAndReviewResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RateAndReviewFragment extends Fragment implements ItemClickListener {

    KProgressHUD hud;
    RatingBar ratingBar;
    /**
     * One request object is reused, and each send overwrites its job id, description and rating.
     */
    RatingDataRequest data = new RatingDataRequest();
    Button sendButton;
    String JobID;
    EditText describtionEditText;
    /**
     * Stays 0 until the user picks at least one full star, and subscribeToMakeReview sends nothing
     * while it is 0.
     */
    int ratingValue;
    /**
     * A new instance is created on each send, and onDetach unsubscribes whichever one is current.
     */
    private CompositeSubscription mSubscriptions;
    private boolean isFromNotification = false;
    private int jobCode;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Unsubscribing keeps a late reply from reaching handleResponse, which calls getActivity()
        // and would get null once the fragment is detached.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        if (hud != null) {
            hud.dismiss();
        }
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A missing key yields the default "0" and so 0, and an empty string also gives 0. Any other
     * value goes through Integer.valueOf, so "42" gives 42, and non-numeric text throws
     * NumberFormatException.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rate_and_review, container, false);
        // The dialog is only built here and first appears when subscribeToMakeReview starts a
        // request.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);
        // This must run before the branch below, because it is what sets isFromNotification and
        // jobCode.
        getDataFromBundle();
        if (isFromNotification) {
            // For example, a messageId of 57 becomes JobID "57", which subscribeToMakeReview
            // parses back to the int.
            JobID = String.valueOf(jobCode);
        } else {
            // This branch needs non-null arguments that carry the id as a String under
            // JobRequestID.
            JobID = this.getArguments().getString("JobRequestID");
        }


        describtionEditText = view.findViewById(R.id.describtionET);

        sendButton = view.findViewById(R.id.sendBtn);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subscribeToMakeReview();
            }
        });
        // rating bar star colors
        ratingBar = view.findViewById(R.id.ratingBar);
        // The first filter goes on layer 2 (progress, the filled stars) and the second on layer 1
        // (secondary progress) of the standard RatingBar drawable. Layer 0, the empty-star
        // background, keeps its own color.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        int colorStar = ResourcesCompat.getColor(getResources(), R.color.color_star_of_rating_bar, null);
        stars.getDrawable(2).setColorFilter(colorStar, PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(colorStar, PorterDuff.Mode.SRC_ATOP);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                // The cast truncates, so 3.5 becomes 3. A rating below 1 becomes 0 and clears
                // ratingValue back to 0.
                int ratingvalue = (int) ratingBar.getRating();
                // The values 0 to 5 are copied as they are, and any other value leaves ratingValue
                // unchanged.
                switch (ratingvalue) {
                    case 0:
                        ratingValue = 0;
                        break;
                    case 1:
                        ratingValue = 1;
                        break;
                    case 2:
                        ratingValue = 2;
                        break;
                    case 3:
                        ratingValue = 3;
                        break;
                    case 4:
                        ratingValue = 4;
                        break;
                    case 5:
                        ratingValue = 5;
                        break;
                }
            }
        });

        setOnBackPressed(view);
        return view;
    }

    private void clearBackStack() {
        //Pops the top entry of the back stack
        getFragmentManager().popBackStackImmediate();
    }

    private void setOnBackPressed(View view) {
        //To handle on back press of the fragment
        view.setFocusableInTouchMode(true);
        // The root view must be focusable and hold focus, or its OnKeyListener never receives the
        // back key.
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
                    // Only ACTION_UP pops, so one press pops once. Returning true marks the event
                    // as handled so it is not passed on.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                        clearBackStack();


                        return true;
                    }
                    return false;
                }
        );
    }

    /**
     * The ItemClickListener callbacks are left empty because this screen has no list items to
     * react to.
     */
    @Override
    public void onClick(View view, int position) {

    }

    @Override
    public void onCardClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onClick_en(View view, int position) {

    }

    @Override
    public void onClick_message(View view, int position) {

    }

    @Override
    public void onClickItem(View view, int position) {

    }

    /**
     * A missing isKey reads as false and a missing messageId reads as 0. Any exception is only
     * logged to Crashlytics, which leaves the notification fields at their defaults.
     */
    private void getDataFromBundle() {
        try {


            Bundle bundle = this.getArguments();
            if (bundle != null) {
                boolean isKey = bundle.getBoolean("isKey");
                int messageId = bundle.getInt("messageId");

                if (isKey) {
                    isFromNotification = true;

                    jobCode = messageId;

                }

            }
        } catch (Exception e) {
            Crashlytics.log(e.getMessage());
        }
    }


    public void subscribeToMakeReview() {

        if (ratingValue > 0) {
            hud.show();
            int JobId;
            // JobID must be a decimal integer string; otherwise parseInt throws
            // NumberFormatException before any request is built.
            JobId = Integer.parseInt(JobID);
            data.setJobRequestID(JobId);
            data.setJobRequestReviewDiscriptionEn(describtionEditText.getText().toString());
            data.setJobRequestReviewRaitingValue(ratingValue);
            // The payload is paired with the stored user id from getUserId.
            HeaderRequest headerRequest = new HeaderRequest(data, getUserId());

            mSubscriptions = new CompositeSubscription();
            // subscribeOn(io) runs the call off the UI thread, and observeOn(mainThread) lets both
            // handlers show toasts and change fragments.
            mSubscriptions.add(NetworkUtil.getRetrofit2().RateAndReview(Authenticator.getAuthToken(),headerRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::handleResponse, this::handleError));

        } else {

            Toast.makeText(getContext(), R.string.please_enter_rating_value, Toast.LENGTH_SHORT).show();
        }

    }

    private void handleResponse(rateAndReviewResponse rateAndReviewResponse) {

        hud.dismiss();
        // Result code 1 only shows the message and stays on this screen. Any other code also
        // opens HistroyFragment on the back stack.
        if (rateAndReviewResponse.getResultcode() == 1) {

            Toast.makeText(getActivity(), common.returnTextInLanguage(rateAndReviewResponse.getResultmessagear(),rateAndReviewResponse.getResultmessageen()), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), common.returnTextInLanguage(rateAndReviewResponse.getResultmessagear(),rateAndReviewResponse.getResultmessageen()), Toast.LENGTH_SHORT).show();

            HistroyFragment requestedService = new HistroyFragment();

            // addToBackStack lets the back key return from the history screen to this review
            // screen.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, requestedService, null).addToBackStack(null)
                    .commit();

        }
    }

    private void handleError(Throwable error) {
        hud.dismiss();
        // The toast shows Throwable.toString(), which is the exception class name followed by its
        // message.
        Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
    }

}
