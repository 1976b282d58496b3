/*
 * Sends a password reset request for a mobile number and reports the server's answer. onCreateView
 * builds the progress HUD, binds the input and button, then wires the send click. That click
 * validates the number, wraps it with the stored user id in a HeaderRequest and posts it on an IO
 * thread. Results come back on the main thread, where the HUD is dismissed and a toast is shown; a
 * result code of "1" also swaps the screen for the login fragment. Pending requests live in one
 * CompositeSubscription that is cleared when the view is destroyed.
 */
package com.ralrilor.spotappuser.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrilor.spotappuser.Models.ForgetPassword.ForgetPasswordGet;
import com.ralrilor.spotappuser.Models.ForgetPassword.ForgetPasswordPost;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.Utills.Validation;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.common;
import com.kaopiz.kprogresshud.KProgressHUD;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ForgetPassword extends Fragment {
    private TextInputLayout mobileNumberTextInputLayout;
    private Button sendBtn;
    private KProgressHUD hud;
    private Validation validation = new Validation();
    private Helper helper = new Helper();
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // layout XML
        View view = inflater.inflate(R.layout.fragment_forget_password, container, false);
        // The HUD must exist before any request can show it, and initView must run before
        // setClickedOnSend because sendBtn is only assigned there.
        progress();
        initView(view);
        setClickedOnSend();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the subscriptions first unsubscribes any pending request, so a late response
        // cannot dismiss the HUD or toast after the view is gone; hud was built in onCreateView,
        // so it is set here.
        compositeSubscription.clear();
        hud.dismiss();
        super.onDestroyView();
    }

    /**
     * get User ID from the shared if exists
     * else return 0
     */
    private int getUserId() {
        // Reads "UserIdShared" from the "tokenDetail" preferences; a missing key yields the
        // default "0" and so 0, a stored empty string is also mapped to 0 before parsing, and "42"
        // gives 42.
        String userId = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE).getString("UserIdShared", "0");
        if (userId.equals(""))
            return 0;
        else
            return Integer.valueOf(userId);
    }

    /**
     * configure view progress
     */
    private void progress() {
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(.5f)
                .setMaxProgress(100);
    }


    /**
     * handle click on send button
     * and check validation for input
     */
    private void setClickedOnSend() {
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The && short-circuits, so the regex stored under "mobileRegex" is only checked
                // once the non-empty check passes, and no request is built or sent when either
                // check fails.
                if (validation.validateTextInputLayout(
                        mobileNumberTextInputLayout,
                        getString(R.string.please_enter_mobile_numer))
                        && validation.validateTextInputLayoutWithCustomRegex(mobileNumberTextInputLayout,
                        helper.getStringFromShared(getContext(),"mobileRegex"),
                        helper.getStringFromShared(getContext(),"mobileValidateMessage")
                )) {
                    ForgetPasswordPost forgetPasswordPost = new ForgetPasswordPost(
                            mobileNumberTextInputLayout.getEditText().getText().toString());
                    HeaderRequest headerRequest = new HeaderRequest(
                            forgetPasswordPost,
                            getUserId()
                    );
                    sendRequestOnForgetPassword(headerRequest);
                }
            }
        });
    }


    /**
     * make request for forget password
     */
    private void sendRequestOnForgetPassword(HeaderRequest headerRequest) {
        // The HUD stays up until handleResponse or handleError dismisses it.
        hud.show();
        // Kept in a field so pending requests are cleared when the view is destroyed.
        compositeSubscription.add(NetworkUtil.getRetrofit2().callToResetPassword(
                Authenticator.getAuthToken()
                , headerRequest).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, e -> handleError(e)));
    }


    /**
     * handle response of resetting password
     */
    private void handleResponse(ForgetPasswordGet forgetPasswordGet) {
        hud.dismiss();
        // Both outcomes show the server message in the current language; only code "1" also leaves
        // for the login screen.
        if (forgetPasswordGet.getResultcode().equals("1")) {
            showToastOnLanguage(forgetPasswordGet.getResultmessagear(), forgetPasswordGet.getResultmessageen());
            goLogin();
        } else {
            showToastOnLanguage(forgetPasswordGet.getResultmessagear(), forgetPasswordGet.getResultmessageen());
        }
    }

    /**
     * handle Throwable
     * @param e Throwable
     */
    private void handleError(Throwable e){
        hud.dismiss();
        showToast(e.getMessage());
    }


    /**
     * redirect to login
     */
    private void goLogin() {
        // Replaces whatever occupies home_container_layout with a new LoginFragment without adding
        // to the back stack, so pressing back does not return to this screen.
        getFragmentManager().beginTransaction().replace(R.id.home_container_layout, new LoginFragment()).commit();
    }


    /**
     * check arabic and english message and display based on language
     *
     * @param messageAr message in Arabic
     * @param messageEn message in English
     */
    private void showToastOnLanguage(String messageAr, String messageEn) {
        // When Language_ID equals neither the Arabic nor the English id, no toast is shown at all.
        if (common.Language_ID.equals(common.Language_AR_ID)) {
            showToast(messageAr);
        } else if (common.Language_ID.equals(common.Language_EN_ID)) {
            showToast(messageEn);
        }
    }


    /**
     * display toast message
     *
     * @param message to display
     */
    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * init view
     */
    private void initView(View view) {
        mobileNumberTextInputLayout = view.findViewById(R.id.mobile_text_input_layout_forget_password);
        sendBtn = view.findViewById(R.id.send_btn_forget_password);
    }
}
