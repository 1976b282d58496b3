/*
 * Runs a five-tab bottom bar that swaps one fragment at a time into home_container_layout, and
 * routes launches from push notifications to a tab or to a bidding-offer dialog. onCreate builds
 * the tabs and reads the stored user id, where an empty string means logged out, so History and
 * Profile show LoginFragment. It then applies any notification extras and selects the starting
 * tab. Notification data waits in messageView, messageId and isFromNotification until a tab case
 * passes it to its fragment as arguments and clears the flag. The bidding dialog is filled from an
 * RxJava request that runs on an IO thread and is observed on the main thread, with a progress HUD
 * shown while it runs.
 */
package com.ralrilor.spotappuser;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.jobOfferDetailModel.JobOfferDetailResponse;
import com.ralrilor.spotappuser.Models.jobOfferDetailModel.JobOfferDetailsDataRequest;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.Utills.Constant;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.fragments.HistroyFragment;
import com.ralrilor.spotappuser.fragments.HomeFragment;
import com.ralrilor.spotappuser.fragments.LoginFragment;
import com.ralrilor.spotappuser.fragments.MyProfileFragment;
import com.ralrilor.spotappuser.fragments.PromotionFragment;
import com.ralrilor.spotappuser.fragments.SettingFragment;
import com.ralrilor.spotappuser.fragments.Shops.ShopFragment;
import com.ralrilor.spotappuser.fragments.dateAndTime;
import com.ralrilor.spotappuser.fragments.scheduleResults;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the callback host for the dateAndTime, scheduleResults and HistroyFragment interfaces.
 * Of the overrides below, openFragment and replaceFragContainer push a fragment onto the back
 * stack, and selectAddress has an empty body.
 */
public class MainActivity extends AppCompatActivity implements dateAndTime.openMyAddressActivity, scheduleResults.communicatorInterface, HistroyFragment.replaceFrag {

    /**
     * Static, so other classes can reach the tab bar as MainActivity.tabLayout. It holds the views
     * of whichever instance ran onCreate most recently.
     */
    public static TabLayout tabLayout;
    private static MainActivity mainActivity;
    public static ViewPager viewPager;
    public SharedPreferences mySharedPreferences;
    /**
     * Message text waiting to be shown as a dialog. Because it is static, all instances share it
     * and it outlives a recreated activity within the same process.
     */
    private static String messageForDialog;

    /**
     * True between onPause and onResume. onRestoreInstanceState checks it to decide whether to
     * show a restored message right away.
     */
    private boolean isPaused = false;

    /**
     * Returns the instance that ran onCreate most recently, or null if none has run yet in this
     * process.
     */
    public static MainActivity getInstance() {

        return mainActivity;
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Replaces the base context with the one LocaleManger.updateResources returns, before any
        // resources are loaded, so getString and getResources calls made later in onCreate go
        // through it.
        super.attachBaseContext(LocaleManger.updateResources(newBase));
    }
    /**
     * Parses the stored user id into an int for request headers. A missing key gives the default
     * "0", which parses to 0. A stored empty string also maps to 0, because Integer.valueOf throws
     * on it. Any other non-numeric value throws NumberFormatException.
     */
    private int getUserId_2() {
        SharedPreferences sharedPref = getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        String userId = sharedPref.getString("UserIdShared", "0");
        if (userId.equals("")){
            return 0;
        }
        else
            return Integer.valueOf(userId);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The HUD has to exist before the notification handling further down, because
        // showDialogOfBidding calls hud.show().
        setProgress();
        tabLayout = findViewById(R.id.tab_layout);
        // If the launch intent carries a "message" extra, shows it as a dialog.
        showMessageDialog();
        Constant.setStatusBarGradiant(this);

        mySharedPreferences = getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        // Unlike getUserId_2, the default here is "". The empty string is the logged-out marker the
        // tabs and pager test for.
        userID = mySharedPreferences.getString("UserIdShared","");

        // Set before the tabs are built, so anything that reaches getInstance() after this point
        // gets this activity.
        mainActivity = this;

        // The order in which tabs are added fixes the positions that the listener's switch,
        // navIcons and navLabels depend on: 0 shops, 1 history, 2 home, 3 settings, 4 profile. The
        // custom views attached later replace the icons given here.
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.categories_ic).setText(R.string.shops));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.history).setText(R.string.History));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.home_icons).setText(R.string.Home));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.settings_ic).setText(R.string.Settings));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.profile_ic).setText(R.string.profile));

        // Runs before the listener and custom views exist. This still works because
        // selectCustomTab delays its select() until after onCreate returns, and the flag and
        // message fields it sets are read only when that tab is selected.
        getNotification();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case casts the tab's custom view to a LinearLayout whose child 0 is the
                // icon and child 1 is the label, as inflated from nav_tab in the loop below. A tab
                // that has no custom view yet fails here.
                switch (tab.getPosition()) {
                    case 0:
                        LinearLayout linearLayout = (LinearLayout) tab.getCustomView();
                        ImageView tab_icon = (ImageView) linearLayout.getChildAt(0);
                        TextView tab_nav_label = (TextView) linearLayout.getChildAt(1);

                        //ColorFilter
                        tab_icon.setColorFilter(Color.parseColor("#5a1ab9"), PorterDuff.Mode.SRC_IN);
                        tab_nav_label.setTextColor(getResources().getColor(R.color.blue_purple));

                        ShopFragment shopFragment = new ShopFragment();
                        shopFragment.setArguments(new Bundle());
                        // Replaced without addToBackStack, so switching tabs leaves the back stack
                        // as it was.
                        getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, shopFragment, null).commit();

                        break;
                    case 1:
                        linearLayout = (LinearLayout) tab.getCustomView();
                        tab_icon = (ImageView) linearLayout.getChildAt(0);
                        tab_nav_label = (TextView) linearLayout.getChildAt(1);

                        //ColorFilter
                        tab_icon.setColorFilter(Color.parseColor("#5a1ab9"), PorterDuff.Mode.SRC_IN);
                        tab_nav_label.setTextColor(getResources().getColor(R.color.blue_purple));

                        // Logged-out users get LoginFragment in place of history. Pending
                        // notification data goes to whichever fragment is shown, and the flag is
                        // then cleared so a later visit to this tab opens without it.
                        if (userID.equals("")) {
                            LoginFragment loginFragment = new LoginFragment();
                            Bundle bundle = new Bundle();
                            if (isFromNotification) {
                                bundle.putString("messageView", messageView);
                                bundle.putInt("messageId", messageId);
                                bundle.putBoolean("isKey", true);
                                isFromNotification = false;
                            }
                            loginFragment.setArguments(bundle);
                            getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, loginFragment, null).commit();

                        } else {

                            HistroyFragment histroyFragment = new HistroyFragment();
                            Bundle bundle = new Bundle();
                            if (isFromNotification) {
                                bundle.putString("messageView", messageView);
                                bundle.putInt("messageId", messageId);
                                bundle.putBoolean("isKey", true);
                                isFromNotification = false;
                            }
                            histroyFragment.setArguments(bundle);
                            getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, histroyFragment, null).commit();

                        }

                        break;
                    case 2:
                        LinearLayout linearLayout2 = (LinearLayout) tab.getCustomView();
                        ImageView tab_icon2 = (ImageView) linearLayout2.getChildAt(0);
                        TextView tab_nav_label2 = (TextView) linearLayout2.getChildAt(1);

                        //ColorFilter
                        tab_nav_label2.setTextColor(getResources().getColor(R.color.blue_purple));
                        tab_icon2.setColorFilter(Color.parseColor("#5a1ab9"), PorterDuff.Mode.SRC_IN);
                        // Home empties the back stack first. Once the queued pops have run,
                        // pressing back shows the close-app dialog instead of returning to earlier
                        // screens.
                        clearBackStack();
                        HomeFragment homeFragment = (new HomeFragment());
                        Bundle homeBundle = new Bundle();
                        homeFragment.setArguments(homeBundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout,homeFragment,null)
                                .commit();
                        break;
                    case 3:
                        linearLayout2 = (LinearLayout) tab.getCustomView();
                        tab_icon2 = (ImageView) linearLayout2.getChildAt(0);
                        tab_nav_label2 = (TextView) linearLayout2.getChildAt(1);

                        //ColorFilter
                        tab_icon2.setColorFilter(Color.parseColor("#5a1ab9"), PorterDuff.Mode.SRC_IN);
                        tab_nav_label2.setTextColor(getResources().getColor(R.color.blue_purple));
                        SettingFragment settingFragment = new SettingFragment();
                        Bundle bundle2 = new Bundle();
                        // This is the tab that "general" notifications open. Settings gets isKey
                        // true together with the message data while the flag is set, and isKey
                        // false otherwise.
                        if (isFromNotification) {
                            bundle2.putString("messageView", messageView);
                            bundle2.putInt("messageId", messageId);
                            bundle2.putBoolean("isKey", true);
                            isFromNotification = false;
                        } else {
                            bundle2.putBoolean("isKey", false);
                        }
                        settingFragment.setArguments(bundle2);
                        getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, settingFragment, null).commit();

                        break;
                    case 4:
                        LinearLayout linearLayout3 = (LinearLayout) tab.getCustomView();
                        ImageView tab_icon3 = (ImageView) linearLayout3.getChildAt(0);
                        TextView tab_nav_label3 = (TextView) linearLayout3.getChildAt(1);
                        tab_icon3.setColorFilter(Color.parseColor("#5a1ab9"), PorterDuff.Mode.SRC_IN);
                        tab_nav_label3.setTextColor(getResources().getColor(R.color.blue_purple));

                        // The logged-out branch consumes pending notification data the same way
                        // history does. The logged-in MyProfileFragment gets an empty bundle and
                        // does not touch the flag.
                        if (userID.equals("")) {
                            LoginFragment loginFragment = new LoginFragment();
                            Bundle bundle = new Bundle();
                            if (isFromNotification) {
                                bundle.putString("messageView", messageView);
                                bundle.putInt("messageId", messageId);
                                bundle.putBoolean("isKey", true);
                                isFromNotification = false;
                            }
                            loginFragment.setArguments(bundle);
                            getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, loginFragment, null).commit();
                        } else {

                            MyProfileFragment myProfileFragment = new MyProfileFragment();
                            Bundle bundle = new Bundle();
                            myProfileFragment.setArguments(bundle);
                            getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, myProfileFragment, null).commit();

                        }
                        break;
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LinearLayout linearLayout = (LinearLayout) tab.getCustomView();
                ImageView tab_icon = (ImageView) linearLayout.getChildAt(0);
                TextView tab_nav_label = (TextView) linearLayout.getChildAt(1);
                tab_icon.setColorFilter(Color.parseColor("#81949c"), PorterDuff.Mode.SRC_IN);
                tab_nav_label.setTextColor(Color.parseColor("#81949c"));
            }
            // Reselecting the current tab does nothing, so its fragment is not rebuilt.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Gives each tab a nav_tab view whose label and icon come from navLabels and navIcons at
        // the same index, so both arrays need one entry per tab. The loop must finish before the
        // first select() below, because the listener reads these views.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            LinearLayout tab = (LinearLayout) LayoutInflater.from(MainActivity.this).inflate(R.layout.nav_tab, null);
            TextView tab_nav_label = tab.findViewById(R.id.nav_label);
            // Reuses the tab_icon field as the loop's working variable, so after the loop it
            // points at the last tab's icon.
            tab_icon = tab.findViewById(R.id.nav_icon);
            tab_nav_label.setText(getResources().getString(navLabels[i]));
            // Only Home's label starts out purple. Its icon is tinted only when common.tabSelected
            // is empty, which is the case where Home is the starting tab.
            if (i == 2){
                tab_nav_label.setTextColor(getResources().getColor(R.color.blue_purple));
                tab_icon.setImageResource(navIcons[i]);
                if (common.tabSelected.equals("")) {
                    tab_icon.setColorFilter(Color.parseColor("#5830c1"), PorterDuff.Mode.SRC_IN);
                }

            }else {
                tab_icon.setImageResource(navIcons[i]);
            }
            tabLayout.getTabAt(i).setCustomView(tab);
        }
        // The shared common.tabSelected string picks the starting tab: empty opens Home (index 2),
        // and any other value opens History (index 1). The select() fires onTabSelected, which
        // loads the first fragment.
        if(common.tabSelected.equals("")){
            tabLayout.getTabAt(2).select();
        }
        else {
            tabLayout.getTabAt(1).select();
        }

    }
    /**
     * Builds the spinner HUD without showing it. A dim amount of 0.5 darkens the screen behind it
     * by half. It is shown and dismissed around the bidding request.
     */
    private void setProgress() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);
    }

    /**
     * Only checks that an "idKey" extra exists and ignores its value. "messageData" carries the
     * notification type and "messageId" an id string that is parsed later.
     */
    private void getNotification() {
        if (getIntent().hasExtra("idKey")) {
            setWhichToGoAfterNotification(getIntent().getStringExtra("messageData"), getIntent().getStringExtra("messageId"));
        }
    }

    /**
     * Called only from getNotification during onCreate. The fields it sets keep their values until
     * a tab case consumes them.
     */
    private void setWhichToGoAfterNotification(String messageData, String messageId) {
        int notificationCode;
        // Maps the notification type to an internal code, not a tab index. The second switch turns
        // the code into an action: "general" opens tab 3, the bidding type opens a dialog with no
        // tab change, and every other known type opens tab 1. Unknown types, and a message with
        // no type, give -1 and do nothing.
        switch (messageData == null ? "" : messageData) {
            case "userrquest_rejected":
                notificationCode = 2;
                break;
            case "userjob_bidding":
                notificationCode = 4;
                break;
            case "general":
                notificationCode = 0;
                break;
            case "userrquest_approved":
                notificationCode = 1; // history
                break;
            case "userrquest_start":
                notificationCode = 3;
                break;
            case "userrquest_done":
                notificationCode = 5;
                break;
            default:
                notificationCode = -1;
        }

        // In the tab cases, the flag and id are set after selectCustomTab returns but before its
        // delayed select() runs, so the selected tab sees them. Every handled type resets the
        // launcher badge count to 0.
        switch (notificationCode) {
            case 0:
                selectCustomTab(3);
                isFromNotification = true;
                // messageId has to be a decimal integer string here; otherwise Integer.valueOf
                // throws NumberFormatException.
                this.messageId = Integer.valueOf(messageId);
                ShortcutBadger.applyCount(getApplicationContext(), 0);
                messageView = messageData;
                break;
            case 1:
                selectCustomTab(1);
                isFromNotification = true;
                this.messageId = Integer.valueOf(messageId);
                ShortcutBadger.applyCount(getApplicationContext(), 0);
                messageView = messageData;
                break;
            case 2:
                selectCustomTab(1);
                isFromNotification = true;
                this.messageId = Integer.valueOf(messageId);
                ShortcutBadger.applyCount(getApplicationContext(), 0);
                messageView = messageData;
                break;
            case 3:
                selectCustomTab(1);
                isFromNotification = true;
                this.messageId = Integer.valueOf(messageId);
                ShortcutBadger.applyCount(getApplicationContext(), 0);
                messageView = messageData;
                break;
            case 4:
                // Bidding notifications do not change the tab. Their id is used as the job request
                // offer id in the detail request.
                showDialogOfBidding(messageId);
                ShortcutBadger.applyCount(getApplicationContext(), 0);
                messageView = messageData;
                break;
            case 5:
                selectCustomTab(1);
                isFromNotification = true;
                // This type may carry several comma-separated values, and only the first is used.
                // For example, "42,7" gives messageId 42.
                this.messageId = Integer.valueOf(messageId.split(",")[0]);
                ShortcutBadger.applyCount(getApplicationContext(), 0);
                messageView = messageData;
                break;
        }
    }

    /**
     * Shows the HUD, then requests the offer details using the id parsed from the notification and
     * the user id from getUserId_2. A new CompositeSubscription replaces any earlier one, and
     * onDestroy unsubscribes it so a late reply does not reach a destroyed activity.
     */
    private void showDialogOfBidding(String messageId) {
        hud.show();
        JobOfferDetailsDataRequest jobOfferDetailsDataRequest = new JobOfferDetailsDataRequest();
        jobOfferDetailsDataRequest.setJobRequestOfferID(Integer.valueOf(messageId));
        HeaderRequest headerRequest = new HeaderRequest(jobOfferDetailsDataRequest, getUserId_2());
        mSubscriptions = new CompositeSubscription();

        mSubscriptions.add(NetworkUtil.getRetrofit2().jobOfferDetail(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleBiddingResponse(response),
                        e -> handleError(e)));
    }

    /**
     * Any failure only hides the HUD; no dialog or message is shown.
     */
    private void handleError(Throwable throwable) {
        hud.dismiss();
    }

    private void handleBiddingResponse(JobOfferDetailResponse jobOfferDetailResponse) {
        hud.dismiss();
        // Only resultcode 1 builds the dialog. Any other code ends quietly once the HUD is hidden.
        if (jobOfferDetailResponse.getResultcode() == 1) {
            initDialog(jobOfferDetailResponse);
        }
    }
    /**
     * Creates a new full-screen dialog on every call and rebinds the view fields to it. It then
     * fills the views, which also shows the dialog, and wires the buttons.
     */
    private void initDialog(JobOfferDetailResponse jobOfferDetailResponse) {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.job_offer_detail_dialog);
        handymanImage = dialog.findViewById(R.id.handyManImageD);
        handmanName = dialog.findViewById(R.id.handyManNameD);
        ratingBar = dialog.findViewById(R.id.ratingbaHmDetail);
        nationality = dialog.findViewById(R.id.nationality);
        cost = dialog.findViewById(R.id.cost_dialog);
        currencyTextview = dialog.findViewById(R.id.currency_text_view_dialog);
        describtion = dialog.findViewById(R.id.describtionD);
        discountValue = dialog.findViewById(R.id.discountValue);
        availableTime = dialog.findViewById(R.id.availableTime);
        viewProfileBtn = dialog.findViewById(R.id.viewProfileBtn);
        closeBtn = dialog.findViewById(R.id.closeBtn);

        setDataToDialog(jobOfferDetailResponse);

        setClickedOnButtons(jobOfferDetailResponse);
    }
    /**
     * Close only dismisses the dialog. View profile starts MyPostedJobActivity with the job
     * request and handyman ids as strings, plus extras marking the launch as coming from a job
     * offer notification. The dialog is not dismissed.
     */
    private void setClickedOnButtons(JobOfferDetailResponse jobOfferDetailResponse) {
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        viewProfileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MyPostedJobActivity.class);
                intent.putExtra("fromJobOffer","yes");
                intent.putExtra("JobRequestID",jobOfferDetailResponse.getData().getJobRequestID().toString());
                intent.putExtra("HandyManId",jobOfferDetailResponse.getData().getHandyManId().toString());
                intent.putExtra("fromNotification",true);
                startActivity(intent);
            }
        });
    }
    /**
     * Fills the dialog from getData(). The rating goes through its string form into a float. The
     * currency label is read from shared preferences under the key that helper.whichLanguage picks
     * from the two currency names. The dialog is shown last, after every view has been set.
     */
    private void setDataToDialog(JobOfferDetailResponse jobOfferDetailResponse) {
        setImg(jobOfferDetailResponse.getData().getHandyManImage(), handymanImage);
        handmanName.setText(common.returnTextInLanguage(jobOfferDetailResponse.getData().getHandyManFullNameAr(), jobOfferDetailResponse.getData().getHandyManFullNameEn()));
        ratingBar.setRating(Float.parseFloat(jobOfferDetailResponse.getData().getRatingValue().toString()));
        nationality.setText(common.returnTextInLanguage(jobOfferDetailResponse.getData().getNationalityNameAr(), jobOfferDetailResponse.getData().getNationalityNameEn()));
        cost.setText(jobOfferDetailResponse.getData().getJobRequestOfferPrice().toString());
        Helper helper = new Helper();
        currencyTextview.setText(helper.getStringFromShared(getApplicationContext(),helper.whichLanguage("currencyNameAr","currencyNameEn")));
        describtion.setText(jobOfferDetailResponse.getData().getJobRequestOfferDescriptionEn());
        discountValue.setText(jobOfferDetailResponse.getData().getJobRequestOfferDiscount());
        availableTime.setText(jobOfferDetailResponse.getData().getAvilableTimePerDay());
        dialog.show();
    }
    /**
     * Loads the URL with Picasso, sized to fit the view, with the person drawable as placeholder.
     * Any exception thrown by the call is caught and ignored, and the view keeps its current
     * image.
     */
    private void setImg(String imageUrl, ImageView imageView) {
        try{
            Picasso.with(getApplicationContext()).load(imageUrl).fit().placeholder(R.drawable.person).into(imageView);
        }catch (Exception e){
        }
    }
    /**
     * Posts the select() to a main-thread handler with a 100 ms delay. When called from onCreate
     * it therefore runs after the tabs, listener and custom views exist and after the starting tab
     * has been selected, and it overrides that choice.
     */
    private void selectCustomTab(final int position) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tabLayout.getTabAt(position).select();
            }
        }, 100);
    }

    /**
     * Stores the id parsed from valueOfTaskId under the caller's key, adds isKey true, and
     * replaces the container without using the back stack. A non-numeric id throws before any
     * transaction starts.
     */
    private void goToFragment(Fragment fragment, String valueOfTaskId, String taskId) {
        Bundle b = new Bundle();
        b.putInt(taskId, Integer.valueOf(valueOfTaskId));
        b.putBoolean("isKey", true);
        fragment.setArguments(b);
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, fragment, null).commit();
    }

    ViewPagerAdapter adapter;

    /**
     * Builds pager pages in the same order as the tabs, with LoginFragment at positions 1 and 4
     * when userID is empty.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        adapter.insertNewFragment(new PromotionFragment());
        if (userID.equals("")) {
            adapter.insertNewFragment(new LoginFragment());
        } else {
            adapter.insertNewFragment(new HistroyFragment());
        }
        adapter.insertNewFragment(new HomeFragment());
        adapter.insertNewFragment(new SettingFragment());

        if (userID.equals("")) {
            adapter.insertNewFragment(new LoginFragment());
        } else
            adapter.insertNewFragment(new MyProfileFragment());

        viewPager.setAdapter(adapter);
    }

    @Override
    public void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, fragment, null)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void selectAddress() {
    }

    @Override
    public void replaceFragContainer(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, fragment, null)
                .addToBackStack(null)
                .commit();
    }

    /**
     * popBackStack only queues a pop, so the count read on each pass stays the same and one pop is
     * queued per entry. For example, three entries queue three pops, which run later.
     */
    private void clearBackStack() {

        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < manager.getBackStackEntryCount(); ++i) {
            manager.popBackStack();
        }
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // With an empty back stack the close-app confirmation is shown instead of finishing the
        // activity, and with entries present super pops the top entry.
        if (supportFragmentManager.getBackStackEntryCount() == 0) {
            Helper helper = new Helper();
            helper.showCustomPositiveAndNegativeDialog(getSupportFragmentManager(), getString(R.string.close_app_message), true);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Serves fragments from a list kept in insertion order. In locked mode it reports a single
     * page and returns the fragment at lockedIndex for it. For example, setLocked(true, 2) makes
     * getCount return 1 and getItem(0) return the third fragment inserted. lockedIndex must be a
     * valid list index or getItem throws.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private boolean locked = false;
        private int lockedIndex;

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public void setLocked(boolean locked,int lockedIndex) {
            this.locked = locked;
            this.lockedIndex = lockedIndex;
            // Makes the pager call getCount again, so the switch to or from a single page takes
            // effect.
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            if(locked)
                return mFragmentList.get(lockedIndex);
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            if(locked)
                return 1;
            return mFragmentList.size();
        }

        public void insertNewFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }

    /**
     * A ViewPager whose swiping can be turned off. While swipeable is false, both touch methods
     * return false and touch paging stops. The XML constructor turns swiping on; the context-only
     * constructor leaves it false.
     */
    public class LockableViewPager extends ViewPager {

        private boolean swipeable;
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public LockableViewPager(Context context) {
            super(context);
        }

        public LockableViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.swipeable = true;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (this.swipeable) {
                return super.onTouchEvent(event);
            }

            return false;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (this.swipeable) {
                return super.onInterceptTouchEvent(event);
            }

            return false;
        }

        public void setSwipeable(boolean swipeable) {
            this.swipeable = swipeable;
        }

        public void insertNewFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }

    }

    /**
     * Notification data set by setWhichToGoAfterNotification and passed as arguments to the next
     * History, Settings or Login fragment opened from the tabs.
     */
    private String messageView;
    private int messageId;
    /**
     * Set by notification handling and reset to false by the first tab case that consumes it.
     */
    private boolean isFromNotification = false;
    /**
     * Views of the current bidding dialog, rebound each time initDialog builds a new one.
     */
    private Dialog dialog;
    private ImageView closeBtn;
    private ImageView handymanImage;
    TextView handmanName;
    TextView currencyTextview;
    RatingBar ratingBar;
    TextView nationality;
    TextView cost;
    TextView describtion;
    TextView discountValue;
    TextView availableTime;
    Button viewProfileBtn;
    private KProgressHUD hud;
    private CompositeSubscription mSubscriptions;
    private int handyManId;
    private int jobRequestId;
    ImageView tab_icon;
    /**
     * Stored user id string, read only once, in onCreate; an empty string means logged out. The
     * tabs and pager keep using that value for this activity's lifetime.
     */
    String userID;

    /**
     * Indexed by tab position 0 to 4. The custom views show these icons, not the ones passed to
     * addTab.
     */
    private int[] navIcons=new int[]{R.mipmap.categories_ic, R.mipmap.history_layer,
           R.drawable.home_icons, R.mipmap.settings_ic, R.mipmap.profile_ic};
    private int[] navLabels=new int[]{R.string.shops, R.string.History,
            R.string.Home, R.string.Settings, R.string.profile};

    /**
     * Adds up three stored counters, each defaulting to 0 when missing. For example, pending 2,
     * in-queue 1 and jobs 0 give 3.
     */
    private int getNotificationCount(){
        return mySharedPreferences.getInt("pendingCount",0) + mySharedPreferences.getInt("inQueueCount",0)
                + mySharedPreferences.getInt("jobsCount",0);
    }

    /**
     * Sets the launcher badge to the sum from getNotificationCount.
     */
    private void removeAppBadge(){
        ShortcutBadger.applyCount(getApplicationContext(), getNotificationCount());
    }

    private void setMessage(String message) {
        Helper helper = new Helper();
        helper.showMessageDialog(getSupportFragmentManager(),message,true);
    }

    /**
     * Reads a "message" string from the saved state. It is kept in the static field and also shown
     * now unless the activity is paused. onResume then shows whatever is still in the field and
     * clears it.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("message") != null) {
            messageForDialog =  savedInstanceState.getString("message");
            if (!isPaused)
                setMessage(messageForDialog);
        }
    }
    /**
     * Shows a waiting message and then clears the field, so this path shows each stored message
     * once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        if (messageForDialog != null) {
            setMessage(messageForDialog);
            messageForDialog = null;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }
    /**
     * Unsubscribing before super stops a pending offer request from calling back into this
     * activity. mSubscriptions is null if no bidding request was made.
     */
    @Override
    protected void onDestroy() {
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        super.onDestroy();
    }
    public void showMessageDialog(){
        if (getIntent().getStringExtra("message") != null) {
            setMessage(getIntent().getStringExtra("message"));
        }
    }
}
