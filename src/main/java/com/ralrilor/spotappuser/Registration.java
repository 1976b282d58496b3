/*
 * Sign-up screen. It reads the country and language ids that Welcome saved, fetches settings to
 * learn the terms-and-conditions URL, and collects a mobile number and password. A tap on create
 * first requires accepted terms, which are tracked through the button's alpha. It then runs the
 * validations in order and shows a confirmation dialog, and confirming sends the signup request.
 * Both requests share one HUD and one CompositeSubscription, and their results reach two
 * overloaded handleResponse methods chosen by response type.
 */
package com.ralrilor.spotappuser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.SettingsModel.SettingResponse;
import com.ralrilor.spotappuser.Models.signup.RegisterDataRequest;
import com.ralrilor.spotappuser.Models.signup.SignupResponse.SignupResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.Utills.Constant;
import com.ralrilor.spotappuser.Utills.Validation;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.common;
import com.kaopiz.kprogresshud.KProgressHUD;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class Registration extends Activity {
    private TextInputLayout mobileTextInputLayout, passwordTextInputLayout, confirmPasswordTextInputLayout;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    RegisterDataRequest registerationData;
    KProgressHUD hud;
    TextView have_account, termsAndConditionTextView;
    Button Create_Button;
    /**
     * Terms URL, null until the settings response fills it for the current language; the terms
     * text view hands it to WebViewActivity as the "URL" extra.
     */
    String termsAndCondition;
    public SharedPreferences mySharedPreferences;
    /**
     * Read once in onCreate from the "countryIDShared" and "LanguageID" preferences that Welcome
     * writes on Start; doRegister parses both with Integer.parseInt, so they must hold decimal
     * integers by then.
     */
    String country_id, language_id;
    private ImageView termsAndConditionImageView;

    private Validation validation = new Validation();
    private Helper helper = new Helper();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleManger.updateResources(base));
    }

    /**
     * A missing key gives the default "0" and so 0, and an empty string also gives 0. Any other
     * text goes through Integer.valueOf, which throws NumberFormatException unless it is a decimal
     * integer. The signup handler writes this key on result code "1".
     */
    private int getUserId_2() {
        int userId = 0;
        SharedPreferences sharedPreferences = getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        String shared = sharedPreferences.getString("UserIdShared", "0");
        if (shared.equals("")) {
            userId = 0;
        } else {
            userId = Integer.valueOf(shared);
        }
        return userId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        mySharedPreferences = getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        termsAndConditionImageView = findViewById(R.id.terms_and_conditions_image_view);
        mobileTextInputLayout = findViewById(R.id.mobile_number_text_input_layout_register);
        passwordTextInputLayout = findViewById(R.id.password_text_input_layout_register);
        confirmPasswordTextInputLayout = findViewById(R.id.confirm_password_text_input_layout_register);

        Create_Button = findViewById(R.id.create);
        have_account = findViewById(R.id.signup);
        termsAndConditionTextView = findViewById(R.id.terms_and_conditions_text_view);
        country_id = mySharedPreferences.getString("countryIDShared", "");
        language_id = mySharedPreferences.getString("LanguageID", "");

        com.ralrilor.spotappuser.Utills.Constant.setStatusBarGradiant(this);
        // The HUD must exist before getSettings runs, because getSettings shows it at once.
        hud = KProgressHUD.create(Registration.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(.5f)
                .setMaxProgress(100);

        getSettings();

        termsAndConditionTextView.setOnClickListener(v -> {

            Intent intent = new Intent(Registration.this, WebViewActivity.class);
            intent.putExtra("URL", termsAndCondition);
            startActivity(intent);
        });

        // The create button's alpha doubles as the accepted-terms flag: 0.5 means not accepted and
        // 1 means accepted. Each tap flips it and swaps the checkbox image, and any other alpha
        // matches neither branch.
        termsAndConditionImageView.setOnClickListener(v -> {
            if (Create_Button.getAlpha() == 0.5) {
                termsAndConditionImageView.setImageResource(R.drawable.checked_image_shape);
                Create_Button.setAlpha(1);
            } else if (Create_Button.getAlpha() == 1) {
                termsAndConditionImageView.setImageResource(R.drawable.unchacked_image);
                Create_Button.setAlpha((float) 0.5);
            }
        });

        have_account.setOnClickListener(view -> {
            finish();
        });

        Create_Button.setOnClickListener(v -> {

            // With the terms not accepted, only the toast appears and no field is validated.
            if (Create_Button.getAlpha() == 0.5) {
                try {
                    Toast.makeText(getApplicationContext(), getString(R.string.agreed_on_terms_and_conditions), Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    Crashlytics.logException(ex);
                }
            }
            else if (!validation.validateTextInputLayout(mobileTextInputLayout, getString(R.string.please_enter_mobile_numer))) {

            }
            else if (!validation.validateTextInputLayoutWithCustomRegex(mobileTextInputLayout, helper.getStringFromShared(getApplicationContext(), "mobileRegex"), helper.getStringFromShared(getApplicationContext(), "mobileValidateMessage"))) {

            }
            else if (!validation.validateTextInputLayoutWithCustomRegex(passwordTextInputLayout, Constant.mobilePasswordRegex, getString(R.string.password_error_message))) {

            }
            else if (!validation.validateTextInputLayoutMatches(passwordTextInputLayout, confirmPasswordTextInputLayout, getString(R.string.passwords_not_matche))) {

            }
            else {
                // Reached only when every check above passed. The empty branches stop the chain at
                // the first check that returns false, so the password is checked only after the
                // mobile number is present and matches the regex saved under "mobileRegex".
                showAlert();

            }
        });

    }

    /**
     * Wraps the entered number, the password and the stored country and language ids with the
     * current user id, which is 0 before any account exists. Either result handler dismisses the
     * HUD shown here.
     */
    private void doRegister() {
        hud.show();
        String mobileNumber = mobileTextInputLayout.getEditText().getText().toString();
        String password = passwordTextInputLayout.getEditText().getText().toString();
        registerationData = new RegisterDataRequest(Integer.parseInt(country_id), password, mobileNumber, Integer.parseInt(language_id));
        HeaderRequest requestSignUp = new HeaderRequest(registerationData, getUserId_2());

        // Each call adds to the field's CompositeSubscription, which onDestroy releases.
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // HUD and Toasts are touched.
        mSubscriptions.add(NetworkUtil.getRetrofit2().signup(Authenticator.getAuthToken(), requestSignUp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));

    }

    /**
     * Branches on the result code string. "1" saves the returned user id and opens MainActivity,
     * leaving this screen on the back stack. "3" shows the message, passes the id as a string
     * extra to accountVerfication and finishes this screen. "2" and any other code only show the
     * English message.
     */
    private void handleResponse(SignupResponse response) {
        hud.dismiss();
        if (response.getResultcode().equals("1")) {
            String settings_userId = String.valueOf(response.getData().getUserId());
            SharedPreferences.Editor editor = mySharedPreferences.edit();
            editor.putString("UserIdShared", settings_userId);
            editor.apply();
            String token = mySharedPreferences.getString("UserIdShared", "");
            Intent intents = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intents);

        } else if (response.getResultcode().equals("3")) {
            Toast.makeText(getApplicationContext(), response.getResultmessageen(), Toast.LENGTH_LONG).show();
            int userId = response.getData().getUserId();
            Intent intent = new Intent(Registration.this, accountVerfication.class);
            intent.putExtra("UserIdShared", String.valueOf(userId));
            startActivity(intent);
            finish();
        } else if (response.getResultcode().equals("2")) {
            Toast.makeText(getApplicationContext(), response.getResultmessageen(), Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(getApplicationContext(), response.getResultmessageen(), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * The dialog is not cancelable, so back or an outside tap cannot close it. Only Yes, which
     * dismisses and then calls doRegister, or Edit, which just dismisses so the number can be
     * changed, closes it.
     */
    private void showAlert() {
        View dialogView = getLayoutInflater().inflate(R.layout.confirmation_mobile_register_dialog, null);
        TextView mobileNumberTextView = dialogView.findViewById(R.id.mobile_num_register_alert_text_view);
        TextView yesButton = dialogView.findViewById(R.id.yes_register_alert_btn);
        TextView editButton = dialogView.findViewById(R.id.edit_register_alert_btn);

        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        mobileNumberTextView.setText(mobileTextInputLayout.getEditText().getText().toString());

        dialog.show();
        yesButton.setOnClickListener(view -> {
            dialog.dismiss();
            doRegister();

        });
        editButton.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Adds to the field's CompositeSubscription. The HUD shown here is dismissed by the
     * SettingResponse handler or by handleError.
     */
    public void getSettings() {
        hud.show();
        HeaderRequest requestSetting = new HeaderRequest(getUserId_2());
        // this::handleResponse resolves to the SettingResponse overload by the observable's
        // element type, not to the signup handler.
        mSubscriptions.add(NetworkUtil.getRetrofit2().SettingsData(Authenticator.getAuthToken(),
                requestSetting)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));
    }

    /**
     * Shared by both requests; it closes the HUD and shows the throwable's toString as a long
     * toast.
     */
    private void handleError(Throwable error) {
        hud.dismiss();
        Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy keeps pending responses from reaching handlers that
        // touch the HUD and views of this finished activity.
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }

    /**
     * Compares common.Language_ID with the Arabic and English ids that Welcome loaded. If it
     * matches neither, termsAndCondition keeps its previous value, and the HUD is dismissed either
     * way.
     */
    private void handleResponse(SettingResponse settings) {
        if (common.Language_ID.equals(common.Language_AR_ID)) {
            termsAndCondition = settings.getData().getTermConditionAr();

        } else if (common.Language_ID.equals(common.Language_EN_ID)) {
            termsAndCondition = settings.getData().getTermConditionEn();
        }
        hud.dismiss();

    }


}
