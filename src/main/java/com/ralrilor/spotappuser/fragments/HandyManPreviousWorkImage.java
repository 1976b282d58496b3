/*
 * Shows a handyman's previous-work images in a three-column grid. onCreateView reads the handyman
 * id from the arguments, builds the grid and its adapter, creates the progress dialog, then starts
 * one request on an IO thread. The result comes back on the main thread, where every attachment
 * URL is gathered into imagesUrl and handed to the adapter. The steps must run in that order: the
 * request needs the id and the dialog, and the response handler needs the adapter. onDestroyView
 * releases both the subscription and the dialog.
 */
package com.ralrilor.spotappuser.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.handymanDetailModel.HandyManPreviousWorkResponse.HandyManPreviousWorkResponse;
import com.ralrilor.spotappuser.Models.handymanDetailModel.Request.HandyManDetailsDataRequest;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.adapters.PhotoGalleryAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import static android.content.Context.MODE_PRIVATE;

public class HandyManPreviousWorkImage extends Fragment {

    //networking
    private CompositeSubscription mSubscriptions;


    private RecyclerView handyManPreviousWorkImages;
    private PhotoGalleryAdapter photoGalleryAdapter;

    private KProgressHUD hud;
    /**
     * Reused across responses: getAttachment clears and refills it, then hands it to the adapter
     * each time.
     */
    private List<String> imagesUrl = new ArrayList<>();
    /**
     * Stays null when no arguments were passed, and Integer.valueOf then throws. The fragment must
     * be created with a "handyManId" argument that holds a whole number.
     */
    private String HandyMan_id;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView =  inflater.inflate(R.layout.fragment_handy_man_previous_work_image,container,false);
        getDataFromBundle();
        initView(rootView);
        // Creates hud before the request starts, because the request calls hud.show() and both of
        // its callbacks dismiss it.
        progress();
        getHandyManPreviousWorkAttachment();
        return rootView;
    }

    private void getDataFromBundle() {
        Bundle bundle = getArguments();
        if (bundle != null)
            HandyMan_id = bundle.getString("handyManId");
    }

    private void progress() {
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100)
                .show();
    }

    private void initView(View rootView) {
        handyManPreviousWorkImages = rootView.findViewById(R.id.handy_man_previous_work_recycler);
        // Three cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        handyManPreviousWorkImages.setLayoutManager(gridLayoutManager);
        // The adapter starts with no images; setImagesList fills it once the response arrives.
        photoGalleryAdapter = new PhotoGalleryAdapter(HandyManPreviousWorkImage.this);
        handyManPreviousWorkImages.setAdapter(photoGalleryAdapter);

    }



    private void getHandyManPreviousWorkAttachment() {
        hud.show();

        HandyManDetailsDataRequest handyManDetailsDataRequest =
                new HandyManDetailsDataRequest(Integer.valueOf(HandyMan_id));
        // Wraps the handyman id in the common header request together with the stored user id.
        HeaderRequest headerRequest = new HeaderRequest(handyManDetailsDataRequest, getUserId());
        // A new composite is made for each call, so onDestroyView unsubscribes only the latest
        // request.
        mSubscriptions = new CompositeSubscription();
        // The call runs on an IO thread and both callbacks run on the main thread, so they may
        // touch the views and hud.
        mSubscriptions.add(NetworkUtil.getRetrofit2().getHandyManAttachment(Authenticator.getAuthToken(),headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> getAttachment(response)
                        , this::handleError));
    }

    private void handleError(Throwable e) {
        // On failure the dialog closes and the grid keeps whatever it showed before.
        hud.dismiss();
        e.printStackTrace();
    }

    /**
     * Flattens every attachment of every previous-work entry into one list, in order. For example,
     * two entries with 3 and 1 attachments give 4 URLs. imagesUrl is cleared first, so each
     * response replaces earlier ones.
     */
    private void getAttachment(HandyManPreviousWorkResponse handyManPreviousWorkResponse) {
        imagesUrl.clear();
        // An empty data list skips both loops, so the adapter receives an empty list.
        if(handyManPreviousWorkResponse.getData().size() > 0 ){
            for(int i =0 ; i <handyManPreviousWorkResponse.getData().size() ;i++) {
                for (int j = 0; j < handyManPreviousWorkResponse.getData().get(i).getHandyManPreviousWorkAttachments().size(); j++){
                    imagesUrl.add(
                            handyManPreviousWorkResponse.getData().get(i).getHandyManPreviousWorkAttachments().get(j).getHandyManPreviousWorkAttachmentImage());
                }
            }
        }
        // The same list instance is passed on every response.
        photoGalleryAdapter.setImagesList(imagesUrl);
        hud.dismiss();

    }

    /**
     * A missing key gives "0" and an empty value is mapped to "0", so both yield 0. Any other text
     * that is not a whole number throws NumberFormatException.
     */
    private int getUserId(){
        SharedPreferences mySharedPreferences = getActivity().getSharedPreferences("tokenDetail",MODE_PRIVATE);
        String ID = mySharedPreferences.getString("UserIdShared","0");
        if(ID.equals("")){
            ID = "0";
            return Integer.parseInt(ID);
        }
        else {
            return Integer.valueOf(ID);
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing drops a pending request so its callbacks no longer run after the view is
        // gone.
        if (mSubscriptions != null) mSubscriptions.unsubscribe();
        if (hud != null) hud.dismiss();
        super.onDestroyView();
    }

}
