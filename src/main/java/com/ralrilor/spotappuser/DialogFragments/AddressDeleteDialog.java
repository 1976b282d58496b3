/*
 * Asks the user to confirm deleting one saved address, whose id arrives in the "addressId"
 * argument. Confirming sends that id as a string to the remove_Address endpoint with the auth
 * token and the stored user id, while a progress dialog is shown. A result code of "1" closes the
 * dialog and tells the shared MyAddress instance to reload its list. Other codes close the dialog
 * and show the localized server message, and network errors show a toast. Clearing the
 * CompositeSubscription in onDestroyView drops a response that arrives after the view is gone.
 */
package com.ralrilor.spotappuser.DialogFragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.RemoveAddressModel.RemoveAddressDataRequest;
import com.ralrilor.spotappuser.Models.RemoveAddressModel.RemoveAddressResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.fragments.MyAddress;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddressDeleteDialog extends DialogFragment {

   private TextView cancelTextView;
   private TextView deleteTextView;


   private int addressId;
   private ProgressDialog progressDialog;
   private final String TAG = "deleteAddressDialog: ";
   private Helper helper = new Helper();
   private CompositeSubscription compositeSubscription = new CompositeSubscription();


    public AddressDeleteDialog() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_delete_dialog,container,false);
        // Arguments are read before the view is wired; a missing "addressId" leaves the field at
        // 0.
        getDataFromArgument();
        initView(view);
        return  view;
    }

    private void getDataFromArgument() {
        if (getArguments() != null) {
            addressId = getArguments().getInt("addressId");
        }
    }

    private void initView(View view) {
        deleteTextView = view.findViewById(R.id.yes_text_view_delete_fragment);
        cancelTextView = view.findViewById(R.id.cancel_text_view_delete_fragment);

        deleteTextView.setOnClickListener(v ->
            setClickOnDeleteTextView());

        cancelTextView.setOnClickListener(v ->
            setClickOnCancelTextView());

        // Built during initView so it exists before either click listener can fire.
        progressDialog = new ProgressDialog(getContext());
    }

    private void setClickOnCancelTextView() {
        dismiss();
    }

    private void setClickOnDeleteTextView() {
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
        RemoveAddressDataRequest removeAddressDataRequest = new RemoveAddressDataRequest();
        // The request carries the id as text; for example, 42 becomes "42".
        removeAddressDataRequest.setAdressId(String.valueOf(addressId));

        HeaderRequest<RemoveAddressDataRequest> headerRequest = new HeaderRequest<>(removeAddressDataRequest,helper.getUserIdFromShared(getContext()));

        // subscribeOn applies to the source regardless of its position, so the request runs on the
        // io scheduler and both handlers run on the main thread.
        compositeSubscription.add(NetworkUtil.getRetrofit2().remove_Address(Authenticator.getAuthToken(),headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse,this::handleError));
    }

    private void handleError(Throwable e) {
        // Failures are logged and shown to the user.
        Log.e(TAG, "handleError: ",e );
        progressDialog.dismiss();
        // String.valueOf turns a null message into the text "null", so the toast still has text to
        // show.
        Toast.makeText(getContext(), String.valueOf(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        compositeSubscription.clear();
        super.onDestroyView();
    }

    private void handleResponse(RemoveAddressResponse response) {
        progressDialog.dismiss();
        // The result code is a string here, so it is compared with equals and not with ==.
        if (response.getResultcode().equals("1")){
            dismiss();
            // Refreshes the address list through its static instance, so the deleted entry
            // disappears without the host having to act.
            MyAddress.getInstance().refreshMyAddress();
        }else {
            dismiss();
            helper.showMessageDialog(getFragmentManager(),
                    helper.whichLanguage(response.getResultmessagear(),response.getResultmessageen()),false);

        }
    }
}
