/*
 * Builds the settings screen. It inflates the layout, restores the push-notification switch from
 * the "tokenDetail" preferences, and sends one settings request whose reply fills fields with
 * contact details, social links and localized page links. Each row's click listener reads those
 * fields only when it is tapped, so it opens whatever handleResponse has stored by then, or null
 * if no reply has arrived yet. The call row works with onResume: when call permission is missing,
 * it sets a flag and requests permission, and onResume places the call once the user is back.
 * onDestroyView unsubscribes the request and dismisses the progress dialog.
 */
package com.ralrilor.spotappuser.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.ralrilor.spotappuser.Contact_US;
import com.ralrilor.spotappuser.HowItWork;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.SettingModelRequest;
import com.ralrilor.spotappuser.Models.SettingsModel.SettingRequest;
import com.ralrilor.spotappuser.Models.SettingsModel.SettingResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.Utills.Permissions;
import com.ralrilor.spotappuser.WebViewActivity;
import com.ralrilor.spotappuser.Welcome;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.common;
import com.kaopiz.kprogresshud.KProgressHUD;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SettingFragment  extends Fragment{
    LinearLayout country_langauge, pushNotification, conditions,youTubeLinearLayout;
    private LinearLayout emailUs, callUs, writeToUs,shareAppOnSocialLayout;
    LinearLayout about_us,How_its_work,facebook,twitter,instagram,website;
    private TextView pushNotificationTextView;
    private SwitchCompat notificationSwitch;
    private LinearLayout notificationLayoutDetails;
    private String call_Us, email_Us,shareAppString;
    /**
     * Reassigned to the same "tokenDetail" file by several methods; that file holds the user id
     * and "pushNotificationState", and getUserId reads it again on its own.
     */
    public SharedPreferences mySharedPreferences;
    /**
     * Progress dialog that getSettings shows; it is dismissed on both the success and error paths
     * and again in onDestroyView.
     */
    KProgressHUD hud;
    /**
     * Replaced on each getSettings call; onDestroyView unsubscribes the one held at that point so
     * no reply is delivered to a destroyed view.
     */
    private CompositeSubscription compositeSubscription;
    String userID;
    /**
     * Page and profile links filled by handleResponse; they stay null until a reply with data
     * arrives.
     */
    String google_Link,Facebook_link,Twitter_Link,Instagram_Link,Website_Link,Conditions_Link,
    AboutUS_Link,How_Its_Work_Link,youtube_link;
    SettingRequest settingRequest=new SettingRequest();
    /**
     * Set when a tap on the call row has to request permission, so onResume knows to try the call
     * again once the permission dialog closes.
     */
    private boolean isClickedOnMakeCall = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.setting_layout, container, false);
        country_langauge = view.findViewById(R.id.country_language);
        notificationSwitch = view.findViewById(R.id.notification_switch);
        notificationLayoutDetails = view.findViewById(R.id.notification_details);
        // Must run after notificationSwitch is bound and before setClickOnPushNotification
        // attaches its listener, so restoring the saved state does not fire the listener and write
        // the state back.
        pushNotificationState();
        about_us=view.findViewById(R.id.about_us);
        callUs = view.findViewById(R.id.call);
        emailUs = view.findViewById(R.id.email);
        writeToUs = view.findViewById(R.id.write_to_us);
        facebook=view.findViewById(R.id.facebook);
        How_its_work=view.findViewById(R.id.how_it_work);
        twitter=view.findViewById(R.id.twitter);
        instagram=view.findViewById(R.id.instagram);
        pushNotificationTextView = view.findViewById(R.id.pushNotification_text_view);
        website=view.findViewById(R.id.website);
        conditions=view.findViewById(R.id.conditions);
        youTubeLinearLayout = view.findViewById(R.id.youtube);
        shareAppOnSocialLayout = view.findViewById(R.id.shareOnSocials);
        mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        // Read with an empty default here; getUserId reads the same key again with "0" as its
        // default.
        userID = mySharedPreferences.getString("UserIdShared", "");
        // Built here but shown only inside getSettings, which must therefore run after this
        // assignment.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);
        // Starts the asynchronous settings load; the click listeners below read the fields that
        // its reply fills.
        getSettings();

        notificationLayoutDetails.setOnClickListener(view1 -> {
            setClickOnNotificationDetails();
        });

        shareAppOnSocialLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Shares shareAppString, which holds the localized message from the last reply or
                // null if none has arrived.
                sendIntent.setType("text/html");
                sendIntent.putExtra(Intent.EXTRA_TEXT,shareAppString );
                startActivity(Intent.createChooser(sendIntent, "Share using"));
            }
        });

        youTubeLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every external link row (YouTube, about us, Facebook, Twitter, Instagram,
                // website, conditions) opens inside WebViewActivity, with the address passed under
                // the "URL" extra.
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("URL", youtube_link);
                startActivity(intent);
            }
        });

        country_langauge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Welcome.class);
                startActivity(intent);
            }
        });
        
        about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("URL", AboutUS_Link);
                startActivity(intent);
            }
        });

        How_its_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HowItWork.class);
                startActivity(intent);
            }
        });

        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("URL", Facebook_link);
                startActivity(intent);
            }
        });

        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("URL", Twitter_Link);
                startActivity(intent);
            }
        });
        
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("URL", Instagram_Link);
                startActivity(intent);
            }
        });

        website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("URL", Website_Link);
                startActivity(intent);
            }
        });
        
        conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("URL", Conditions_Link);
                startActivity(intent);
            }
        });


        callUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without call permission the request is asynchronous, so the call cannot be
                // placed here; the flag hands it over to onResume.
                if (!Permissions.checkCallPermission(getContext())){
                    isClickedOnMakeCall = true;
                    Permissions.requestPermissionOnCall(getActivity());
                }else{
                    Permissions.makeCall(call_Us, getContext());
                }
                
            }
        });
        emailUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // email_Us is filled by handleResponse; the address goes into EXTRA_EMAIL as a
                // one-element array.
                sendMail(email_Us);
            }
        });
        writeToUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Contact_US.class);
                startActivity(intent);
            }
        });

            // Attached after pushNotificationState has set the switch, so only the user's own
            // toggles are saved.
            setClickOnPushNotification();

        // Runs after the view is built, so a notification deep link can replace this screen
        // straight away.
        checkIfHaveNotification();
        return view;
    }

    /**
     * When the arguments carry isKey=true, passes messageId to a new Notification fragment that
     * replaces this one in home_container_layout on the back stack. It then removes isKey so that
     * recreating the view does not open the notification again; a missing messageId is read as 0
     * by getInt.
     */
    private void checkIfHaveNotification() {
        if(getArguments() != null){
            if(getArguments().getBoolean("isKey")){
                Bundle bundle = new Bundle();
                Notification nextFrag= new Notification();
                bundle.putInt("messageId",getArguments().getInt("messageId"));
                nextFrag.setArguments(bundle);
                if(getFragmentManager() != null){
                    getFragmentManager().beginTransaction()
                            .replace(R.id.home_container_layout, nextFrag, null)
                            .addToBackStack(null)
                            .commit();
                }
                getArguments().remove("isKey");
            }
        }
    }

    /**
     * Opens the notification list with no arguments, in the same container and on the back stack,
     * so Back returns to settings.
     */
    private void setClickOnNotificationDetails() {
        if(getFragmentManager() != null){
            getFragmentManager().beginTransaction()
                    .replace(R.id.home_container_layout, new Notification(), null)
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * apply writes asynchronously; pushNotificationState reads this key with false as its default.
     */
    private void editPushNotificationState(boolean state) {
        mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        mySharedPreferences.edit().putBoolean("pushNotificationState", state).apply();
    }

    private void pushNotificationState() {
        mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        notificationSwitch.setChecked(mySharedPreferences.getBoolean("pushNotificationState", false));
    }

    private void setClickOnPushNotification() {
       if(notificationSwitch != null){
            notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Saves isChecked as it is: true when the switch is turned on, false when it
                    // is turned off.
                    if(isChecked){
                        editPushNotificationState(true);
                    } else{
                        editPushNotificationState(false);
                    }
                }
            });
       }
    }

    private void sendMail(String emailId){
        Intent intent = new Intent(Intent.ACTION_SEND);
        // message/rfc822 limits the chooser to apps that handle email; if no activity can take it,
        // the ActivityNotFoundException becomes a toast instead of a crash.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL  , new String[]{emailId});
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.send_mail)));
        } catch (ActivityNotFoundException ex) {
            showToast(getString(R.string.no_mail_installed));
        }
    }

    private void showToast(String message){
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Place the pending call once the user returns from the permission dialog
        if(isClickedOnMakeCall){
            // Cleared before the permission check, so a denied permission does not retry on every
            // later resume; the call is placed only if permission was granted.
            isClickedOnMakeCall = false;
            if (Permissions.checkCallPermission(getActivity())){
                Permissions.makeCall(call_Us, getContext());
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops handleResponse or handleError from running after the view is gone,
        // and dismissing the hud keeps the dialog from outliving the view.
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
        if (hud != null) {
            hud.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Returns the stored user id as an int: a missing key gives the default "0" and so 0, an empty
     * string gives 0, and "42" gives 42. Any other stored text must parse as an integer for
     * Integer.valueOf.
     */
    private int getUserId() {
        SharedPreferences pref = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        String userIdStr = pref.getString("UserIdShared", "0");
        if (userIdStr.equals("")) {
            return 0;
        } else {
            return Integer.valueOf(userIdStr);
        }
    }
    /**
     * Shows the hud, then sends the country id from Helper, wrapped with the user id in a
     * HeaderRequest, together with the token from Authenticator. The work runs on the io scheduler
     * and results come back on the main thread, so the handlers can touch views and the hud
     * directly.
     */
    public void getSettings() {
        hud.show();
        Helper helper=new Helper();
        SettingModelRequest settingModelRequest = new SettingModelRequest(helper.getCountryId(getContext()));
        HeaderRequest headerRequest=new HeaderRequest(settingModelRequest,getUserId());
        compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(NetworkUtil.getRetrofit2().SettingsData(
        Authenticator.getAuthToken(),headerRequest)
       .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
       .subscribe(response -> handleResponse(response), error -> handleError(error)));
     }

     /**
      * Dismisses the hud and shows the throwable's text as a long toast; the link fields keep
      * their earlier values.
      */
     private void handleError(Throwable th) {
        hud.dismiss();
        Toast.makeText(getContext(), th.toString(), Toast.LENGTH_LONG).show();
     }

      /**
       * Copies the links from the reply's data into the fields. The localized links and the share
       * message follow common.Language_ID: the English id takes the En getters, the Arabic id
       * takes the Ar getters, and any other id leaves those four fields unchanged. A reply with
       * null data changes nothing but still dismisses the hud.
       */
      private void handleResponse(SettingResponse response ) {
      if(response.getData()!=null){
          if(response.getData().getGooglePlayLink()!=null){
              google_Link =(response.getData().getGooglePlayLink());
          }
          else{
              google_Link=null;
          }
              Facebook_link=response.getData().getFacebook();
              Twitter_Link=response.getData().getTwitter();
              Instagram_Link=response.getData().getInstagram();
              Website_Link=response.getData().getWebsite();
              youtube_link = response.getData().getYoutube();

              if (common.Language_ID.equals(common.Language_EN_ID)) {
                  AboutUS_Link=response.getData().getAboutUsEn();
                  How_Its_Work_Link=response.getData().getHowItWorkEn();
                  Conditions_Link=response.getData().getTermConditionEn();
                  shareAppString = response.getData().getShareMessageEn();
              } else if (common.Language_ID.equals(common.Language_AR_ID)) {
                  AboutUS_Link=response.getData().getAboutUsAr();
                  How_Its_Work_Link=response.getData().getHowItWorkAr();
                  Conditions_Link=response.getData().getTermConditionAr();
                  shareAppString = response.getData().getShareMessageAr();
              }
              // Read when the call and email rows are tapped, including the call that onResume
              // places after a permission request.
              call_Us=response.getData().getCallusPhone();
              email_Us=response.getData().getContactusEmail();
          }
            hud.dismiss();
    }
}
