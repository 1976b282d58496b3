/*
 * Shows the user's job requests in three tabs, current, finished and cancelled, on one
 * RecyclerView whose adapter is swapped for each tab. onCreateView builds the views, the progress
 * HUD, the three adapters with their click listeners and the tabs, then fetches the current tab.
 * Each fetch sends requestStatusId and the user id to the server through Retrofit and RxJava, and
 * handleResponse routes the result by requestStatusId into one of three lists and pushes that list
 * to its adapter. Current rows can be cancelled, rated, sent to the date and time screen, opened
 * for offers, texted or dialled, and cancelled rows can be sent back with status "1". Screen
 * changes go through the host activity as replaceFrag, and subscriptions are cleared when the view
 * is destroyed.
 */
package com.ralrilor.spotappuser.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.tabs.TabLayout;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.UpdateCancelledModel.request.UpdateAndCancelledDataRequest;
import com.ralrilor.spotappuser.Models.UpdateCancelledModel.response.CancelledResponse;
import com.ralrilor.spotappuser.Models.currentModel.currentReq.CurrentDataRequest;
import com.ralrilor.spotappuser.Models.currentModel.currentResp.CurrentResponse;
import com.ralrilor.spotappuser.Models.currentModel.currentResp.PaymentMethod;
import com.ralrilor.spotappuser.Models.currentModel.currentResp.Time;
import com.ralrilor.spotappuser.MyPostedJobActivity;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.adapters.cancelledRecycler.cancelledModelRecycler;
import com.ralrilor.spotappuser.adapters.finishedRecycler.CustomAdapter;
import com.ralrilor.spotappuser.adapters.finishedRecycler.finishedModelRecycler;
import com.ralrilor.spotappuser.adapters.history.requestsModelRecycler;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The fragment's own ItemClickListener methods are all empty. Each adapter gets its own anonymous
 * listener below, and the finished adapter also receives this fragment in its constructor.
 */
public class HistroyFragment extends Fragment implements ItemClickListener {
    /**
     * Status code sent with every fetch: "1" is current, "2" finished and "3" cancelled. The tab
     * listener writes it. It is read twice: when the request body is built and again when
     * handleResponse picks which list the response fills.
     */
    String requestStatusId ="1";
    /**
     * Each network call creates this lazily if it is still null. onDestroyView clears it, which
     * unsubscribes pending calls.
     */
    private CompositeSubscription mSubscriptions;
    private LinearLayoutManager mLayoutManager;
    FragmentActivity c=getActivity();
    /**
     * There is one adapter per tab, and all three live as long as the view. Swapping them in and
     * out of mRecyclerView leaves each one holding its last rows while another tab is shown.
     */
    private com.ralrilor.spotappuser.adapters.history.CustomAdapter currentAdapter;
    private com.ralrilor.spotappuser.adapters.cancelledRecycler.CustomAdapter cancelled_adapter;
    private CustomAdapter finishedAdapter;
    /**
     * These hold the last request bodies built, and each new call overwrites them.
     */
    UpdateAndCancelledDataRequest data2;
    CurrentDataRequest data;
    /**
     * The host activity, cast in onAttach. Every screen change this fragment makes, rating, date
     * and time, or a fresh instance of itself, goes through it.
     */
    replaceFrag frag;
    KProgressHUD hud;
    public SharedPreferences mySharedPreferences;
    /**
     * initView reads this once from "UserIdShared" with "" as the default and sends it as a string
     * in the request body. getUserId reads the same key again and parses it to an int for the
     * header.
     */
    String userID;
    TabLayout tabLayout;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout swipeLayout;
    /**
     * Rows of the current tab, rebuilt on each current fetch by fillOrFilterList. Click positions
     * reported by currentAdapter index into this list, so it must match what the adapter was last
     * given.
     */
    private ArrayList<requestsModelRecycler> currentList = new ArrayList<>();
    private ArrayList<cancelledModelRecycler> cancelledList = new ArrayList<>();
    private ArrayList<finishedModelRecycler> finishedList = new ArrayList<>();
    /**
     * Holds the last response of whichever tab fetched most recently, not only the current tab.
     * Missing Time and PaymentMethod objects are filled in on it by the finished and cancelled
     * fills, because they share the same objects.
     */
    CurrentResponse copyCurrentResponse;
    /**
     * Notification view type, set as a side effect of getDataFromBundle. fillOrFilterList compares
     * it with the "userrquest_..." values to decide how the notified row is shown.
     */
    private String messageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater. inflate(R.layout.user_requests, container, false) ;
        // The order of these calls matters. initView finds the views every later step uses.
        // progress creates hud before any fetch shows it. The adapters must exist before their
        // listeners are attached.
        initView(view);
        progress();
        initRecycler();
        setSwapToRefresh();
        initAdapters();
        setClickOnCurrentAdapter();
        setClickOnFinishedAdapter();
        setClickOnCanceledAdapter();
        // Tabs are added before the tab listener is registered, so selecting the first tab while
        // adding them starts no fetch. getuserRequests then loads the current tab once.
        initionilizationOFTabs();
        setClickOnTabLayout();
        getuserRequests();
        return view;
    }

    private void setClickOnTabLayout(){
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab index and requestStatusId must stay in step with the switch in handleResponse.
                // The adapter is swapped at once while the fetch runs in the background, and rows
                // arrive later through update().
                switch (tab.getPosition()) {

                    // case 0 means it is user current request
                    case 0:
                        requestStatusId="1";
                        getuserRequests();
                        // The adapter is shown at once with the rows it kept from its last fetch,
                        // until the new response replaces them.
                        mRecyclerView.setAdapter(currentAdapter);
                        break;

                    // case 1 means it is user finished request
                    case 1:
                        requestStatusId="2";
                        getuserRequests();
                        mRecyclerView.setAdapter(finishedAdapter);
                        break;

                    // case 2 means it is user cancelled request
                    case 2:
                        requestStatusId="3";
                        getuserRequests();
                        mRecyclerView.setAdapter(cancelled_adapter);

                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Parses the stored user id for the request header. A missing key gives "0", which parses to
     * 0, and an empty string also returns 0. For example "42" gives 42. A non-numeric value throws
     * NumberFormatException up to the caller, before the HUD can be dismissed.
     */
    private int getUserId() {
        SharedPreferences myPrefs = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        String s1 = myPrefs.getString("UserIdShared", "0");
        if(s1.equals("")){
            return 0;
        }else{
            return Integer.valueOf(s1);
        }
    }

    private void setClickOnCanceledAdapter() {
        cancelled_adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The HUD stays up until handleRepostResponse or handleError dismisses it.
                hud.show();
                String jobId = cancelledList.get(position).job_ID;
                // Builds the update body with status code "1" for the job in the clicked cancelled
                // row, read from cancelledList by adapter position.
                data2 =  new UpdateAndCancelledDataRequest(jobId, "1");
                HeaderRequest headerRequest = new HeaderRequest(data2, getUserId());
                if (mSubscriptions == null) mSubscriptions = new CompositeSubscription();
                // subscribeOn(io) runs the HTTP call off the UI thread, and observeOn(mainThread)
                // delivers the result where the handlers may touch views and show toasts. The same
                // pattern is used for every call in this fragment.
                mSubscriptions.add(NetworkUtil.getRetrofit2().update_cancelled_Requests(Authenticator.getAuthToken(), headerRequest)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(response-> handleRepostResponse(response), this::handleError));

            }

            private void handleRepostResponse(CancelledResponse cancelledResponse) {

                // Any result code other than "1" only dismisses the HUD, with no message to the
                // user.
                if (cancelledResponse.getResultcode().equals("1")) {
                    // The refetch uses the present requestStatusId, so it reloads whichever tab is
                    // selected.
                    getuserRequests();
                }
                hud.dismiss();
            }

            private void handleError(Throwable error) {
                hud.dismiss();
                // toString puts the exception class name in front of its message, so the toast
                // shows both.
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_LONG).show();
            }
            @Override
            public void onClick_message(View view, int position) {

            }

            @Override
            public void onClick_en(View view, int position) {

            }

            @Override
            public void onClickItem(View view, int position) {

            }

            @Override
            public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void setClickOnFinishedAdapter() {
        finishedAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // This only logs. A tap on a finished row starts no action.
                Log.e("error", "error");
            }

            @Override
            public void onClickItem(View view, int pos) {

            }

            @Override
            public void onClick_en(View view, int position) {

            }

            @Override
            public void onClick_message(View view, int position) {

            }

            @Override
            public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void setClickOnCurrentAdapter() {
        currentAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The row's status string picks the action: "1" asks to confirm a cancel, "4"
                // opens the rating screen, and "5" opens the date and time screen. Any other
                // status goes on to the request-type check below.
                if (currentList.get(position).Status.equals("1")){
                    showAlert(position);
                }else if (currentList.get(position).Status.equals("4")){
                    RateAndReviewFragment rateAndReviewFragment = new RateAndReviewFragment();
                    Bundle data = new Bundle();
                    data.putString("JobRequestID", currentList.get(position).job_ID);
                    rateAndReviewFragment.setArguments(data);
                    // The rating screen's only argument is the job id, under "JobRequestID".
                    frag.replaceFragContainer(rateAndReviewFragment);
                    Log.e("print", currentList.get(position).job_ID);
                }else if (currentList.get(position).Status.equals("5")){
                    dateAndTime date_time = new dateAndTime();
                    // Finds the row in copyCurrentResponse by job id, since currentList may hold
                    // rows in a different order from the response.
                    int index = indexInResponse(currentList.get(position).job_ID, position);
                    String jobRequestID = copyCurrentResponse.getData()[index].getJobRequestID();
                    Bundle data = new Bundle();
                    data.putString("CategoryID",copyCurrentResponse.getData()[index].getCategory().getCategoryId());
                    data.putString("Category_Image",copyCurrentResponse.getData()[index].getCategory().getCategoryImageOriginal());
                    data.putString("Category_Name", copyCurrentResponse.getData()[index].getCategory().getCategoryNameEn());
                    data.putString("fromMyJobs","true");
                    date_time.setArguments(data);
                    // The job id goes to the date screen through the "name" preferences file under
                    // "JobID", not through the bundle. apply updates the in-memory value at once
                    // and writes to disk in the background, so a read in the next screen already
                    // sees it.
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("name" , Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("JobID", jobRequestID);
                    editor.apply();
                    frag.replaceFragContainer(date_time);
                    Log.e("rediect to date", "select done");

                } else
                 if (currentList.get(position).jobRequestType == 2) {
                    if (Integer.valueOf(currentList.get(position).numberOfOffers) > 0) {
                        Intent intent = new Intent(getActivity(), MyPostedJobActivity.class);
                        intent.putExtra("JobRequestId", currentList.get(position).job_ID);
                        startActivity(intent);
                    } else
                        Toast.makeText(getContext(), getString(R.string.there_is_no_offers), Toast.LENGTH_LONG).show();
                }
            }

            private void handleError(Throwable error) {
                hud.dismiss();
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onClick_message(View view, int position) {
                // An empty number shows a toast instead of opening a messaging app.
                String phoneNum = currentList.get(position).HandManMobile;
                if (phoneNum.equals("")){
                    Toast.makeText(getContext(), getString(R.string.no_phone_number),  Toast.LENGTH_LONG).show();
                }else{
                    // Below API 23 permissions are granted at install time, so the intent is
                    // started with no runtime check.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        Log.i("Send SMS", "");
                        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                        smsIntent.setData(Uri.parse("smsto:"));
                        // setType clears the smsto: data set on the line above, so the intent
                        // carries only the MIME type. The number travels in the "address" extra.
                        smsIntent.setType("vnd.android-dir/mms-sms");
                        smsIntent.putExtra("address"  , phoneNum);
                        smsIntent.putExtra("sms_body"  ," ");

                        // If no app handles the intent, the exception is swallowed and nothing is
                        // shown.
                        try {
                            startActivity(smsIntent);
                            Log.i("Finished sending SMS...", "");
                        } catch (ActivityNotFoundException ex) {

                        }
                    }else{
                        // runtime permissions are needed from Marshmallow on
                        if (ActivityCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.SEND_SMS)
                                == PackageManager.PERMISSION_GRANTED) {
                            Log.i("Send SMS", "");
                            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                            smsIntent.setData(Uri.parse("smsto:"));
                            smsIntent.setType("vnd.android-dir/mms-sms");
                            smsIntent.putExtra("address"  , phoneNum);
                            smsIntent.putExtra("sms_body"  ," ");

                            try {
                                startActivity(smsIntent);
                                Log.i("Finished sending SMS...", "");
                            } catch (ActivityNotFoundException ex) {

                            }
                        }else{
                            // Request code 10 marks the SMS request. The result goes to the host
                            // activity, and this tap sends no message.
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.SEND_SMS},
                                    10);
                        }
                    }

                }
            }

            @Override
            public void onClick_en(View view, int position) {
                // As with SMS, an empty mobile number shows a toast and stops here.
                String phoneNum = currentList.get(position).HandManMobile;
                if (phoneNum.equals("")){
                    Toast.makeText(getContext(), R.string.no_phone_number,  Toast.LENGTH_LONG).show();
                }else{
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        if (ActivityCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.CALL_PHONE)
                                == PackageManager.PERMISSION_GRANTED) {
                            if (ActivityCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.CALL_PHONE)
                                    == PackageManager.PERMISSION_GRANTED) {
                                // ACTION_DIAL opens the dialer with the number filled in. The user
                                // still has to place the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNum, null));
                                startActivity(intent);
                            } else {
                                Toast.makeText(getContext(), "You don't assign permission.", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(getContext(), "You don't assign permission.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // runtime permissions are needed from Marshmallow on
                        if (ActivityCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.CALL_PHONE)
                                == PackageManager.PERMISSION_GRANTED) {
                            if (ActivityCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.CALL_PHONE)
                                    == PackageManager.PERMISSION_GRANTED) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNum, null));
                                startActivity(intent);
                            } else {
                                Toast.makeText(getContext(), "You don't assign permission.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            String[] permission = {Manifest.permission.CALL_PHONE};
                            // Request code 9 tells the call-permission result apart from the SMS
                            // request code 10.
                            ActivityCompat.requestPermissions(getActivity(), permission, 9);
                        }
                    }
                }
            }

            @Override
            public void onClickItem(View view, int position) {

            }

            @Override
            public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });


    }
    /**
     * Handles the cancel result from setClickToCancelRequest. Result "1" refetches the tab
     * selected now, with a new HUD. Any other code shows the English server message whatever the
     * app language is.
     */
    private void handleResponse(CancelledResponse cancelledResponse) {
        hud.dismiss();
        if (cancelledResponse.getResultcode().equals("1")){
            getuserRequests();
        }else {
            hud.dismiss();
            Toast.makeText(getContext(),cancelledResponse.getResultmessageen(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. "Yes" closes it before
     * sending the cancel, and the position captured here picks the row.
     */
    private void showAlert(final int position) {
        final View v = getLayoutInflater().inflate(R.layout.cancel_request_conframation, null);
        TextView yes_request_alert_btn = v.findViewById(R.id.yes_request_alert_btn);
        TextView cancel_request_alert_btn = v.findViewById(R.id.cancel_request_alert_btn);
        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        yes_request_alert_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dialog.dismiss();
               setClickToCancelRequest(position);
            }
        });

        cancel_request_alert_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
            dialog.show();
    }

    /**
     * Sends status code "9" for the chosen current row. The job id is read from currentList before
     * the call goes out, so the row that was tapped is the one cancelled even if the list is
     * rebuilt while the request runs.
     */
    private void setClickToCancelRequest(int position) {
        hud.show();
        String jobId = currentList.get(position).job_ID;
        data2 =  new UpdateAndCancelledDataRequest(jobId, "9");
        HeaderRequest headerRequest = new HeaderRequest(data2, getUserId());
        if (mSubscriptions == null) mSubscriptions = new CompositeSubscription();
        mSubscriptions.add(NetworkUtil.getRetrofit2().update_cancelled_Requests(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response-> handleResponse(response), this::handleError));
    }

    /**
     * The current adapter is set at once so the list has an adapter before the first response. The
     * other two are only built here and set when their tab is selected or their data arrives.
     */
    private void initAdapters() {
        currentAdapter = new com.ralrilor.spotappuser.adapters.history.CustomAdapter(getContext());
        mRecyclerView.setAdapter(currentAdapter);
        finishedAdapter = new CustomAdapter(getContext(),HistroyFragment.this);
        cancelled_adapter = new com.ralrilor.spotappuser.adapters.cancelledRecycler.CustomAdapter(getContext());
    }

    private void initRecycler() {
        // Vertical list, not reversed, so rows appear in list order from the top.
        mLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Built once per view and shared by every request. A fetch that starts while another is
     * running shows the same HUD again, and the first response to arrive dismisses it.
     */
    private void progress() {
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);
    }

    /**
     * The swipe spinner stops straight away. The HUD shown by getuserRequests shows the loading
     * state instead.
     */
    private void setSwapToRefresh() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                /*
                 * Fetching data from server
                 * */
                getuserRequests();
                // setRefreshing(false) runs right after the request is queued, not when its
                // response arrives.
                swipeLayout.setRefreshing(false);
            }
        });
    }

    private void initView(View view) {
        tabLayout= view.findViewById(R.id.tab_status);
        mRecyclerView= view.findViewById(R.id.recyclerView_results);
        // userID comes from the same preferences file and key that getUserId reads, but keeps the
        // raw string with "" as its default.
        mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        userID = mySharedPreferences.getString("UserIdShared", "");
        swipeLayout = view.findViewById(R.id.swipe_container);
    }

    /**
     * Returns messageId only when isKey is true, and -1 otherwise, including when there are no
     * arguments or an exception is logged. For example isKey true with messageId 57 returns 57,
     * and isKey false returns -1. A missing messageId reads as 0. messageView is stored on the
     * way.
     */
    private int getDataFromBundle(){
        try {
            Bundle bundle = getArguments();
            if(bundle!=null){
                boolean isKey = bundle.getBoolean("isKey");
                messageView = bundle.getString("messageView");
                int messageId = bundle.getInt("messageId");
                if(isKey){
                    return messageId;
                }
            }

        }catch (Exception ex){
            Crashlytics.log(ex.getMessage());
        }
        return -1;
    }

    /**
     * Removing the keys makes getDataFromBundle return -1 on later fetches, since getBoolean
     * defaults to false. That way a notification is acted on only once per set of arguments.
     */
    private void removeDataFromBundle(){
        try {
            Bundle bundle = getArguments();
            if(bundle!=null){
                bundle.remove("isKey");
                bundle.remove("messageId");
                bundle.remove("messageView");
            }
        }catch (Exception ex){
            Crashlytics.logException(ex);
        }
    }

    /**
     * Rebuilds currentList from the response. The first exception stops the rebuild and is only
     * logged, so the adapter then receives the rows added before it.
     */
    private void fillOrFilterList(CurrentResponse currentResponse){
        try {
            if(currentList.size() > 0){
                currentList.clear();
            }
            // A value of -1 means no notification is pending, so rows are added in response order
            // by the else branch.
            int messageId = getDataFromBundle();
            if(messageId != -1){
                // put the notified request first, then the rest
                int cnt = 0;
                // Worked example: job ids [10, 57, 12], messageId 57, messageView
                // "userrquest_approved". cnt stops at 1 and that row is added first. The loop
                // below then adds index 0 and index 2, so the order is 57, 10, 12. With no match
                // cnt ends at 3, no index equals it, and all rows are added in order.
                while (cnt < currentResponse.getData().length){
                    if(Integer.valueOf(currentResponse.getData()[cnt].getJobRequestID()) == messageId){
                        if(messageView.equals("userrquest_done")) {
                            // For a finished job the rating screen replaces this one directly.
                            // currentList stays empty because the fill below is skipped for this
                            // messageView.
                            RateAndReviewFragment rateAndReviewFragment = new RateAndReviewFragment();
                            Bundle data = new Bundle();
                            data.putString("JobRequestID", String.valueOf(messageId));
                            rateAndReviewFragment.setArguments(data);
                            frag.replaceFragContainer(rateAndReviewFragment);
                            removeDataFromBundle();
                            break;
                        }
                        else if(messageView.equals("userrquest_approved") ||
                                messageView.equals("userrquest_rejected") ||
                                messageView.equals("userrquest_start")) {

                            // Keeps the date part before the first 'T' of the created timestamp.
                            String date = currentResponse.getData()[cnt].getJobRequestCreatedDate().split("T")[0];
                            fillCurrentList(currentResponse, date, cnt);
                            removeDataFromBundle();
                            break;
                        }
                    }
                    cnt++;
                }
                // The keys are removed even when no row matched, so an unmatched notification is
                // not tried again.
                removeDataFromBundle();

                // The remaining rows are skipped only when the done screen was opened. For
                // "userrquest_done" with no matching row cnt equals the length, so every row is
                // still added.
                if(!messageView.equals("userrquest_done") || cnt == currentResponse.getData().length){
                    for(int i=0; i<currentResponse.getData().length; i++){
                        // Skips the notified row, which was already placed first.
                        if(i != cnt){
                            // This path passes a date for every row. fillCurrentList only uses it
                            // for type "1" rows, because the other constructor takes no date.
                            String date = currentResponse.getData()[i].getJobRequestCreatedDate().split("T")[0];
                            fillCurrentList(currentResponse, date, i);
                        }
                    }
                }

            }
            else {
                for (int i = 0; i < currentResponse.getData().length; i++) {
                    if(currentResponse.getData()[i].getRequestTypeID().equals("1")) {
                        String date = currentResponse.getData()[i].getJobRequestCreatedDate().split("T")[0];
                        fillCurrentList(currentResponse, date,  i);
                    }
                    else {
                        // Rows whose type is not "1" are built with the constructor that takes no
                        // date, so an empty string is passed.
                        fillCurrentList(currentResponse, "",  i);
                    }
                }
            }
        }catch (Exception ex){
            Crashlytics.logException(ex);
        }
    }

    /**
     * Appends one row built from data[pos]. Type "1" rows take the handyman's image, name and
     * mobile, the time slot and the payment name. Other types take the requesting user's image and
     * name, the job view and offer values, and a payment name that stays empty when none is sent.
     * Language picks the En or Ar names. A type "1" row needs non-null Time and PaymentMethod,
     * otherwise the exception stops the caller's loop.
     */
    private void fillCurrentList(CurrentResponse currentResponse, String date, int pos){
        if(currentResponse.getData()[pos].getRequestTypeID().equals("1")){
            if (common.Language_ID.equals(common.Language_EN_ID)){
                currentList.add(new requestsModelRecycler(currentResponse.getData()[pos].getHandyManImage(),currentResponse.getData()[pos].getHandyManFullNameEn(),
                        date, currentResponse.getData()[pos].getCategory().getCategoryImageOriginal(),
                        currentResponse.getData()[pos].getCategory().getCategoryNameEn(), date , currentResponse.getData()[pos].getJobRequestID(),
                        currentResponse.getData()[pos].getTime().getFromHour(),currentResponse.getData()[pos].getTime().getToHour(),
                        currentResponse.getData()[pos].getPaymentMethod().getPaymentMethodNameEn(),
                        currentResponse.getData()[pos].getJobRequestID(),currentResponse.getData()[pos].getStatus(), currentResponse.getData()[pos].getHandyManMobile(),
                        0, Integer.valueOf(currentResponse.getData()[pos].getRequestTypeID())));

            }else {
                currentList.add(new requestsModelRecycler(currentResponse.getData()[pos].getHandyManImage(),currentResponse.getData()[pos].getHandyManFullNameEn(),
                        date, currentResponse.getData()[pos].getCategory().getCategoryImageOriginal(),
                        currentResponse.getData()[pos].getCategory().getCategoryNameAr(), date , currentResponse.getData()[pos].getJobRequestID(),
                        currentResponse.getData()[pos].getTime().getFromHour(),currentResponse.getData()[pos].getTime().getToHour(),
                        currentResponse.getData()[pos].getPaymentMethod().getPaymentMethodNameAr(),
                        currentResponse.getData()[pos].getJobRequestID(),currentResponse.getData()[pos].getStatus(), currentResponse.getData()[pos].getHandyManMobile(),
                        0, Integer.valueOf(currentResponse.getData()[pos].getRequestTypeID())));

            }
        }else{
            if (common.Language_ID.equals(common.Language_EN_ID)){
                String paymentMethodName="";
                if(currentResponse.getData()[pos].getPaymentMethod() != null)
                    paymentMethodName = currentResponse.getData()[pos].getPaymentMethod().getPaymentMethodNameEn();
                currentList.add(new requestsModelRecycler(currentResponse.getData()[pos].getUserImage(),currentResponse.getData()[pos].getUserFullNameEn(),
                        currentResponse.getData()[pos].getCategory().getCategoryImageOriginal(),
                        currentResponse.getData()[pos].getCategory().getCategoryNameEn(),currentResponse.getData()[pos].getJobRequestID(),
                        paymentMethodName ,currentResponse.getData()[pos].getJobRequestID(),currentResponse.getData()[pos].getStatus(),
                        currentResponse.getData()[pos].getJobView(),currentResponse.getData()[pos].getJobOffers(), Integer.valueOf(currentResponse.getData()[pos].getRequestTypeID())));

            }else {
                String paymentMethodName="";
                if(currentResponse.getData()[pos].getPaymentMethod() != null)
                    paymentMethodName = currentResponse.getData()[pos].getPaymentMethod().getPaymentMethodNameAr();
                currentList.add(new requestsModelRecycler(currentResponse.getData()[pos].getUserImage(),currentResponse.getData()[pos].getUserFullNameAr(),
                        currentResponse.getData()[pos].getCategory().getCategoryImageOriginal(),
                        currentResponse.getData()[pos].getCategory().getCategoryNameAr(),currentResponse.getData()[pos].getJobRequestID(),
                        paymentMethodName,currentResponse.getData()[pos].getJobRequestID(),currentResponse.getData()[pos].getStatus(),
                        currentResponse.getData()[pos].getJobView(),currentResponse.getData()[pos].getJobOffers(), Integer.valueOf(currentResponse.getData()[pos].getRequestTypeID())));

            }
        }
    }

    /**
     * Linear search of copyCurrentResponse by job id. With ids [10, 57], "57" returns 1, and "99"
     * with fallback 3 returns 3, because the fallback is returned when nothing matches.
     */
    private int indexInResponse(String jobId, int fallback) {
        for (int i = 0; i < copyCurrentResponse.getData().length; i++) {
            if (copyCurrentResponse.getData()[i].getJobRequestID().equals(jobId)) {
                return i;
            }
        }
        return fallback;
    }

    private void scrollToPosition(final int cnt){
       recursivelyCallHandler(cnt);

    }


    private void recursivelyCallHandler(final int cnt) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if(hud.isShowing())
                    recursivelyCallHandler(cnt);
                else{
                    mRecyclerView.smoothScrollToPosition(cnt);
                }
            }
        }, 1000);
    }

    /**
     * Shows the HUD and fetches the list for requestStatusId. It runs on start, on every tab
     * selection, on swipe and after a successful cancel, and each call adds its subscription to
     * mSubscriptions.
     */
    public void getuserRequests() {
        hud.show();
        // The raw userID string goes into the body and the parsed int from getUserId goes into the
        // header, so both come from the same stored value.
        data = new CurrentDataRequest(requestStatusId, userID);
        HeaderRequest headerRequest = new HeaderRequest(data, getUserId());
        if (mSubscriptions == null) mSubscriptions = new CompositeSubscription();
        mSubscriptions.add(NetworkUtil.getRetrofit2().currentRequests(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response-> handleResponse(response), this::handleError));
    }

    /**
     * A failed fetch only closes the HUD. No message is shown and the visible list keeps its old
     * rows.
     */
    private void handleError(Throwable error) {
        hud.dismiss();
    }

    /**
     * requestStatusId is read when the response arrives, not when the request was sent, so the rows
     * land in the list of whichever tab is selected at that moment.
     */
    private void handleResponse(CurrentResponse currentResponse) {
        // Kept whole so the current-tab click handler can read fields that are not copied into
        // currentList.
        copyCurrentResponse = currentResponse;
        // The HUD is dismissed before any list work, so a fill that throws and is only logged
        // still leaves the screen usable.
        hud.dismiss();
        // Result code "0" empties the screen by removing the adapter and shows the server message
        // in the current language. The local lists keep their old rows, and the next tab selection
        // or a later fetch with rows sets an adapter again.
        if (currentResponse.getResultcode().equals("0")) {
            mRecyclerView.setAdapter(null);
            String message = common.returnTextInLanguage(currentResponse.getResultmessagear(),
                    currentResponse.getResultmessageen());
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            // Maps the status code to a tab index. An unknown code gives -1, so the response is
            // ignored apart from being stored in copyCurrentResponse.
            int num = 0;
            switch (requestStatusId) {

                case "1":
                    num = 0;
                    break;
                case "2":
                    num = 1;
                    break;
                case "3":
                    num = 2;
                    break;
                default:
                    num = -1;
            }
            switch (num) {
                case 0:
                    fillOrFilterList(currentResponse);
                    currentAdapter.update(currentList);
                    // The adapter is set here only when none is set, which happens after a "0"
                    // result removed it. Otherwise the tab listener has already set the matching
                    // one.
                    if (mRecyclerView.getAdapter() == null) mRecyclerView.setAdapter(currentAdapter);
                    break;
                case 1:
                    fillFinishedList(currentResponse, finishedList);
                    finishedAdapter.update(finishedList);
                    if (mRecyclerView.getAdapter() == null) mRecyclerView.setAdapter(finishedAdapter);
                    break;
                case 2:
                    fillCancelledList(currentResponse, cancelledList);
                    cancelled_adapter.update(cancelledList);
                    if (mRecyclerView.getAdapter() == null) mRecyclerView.setAdapter(cancelled_adapter);
                    break;
                default:

                    break;
            }
        }
    }
    /**
     * Clears and refills the list passed in, which is the cancelledList field. A language id that
     * is neither English nor Arabic adds no rows. An exception stops the fill and is only logged,
     * leaving the rows added so far.
     */
    private void fillCancelledList(CurrentResponse currentResponse, ArrayList<cancelledModelRecycler> cancelledList) {
        try {
            if (cancelledList.size() > 0) {
                cancelledList.clear();
            }
            for (int i = 0; i < currentResponse.getData().length; i++) {
                String date = currentResponse.getData()[i].getJobRequestCreatedDate().split("T")[0];
                // A request without a time slot or payment method, as a posted job is, gets empty ones.
                if (currentResponse.getData()[i].getTime() == null) currentResponse.getData()[i].setTime(new Time());
                if (currentResponse.getData()[i].getPaymentMethod() == null) currentResponse.getData()[i].setPaymentMethod(new PaymentMethod());
                if (common.Language_ID.equals(common.Language_EN_ID)){
                    cancelledList.add(new cancelledModelRecycler(currentResponse.getData()[i].getHandyManImage(),currentResponse.getData()[i].getHandyManFullNameEn(),
                            date, currentResponse.getData()[i].getCategory().getCategoryImageOriginal(),
                            currentResponse.getData()[i].getCategory().getCategoryNameEn(), date , currentResponse.getData()[i].getJobRequestID(),
                            currentResponse.getData()[i].getTime().getFromHour(),currentResponse.getData()[i].getTime().getToHour(),
                            currentResponse.getData()[i].getPaymentMethod().getPaymentMethodNameEn(),
                            currentResponse.getData()[i].getJobRequestID(),currentResponse.getData()[i].getStatus(),
                            0));
                } else if (common.Language_ID.equals(common.Language_AR_ID)){
                    cancelledList.add(new cancelledModelRecycler(currentResponse.getData()[i].getHandyManImage(),currentResponse.getData()[i].getHandyManFullNameEn(),
                            date, currentResponse.getData()[i].getCategory().getCategoryImageOriginal(),
                            currentResponse.getData()[i].getCategory().getCategoryNameAr(), date , currentResponse.getData()[i].getJobRequestID(),
                            currentResponse.getData()[i].getTime().getFromHour(),currentResponse.getData()[i].getTime().getToHour(),
                            currentResponse.getData()[i].getPaymentMethod().getPaymentMethodNameAr(),
                            currentResponse.getData()[i].getJobRequestID(),currentResponse.getData()[i].getStatus(),0));
                }
            }
        }catch (Exception ex){
            Crashlytics.logException(ex);
        }
    }

    /**
     * Same steps as fillCancelledList but with finishedModelRecycler rows. Any other language id
     * also leaves the list empty, and the first exception ends the fill.
     */
    private void fillFinishedList(CurrentResponse currentResponse, ArrayList<finishedModelRecycler> finishedList) {
        try {
            if (finishedList.size() > 0) {
                finishedList.clear();
            }
            for (int i = 0; i < currentResponse.getData().length; i++) {
                String date = currentResponse.getData()[i].getJobRequestCreatedDate().split("T")[0];
                // A request without a time slot or payment method, as a posted job is, gets empty ones.
                if (currentResponse.getData()[i].getTime() == null) currentResponse.getData()[i].setTime(new Time());
                if (currentResponse.getData()[i].getPaymentMethod() == null) currentResponse.getData()[i].setPaymentMethod(new PaymentMethod());
                if (common.Language_ID.equals(common.Language_EN_ID)) {
                    finishedList.add(new finishedModelRecycler(currentResponse.getData()[i].getHandyManImage(), currentResponse.getData()[i].getHandyManFullNameEn(),
                            date, currentResponse.getData()[i].getCategory().getCategoryImageOriginal(),
                            currentResponse.getData()[i].getCategory().getCategoryNameEn(), date, currentResponse.getData()[i].getJobRequestID(),
                            currentResponse.getData()[i].getTime().getFromHour(), currentResponse.getData()[i].getTime().getToHour(),
                            currentResponse.getData()[i].getPaymentMethod().getPaymentMethodNameEn(),
                            currentResponse.getData()[i].getJobRequestID(), currentResponse.getData()[i].getStatus(),0));
                } else if (common.Language_ID.equals(common.Language_AR_ID)) {
                    finishedList.add(new finishedModelRecycler(currentResponse.getData()[i].getHandyManImage(), currentResponse.getData()[i].getHandyManFullNameEn(),
                            date, currentResponse.getData()[i].getCategory().getCategoryImageOriginal(),
                            currentResponse.getData()[i].getCategory().getCategoryNameAr(), date, currentResponse.getData()[i].getJobRequestID(),
                            currentResponse.getData()[i].getTime().getFromHour(), currentResponse.getData()[i].getTime().getToHour(),
                            currentResponse.getData()[i].getPaymentMethod().getPaymentMethodNameAr(),
                            currentResponse.getData()[i].getJobRequestID(), currentResponse.getData()[i].getStatus(),0));
                }
            }
        }catch (Exception ex){
            Crashlytics.logException(ex);
        }
    }

    /**
     * Adds the tabs in the order current, finished, cancelled, which matches positions 0 to 2 in
     * the tab listener and the status codes "1" to "3". Child 0 of the TabLayout is the strip
     * holding the tab views. Its dividers are styled only when it is a LinearLayout.
     */
    public void initionilizationOFTabs(){
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.current)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.finished)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.canceled)));
        View root = tabLayout.getChildAt(0);

        if (root instanceof LinearLayout) {
            LinearLayout ll = (LinearLayout) root;
            ll.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

            // dot-shaped divider between the tabs
            android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.text_color));
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setSize((int) getResources().getDimension(R.dimen.current_dot_width_size), (int) getResources().getDimension(R.dimen.current_dot_height_size));
            ll.setDividerPadding((int)getResources().getDimension(R.dimen.current_dot_size));
            ll.setDividerDrawable(drawable);
        }
    }

    private void phoneCall() {
        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
                //phone call
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "01000000000", null));
                startActivity(intent);

        }else{
            Toast.makeText(getContext(), "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement replaceFrag.
        frag=(replaceFrag) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * clear unsubscribes pending calls so no handler runs against a destroyed view, and leaves the
     * CompositeSubscription usable if the view is built again. The HUD is dismissed so it does not
     * outlive the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }
        if (hud != null) {
            hud.dismiss();
        }
    }

    /**
     * The host activity must implement this, because onAttach casts the context to it. It takes
     * the fragment to show in the host's container.
     */
    public static interface replaceFrag {
        public void replaceFragContainer(Fragment f);
    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        // Every time the fragment is marked visible while added, the host is asked to show a new
        // HistroyFragment, and this instance is detached and reattached as well.
        super.setUserVisibleHint(isFragmentVisible_);
        // we check that the fragment is becoming visible, and is attached so that frag is set
        if (isFragmentVisible_ && isAdded()) {
            // Detaching and reattaching rebuilds the view, so onCreateView runs again, re-adds the
            // tabs and fetches with the present requestStatusId.
            frag.replaceFragContainer(new HistroyFragment());
            getFragmentManager().beginTransaction().detach(HistroyFragment.this).attach(HistroyFragment.this).commit();
        }

    }

    /**
     * These fragment-level callbacks are empty, because clicks are handled by the listeners set on
     * each adapter.
     */
    @Override
    public void onClick(View view, int position) {

    }

    @Override
    public void onClickItem(View view, int pos) {

    }

    @Override
    public void onClick_en(View view, int position) {

    }

    @Override
    public void onClick_message(View view, int position) {

    }

    @Override
    public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
