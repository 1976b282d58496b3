/*
 * Changes the signed-in user's password. The save button checks all three fields against the app's
 * mobile password pattern, then checks that the new and confirm fields match, and only then sends
 * the current and new passwords. The user id stored under UserIdShared in the "tokenDetail"
 * preferences goes into the request body as a string read once in onCreate, and into the header as
 * an int. The request runs on an io thread with its result on the main thread, where the HUD is
 * hidden, the server message is shown in the current language, and result code "1" closes the
 * screen.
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
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.changePasswordModel.ChangePasswordDataRequest;
import com.ralrilor.spotappuser.Models.changePasswordModel.ChangePasswordResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.Utills.Constant;
import com.ralrilor.spotappuser.Utills.Validation;
import com.ralrilor.spotappuser.common.common;
import com.kaopiz.kprogresshud.KProgressHUD;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class changePassword extends AppCompatActivity {

    /**
     * One request object serves every tap; each updatePassword call overwrites its id and both
     * passwords before sending.
     */
    ChangePasswordDataRequest data = new ChangePasswordDataRequest();
    // to add validation to text input layout
    private Validation validation = new Validation();
    private TextInputLayout currentPasswordTextInputLayout, newPasswordTextInputLayout, confirmPasswordTextInputLayout;
    public SharedPreferences mySharedPreferences;
    private CompositeSubscription mSubscriptions;
    KProgressHUD hud;
    String userID;
    Button Save;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManger.updateResources(newBase));
    }


    /**
     * Returns 0 for an empty stored string and the default "0" for a missing key; e.g. a stored
     * "15" gives 15 for the header.
     */
    private int getUserId_2() {
        //get the shared object
        SharedPreferences sharedPreferences = getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);

        //get the string from the shared object
        String user_id = sharedPreferences.getString("UserIdShared", "0");
        if (user_id.equals("")){
            return 0;
        }else {
            return  Integer.valueOf(user_id);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Constant.setStatusBarGradiant(this);
        setContentView(R.layout.activity_change_password);

        currentPasswordTextInputLayout = findViewById(R.id.current_password_text_input_layout_change_password);
        newPasswordTextInputLayout = findViewById(R.id.new_password_text_input_layout_change_password);
        confirmPasswordTextInputLayout = findViewById(R.id.confirm_password_text_input_layout_change_password);
        Save = findViewById(R.id.save);

        mySharedPreferences = getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);

        // Empty string when no id has been stored; this value goes into the request body
        // unchanged.
        userID = mySharedPreferences.getString("UserIdShared", "");

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);

        Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The && chain stops at the first field that fails the pattern, so later fields
                // are not checked on that tap.
                if (validation.validateTextInputLayoutWithCustomRegex(currentPasswordTextInputLayout, Constant.mobilePasswordRegex, getString(R.string.password_error_message)) &&
                        validation.validateTextInputLayoutWithCustomRegex(newPasswordTextInputLayout, Constant.mobilePasswordRegex, getString(R.string.password_error_message)) &&
                        validation.validateTextInputLayoutWithCustomRegex(confirmPasswordTextInputLayout, Constant.mobilePasswordRegex, getString(R.string.password_error_message))) {

                    // Runs only after all three fields pass the pattern; only the new password is
                    // sent, not the confirm value.
                    if (validation.validateTextInputLayoutMatches(newPasswordTextInputLayout, confirmPasswordTextInputLayout, getString(R.string.passwords_not_matche))) {
                        updatePassword(currentPasswordTextInputLayout.getEditText().getText().toString(), newPasswordTextInputLayout.getEditText().getText().toString());
                    }
                }

            }
        });
    }


    /**
     * function used to send the current and the new password of the user to the server
     *
     * @param userPassword:  current password of the user
     * @param newPassword:   new password taken from the editText
     */
    public void updatePassword(String userPassword, String newPassword) {

        //update UI to show load bar
        hud.show();
        // create new request
        data.setUserId(userID);
        data.setUserPassword(userPassword);
        data.setUserNewPassword(newPassword);

        HeaderRequest headerRequest = new HeaderRequest(data,getUserId_2());
        // Created on the first send and kept, so each later tap adds another subscription without
        // cancelling earlier ones.
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }

        mSubscriptions.add(NetworkUtil.getRetrofit2().update_password(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleResponse(response),
                        this::handleError));
    }


    /**
     * function used to hide the load bar when the request fails
     *
     * @param error
     */
    private void handleError(Throwable error) {
        // Only hides the HUD; the fields keep their values, so the user can tap save again.
        hud.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Null when save was never tapped with valid input.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        super.onDestroy();
    }


    /**
     * function handle the response from the server about the change password request
     *
     * @param response: shows its message and closes the screen on success
     */
    private void handleResponse(ChangePasswordResponse response) {


        hud.dismiss();
        // The message appears on both success and failure, choosing between the Arabic and English
        // text through common.returnTextInLanguage.
        Toast.makeText(getApplicationContext(), common.returnTextInLanguage(response.getResultmessagear(),response.getResultmessageen()), Toast.LENGTH_LONG).show();

        // Any other result code keeps the screen open with the entered values.
        if (response.getResultcode().equals("1")) {
            finish();

        }

    }







}
