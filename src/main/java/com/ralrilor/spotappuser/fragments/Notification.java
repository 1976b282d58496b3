/*
 * Fetches the signed-in user's notifications from the backend and shows them in a vertical
 * RecyclerView. A tap either opens a details fragment or restarts MainActivity with extras.
 * onCreateView builds the progress HUD first, then initView wires the adapter and starts the
 * request. The request runs on the io scheduler and delivers to handleResponse or handleError on
 * the main thread; its subscription sits in a CompositeSubscription that is cleared in
 * onDestroyView. The loaded list is kept so onItemClick can read the tapped item's type,
 * notification id and target id, and back presses on the root view pop the fragment back stack.
 */
package com.ralrilor.spotappuser.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.MainActivity;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.HeaderResponse;
import com.ralrilor.spotappuser.Models.Notification.NotificationModelResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.adapters.NotificationAdapter;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.interfaces.AdapterItemClick;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class Notification extends Fragment implements AdapterItemClick {
    private NotificationAdapter notificationAdapter;
    private RecyclerView notificationRecycler;
    private KProgressHUD hud;
    /**
     * Holds the same list reference handed to the adapter, so a click position from the adapter
     * indexes the matching item here; it stays null until the first successful response.
     */
    private List<NotificationModelResponse> notificationList;
    private Helper helper = new Helper();
    /**
     * Created once per fragment instance and reused each time the view is rebuilt, which is why
     * onDestroyView clears it rather than unsubscribing it.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();


    public Notification() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        // Must run before initView, because initView calls getDataFromApi, which calls hud.show();
        // in the other order hud would still be null.
        progress();
        initView(view);
        requestViewOnBack(view);
        return view;
    }

    /**
     * getInt returns 0 for a missing key, so 0 counts as "not opened from a notification". The key
     * is removed after use so that, when the user returns here from the details screen and this
     * view is rebuilt, it does not jump forward again.
     */
    private void checkIfFromNotification() {
        if (getArguments()!=null && getArguments().getInt("messageId")!=0){
            goToNotificationScreen(getArguments().getInt("messageId"));
            getArguments().remove("messageId");
        }
    }

    private void requestViewOnBack(View view) {
        // The view must be focusable and focused, otherwise its key listener never receives the
        // back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(onKeyListener);
        checkIfFromNotification();
    }

    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                // Each press delivers a DOWN and an UP event; acting only on UP gives one pop per
                // press, and the DOWN event is left unconsumed.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    popBackStack();
                    return true;
                }
            }
            return false;
        }
    };

    private void popBackStack() {
        // getFragmentManager() returns null once the fragment is detached, so the pop is skipped
        // then.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate();
        }
    }

    private void progress() {
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);

    }

    private void initView(View view) {
        notificationRecycler = view.findViewById(R.id.notification_recycler);
        notificationRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        notificationAdapter = new NotificationAdapter(getContext());
        notificationRecycler.setAdapter(notificationAdapter);
        notificationAdapter.setAdapterItemClick(this);
        getDataFromApi();
    }

    private void getDataFromApi() {
        hud.show();
        HeaderRequest headerRequest = new HeaderRequest(getUserId());
        Log.e("NotificationToken", "getDataFromApi: " + headerRequest.toString());

        // The call runs on an io thread and the result is observed on the main thread, so both
        // handlers can touch views and the HUD directly.
        Subscription subscription = NetworkUtil.getRetrofit2().
                getNotification(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);

        compositeSubscription.add(subscription);

    }

    @Override
    public void onDestroyView() {
        // clear() unsubscribes the pending request, so no handler runs against a destroyed view,
        // and it leaves the composite usable for the next view.
        compositeSubscription.clear();
        hud.dismiss();
        super.onDestroyView();
    }

    private void handleResponse(HeaderResponse<List<NotificationModelResponse>> translationResponseHeaderResponse) {
        hud.dismiss();
        // A result code of 1 means success; any other code passes both the Ar and En result
        // messages to helper.showToast.
        if (translationResponseHeaderResponse.getResultCode() == 1) {
            notificationList = translationResponseHeaderResponse.getData();
            notificationAdapter.setNotificationModelResponseList(translationResponseHeaderResponse.getData());
        } else {
            helper.showToast(getContext(),
                    translationResponseHeaderResponse.getResultMessageAr(),
                    translationResponseHeaderResponse.getResultMessageEn());
        }
    }

    private void handleError(Throwable t) {
        hud.dismiss();
        Log.e("handleError: ", String.valueOf(t.getMessage()));
    }

    /**
     * Reads "UserIdShared" from the private "tokenDetail" preferences. A missing key defaults to
     * "0" and gives 0, an empty string also gives 0, and otherwise the text is parsed, so "42"
     * gives 42.
     */
    private int getUserId() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        String userString = sharedPreferences.getString("UserIdShared", "0");
        if (userString.equals("")) {
            return 0;
        } else {
            return Integer.valueOf(userString);
        }

    }

    @Override
    public void onItemClick(View view, int position, int type) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // Type 1 opens the details screen here; types 2-6 restart MainActivity with the target id
        if (notificationList.get(position).getNotificationTypeId() == 1){
            goToNotificationScreen(notificationList.get(position).getNotificationId());
        }else if (notificationList.get(position).getNotificationTypeId() == 2){
            intent.putExtra("messageData", "userrquest_approved");
        }else if (notificationList.get(position).getNotificationTypeId() == 3){
            intent.putExtra("messageData", "userrquest_rejected");
        }else if (notificationList.get(position).getNotificationTypeId() == 4){
            intent.putExtra("messageData", "userrquest_done");
        }else if (notificationList.get(position).getNotificationTypeId() == 5){
            intent.putExtra("messageData", "userrquest_start");
        }else if (notificationList.get(position).getNotificationTypeId() == 6){
            intent.putExtra("messageData", "userjob_bidding");
        }
        if (notificationList.get(position).getNotificationTypeId() == 2 ||
                notificationList.get(position).getNotificationTypeId() == 3||
                notificationList.get(position).getNotificationTypeId() == 4||
                notificationList.get(position).getNotificationTypeId() == 5||
                notificationList.get(position).getNotificationTypeId() == 6){
            // For types 2 to 6, MainActivity receives idKey=true and the target id as a string, so
            // a target id of 17 travels as "17" next to the messageData value chosen above.
            intent.putExtra("idKey", true);
            intent.putExtra("messageId", String.valueOf(notificationList.get(position).getTargetId()));
            // The hosting activity is finished and a new MainActivity is started with these
            // extras.
            getActivity().finish();
            startActivity(intent);
        }
    }

    /**
     * Replaces whatever is in home_container_layout with a details fragment that reads the id
     * under "notificationId". addToBackStack lets the details screen's back handling return to
     * this list.
     */
    private void goToNotificationScreen(int notificationId) {
        NotificationDetails notificationDetails = new NotificationDetails();
        Bundle notificationBundle = new Bundle();
        notificationBundle.putInt("notificationId", notificationId);
        notificationDetails.setArguments(notificationBundle);
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.home_container_layout, notificationDetails)
                    .addToBackStack(null)
                    .commit();
        }
    }

}
