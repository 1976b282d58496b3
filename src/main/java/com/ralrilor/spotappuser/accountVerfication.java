/*
 * Verifies an account with a code: once the field holds four characters, or the send view is
 * tapped with a non-empty field, the code and the user id from the launching intent go to the
 * server in a background RxJava request. The id stored in the "tokenDetail" preferences goes into
 * the request header. On result code "1" the returned user id is saved under UserIdShared and
 * MainActivity replaces this screen. Otherwise the field is cleared and the server message is
 * shown.
 */
package com.ralrilor.spotappuser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.verfication.VerficationResponse;
import com.ralrilor.spotappuser.Models.verfication.verificationDataRequest;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.Utills.Constant;
import com.kaopiz.kprogresshud.KProgressHUD;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class accountVerfication extends Activity {
    verificationDataRequest data;
    private CompositeSubscription mSubscriptions;
    public SharedPreferences mySharedPreferences;
    TextInputLayout codeTextInputLayout;
    TextView sendcode;
    String user_ID;
    private KProgressHUD hud;
    /**
     * Id from the UserIdShared intent extra, read once in onCreate and parsed as an int for the
     * request body in verification.
     */
    String userID;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManger.updateResources(newBase));
    }

    @Override
    protected void onDestroy() {
        // Stops a pending verification request so its callbacks no longer reach the views or the
        // HUD after the activity is gone.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Returns 0 for an empty stored string and the default "0" when the key is absent; e.g. a
     * stored "42" gives 42, used as the header id.
     */
    private int getUserId_2() {
        //get the shared object
        SharedPreferences sharedPreferences = getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);

        //get the string from the shared object
        String user_id = sharedPreferences.getString("UserIdShared", "0");
        if (user_id.equals("")) {
            return 0;
        } else {
            return Integer.valueOf(user_id);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_verfication);

        // to retrieve the data
        mySharedPreferences = getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);

        // get the views
        sendcode = findViewById(R.id.sendcode);
        codeTextInputLayout = findViewById(R.id.verification_text_input_layout);

        // get user id from intent
        userID = getIntent().getStringExtra("UserIdShared");

        Constant.setStatusBarGradiant(this);

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);

        // send the code automatically once four digits are entered
        codeTextInputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Reads the current length, so clearing the field after a failed attempt (length
                // 0) does not resend, and typing a fifth character does not send again.
                if (codeTextInputLayout.getEditText().getText().length() == 4) {
                    // get the code and send
                    String code = codeTextInputLayout.getEditText().getText().toString();
                    verification(code);
                }
            }
        });

        // on send clicked
        sendcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String code = codeTextInputLayout.getEditText().getText().toString();
                // An empty field only shows a message; any non-empty value is sent, even one
                // shorter than four characters.
                if (code.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "please enter verfication code", Toast.LENGTH_LONG).show();
                } else {
                    verification(code);
                }
            }
        });
    }

    public void verification(String code) {
        hud.show();
        data = new verificationDataRequest(Integer.parseInt(code), Integer.parseInt(userID));
        HeaderRequest request = new HeaderRequest(data, getUserId_2());
        // Dropping the previous subscription means only the latest request reaches handleResponse
        // or handleError, e.g. when an automatic send at four digits is followed by a tap.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        mSubscriptions = new CompositeSubscription();
        // The call runs on an io thread and its result is delivered on the main thread, so the
        // handlers can touch the HUD, toasts and views.
        mSubscriptions.add(NetworkUtil.getRetrofit2().verification(Authenticator.getAuthToken(), request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleResponse(response),
                        this::handleError));
    }

    private void handleError(Throwable error) {
        // Only hides the HUD; the field keeps its text and no message is shown.
        hud.dismiss();
    }

    private void handleResponse(VerficationResponse response) {
        hud.dismiss();
        if (response.getResultcode().equals("1")) {

            Toast.makeText(getApplicationContext(), response.getResultmessageen(), Toast.LENGTH_SHORT).show();
            user_ID = (String.valueOf(response.getData().getUserId()));
            // Saving the returned id under UserIdShared makes later getUserId_2 calls read the
            // verified user.
            SharedPreferences.Editor user_idShared = mySharedPreferences.edit();
            user_idShared.putString("UserIdShared", user_ID);
            user_idShared.apply();
            user_ID = mySharedPreferences.getString("UserIdShared", "");
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        } else {
            // Clearing the field lets the user type a new code; reaching four characters again
            // triggers another automatic send.
            codeTextInputLayout.getEditText().setText("");
            Toast.makeText(getApplicationContext(), response.getResultmessageen(), Toast.LENGTH_SHORT).show();
        }
    }
}
