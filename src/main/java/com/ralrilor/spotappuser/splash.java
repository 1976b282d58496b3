/*
 * Decides, after a two-second delay, which screen follows the launch. Before routing it may
 * refresh country settings: when no mobile regex is stored but a country id and both currency
 * names are, the country list is fetched. The matching entry's regex, validation message, currency
 * names and country name are then saved, and routing resumes from the response or error handler.
 * First-time users (IsAppStarted not 1) go to HowItWork, users with no stored countryIDShared go
 * to Welcome, and everyone else goes to MainActivity with any notification extras forwarded.
 * Meanwhile onCreate sets the layout, device id, language ids, crash reporting and device token.
 */
package com.ralrilor.spotappuser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import com.crashlytics.android.Crashlytics;
import com.ralrilor.spotappuser.Models.CountryModel.CountryDataModelGet;
import com.ralrilor.spotappuser.Models.CountryModel.CountryModelGet;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.Utills.Constant;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.common;

import io.fabric.sdk.android.Fabric;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class splash extends Activity {
    public SharedPreferences mySharedPreferences;
    /**
     * Read once in onCreate; whichIntent routes on this value as it was at launch.
     */
    String countryID;
    /**
     * Also read once; doSplashTask treats any value other than 1, including the default 0, as a
     * first launch.
     */
    private int isAppStarted;

    private Helper helper = new Helper();
    /**
     * Unsubscribed in onDestroy, so a country request still running when the splash closes
     * delivers nothing.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mySharedPreferences = getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        countryID = mySharedPreferences.getString("countryIDShared", "");
        isAppStarted = mySharedPreferences.getInt("IsAppStarted", 0);

        Constant.setStatusBarGradiant(this);


        // Posted to the main thread's Handler, so the setup calls below run first and the routing
        // check waits 2000 ms.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // load the country details when the mobile regex is still missing for a chosen country
                if (helper.getStringFromShared(getApplicationContext(), "mobileRegex").isEmpty() && helper.getCountryId(getApplicationContext()) != -1 && !helper.getStringFromShared(getApplicationContext(), "currencyNameAr").equals("") && !helper.getStringFromShared(getApplicationContext(), "currencyNameEn").equals("")) {
                    // In this branch routing waits for the country response and continues from
                    // handelCountryResponse, or from handleError when the request fails.
                    getCountry();
                }else {
                    // Otherwise routing happens right after the delay with the stored country
                    // settings unchanged.
                    doSplashTask();
                }

            }

        }, 2000);


        /** setting the layout to the splash **/
        setContentView(R.layout.activity_splash);
        getDeviceId_2();

        // get the languages
        getDataFromSharedPreference();

        // set the crash report
        setDeviceCrashReport();

        //get the device token
        common.getDeviceToken();
    }

    private void doSplashTask() {

        // finish() comes before startActivity; the new screen still launches and the splash is
        // removed from the back stack.
        if (isAppStarted != 1) {
            Intent intentSignUp = new Intent(this, HowItWork.class);
            finish();
            startActivity(intentSignUp);
        } else {
            whichIntent();
        }
    }

    private void handelCountryResponse(CountryModelGet countryModelGet) {

        // Routing continues whatever the list holds. When it is null or no country matches, the
        // stored values stay as they were.
        if (countryModelGet.getData() != null) {

            if (countryModelGet.getData().size() > 0) {

                for (CountryDataModelGet country : countryModelGet.getData()) {

                    // Country ids arrive as strings and are compared as ints with the stored id,
                    // e.g. "7" matches 7; the first match is saved and the loop stops.
                    if (Integer.valueOf(country.getCountryId()).intValue() == helper.getCountryId(getApplicationContext())) {

                        helper.setStringToShared(getApplicationContext(), "mobileRegex", country.getMobileRegex());
                        // whichLanguage chooses between the Arabic and English values, so a single
                        // stored string holds the message and the country name.
                        helper.setStringToShared(getApplicationContext(), "mobileValidateMessage", helper.whichLanguage(country.getMobileValidateMessageAr(), country.getMobileValidateMessageEn()));
                        helper.setStringToShared(getApplicationContext(), "currencyNameEn", country.getCurrencyEn());
                        helper.setStringToShared(getApplicationContext(), "currencyNameAr", country.getCurrencyAr());
                        helper.setStringToShared(getApplicationContext(), "countryName", helper.whichLanguage(country.getCountryNameAr(),country.getCountryNameEn()) );
                        break;
                    }
                }
            }
        }
        doSplashTask();
    }

    private void getCountry() {
        // Built from the stored user id alone, unlike the request-plus-id headers used by the
        // other screens.
        HeaderRequest headerRequest = new HeaderRequest(helper.getUserIdFromShared(getApplicationContext()));
        mSubscriptions.add(NetworkUtil.getRetrofit2().getCountery(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handelCountryResponse(response),
                        this::handleError));
    }

    @Override
    protected void onDestroy() {
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }


    private void whichIntent() {
        // no country chosen yet: go to the welcome screen
        if (countryID.equals("")) {

            startActivity(new Intent(this, Welcome.class));

            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // Notification extras are forwarded only when idKey is present; messageData and
            // messageId are copied as strings and idKey is set to true.
            if (getIntent().hasExtra("idKey")) {
                String messageData = getIntent().getStringExtra("messageData");
                String messageId = getIntent().getStringExtra("messageId");
                intent.putExtra("messageData", messageData);
                intent.putExtra("messageId", messageId);
                intent.putExtra("idKey", true);
            }
            startActivity(intent);
            finish();
        }
    }

    private void getDataFromSharedPreference() {
        SharedPreferences prefs = getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        // Static fields on common, set to empty strings when a key is missing.
        common.Language_ID = prefs.getString("LanguageID", "");
        common.Language_AR_ID = prefs.getString("arabicLanguageId", "");
        common.Language_EN_ID = prefs.getString("englishLanguageId", "");

    }

    /**
     * function used to add crashReport capabilities to the application
     */
    private void setDeviceCrashReport() {
        Fabric fabric = new Fabric.Builder(splash.this)
                .kits(new Crashlytics())
                .debuggable(true)           // Enables Crashlytics debugger
                .build();
        Fabric.with(fabric);
    }


    private void getDeviceId_2() {
        // Keeps an existing token; only a null common.deviceToken is filled, using the ANDROID_ID
        // setting read through Settings.System.
        if (common.deviceToken == null) {
            common.deviceToken = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    private void handleError(Throwable error) {
        // A failed country request still routes the user, and the stored country settings are left
        // as they were.
        doSplashTask();
    }
}
