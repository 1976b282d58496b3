/*
 * Signs a user in from a mobile number and password, then routes by the server's result code. The
 * sign-in click validates both fields, shows the HUD and sends the request on the io scheduler,
 * with results delivered on the main thread. Code "1" stores the user id in the "tokenDetail"
 * preferences and replaces this activity with MainActivity, forwarding any message passed in the
 * fragment arguments. Code "3" opens account verification, and any other code shows the server's
 * message. Links open the forgot-password fragment and the registration screen.
 */
package com.ralrilor.spotappuser.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrilor.spotappuser.MainActivity;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.LoginModel;
import com.ralrilor.spotappuser.Models.request.LoginDataRequest;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.Registration;
import com.ralrilor.spotappuser.Utills.Constant;
import com.ralrilor.spotappuser.Utills.Validation;
import com.ralrilor.spotappuser.accountVerfication;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.common;
import com.kaopiz.kprogresshud.KProgressHUD;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginFragment extends Fragment {
    Button sign_in;
    LoginModel loginModel = new LoginModel();
    LoginDataRequest data = new LoginDataRequest();
    String user_ID;
    private Validation validation = new Validation();
    private TextView forgetPasswordTextView;
    TextView signup;
    private Helper helper = new Helper();
    KProgressHUD hud;
    public SharedPreferences mySharedPreferences;
    /**
     * Together with the two fields below, filled from the arguments by getDataFromBundle and
     * forwarded to MainActivity after a successful sign-in.
     */
    private boolean isKey;
    private int messageId;
    private String messageView;
    private TextInputLayout mobileTextInputLayout, passwordTextInputLayout;

    /**
     * Created once per fragment. onDestroyView calls clear rather than unsubscribe, so the
     * composite can still accept new requests if the view is recreated.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Reads the stored id from "tokenDetail". An empty string becomes 0, and any other non-numeric
     * value throws NumberFormatException.
     */
    private int getUserId() {
        SharedPreferences mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        String userIdString = mySharedPreferences.getString("UserIdShared", "0");
        if (userIdString.equals("")) {
            return 0;
        } else
            return Integer.valueOf(userIdString);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_login, container, false);
        Toolbar myToolbar = view.findViewById(R.id.toolbar);
        mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        // Pans the window instead of resizing it when the keyboard opens, so the focused field
        // stays in view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);

        forgetPasswordTextView = view.findViewById(R.id.forget_password_text_view);
        signup = view.findViewById(R.id.signup);
        mobileTextInputLayout = view.findViewById(R.id.mobile_number_text_input_layout_login);
        passwordTextInputLayout = view.findViewById(R.id.password_text_input_layout_login);

        sign_in = view.findViewById(R.id.sign_in);

        mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);

        Constant.setStatusBarGradiant(getActivity());

        forgetPasswordTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces home_container_layout, so the hosting activity must provide that
                // container.
                getFragmentManager().beginTransaction().replace(R.id.home_container_layout, new ForgetPassword()).addToBackStack(null).commit();
            }
        });

        sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in order and stop at the first failure. First the mobile number
                // must not be empty. Then it must match the regex stored in shared preferences,
                // with the stored message on failure. Last, the password must match
                // Constant.mobilePasswordRegex.
                if (validation.validateTextInputLayout(mobileTextInputLayout, getString(R.string.please_enter_mobile_numer))
                        && validation.validateTextInputLayoutWithCustomRegex(
                        mobileTextInputLayout, helper.getStringFromShared(getContext(),"mobileRegex"), helper.getStringFromShared(getContext(),"mobileValidateMessage"))
                        && validation.validateTextInputLayoutWithCustomRegex(passwordTextInputLayout, Constant.mobilePasswordRegex, getString(R.string.password_error_message))) {
                    hud.show();

                    data.setUserMobile(mobileTextInputLayout.getEditText().getText().toString());
                    data.setUserPassword(passwordTextInputLayout.getEditText().getText().toString());
                    // The header carries the user id held in shared preferences through the
                    // helper, alongside the entered credentials.
                    HeaderRequest header = new HeaderRequest(data,helper.getUserIdFromShared(getContext()));

                    mSubscriptions.add(NetworkUtil.getRetrofit2().register(Authenticator.getAuthToken(), header)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(loginModel -> {

                                        handleResponse(loginModel);
                                    }
                                    , error -> {
                                        handleError(error);
                                    }));

                }
            }


            private void handleError(Throwable error) {
                hud.dismiss();
            }


            private void handleResponse(LoginModel loginModel) {
                hud.dismiss();
                // Result codes are compared as strings: "1" is success, "3" needs account
                // verification, and anything else is shown as the server's message in the current
                // language.
                if (loginModel.getResultcode().equals("1")) {
                    user_ID = String.valueOf(loginModel.getData().getUserId());
                    SharedPreferences.Editor editor = mySharedPreferences.edit();
                    editor.putString("UserIdShared", user_ID);
                    // apply writes to disk in the background but updates the in-memory preferences
                    // at once, so the read just below already returns the new id.
                    editor.apply();

                    //Go to home
                    user_ID = mySharedPreferences.getString("UserIdShared", "");
                    Intent i = new Intent(getContext(), MainActivity.class);


                    // getDataFromBundle must run before messageView and messageId are read,
                    // because it fills them. A returned value of -1 is treated as no message to
                    // forward.
                    if (getDataFromBundle() != -1) {
                        i.putExtra("idKey", true);
                        i.putExtra("messageData", messageView);
                        i.putExtra("messageId", String.valueOf(messageId));
                    }
                    // Finishing first removes the login activity, so Back from MainActivity does
                    // not return to it.
                    getActivity().finish();
                    startActivity(i);

                } else if (loginModel.getResultcode().equals("3")) {
                    Toast.makeText(getContext(), common.returnTextInLanguage(loginModel.getResultmessagear(), loginModel.getResultmessageen()), Toast.LENGTH_SHORT).show();

                    int userId = loginModel.getData().getUserId();

                    Intent intent = new Intent(getContext(), accountVerfication.class);
                    // The id is passed as a string under the same key that the preferences use.
                    intent.putExtra("UserIdShared", String.valueOf(userId));
                    startActivity(intent);
                } else
                    Toast.makeText(getContext(), common.returnTextInLanguage(loginModel.getResultmessagear(), loginModel.getResultmessageen()), Toast.LENGTH_SHORT).show();

            }

        });

        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent signuppage = new Intent(getContext(), Registration.class);
                startActivity(signuppage);
            }
        });


        return view;
    }

    @Override
    public void onDestroyView() {
        mSubscriptions.clear();
        if (hud != null) {
            hud.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Copies "isKey", "messageId" and "messageView" from the arguments into fields. It returns
     * messageId only when isKey is true; with no arguments or isKey false it returns -1. Missing
     * keys fall back to Bundle defaults of false and 0, so isKey true with no messageId returns 0.
     */
    private int getDataFromBundle() {
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                isKey = bundle.getBoolean("isKey");
                messageId = bundle.getInt("messageId");
                messageView = bundle.getString("messageView");
                if (isKey) {
                    return messageId;
                }
            }
        } catch (Exception e) {
            // Failures while reading the arguments are only logged to Crashlytics, and the method
            // then returns -1.
            Crashlytics.log(e.getMessage());
        }

        return -1;
    }
}
