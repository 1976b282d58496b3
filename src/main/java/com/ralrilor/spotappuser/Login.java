/*
 * Signs a user in from a mobile number and password. A click on the sign-in button validates both
 * fields and sends them with the stored user id through a Retrofit call on an IO thread. The reply
 * is handled on the main thread: result code "1" saves the returned user id to the "tokenDetail"
 * preferences and opens MainActivity, while "3" opens account verification. Pending calls are kept
 * in a CompositeSubscription that onDestroy cancels, and the sign-up link leaves for Registration.
 */
package com.ralrilor.spotappuser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.LoginModel;
import com.ralrilor.spotappuser.Models.request.LoginDataRequest;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.Utills.Constant;
import com.ralrilor.spotappuser.Utills.Validation;
import com.ralrilor.spotappuser.common.Helper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class Login extends Activity {

    TextInputLayout mobileTextInputLayout;
    TextInputLayout passwordTextInputLayout;

    LoginModel loginModel = new LoginModel();
    Button sign_in;
    /**
     * This object is reused across clicks, and each valid attempt overwrites both of its fields
     * before sending.
     */
    LoginDataRequest data = new LoginDataRequest();
    String user_ID;
    TextView signup;
    public SharedPreferences mySharedPreferences;
    /**
     * Collects every login call so that onDestroy can cancel them together.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private Validation validation = new Validation();
    private Helper helper = new Helper();

    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(LocaleManger.updateResources(newBase));
    }



    private int getUserId_2(){
        String id=getSharedPreferences("tokenDetail",MODE_PRIVATE).getString("UserIdShared","0");
        if (id.equals("")){
            return 0;
        }else
            return Integer.valueOf(id);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        signup = findViewById(R.id.signup);
        mobileTextInputLayout=findViewById(R.id.mobile_number_text_input_layout_login);
        passwordTextInputLayout=findViewById(R.id.password_text_input_layout_login);
        sign_in = findViewById(R.id.sign_in);
        mySharedPreferences = getSharedPreferences("tokenDetail",
                MODE_PRIVATE);
        Constant.setStatusBarGradiant(this);


        sign_in.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The checks run in order and short-circuit. First the mobile must be non-empty,
                // then it must match the pattern and message stored under "mobileRegex" and
                // "mobileValidateMessage", then the password must match its pattern. Once one
                // check fails, the later ones are skipped.
                if (validation.validateTextInputLayout(mobileTextInputLayout,getString(R.string.please_enter_mobile_numer))
                        && validation.validateTextInputLayoutWithCustomRegex(mobileTextInputLayout,helper.getStringFromShared(getApplicationContext(),"mobileRegex"),helper.getStringFromShared(getApplicationContext(),"mobileValidateMessage"))
                        && validation.validateTextInputLayoutWithCustomRegex(passwordTextInputLayout,
                        Constant.mobilePasswordRegex, getString(R.string.password_error_message)))
                {
                    data.setUserMobile(mobileTextInputLayout.getEditText().getText().toString());
                    data.setUserPassword(passwordTextInputLayout.getEditText().getText().toString());
                    Helper h = new Helper();
                    HeaderRequest headerRequest = new HeaderRequest(data, h.getUserIdFromShared(getApplicationContext()));
                    // subscribeOn puts the request on an IO thread, and observeOn delivers the
                    // result on the main thread so the handlers can show toasts and start
                    // activities. handleResponse and handleError are methods of this anonymous
                    // listener, so this:: refers to the listener.
                    mSubscriptions.add(NetworkUtil.getRetrofit2()
                            .register(Authenticator.getAuthToken(),headerRequest)

                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    this::handleResponse,
                                    this::handleError
                            )
                    );
                }
            }

            private void handleError(Throwable error) {
                // Every error delivered by the call shows the same short toast, whatever its
                // cause.
                Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
            }

            private void handleResponse(LoginModel response) {
                 // Result codes other than "1" and "3" fall through with no visible effect.
                 if (response.getResultcode().equals("1")){
                    user_ID =String.valueOf(response.getData().getUserId());

                    SharedPreferences.Editor editor = mySharedPreferences.edit();
                    editor.putString("UserIdShared", user_ID);
                    editor.apply();
                    // apply updates the in-memory preferences at once, so this read returns the id
                    // just written even before it reaches disk.
                    user_ID = mySharedPreferences.getString("UserIdShared", "");
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                } else if (response.getResultcode().equals("3")){
                     Toast.makeText(getApplicationContext(), response.getResultmessageen(), Toast.LENGTH_SHORT).show();
                     // For code "3" the id goes to accountVerfication as a String extra under
                     // "UserIdShared" and this screen closes. Code "1" does not call finish, so
                     // Login stays on the back stack.
                     int userId = response.getData().getUserId();
                     Intent intent = new Intent(getApplicationContext(), accountVerfication.class);
                     intent.putExtra("UserIdShared", String.valueOf(userId));
                     startActivity(intent);
                     finish();
                 }
            }

        });

        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Login.this, Registration.class);
                startActivity(intent);
                finish();

            }

        });
    }

    @Override
    protected void onDestroy() {
        // Cancels in-flight calls before teardown so neither handler runs against a destroyed
        // activity.
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }
}
