/*
 * Confirms acceptance of a job offer. The host passes addressId, handyManId and jobOfferId as
 * arguments. Tapping the accept button sends them to the acceptJobOffer endpoint with the auth
 * token and the stored user id, while a progress dialog covers the call. A result code of 1
 * relaunches MainActivity with the localized server message and finishes the host activity; any
 * other code shows that message in a dialog. The call is held in a CompositeSubscription that is
 * cleared when the view is destroyed, so a late response is dropped.
 */
package com.ralrilor.spotappuser.DialogFragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralrilor.spotappuser.MainActivity;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.acceptJobOfferModel.AcceptJobOfferDataRequest;
import com.ralrilor.spotappuser.Models.acceptJobOfferModel.acceptJobOfferResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.Helper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AcceptOfferDialog extends DialogFragment {

    private static final String TAG = "AcceptOfferDialog: ";
    private Button cancelOfferTextView,acceptOfferTextView;
    private ProgressDialog progressDialog;
    /**
     * Holds the pending network call so onDestroyView can unsubscribe it.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private Helper helper = new Helper();

    private int jobOfferId,handyManId,addressId;

    public AcceptOfferDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accept_offer,container,false);
        initView(view);
        getDataFromArguments();
        // Created here, before any click can happen, because the accept click and both response
        // handlers use it.
        progressDialog = new ProgressDialog(getContext());

        return view;
    }

    private void getDataFromArguments() {
        // Bundle.getInt yields 0 for a missing key, so an absent id is sent to the server as 0.
        if (getArguments() != null) {
            addressId = getArguments().getInt("addressId");
            handyManId = getArguments().getInt("handyManId");
            jobOfferId = getArguments().getInt("jobOfferId");
        }
    }

    private void initView(View view) {
        acceptOfferTextView = view.findViewById(R.id.yes_text_view_accept_offer_fragment);
        cancelOfferTextView = view.findViewById(R.id.cancel_text_view_accept_offer_fragment);

        cancelOfferTextView.setOnClickListener(v ->
            setClickOnCancelTextView());

        acceptOfferTextView.setOnClickListener(v ->
            setClickOnAcceptOfferTextView());

    }

    private void setClickOnAcceptOfferTextView() {
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
        AcceptJobOfferDataRequest acceptJobOfferDataRequest = new AcceptJobOfferDataRequest();
        acceptJobOfferDataRequest.setAddressId(addressId);
        acceptJobOfferDataRequest.setHandyManId(handyManId);
        // jobOfferId is stored in the request's job request id field.
        acceptJobOfferDataRequest.setJobRequestID(jobOfferId);

        HeaderRequest<AcceptJobOfferDataRequest> headerRequest = new HeaderRequest<>(acceptJobOfferDataRequest, helper.getUserIdFromShared(getContext()));

        // subscribeOn affects the source wherever it sits in the chain, so the request runs on the
        // io scheduler and both handlers run on the main thread.
        compositeSubscription.add(NetworkUtil.getRetrofit2().acceptJobOffer(Authenticator.getAuthToken(),headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse,this::handleError));

    }




    private void handleResponse(acceptJobOfferResponse response) {
        progressDialog.dismiss();
        // Result code 1 means the offer was accepted; the "message" extra carries the Arabic or
        // English text chosen by whichLanguage.
        if (response.getResultcode()==1){
            dismiss();
            Helper helper = new Helper();
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("message",helper.whichLanguage(response.getResultmessagear(),response.getResultmessageen()));
            startActivity(intent);
            // Finishing the host activity removes it from the back stack, so pressing back in
            // MainActivity does not return to it.
            getActivity().finish();
        }else {
            dismiss();
            // The dialog is dismissed first, and then the server message is shown through the
            // fragment manager.
            helper.showMessageDialog(getFragmentManager(),helper.whichLanguage(response.getResultmessagear(),response.getResultmessageen()),false);
        }
    }

    private void handleError(Throwable e) {
        // Failures close the progress dialog and are logged.
        progressDialog.dismiss();
        Log.e(TAG, "handleError: ",e );
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes the pending request so handleResponse cannot call dismiss or getActivity
        // after the view is gone.
        compositeSubscription.clear();
        super.onDestroyView();
    }

    private void setClickOnCancelTextView() {
        dismiss();
    }
}
