/*
 * Lists the jobs the signed-in user has posted. They are fetched through postedJobList on an io
 * thread and turned into PostedJobModel rows on the main thread. onCreateView reads the user id
 * from the tokenDetail preferences and starts the fetch before attaching the adapter. Row clicks
 * open a JobOfferFragment for the tapped job through the host activity, which onAttach requires to
 * implement jobListCommunicator. The last response is kept so that a click can look up its job id
 * by position.
 */
package com.ralrilor.spotappuser.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.MyPostsJobs.MyPostJobsResponse;
import com.ralrilor.spotappuser.Models.MyPostsJobs.MyPostedJobDataRequest;
import com.ralrilor.spotappuser.Models.PostedJobModel;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.adapters.RecyclerViewJobPostAdapter;
import com.ralrilor.spotappuser.common.common;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyPostedJobFragment extends Fragment implements RecyclerViewJobPostAdapter.ItemClickListener {

    RecyclerView recyclerView;
    RecyclerViewJobPostAdapter adapter;
    ArrayList<PostedJobModel> postedJobModels = new ArrayList<>();
    KProgressHUD hud;
    private CompositeSubscription mSubscriptions;
    MyPostedJobDataRequest data = new MyPostedJobDataRequest();
    private String userID;
    public SharedPreferences mySharedPreferences;
    /**
     * Last response that had non-null data; onClickView indexes its data array with the row
     * position.
     */
    MyPostJobsResponse copyMyPostJobsResponse;
    jobListCommunicator jobListCommunicator;

    /**
     * Reads UserIdShared and returns 0 when the key is missing (default "0") or the value is an
     * empty string. Any other non-numeric text makes Integer.valueOf throw.
     */
    private int getUserId() {
        SharedPreferences shared = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        String userId = (shared.getString("UserIdShared", "0"));
        if (userId.equals("")) {
            return 0;
        } else {
            return Integer.valueOf(userId);
        }
    }

    /**
     * Both parameters are ignored; this returns a plain new fragment.
     */
    public static MyPostedJobFragment newInstance(String param1, String param2) {
        MyPostedJobFragment fragment = new MyPostedJobFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_posted_job, container, false);
        recyclerView = v.findViewById(R.id.postedJobsRecycler);
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);
        mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        // The default here is "", unlike the "0" default in getUserId; subscribeToGetPostedJobList
        // parses this value with Integer.parseInt.
        userID = mySharedPreferences.getString("UserIdShared", "");
        // The fetch starts before the adapter exists. The response is delivered on the main thread
        // only after this method returns, so the adapter is set by the time handleResponse runs.
        subscribeToGetPostedJobList();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerViewJobPostAdapter(postedJobModels, this);
        recyclerView.setAdapter(adapter);

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // jobListCommunicator.
        jobListCommunicator = (jobListCommunicator) context;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing drops a fetch still in flight so its callbacks do not touch a destroyed
        // view. Each fetch creates a new CompositeSubscription, so the unsubscribed one is never
        // reused.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        if (hud != null) {
            hud.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClickView(View view, int position) {
        JobOfferFragment jobOfferFragment = new JobOfferFragment();
        Bundle bundle = new Bundle();
        // The position indexes the stored response's data array, and the job id goes to
        // JobOfferFragment as a string argument.
        bundle.putString("JobRequestId", copyMyPostJobsResponse.getData()[position].getJobRequestID().toString());
        jobOfferFragment.setArguments(bundle);
        jobListCommunicator.openNextFrag(jobOfferFragment);
    }

    /**
     * Implemented by the host activity, which carries out the navigation to the given fragment.
     */
    public interface jobListCommunicator {
        public void openNextFrag(Fragment fragment);
    }

    void subscribeToGetPostedJobList() {
        hud.show();
        // The user id is sent twice: in the request body, parsed from userID, and in the
        // HeaderRequest, taken from getUserId.
        data.setUserId(Integer.parseInt(userID));
        HeaderRequest request = new HeaderRequest(data, getUserId());
        mSubscriptions = new CompositeSubscription();
        mSubscriptions.add(NetworkUtil.getRetrofit2().postedJobList(Authenticator.getAuthToken(), request)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(this::handleResponse, this::handleError));
    }

    private void handleError(Throwable error) {

        hud.dismiss();
        // Shows the throwable's own message as the toast text.
        Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void handleResponse(MyPostJobsResponse myPostJobsResponse) {
        hud.dismiss();
        try {
            if (myPostJobsResponse.getData() != null) {
                copyMyPostJobsResponse = myPostJobsResponse;
                // Clearing and notifying first empties the visible list. A data array of length 0
                // then leaves it empty and shows the server message instead.
                postedJobModels.clear();
                adapter.notifyDataSetChanged();
                if(myPostJobsResponse.getData().length!=0) {

                    for (int i = 0; i < myPostJobsResponse.getData().length; i++) {

                        String date = myPostJobsResponse.getData()[i].getJobRequestCreatedDate();
                        // Keeps only the text before the first "T" of the created timestamp, which
                        // is the date part.
                        String[] splited = date.split("T");
                        date = splited[0];
                        // Rows follow common.Language_ID: English prefers the English description
                        // and falls back to Arabic, and Arabic does the reverse. A language id
                        // that matches neither adds no row for that job.
                        if (common.Language_ID.equals(common.Language_EN_ID)) {
                            String description;
                            if (myPostJobsResponse.getData()[i].getJobRequestDescriptionEn() != null) {
                                description = myPostJobsResponse.getData()[i].getJobRequestDescriptionEn();
                            } else {
                                description = myPostJobsResponse.getData()[i].getJobRequestDescriptionAr();
                            }
                            postedJobModels.add(new PostedJobModel(myPostJobsResponse.getData()[i].getCategoryImageOriginal(), myPostJobsResponse.getData()[i].getCategoryNameEn(), date,
                                    myPostJobsResponse.getData()[i].getJobRequestID().toString(), description,
                                    myPostJobsResponse.getData()[i].getJobView().toString(), myPostJobsResponse.getData()[i].getJobOffers().toString()));
                        } else if (common.Language_ID.equals(common.Language_AR_ID)) {
                            String description;
                            if (myPostJobsResponse.getData()[i].getJobRequestDescriptionAr() != null) {
                                description = myPostJobsResponse.getData()[i].getJobRequestDescriptionAr();
                            } else {
                                description = myPostJobsResponse.getData()[i].getJobRequestDescriptionEn();
                            }
                            postedJobModels.add(new PostedJobModel(myPostJobsResponse.getData()[i].getCategoryImageOriginal(), myPostJobsResponse.getData()[i].getCategoryNameAr(), date,
                                    myPostJobsResponse.getData()[i].getJobRequestID().toString(), description,
                                    myPostJobsResponse.getData()[i].getJobView().toString(), myPostJobsResponse.getData()[i].getJobOffers().toString()));

                        }
                    }
                    // Sets a fresh adapter over the refilled list instead of notifying the
                    // existing one.
                    adapter = new RecyclerViewJobPostAdapter(postedJobModels, this);
                    recyclerView.setAdapter(adapter);
                }
                else {
                    Toast.makeText(getContext(), common.returnTextInLanguage(myPostJobsResponse.getResultmessagear(), myPostJobsResponse.getResultmessageen()), Toast.LENGTH_SHORT).show();
                }
            } else {
                // When data is null, returnTextInLanguage picks the Arabic or English server
                // message for the toast.
                Toast.makeText(getContext(), common.returnTextInLanguage(myPostJobsResponse.getResultmessagear(), myPostJobsResponse.getResultmessageen()), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e){
            // An exception while building rows is sent to Crashlytics instead of propagating. The
            // rows reach a new adapter only if the loop completes.
            Crashlytics.logException(e);
        }


    }

}
