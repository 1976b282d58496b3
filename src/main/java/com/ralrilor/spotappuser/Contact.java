/*
 * Screen that sends a subject and message to the contact endpoint on behalf of the stored user.
 * The send button validates both fields and calls contactUs, which fills the shared
 * ContactDataRequest, wraps it with the numeric user id, and runs the request on an io thread with
 * results delivered on the main thread. On resultcode "1" the screen closes and hands the server's
 * message to MainActivity as a dialog bundle; an error shows a toast.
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

public class Contact extends AppCompatActivity {

    Button Send;
    /**
     * One request object is kept for the activity's life and refilled on each send.
     */
    ContactDataRequest data = new ContactDataRequest();
    private TextInputLayout subjectTextInputLayout, messageTextInputLayout;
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

        // A missing key falls back to "0" and an empty string returns 0 directly; "42" gives 42.
        if (userId.equals(""))
            return 0;
        else
            return Integer.valueOf(userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant.setStatusBarGradiant(Contact.this);

        setContentView(R.layout.activity_contact);

        subjectTextInputLayout = findViewById(R.id.subject_text_input_layout_contact);
        messageTextInputLayout = findViewById(R.id.message_text_input_layout_contact);
        Send = findViewById(R.id.send);

        mySharedPreferences = getSharedPreferences("tokenDetail", MODE_PRIVATE);
        // Read with default "", unlike getUserId_2, which defaults to "0"; this string goes into
        // the request body, and the number goes into the header.
        userID = mySharedPreferences.getString("UserIdShared", "");


        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);

        Send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With ||, the message field is validated only when the subject passes; if either
                // fails, nothing is sent.
                if (!validation.validateTextInputLayout(subjectTextInputLayout, getString(R.string.please_enter_subject))
                        || !validation.validateTextInputLayout(messageTextInputLayout, getString(R.string.please_enter_your_message))) {

                } else {
                    contactUs(subjectTextInputLayout.getEditText().getText().toString(), messageTextInputLayout.getEditText().getText().toString());

                }
            }
        });
    }

    public void contactUs(String subject, String message) {
        // The hud stays up until handleResponse or handleError dismisses it.
        hud.show();

        data.setUserId(userID);
        data.setSubject(subject);
        data.setMassageBody(message);

        HeaderRequest request = new HeaderRequest(data, getUserId_2());
        // A new composite is made on each call, so the field holds only the latest request's
        // subscription, and that is what onDestroy unsubscribes.
        mSubscriptions = new CompositeSubscription();

        // The network call runs on an io thread, while observeOn delivers both handlers on the
        // main thread, where they dismiss the hud and may call finish.
        mSubscriptions.add(NetworkUtil.getRetrofit2().contact_us(Authenticator.getAuthToken(), request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));

    }

    @Override
    protected void onDestroy() {
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        super.onDestroy();
    }

    private void handleError(Throwable error) {
        hud.dismiss();
        Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();

    }

    private void handleResponse(ContactResponse response) {
        hud.dismiss();

        // Any other code only dismisses the hud and keeps the screen open with no message.
        if (response.getResultcode().equals("1")) {
            finish();
            Helper helper = new Helper();
            // The Arabic and English messages go through helper.whichLanguage, and the result is
            // wrapped in a message-dialog bundle for MainActivity's current instance.
            MainActivity.getInstance().onRestoreInstanceState(helper.returnBundleForMessageDialog(helper.whichLanguage(response.getResultmessagear(), response.getResultmessageen())));

        }
    }


}
