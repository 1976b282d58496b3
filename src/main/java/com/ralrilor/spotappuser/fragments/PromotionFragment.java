/*
 * Shows promotions: a horizontal strip of categories from getCategory, and a vertical list of
 * promotion rows from getPromotion that the search box filters on the device. Each network call is
 * an RxJava 1 Observable that runs on the io scheduler and delivers on the main thread, and all of
 * them are held in one CompositeSubscription. A KProgressHUD covers the screen while calls run and
 * is dismissed in their handlers. onResume loads all promotions, tapping a category reloads the
 * list for that category, and tapping a row fetches its details and opens ShopDetailsFragment. The
 * list state lives in collections kept in step by index: shopsModels, mediaPromotionsList and
 * copyPromotionResponse.getData(), plus tempShopsModels and tempShopsList for the filtered view.
 */
package com.ralrilor.spotappuser.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.MediaPromotionDetails.DataPromotion;
import com.ralrilor.spotappuser.Models.MediaPromotionDetails.PromotionDetailRequest;
import com.ralrilor.spotappuser.Models.MediaPromotionDetails.PromotionDetailResponse;
import com.ralrilor.spotappuser.Models.ShopsModel;
import com.ralrilor.spotappuser.Models.categoryModel.categoryRequest.CategoryDataRequest;
import com.ralrilor.spotappuser.Models.categoryModel.categoryResponse.CategoryResponse;
import com.ralrilor.spotappuser.Models.promotionModel.request.PromotionDataRequest;
import com.ralrilor.spotappuser.Models.promotionModel.response.MediaPromotionDataResponse;
import com.ralrilor.spotappuser.Models.promotionModel.response.PromotionResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.adapters.RecyclerViewShopsAdapter;
import com.ralrilor.spotappuser.adapters.promotinGridAdapter.CustomGrid;
import com.ralrilor.spotappuser.adapters.promotionHoriztalRecycler.CustomAdapter;
import com.ralrilor.spotappuser.adapters.promotionHoriztalRecycler.pormotionHorizintalModelRecycler;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Its own shop rows report taps to onClickView through RecyclerViewShopsAdapter.ItemClickListener.
 * The AdapterView and ItemClickListener methods it implements do nothing here, because the
 * category strip uses its own anonymous ItemClickListener.
 */
public class PromotionFragment extends Fragment implements AdapterView.OnItemClickListener, ItemClickListener, RecyclerViewShopsAdapter.ItemClickListener {

    /**
     * Reads the user id, stored as a string under UserIdShared in the tokenDetail preferences, for
     * the HeaderRequest of every call. A missing key gives the default "0" and an empty string is
     * mapped to 0, so both give 0. Any other non-numeric text makes Integer.valueOf throw
     * NumberFormatException. The fragment must be attached, since getActivity() is used.
     */
    private int getUserId() {
        int user_id;
        SharedPreferences sharedPreferences;
        sharedPreferences = getActivity().getSharedPreferences("tokenDetail",
                Context.MODE_PRIVATE);
        String userIdString = sharedPreferences.getString("UserIdShared", "0");
        if (userIdString.equals("")) {
            user_id = 0;
        } else {
            user_id = Integer.valueOf(userIdString);
        }
        return user_id;
    }

    /**
     * Same tokenDetail preferences that getUserId reads. userID and CountryID are read once in
     * onCreateView, as an empty string when the key is missing, and CountryID must parse as an int
     * before any request builder runs.
     */
    public SharedPreferences mySharedPreferences;
    String userID, CountryID;
    EditText searchET;
    GridView grid;
    RecyclerView mRecyclerView, shopsRV;
    String Category_ID = "", Category_Img = "", Category_name = "", promotion_ID = "";
    /**
     * copyPromotionResponse holds the latest promotion result. Its getData() array is indexed in
     * step with shopsModels and mediaPromotionsList, and the search watcher depends on that.
     */
    PromotionResponse copyPromotionResponse, CopyCategoryPromotionResponse;
    CategoryResponse copyCategoryResponse;
    private CompositeSubscription mSubscriptions;
    PromotionDetailRequest promotionDetailRequest = new PromotionDetailRequest();
    /**
     * One instance is reused for every detail request, and onClickView overwrites its category,
     * promotion and country ids each time.
     */
    DataPromotion dataPromotion = new DataPromotion();
    CustomGrid adapter;
    private CustomAdapter madapter;
    RecyclerViewShopsAdapter shopsAdapter;
    /**
     * Rows currently backing the unfiltered shops list, one per item of
     * copyPromotionResponse.getData(), in the same order.
     */
    ArrayList<ShopsModel> shopsModels = new ArrayList<>();
    KProgressHUD hud;
    CategoryDataRequest data;
    PromotionDataRequest data2;
    FragmentActivity activity = getActivity();
    /**
     * tempShopsModels and tempShopsList are filled together by the search watcher, one entry per
     * match. onClickView uses tempShopsList whenever it is non-empty, so its index k must describe
     * the row at position k of the filtered adapter.
     */
    ArrayList<ShopsModel> tempShopsModels = new ArrayList<>();
    private List<MediaPromotionDataResponse> tempShopsList = new ArrayList<>();
    private List<MediaPromotionDataResponse> mediaPromotionsList = new ArrayList<>();
    /**
     * English promotion names of the latest full result, filled in handleResponseShops and written
     * to the log.
     */
    String[] localSearchShopNameArr;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootview = inflater.inflate(R.layout.promotion_layout, container, false);

        Toolbar toolbar = rootview.findViewById(R.id.toolbar);

        mRecyclerView = rootview.findViewById(R.id.horizentalRecycler);

        shopsRV = rootview.findViewById(R.id.shopsRecycler);
        // The shops list scrolls vertically, while the category strip gets a horizontal manager
        // further down.
        shopsRV.setLayoutManager(new LinearLayoutManager(getContext()));

        searchET = rootview.findViewById(R.id.searchET);
        grid = rootview.findViewById(R.id.grid_view);
        mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        userID = mySharedPreferences.getString("UserIdShared", "");
        CountryID = mySharedPreferences.getString("countryIDShared", "");


        // The HUD shows at once and stays up until the category result or its error dismisses it.
        // getPromotions, run from onResume, shows it again.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100)
                .show();

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Each keystroke rebuilds the filtered lists from scratch, so the previous query's
                // matches are dropped first.
                if(tempShopsModels.size() > 0){
                    tempShopsModels.clear();
                }
                if(tempShopsList.size() > 0){
                    tempShopsList.clear();
                }

                String eachShopName = null;
                String eachCategoryNameEn = null;
                // Index j is used for shopsModels, copyPromotionResponse.getData() and
                // mediaPromotionsList alike, so all three must have the same length and order, as
                // the response handlers build them. Names come from the English or Arabic fields
                // according to common.Language_ID. An empty query is contained in every name, so
                // clearing the box matches all rows and shows the full list again through
                // tempShopsModels.
                for (int j = 0; j < shopsModels.size(); j++){
                    if (common.Language_ID.equals(common.Language_EN_ID)) {
                        eachShopName = shopsModels.get(j).getShopNameEn();
                        eachCategoryNameEn = shopsModels.get(j).getCategoryNameEn();
                    } else if(common.Language_ID.equals(common.Language_AR_ID)) {
                        eachShopName = shopsModels.get(j).getShopNameAr();
                        eachCategoryNameEn = shopsModels.get(j).getCategoryNameAr();
                    }
                    // The query is matched ignoring case, so a name "Pizza" matches the query
                    // "piz" as well as "izz".
                    if (eachShopName.toLowerCase().contains(sequence.toString().toLowerCase()) ||
                            eachCategoryNameEn.toLowerCase().contains(sequence.toString().toLowerCase())) {
                        // The row and its detail entry are both built from index j. For example,
                        // if the query matches full items 3 and 7, filtered row 1 and
                        // tempShopsList.get(1) both describe item 7.
                        ShopsModel model = new ShopsModel(copyPromotionResponse.getData()[j].getMediaPromotionImage(), copyPromotionResponse.getData()[j].getMediaPromotionLogo(), copyPromotionResponse.getData()[j].getMediaPromotionNameEn(), copyPromotionResponse.getData()[j].getMediaPromotionNameAr(), copyPromotionResponse.getData()[j].getMediaPromotionDiscriptionEn(), copyPromotionResponse.getData()[j].getMediaPromotionDiscriptionAr(),copyPromotionResponse.getData()[j].getCategoryImageOriginal(), copyPromotionResponse.getData()[j].getCategoryNameEn(), copyPromotionResponse.getData()[j].getCategoryNameAr());
                        tempShopsModels.add(model);
                        MediaPromotionDataResponse response = new MediaPromotionDataResponse(mediaPromotionsList.get(j).getMediaPromotionId(), mediaPromotionsList.get(j).getMediaPromotionImage(), mediaPromotionsList.get(j).getMediaPromotionIsFullWidth(), mediaPromotionsList.get(j).getMediaPromotionLogo(), mediaPromotionsList.get(j).getMediaPromotionNameAr(), mediaPromotionsList.get(j).getMediaPromotionNameEn(), mediaPromotionsList.get(j).getCategoryId(), mediaPromotionsList.get(j).getCategoryNameEn(), mediaPromotionsList.get(j).getCategoryNameAr(), mediaPromotionsList.get(j).getCategoryImageLoad(), mediaPromotionsList.get(j).getCategoryImageOriginal(), mediaPromotionsList.get(j).getMediaPromotionDiscriptionAr(), mediaPromotionsList.get(j).getMediaPromotionDiscriptionEn());
                        tempShopsList.add(response);
                    }
                }

                // With no match, null is handed to a new RecyclerViewShopsAdapter and a no-shops
                // toast appears. tempShopsList is then empty, so onClickView indexes
                // mediaPromotionsList.
                if (tempShopsModels.size() > 0) {
                    loadRecycler(tempShopsModels);
                } else{
                    loadRecycler(null);
                    Toast.makeText(getContext(), getString(R.string.no_shops_found), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The category result reaches handleResponse through the main-thread scheduler only after
        // onCreateView has returned. By then madapter, assigned below, exists for it to update.
        fillTab();


        // madapter wraps originalList, which is empty until handleResponse fills it.
        madapter = new CustomAdapter(originalList, getContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(madapter);
        madapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
            }

            @Override
            public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onClickItem(View v, int pos) {
            }

            // Taps on the strip land here. The "All" entry at position 0 carries the id "-1", and
            // getPromotionBYCategory parses whichever id it gets as an int.
            @Override
            public void onClick_en(View v, int pos) {
                String getCategoryId = originalList.get(pos).categoryID;
                getPromotionBYCategory(getCategoryId);
            }

            @Override
            public void onClick_message(View v, int pos) {
            }
        });

        rootview.setFocusableInTouchMode(true);
        rootview.requestFocus();

        return rootview;
    }

    /**
     * Replaces the adapter on each call instead of updating it. Passing this as the listener
     * routes row taps to onClickView with the position within the list given here.
     */
    void loadRecycler(ArrayList<ShopsModel> shopModels){
        shopsAdapter = new RecyclerViewShopsAdapter(shopModels, this);
        shopsRV.setAdapter(shopsAdapter);
    }

    /**
     * Entry 0 is the "All" item and the server's categories follow in their received order.
     * madapter and onClick_en both index this same list.
     */
    private ArrayList<pormotionHorizintalModelRecycler> originalList = new ArrayList<pormotionHorizintalModelRecycler>();

    /**
     * Requests the category list for CountryID, which must parse as an int. The method reference
     * this::handleResponse resolves to the CategoryResponse overload, since that is the type the
     * Observable emits.
     */
    public void fillTab() {
        data = new CategoryDataRequest(Integer.parseInt(CountryID));
        HeaderRequest headerRequest = new HeaderRequest(data, getUserId());

        // Each request is added to the one CompositeSubscription in mSubscriptions, which is
        // cleared when the view is destroyed.
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
        mSubscriptions.add(NetworkUtil.getRetrofit2().getCategory
                (Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));
    }

    /**
     * Only dismisses the HUD. originalList and the strip keep whatever they already held.
     */
    private void handleError(Throwable throwable) {
        hud.dismiss();
    }
    /**
     * Rebuilds originalList in place: clear, add "All", then add the categories, then tell
     * madapter. getData() must not be null here. For example, two categories from the server give
     * three entries, and tapping position 2 requests the second category's id.
     */
    private void handleResponse(CategoryResponse categoryResponse) {
        this.copyCategoryResponse = categoryResponse;

        /*****Horizental Details-Start****/
        this.originalList.clear();
        // The localized "all" string fills the first name slot, "All" the last, and "-1" the id,
        // matching the "-1" that onResume passes for all categories.
        originalList.add(new pormotionHorizintalModelRecycler(getString(R.string.all), "hkdfhkd","-1", 000000, "All"));
        ArrayList<pormotionHorizintalModelRecycler> temporaryList = new ArrayList<pormotionHorizintalModelRecycler>();
        if(categoryResponse.getData().length != 0){
            for (int i = 0; i < categoryResponse.getData().length; i++) {
                temporaryList.add(new pormotionHorizintalModelRecycler(categoryResponse.getData()[i].getCategoryNameAr(), categoryResponse.getData()[i].getCategoryImageOriginal(),  categoryResponse.getData()[i].getCategoryId(), 0, categoryResponse.getData()[i].getCategoryNameEn()));
            }
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    if (recyclerView.canScrollVertically(-1)) {
                        recyclerView.canScrollVertically(1);
                    }
                }
            });
        }
        // Categories are appended after the "All" entry so it stays at position 0.
        for (int i = 0; i < temporaryList.size(); i++) {
            originalList.add(temporaryList.get(i));
        }
        madapter.update(originalList);
        /*****Horizental Details-End****/

        hud.dismiss();
    }

    /**
     * Every id is parsed with Integer.parseInt, so each must be a decimal integer. onResume passes
     * "-1" for both category and shop. Results go to handleResponseShops and failures to
     * handleError2.
     */
    public void getPromotions(String categoryId, String shopId){
        hud.show();
        data2 = new PromotionDataRequest(Integer.parseInt(categoryId), Integer.parseInt(CountryID), Integer.parseInt(shopId));
        HeaderRequest headerRequest = new HeaderRequest(data2, getUserId());

        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
        mSubscriptions.add(NetworkUtil.getRetrofit2().getPromotion
                (Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponseShops, this::handleError2));
    }

    /**
     * Clears the full lists and rebuilds shopsModels, localSearchShopNameArr and
     * mediaPromotionsList from the same index i, so they stay parallel to
     * copyPromotionResponse.getData(). Both copy fields then point to this one response object. An
     * empty array yields an empty list adapter.
     */
    private void handleResponseShops(PromotionResponse promotionResponse){
        hud.dismiss();
        shopsModels.clear();
        mediaPromotionsList.clear();
        this.copyPromotionResponse = promotionResponse;
        CopyCategoryPromotionResponse = copyPromotionResponse;
        if(promotionResponse.getData() != null){
            int length = copyPromotionResponse.getData().length;
            localSearchShopNameArr = new String[length];
            for(int i=0; i<length;i++){
                shopsModels.add(new ShopsModel(copyPromotionResponse.getData()[i].getMediaPromotionImage(), copyPromotionResponse.getData()[i].getMediaPromotionLogo(), copyPromotionResponse.getData()[i].getMediaPromotionNameEn(), copyPromotionResponse.getData()[i].getMediaPromotionNameAr(), copyPromotionResponse.getData()[i].getMediaPromotionDiscriptionEn(), copyPromotionResponse.getData()[i].getMediaPromotionDiscriptionAr(),copyPromotionResponse.getData()[i].getCategoryImageOriginal(), copyPromotionResponse.getData()[i].getCategoryNameEn(), copyPromotionResponse.getData()[i].getCategoryNameAr()));
                localSearchShopNameArr[i] = promotionResponse.getData()[i].getMediaPromotionNameEn();
                MediaPromotionDataResponse response = new MediaPromotionDataResponse(promotionResponse.getData()[i].getMediaPromotionId(), promotionResponse.getData()[i].getMediaPromotionImage(), promotionResponse.getData()[i].getMediaPromotionIsFullWidth(), promotionResponse.getData()[i].getMediaPromotionLogo(), promotionResponse.getData()[i].getMediaPromotionNameAr(), promotionResponse.getData()[i].getMediaPromotionNameEn(), promotionResponse.getData()[i].getCategoryId(), promotionResponse.getData()[i].getCategoryNameEn(), promotionResponse.getData()[i].getCategoryNameAr(), promotionResponse.getData()[i].getCategoryImageLoad(), promotionResponse.getData()[i].getCategoryImageOriginal(), promotionResponse.getData()[i].getMediaPromotionDiscriptionAr(), promotionResponse.getData()[i].getMediaPromotionDiscriptionEn());
                mediaPromotionsList.add(response);
                Log.e("array of shops",localSearchShopNameArr[i]);
            }
            shopsAdapter = new RecyclerViewShopsAdapter(shopsModels, this);
            shopsRV.setAdapter(shopsAdapter);
        } else {
            // When getData() is null the lists stay cleared, the shops adapter is not replaced,
            // and a long no-shops toast is shown.
            Toast.makeText(getContext(), R.string.no_shops_found, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shared failure handler for the promotion, category-promotion and detail calls. The toast
     * shows throwable.toString(), which is the exception class name and its message.
     */
    private void handleError2(Throwable throwable) {
        hud.dismiss();
        Toast.makeText(getContext(), throwable.toString(), Toast.LENGTH_LONG).show();
    }

    private ArrayList<String> promotionName = new ArrayList<String>();
    private ArrayList<String> Promotionlogo = new ArrayList<String>();
    private ArrayList<String> CategoryID = new ArrayList<String>();
    private ArrayList<String> PromotionID = new ArrayList<String>();
    private ArrayList<String> Promotionoffers = new ArrayList<String>();
    /**
     * Builds name, image, category id and promotion id lists, one entry per item, and gives them
     * with Promotionoffers to a new CustomGrid on the grid. A grid tap then stores that item's id
     * in promotion_ID.
     */
    private void handleResponse(PromotionResponse response) {
        promotionName.clear();
        Promotionlogo.clear();
        CategoryID.clear();
        PromotionID.clear();
        Promotionoffers.clear();

        if (response.getResultcode().equals("1")) {
            for (int i = 0; i < response.getData().length; i++) {
                promotionName.add(response.getData()[i].getMediaPromotionNameEn());
                Promotionlogo.add(response.getData()[i].getMediaPromotionImage());
                CategoryID.add(response.getData()[i].getCategoryId().toString());
                PromotionID.add(response.getData()[i].getMediaPromotionId().toString());
            }
            adapter = new CustomGrid(getActivity(), promotionName, Promotionoffers, Promotionlogo, CategoryID, PromotionID);
            grid.setAdapter(adapter);
        } else {
            adapter = new CustomGrid(getActivity(), promotionName, Promotionoffers, Promotionlogo, CategoryID, PromotionID);
            grid.setAdapter(adapter);
            if (common.Language_ID.equals(common.Language_EN_ID)) {
                Toast.makeText(getContext(), response.getResultmessageen(), Toast.LENGTH_LONG).show();
            } else if (common.Language_ID.equals(common.Language_AR_ID)) {
                Toast.makeText(getContext(), response.getResultmessagear(), Toast.LENGTH_LONG).show();
            }
        }
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                promotion_ID = response.getData()[position].getMediaPromotionId().toString();
            }
        });
        hud.dismiss();
    }

    /**
     * Uses the two-argument PromotionDataRequest, with no shop id. The "-1" from the strip's "All"
     * entry parses like any other id. Results go to handleResponseShopsCategory.
     */
    public void getPromotionBYCategory(String category_id) {
        hud.show();
        data2 = new PromotionDataRequest(Integer.parseInt(category_id), Integer.parseInt(CountryID));
        HeaderRequest headerRequest = new HeaderRequest(data2, getUserId());

        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
        mSubscriptions.add(NetworkUtil.getRetrofit2().getPromotion
                (Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponseShopsCategory, this::handleError2));
    }

    /**
     * A result code of 1 shows the server message in the current language, points both copy fields
     * at this result, and rebuilds mediaPromotionsList and shopsModels in step. A new adapter is
     * set only when at least one item arrived. A code of 0 sets an empty adapter and shows the
     * message.
     */
    private void handleResponseShopsCategory(PromotionResponse promotionResponse){
        if(promotionResponse.getResultcode() == 1) {
            hud.dismiss();
            shopsModels.clear();
            if (common.Language_ID.equals(common.Language_EN_ID)) {
                Toast.makeText(getContext(), promotionResponse.getResultmessageen(), Toast.LENGTH_LONG).show();
            } else if (common.Language_ID.equals(common.Language_AR_ID)) {
                Toast.makeText(getContext(), promotionResponse.getResultmessagear(), Toast.LENGTH_LONG).show();
            }

            this.CopyCategoryPromotionResponse = promotionResponse;
            this.copyPromotionResponse = promotionResponse;
            mediaPromotionsList.clear();
            int length = promotionResponse.getData().length;
            if (length != 0) {
                for (int i = 0; i < length; i++) {
                    mediaPromotionsList.add(new MediaPromotionDataResponse(promotionResponse.getData()[i].getMediaPromotionId(), promotionResponse.getData()[i].getMediaPromotionImage(), promotionResponse.getData()[i].getMediaPromotionIsFullWidth(), promotionResponse.getData()[i].getMediaPromotionLogo(), promotionResponse.getData()[i].getMediaPromotionNameAr(), promotionResponse.getData()[i].getMediaPromotionNameEn(), promotionResponse.getData()[i].getCategoryId(), promotionResponse.getData()[i].getCategoryNameEn(), promotionResponse.getData()[i].getCategoryNameAr(), promotionResponse.getData()[i].getCategoryImageLoad(), promotionResponse.getData()[i].getCategoryImageOriginal(), promotionResponse.getData()[i].getMediaPromotionDiscriptionAr(), promotionResponse.getData()[i].getMediaPromotionDiscriptionEn()));
                    // Rows are built from copyPromotionResponse, which now holds this category
                    // result, and mediaPromotionsList is refilled in step with the rows.
                    shopsModels.add(new ShopsModel(copyPromotionResponse.getData()[i].getMediaPromotionImage(), copyPromotionResponse.getData()[i].getMediaPromotionLogo(), copyPromotionResponse.getData()[i].getMediaPromotionNameEn(), copyPromotionResponse.getData()[i].getMediaPromotionNameAr(), copyPromotionResponse.getData()[i].getMediaPromotionDiscriptionEn(), copyPromotionResponse.getData()[i].getMediaPromotionDiscriptionAr(), copyPromotionResponse.getData()[i].getCategoryImageOriginal(), copyPromotionResponse.getData()[i].getCategoryNameEn(), copyPromotionResponse.getData()[i].getCategoryNameAr()));
                }
                shopsAdapter = new RecyclerViewShopsAdapter(shopsModels, this);
                shopsRV.setAdapter(shopsAdapter);
            }
        } else if(promotionResponse.getResultcode() == 0){
            hud.dismiss();
            shopsModels.clear();
            shopsAdapter = new RecyclerViewShopsAdapter(shopsModels, this);
            shopsRV.setAdapter(shopsAdapter);
            if (common.Language_ID.equals(common.Language_EN_ID)) {
                Toast.makeText(getContext(), promotionResponse.getResultmessageen(), Toast.LENGTH_LONG).show();
            } else if (common.Language_ID.equals(common.Language_AR_ID)) {
                Toast.makeText(getContext(), promotionResponse.getResultmessagear(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The position comes from the adapter currently on shopsRV. When the search has matches, that
     * adapter shows tempShopsModels, so tempShopsList supplies the ids; otherwise
     * mediaPromotionsList does. CountryID must parse as an int, and the details go to
     * handleResponsePromotionDetails.
     */
    @Override
    public void onClickView(View v, int position) {
        hud.show();
        if(tempShopsList.size() > 0) {
            dataPromotion.setCategoryId(tempShopsList.get(position).getCategoryId());
            dataPromotion.setMediaPromotionId(tempShopsList.get(position).getMediaPromotionId());
        } else {
            dataPromotion.setCategoryId(mediaPromotionsList.get(position).getCategoryId());
            dataPromotion.setMediaPromotionId(mediaPromotionsList.get(position).getMediaPromotionId());
        }
        dataPromotion.setCountryId(Integer.parseInt(CountryID));

        HeaderRequest headerRequest = new HeaderRequest(dataPromotion, getUserId());
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
        mSubscriptions.add(NetworkUtil.getRetrofit2().promotionDetails(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponsePromotionDetails, this::handleError2));
    }

    /**
     * Clears the search box and both filtered lists, so the next tap indexes mediaPromotionsList.
     * It then opens ShopDetailsFragment with the whole response as a Serializable argument.
     */
    private void handleResponsePromotionDetails(PromotionDetailResponse response) {
        hud.dismiss();
        searchET.setText(null);
        // The lists are cleared after setText, so any rows the watcher copies while reacting to
        // the emptied text are dropped again.
        if(tempShopsList.size() > 0) {
            tempShopsList.clear();
        }
        if(tempShopsModels.size() > 0){
            tempShopsModels.clear();
        }
        ShopDetailsFragment fragmentTest = new ShopDetailsFragment();

        Bundle bundle = new Bundle();
        // ShopDetailsFragment must read the response under this same key.
        bundle.putSerializable("your_obj", response);
        fragmentTest.setArguments(bundle);
        // Replaces the content of home_container_layout and is added to the back stack, so Back
        // returns here and onResume reloads the full list.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, fragmentTest).addToBackStack(null).commit();
    }

    /**
     * Runs after onCreateView, so hud, shopsRV and CountryID are set when getPromotions uses them.
     * It reloads all promotions each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPromotions("-1", "-1");
    }

    /**
     * clear() unsubscribes every pending call so no handler touches the destroyed views. The
     * composite stays usable, so a recreated view reuses the same mSubscriptions.
     */
    @Override
    public void onDestroyView() {
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }
        if (hud != null) {
            hud.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * These listener methods are required by the implemented interfaces and take no action.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View view, int position) {

    }

    @Override
    public void onClickItem(View v, int pos) {

    }

    @Override
    public void onClick_en(View v, int pos) {

    }

    @Override
    public void onClick_message(View v, int pos) {

    }

}
