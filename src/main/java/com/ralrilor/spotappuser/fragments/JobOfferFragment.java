/*
 * Lists the offers made on one job request and shows a chosen offer's details in a full-screen
 * dialog. onCreateView reads the request id from the arguments, starts the offer-list call and
 * attaches an adapter, then handleResponse turns each returned offer into a row model and rebuilds
 * the adapter. Tapping a row calls onClickView, which looks up that row's offer id in the stored
 * response and fetches its details for handleOfferDetailResponse. Both calls run on the io
 * scheduler and deliver on the main thread. They share one progress HUD that each result or error
 * dismisses, and onDestroyView cancels both.
 */
package com.ralrilor.spotappuser.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.JobOfferModel;
import com.ralrilor.spotappuser.Models.jobOfferDetailModel.JobOfferDetailResponse;
import com.ralrilor.spotappuser.Models.jobOfferDetailModel.JobOfferDetailsDataRequest;
import com.ralrilor.spotappuser.Models.jobOfferModel.JobOfferDataRequest;
import com.ralrilor.spotappuser.Models.jobOfferModel.JobOfferResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.adapters.RecyclerViewJobOfferAdapter;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.common;
import com.joooonho.SelectableRoundedImageView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class JobOfferFragment extends Fragment implements RecyclerViewJobOfferAdapter.ItemClickListener {


    /**
     * Holds the last offer-list response. onClickView indexes its data array by row position, so
     * rows must stay in the same order as this array.
     */
    JobOfferResponse copyJobOfferResponse;
    JobOfferDetailResponse copyOfferDetailResponse;
    Context context;
    /**
     * Row models backing the adapter; handleResponse clears and refills this list on each
     * non-empty response.
     */
    ArrayList<JobOfferModel> jobOfferModels = new ArrayList<>();
    /**
     * Request body reused on each list call; only the job request id is set before sending.
     */
    JobOfferDataRequest data = new JobOfferDataRequest();
    JobOfferDetailsDataRequest detailsDataRequest = new JobOfferDetailsDataRequest();
    RecyclerView recyclerView;
    RecyclerViewJobOfferAdapter adapter;
    MyPostedJobFragment.jobListCommunicator jobListCommunicator;
    KProgressHUD hud;
    private CompositeSubscription mSubscriptions;
    /**
     * Holds only the latest detail request and is replaced on each row tap.
     */
    private CompositeSubscription mDetailSubscriptions;
    private String jobRequestID;
    public SharedPreferences mySharedPreferences;

    /**
     * Reads the stored user id from the "tokenDetail" preferences, defaulting to "0" when absent
     * and mapping an empty string to 0. Any other non-numeric value makes Integer.valueOf throw
     * NumberFormatException.
     */
    private int getUserId() {
        SharedPreferences mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        String userIdString = mySharedPreferences.getString("UserIdShared", "0");
        if (userIdString.equals("")) {
            return 0;
        } else
            return Integer.valueOf(userIdString);
    }

    public JobOfferFragment() {
        // Required empty public constructor
    }


    /**
     * Factory method that creates a new instance of this fragment.
     * The parameters are not used.
     *
     * @return A new instance of fragment JobOfferFragment.
     */
    public static JobOfferFragment newInstance(String param1, String param2) {
        // No arguments are set here, yet onCreateView reads a "JobRequestId" string from the
        // arguments, so callers must supply it.
        JobOfferFragment fragment = new JobOfferFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_job_offer, container, false);
        recyclerView = view.findViewById(R.id.jobOfferRecy);
        // Requires arguments carrying "JobRequestId" as a numeric string. Without arguments
        // getArguments() returns null and this line throws, and subscribeToGetJobOfferForUser
        // later parses the value with Integer.parseInt.
        jobRequestID = getArguments().getString("JobRequestId");
        getActivity().setTitle("Offers");
        // Built before subscribeToGetJobOfferForUser, because that method shows the HUD straight
        // away.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The result is posted through the main thread's queue, so it arrives after this method
        // returns and the adapter assigned below is already in place when handleResponse runs.
        subscribeToGetJobOfferForUser();

        adapter = new RecyclerViewJobOfferAdapter(jobOfferModels, this, getContext());
        recyclerView.setAdapter(adapter);


        return view;

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host activity must implement this interface, otherwise the cast throws
        // ClassCastException on attach.
        jobListCommunicator = (MyPostedJobFragment.jobListCommunicator) context;
    }

    @Override
    public void onDestroyView() {
        // Cancelling both requests keeps late results from opening dialogs or touching the
        // recycler after the view is gone.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        if (mDetailSubscriptions != null) {
            mDetailSubscriptions.unsubscribe();
        }
        if (hud != null) {
            hud.dismiss();
        }
        super.onDestroyView();
    }


    @Override
    public void onClickView(View view, int position) {

        hud.show();
        // Maps the tapped row back to its offer through the stored response. For example, tapping
        // row 2 sends the offer id of data[2]. This holds only while every response element
        // produced exactly one row.
        detailsDataRequest.setJobRequestOfferID(copyJobOfferResponse.getData()[position].getJobRequestOfferID());
        HeaderRequest header = new HeaderRequest(detailsDataRequest, getUserId());
        // Cancels any detail request still in flight, so only the latest tap opens a dialog.
        if (mDetailSubscriptions != null) {
            mDetailSubscriptions.unsubscribe();
        }
        mDetailSubscriptions = new CompositeSubscription();


        mDetailSubscriptions.add(NetworkUtil.getRetrofit2().jobOfferDetail(Authenticator.getAuthToken(), header)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(jobOfferDetailResponse -> {
                            handleOfferDetailResponse(jobOfferDetailResponse);

                        }
                        , error -> {
                            handleError(error);
                        }));


    }


    private void handleOfferDetailResponse(JobOfferDetailResponse jobOfferDetailResponse) {
        // The HUD is hidden before the full-screen dialog is built, so it cannot stay visible
        // above the dialog.
        hud.dismiss();
        // Create the dialog.
        final Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);


        dialog.setContentView(R.layout.job_offer_detail_dialog);
        final SelectableRoundedImageView handyManImage = dialog.findViewById(R.id.handyManImageD);
        final TextView handyManName = dialog.findViewById(R.id.handyManNameD);
        final RatingBar rating = dialog.findViewById(R.id.ratingbaHmDetail);
        final TextView nationality = dialog.findViewById(R.id.nationality);
        final TextView cost = dialog.findViewById(R.id.cost_dialog);
        final ImageView call_image_view_offer_details = dialog.findViewById(R.id.call_image_view_offer_details_dialog);
        final TextView currency_text_view = dialog.findViewById(R.id.currency_text_view_dialog);
        final TextView describtion = dialog.findViewById(R.id.describtionD);
        final TextView discount = dialog.findViewById(R.id.discountValue);
        final TextView availableTime = dialog.findViewById(R.id.availableTime);
        final Button viewProfile = dialog.findViewById(R.id.viewProfileBtn);
        final ImageView closeDialog = dialog.findViewById(R.id.closeBtn);
        Helper helper = new Helper();
        // Any exception while filling the fields, such as a null rating or price, skips the
        // remaining fields and is reported to Crashlytics. The dialog still opens with whatever
        // was set.
        try {
            setImg(jobOfferDetailResponse.getData().getHandyManImage(), handyManImage);
            handyManName.setText(common.returnTextInLanguage(jobOfferDetailResponse.getData().getHandyManFullNameAr(), jobOfferDetailResponse.getData().getHandyManFullNameEn()));
            // The rating is converted through its string form, so a value of 4.5 becomes 4.5f. A
            // non-numeric string throws into the catch below.
            rating.setRating(Float.parseFloat(jobOfferDetailResponse.getData().getRatingValue().toString()));
            nationality.setText(common.returnTextInLanguage(jobOfferDetailResponse.getData().getNationalityNameAr(), jobOfferDetailResponse.getData().getNationalityNameEn()));
            cost.setText(jobOfferDetailResponse.getData().getJobRequestOfferPrice().toString());
            describtion.setText(jobOfferDetailResponse.getData().getJobRequestOfferDescriptionEn());
            discount.setText(jobOfferDetailResponse.getData().getJobRequestOfferDiscount());
            availableTime.setText(jobOfferDetailResponse.getData().getAvilableTimePerDay());
            // The currency label is read from shared preferences, under the Arabic or English key
            // chosen by the current language.
            currency_text_view.setText(helper.getStringFromShared(getContext(), helper.whichLanguage("currencyNameAr", "currencyNameEn")));
            call_image_view_offer_details.setOnClickListener(clickedView -> {
                helper.doCall(jobOfferDetailResponse.getData().getHandyManMobile(), getContext());
            });
        } catch (Exception exception) {
            Crashlytics.logException(exception);
        }
        // Set outside the try, so the profile and close buttons still work when filling the fields
        // failed.
        viewProfile.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                HandyManProfile handyManProfile = new HandyManProfile();
                Bundle bundle = new Bundle();
                bundle.putString("fromJobOffer", "yes");
                // The ids travel as strings together with the "fromJobOffer" flag. The replace
                // below targets postedJobContainer, so the hosting layout must contain that
                // container.
                bundle.putString("JobRequestID", jobOfferDetailResponse.getData().getJobRequestID().toString());
                bundle.putString("HandyManId", jobOfferDetailResponse.getData().getHandyManId().toString());
                handyManProfile.setArguments(bundle);
                getFragmentManager().beginTransaction().replace(R.id.postedJobContainer, handyManProfile).addToBackStack(null).commit();
                // Dismissed after the transaction is committed, so the dialog does not remain
                // above the profile screen.
                dialog.dismiss();

            }
        });
        closeDialog.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Show the dialog.
        dialog.show();
    }


    /**
     * Loads the image URL into the view, fitted to its bounds, with the person drawable as a
     * placeholder. Exceptions thrown while starting the load are caught and ignored.
     */
    public void setImg(String image, ImageView imageView) {
        try {
            Picasso.with(context)
                    .load(image)
                    .fit()
                    .placeholder(R.drawable.person)
                    .into(imageView);

        } catch (Exception e) {


        }

    }


    /**
     * Inflates the detail layout into a plain dialog and looks up its views, without filling or
     * showing them.
     */
    void intializeDialogAndSetView() {

        // Create the dialog.
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.job_offer_detail_dialog);
        final ImageView handyManImage = dialog.findViewById(R.id.handyManImageD);
        final TextView handyManName = dialog.findViewById(R.id.handyManNameD);
        final RatingBar rating = dialog.findViewById(R.id.ratingbaHmDetail);
        final TextView nationality = dialog.findViewById(R.id.nationality);
        final TextView cost = dialog.findViewById(R.id.cost_dialog);
        final TextView describtion = dialog.findViewById(R.id.describtionD);
        final TextView discount = dialog.findViewById(R.id.discountValue);
        final TextView availableTime = dialog.findViewById(R.id.availableTime);
        final Button viewProfile = dialog.findViewById(R.id.viewProfileBtn);

    }


    void subscribeToGetJobOfferForUser() {
        hud.show();
        // Integer.parseInt throws NumberFormatException if the argument id is not numeric. This
        // happens after the HUD is already shown.
        data.setJobRequestID(Integer.parseInt(jobRequestID));

        HeaderRequest header = new HeaderRequest(data, getUserId());
        // A fresh composite is created on each call. onDestroyView unsubscribes whichever
        // composite is current.
        mSubscriptions = new CompositeSubscription();

        mSubscriptions.add(NetworkUtil.getRetrofit2().jobOfferForUser(Authenticator.getAuthToken(), header)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(jobOfferResponse -> {

                            handleResponse(jobOfferResponse);

                        }
                        , error -> {
                            handleError(error);
                        }));


    }

    /**
     * Errors from either request only hide the HUD. No message is shown, and the list stays as it
     * was.
     */
    private void handleError(Throwable error) {
        hud.dismiss();
    }


    private void handleResponse(JobOfferResponse jobOfferResponse) {

        hud.dismiss();
        // Stored before the length check, so onClickView always indexes the latest response.
        copyJobOfferResponse = jobOfferResponse;
        int length = jobOfferResponse.getData().length;
        if (length == 0) {
            // An empty result leaves the current rows untouched and only shows a dialog saying
            // there are no offers.
            showNoDataDialog();
        } else {
            jobOfferModels.clear();
            adapter.notifyDataSetChanged();
            for (int i = 0; i < length; i++) {
                // Keep only the date part of the timestamp
                String OnlyDateSplitString = jobOfferResponse.getData()[i].getJobRequestOfferCreatedDate();
                // Keeps the text before the first "T" of the timestamp, i.e. the date part. A
                // value without "T" is kept whole.
                String[] OnlyDateSplitStringArray = OnlyDateSplitString.split("T");
                String onlyDate = OnlyDateSplitStringArray[0];
                // A row is added only when the language id is Arabic or English. With any other id
                // the offer gets no row, and the row positions no longer line up with the response
                // array that onClickView indexes.
                if (common.Language_ID.equals(common.Language_AR_ID)) {
                    // Prefers the Arabic name and falls back to the English one when it is null.
                    // The English branch below does the reverse.
                    String name = jobOfferResponse.getData()[i].getHandyManFullNameAr() != null ? jobOfferResponse.getData()[i].getHandyManFullNameAr() : jobOfferResponse.getData()[i].getHandyManFullNameEn();
                    jobOfferModels.add(new JobOfferModel(jobOfferResponse.getData()[i].getHandyManImage(), name, jobOfferResponse.getData()[i].getRatingValue().toString(),
                            jobOfferResponse.getData()[i].getJobRequestOfferPrice().toString(), onlyDate, jobOfferResponse.getData()[i].getJobRequestOfferID().toString()));

                } else if (common.Language_ID.equals(common.Language_EN_ID)) {
                    String name = jobOfferResponse.getData()[i].getHandyManFullNameEn() != null ? jobOfferResponse.getData()[i].getHandyManFullNameEn() : jobOfferResponse.getData()[i].getHandyManFullNameAr();

                    jobOfferModels.add(new JobOfferModel(jobOfferResponse.getData()[i].getHandyManImage(), name, jobOfferResponse.getData()[i].getRatingValue().toString(),
                            jobOfferResponse.getData()[i].getJobRequestOfferPrice().toString(), onlyDate, jobOfferResponse.getData()[i].getJobRequestOfferID().toString()));
                }

            }


            // A new adapter is attached over the refilled list, instead of relying only on the
            // earlier notify.
            adapter = new RecyclerViewJobOfferAdapter(jobOfferModels, this, getContext());
            recyclerView.setAdapter(adapter);


        }


    }

    /**
     * Shown when the response has no offers; its single button only closes the dialog.
     */
    private void showNoDataDialog() {

        // Create the dialog.
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.alert_no_offer_dialog);
        final Button ok = dialog.findViewById(R.id.alet_no_offer_btn);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.show();

    }
}
