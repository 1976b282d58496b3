/*
 * Holds process-wide static state shared across screens: the current and known language ids, the
 * preference file name, device details, and selections such as country, day, hour and job data
 * that one screen sets and another reads. getDeviceToken fills notificationToken asynchronously
 * from Firebase. returnTextInLanguage and returnImage give language-aware text and image loading.
 * Language_ID and Language_AR_ID start null and must be set before any language check runs, or
 * equals throws NullPointerException.
 */
package com.ralrilor.spotappuser.common;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.ralrilor.spotappuser.Models.CountryModel.CountryDataModelGet;
import com.ralrilor.spotappuser.Models.postJobModel.PostJobDataRequest;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.adapters.daysRecycler.daysModelRecycler;
import com.ralrilor.spotappuser.adapters.hoursRecycler.hoursModelRecycler;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class common {

    public static String Language_ID;

    public static String Language_AR_ID;
    public static String Language_EN_ID;

    public static String webServiceUser = "test ";

    //Application Type Id
    public static final String ApplicationTypeID = "1";


    public static final String ACTION_START_SERVICE = "1";

    //Shared preference
    public static final String appSharedName = "tokenDetail";

    /**
     * Accepts exactly eight digits starting with 5, 6 or 9, such as 51234567. A leading country
     * code or any other length fails.
     */
    public static final String kuwaitMobileNumberRegex = "^(5|6|9)([0-9]{7})$";
    public static String mobileRegex;

    //Firebase instance token
    public static String notificationToken;
    public static String deviceToken;
    public static String deviceType = "2";
    /**
     * Built once when the class loads, from the device model, Android release and API level.
     */
    public static String osVersion = "Device model: " + Build.MODEL + " ," + "Android version: "
            + Build.VERSION.RELEASE + " , Api level: " + Build.VERSION.SDK;
    /**
     * A single shared list, so parts added on one screen stay until something clears it.
     */
    public static List<MultipartBody.Part> file = new ArrayList<>();

    public static PostJobDataRequest postJobDataRequest;

    public static CountryDataModelGet selectedCountry;

    public static daysModelRecycler selectedDay;

    public static hoursModelRecycler selectedHour;

    //which tab you have selected
    public static String tabSelected = "";

    public static String day = "";
    public static String hoursID = "";
    public static String day_txt = "";

    public static String validateMessage;

    public static String countryName;
    public static String areaName;
    public static int areaId;
    public static String currencyNameAr;
    public static String currencyNameEn;


    public static void getDeviceToken() {

        // Requests a token only while none is cached. The result arrives later on the listener, so
        // notificationToken can still be null right after this returns. A failed request leaves it
        // null, and the next call retries.
        if (notificationToken == null) {
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                @Override
                public void onComplete(Task<InstanceIdResult> task) {
                    if (!task.isSuccessful()) {
                        Crashlytics.log(task.getException().getMessage());
                        return;
                    }

                    notificationToken = task.getResult().getToken();

                    Log.e("NotificationToken", "onComplete: token received");
                }
            });
        }
    }

    public static String getIpAddress() {

        return null;
    }


    public static void returnImage(String url, ImageView imageView, int defaultImage, Context context) {
        try {
            // -1 means the caller gives no placeholder: a progress shape shows while loading and
            // the app icon shows on error. Any other value is used as the placeholder drawable,
            // with no error image. Exceptions go to Crashlytics instead of the caller.
            if (defaultImage == -1) {
                Picasso.with(context).load(url).placeholder(R.drawable.progress_bar_shape)
                        .fit().error(R.drawable.spot_app_icon).into(imageView);
            } else {
                Picasso.with(context).load(url).placeholder(defaultImage).fit().into(imageView);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

    }

    //returns the text for the current language, falling back to the other language when it is null
    public static String returnTextInLanguage(String textInArabic, String textInEnglish) {
        String lang = "";
        // With an unrecognized language id, the English text is returned even when it is null. For
        // example, Language_ID "3" with textInEnglish null gives null.
        if(Language_ID.equals(Language_AR_ID)) {
            if(textInArabic != null)
                lang = textInArabic;
            else
                lang = textInEnglish;
        }
        else if(Language_ID.equals(Language_EN_ID)) {
            if(textInEnglish != null)
                lang = textInEnglish;
            else
                lang = textInArabic;
        }
        else
            lang = textInEnglish;

        return lang;
    }

}
