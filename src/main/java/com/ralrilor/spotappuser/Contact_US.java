/*
 * Screen that sends a user's name, mobile number, email and message to the contact endpoint. The
 * send button validates the four fields in order and passes their text to contactUs, which fills
 * the shared ContactDataRequest, adds the numeric user id to the header, and runs the request on
 * an io thread with its handlers on the main thread. A resultcode of "1" closes the screen and
 * hands the server's message to MainActivity's instance as a dialog bundle, while an error shows
 * the throwable as a toast. One CompositeSubscription is reused for every send and unsubscribed in
 * onDestroy.
 */
package com.ralrilor.spotappuser;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrilor.spotappuser.Models.ContactModel.ContactDataRequest;
import com.ralrilor.spotappuser.Models.ContactModel.ContactResponse;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.Utills.Constant;
import com.ralrilor.spotappuser.Utills.Validation;
import com.ralrilor.spotappuser.common.Helper;
import com.kaopiz.kprogresshud.KProgressHUD;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class Contact_US extends AppCompatActivity {
    Button Send;
    /**
     * Kept for the activity's life; each send overwrites its fields before the request is built.
     */
    ContactDataRequest data = new ContactDataRequest();
    private TextInputLayout mobileTextInputLayout, emailTextInputLayout, nameTextInputLayout, messageTextInputLayout;
    KProgressHUD hud;
    String userID;
    public SharedPreferences mySharedPreferences;

    private CompositeSubscription mSubscriptions;

    private Validation validation = new Validation();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleManger.updateResources(base));

    }

    // return user id from shared preference
    private int getUserId_2() {
        SharedPreferences sh = getSharedPreferences("tokenDetail", MODE_PRIVATE);
        String userId = sh.getString("UserIdShared", "0");

        // An empty stored id gives 0, and a missing key gives 0 through its default "0"; "7" gives
        // 7.
        if (userId.equals(""))
            return 0;
        else
            return Integer.valueOf(userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant.setStatusBarGradiant(Contact_US.this);

        setContentView(R.layout.activity_contact__us);

        mobileTextInputLayout = findViewById(R.id.mobile_text_input_layout_contact_us);
        emailTextInputLayout = findViewById(R.id.email_text_input_layout_contact_us);
        nameTextInputLayout = findViewById(R.id.name_text_input_layout_contact_us);
        messageTextInputLayout = findViewById(R.id.message_text_input_layout_contact_us);
        Send = findViewById(R.id.send);

        mySharedPreferences = getSharedPreferences("tokenDetail", MODE_PRIVATE);
        // This string id goes into the request body, while getUserId_2 supplies the header's
        // number.
        userID = mySharedPreferences.getString("UserIdShared", "");


        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);


        // Starts focus on the name field, the first one validated.
        nameTextInputLayout.requestFocus();

        Send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks stop at the first failing field, in the order name, mobile, email,
                // message; nothing is sent unless all four pass.
                if (!validation.validateTextInputLayout(nameTextInputLayout, getString(R.string.please_enter_your_name))
                        || !validation.validateTextInputLayout(mobileTextInputLayout, getString(R.string.please_enter_mobile_numer))
                        || !validation.validateTextInputLayout(emailTextInputLayout, getString(R.string.please_enter_ur_email))
                        || !validation.validateTextInputLayout(messageTextInputLayout, getString(R.string.please_enter_your_message))) {

                } else {
                    // The name field's text is passed as contactUs's subject argument, so the
                    // request carries the name through setSubject.
                    contactUs(mobileTextInputLayout.getEditText().getText().toString(), emailTextInputLayout.getEditText().getText().toString(), nameTextInputLayout.getEditText().getText().toString(), messageTextInputLayout.getEditText().getText().toString());

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing every send still in flight keeps its handlers from touching the hud or
        // calling finish after the activity is destroyed.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        super.onDestroy();
    }

    public void contactUs(String mobile, String email, String subject, String message) {
        hud.show();

        data.setUserId(userID);
        data.setMobile(mobile);
        data.setEmial(email);
        data.setSubject(subject);
        data.setMassageBody(message);

        HeaderRequest request = new HeaderRequest(data, getUserId_2());
        // Created on the first send only, so subscriptions from earlier sends stay in it and are
        // all cancelled together in onDestroy.
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }

        // The network call runs on an io thread, and results come back on the main thread, where
        // the hud and toast are used.
        mSubscriptions.add(NetworkUtil.getRetrofit2().contact_us(Authenticator.getAuthToken(), request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));

    }

    private void handleError(Throwable error) {
        hud.dismiss();
        // Throwable.toString shows the exception class name followed by its message.
        Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();

    }

    private void handleResponse(ContactResponse response) {
        hud.dismiss();

        // Any other code only dismisses the hud; the screen stays open with no message.
        if (response.getResultcode().equals("1")) {
            finish();
            Helper helper = new Helper();
            MainActivity.getInstance().onRestoreInstanceState(helper.returnBundleForMessageDialog(helper.whichLanguage(response.getResultmessagear(), response.getResultmessageen())));

        }
    }

}
