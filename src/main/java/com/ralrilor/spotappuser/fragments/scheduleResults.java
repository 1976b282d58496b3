/*
 * Shows search results for a chosen category, date, time window and address, and lets the user
 * narrow them with an advanced filter. onCreateView reads the fragment arguments, fills the
 * header, sets up the results list and at once requests results with "0" for the from,
 * trusted-level and to values. Tapping a row opens HandyManProfile, and the back key swaps in
 * MyAddress. The filter button builds a full-screen dialog whose language and nationality fields
 * open a second pop-up; the chosen flags live in languageDataList and nationalityDataList and
 * become the id lists that getAdvanceSearchData sends. Every request shares one
 * CompositeSubscription and one KProgressHUD, and a static position lets onResume scroll back to
 * the last tapped row.
 */
package com.ralrilor.spotappuser.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.AdvanceSearch.Get.AdvanceSearchDataGet;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.AdvanceSearch.Get.AdvanceSearchGet;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.AdvanceSearch.Post.AdvanceSearchDataLanguagePost;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.AdvanceSearch.Post.AdvanceSearchDataNationalityPost;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.AdvanceSearch.Post.AdvanceSearchDataPost;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.LanuageFilter.LanguageFiltrationDataGet;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.LanuageFilter.LanguageFiltrationGet;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.NationalityFilter.Get.NationalityDataFiltrationGet;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.NationalityFilter.Get.NationalityFilterGet;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.NationalityFilter.Post.NationalityFiltrationPost;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.TrustedLevelFilter.TrustedLevelFilterGet;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.TrustedLevelFilter.TrustedLevelFiltrationDataGet;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.ScheduleResultsModel.Requset.Requset.Data;
import com.ralrilor.spotappuser.Models.ScheduleResultsModel.Requset.Requset.ResultsRequest;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.adapters.LanguageAdvanceSearch;
import com.ralrilor.spotappuser.adapters.NationalityAdvanceSearch;
import com.ralrilor.spotappuser.adapters.ResultsAdapter;
import com.ralrilor.spotappuser.adapters.ResultsModelRecycler;
import com.ralrilor.spotappuser.adapters.TrustedLevelCustomSpinnerAdapter;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.common;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class scheduleResults extends Fragment {

    /**
     * Static, so it is shared by every instance and outlives the view. -1 means there is no row to
     * restore. The row-click handler sets it, while the back key and setPosition reset it, and
     * onResume reads it to decide whether to scroll.
     */
    private static int position = -1;
    ImageView Category_Image , fillterBtn;

    TextView categoryName , Result_txt , date_txt, date_day_txt ,time_from_txt ,time_to_txt;

    private Dialog filterDialog , popUpAfterFilter;
    private View filterView , popUpView ;
    ArrayList<ResultsModelRecycler> originalList = new ArrayList<>();
    ResultsRequest requestSent = new ResultsRequest();
    Data data = new Data();
    public SharedPreferences mySharedPreferences;
    RecyclerView mRecyclerView;
    /**
     * From and to values applied on the last Done press, with "0" standing for an empty field.
     * They are kept here because each filter opening inflates new views, and setDataToDialog
     * writes them back into the new fields.
     */
    private String fromText , toText ;
    int address;
    /**
     * Read from the "countryIDShared" preference with an empty-string default. It is sent
     * unchanged with both the advanced search request and the nationality request.
     */
    String countryId;

    /**
     * Full language list from the first successful response. It is reused on later openings, so
     * each entry's chosen flag carries over between pop-ups.
     */
    private List<LanguageFiltrationDataGet> languageDataList = new ArrayList<>();
    /**
     * Copies of the languageDataList entries that match the current search text. It is rebuilt on
     * every text change.
     */
    private List<LanguageFiltrationDataGet> tempLanguageList = new ArrayList<>();

    /**
     * Full nationality list, cached the same way as languageDataList.
     */
    private List<NationalityDataFiltrationGet> nationalityDataList = new ArrayList<>();
    /**
     * Filtered copies of nationalityDataList entries. Their chosen flags are merged back into the
     * full list by id in setClickOnDoneOfPopUpNationality.
     */
    private List<NationalityDataFiltrationGet> tempNationalityList = new ArrayList<>();
    /**
     * Spinner backing list. Index 0 is always the placeholder added before the server items, so
     * spinner position i maps directly to get(i).
     */
    private List<TrustedLevelFiltrationDataGet> trustedLevelList = new ArrayList<>();
    /**
     * Ids of the chosen nationalities, rebuilt by setNationalityTextView. getAdvanceSearchData
     * sends them only when the list is non-empty and its first id is non-null.
     */
    private List<AdvanceSearchDataNationalityPost> nationalityPostList = new ArrayList<>();
    private List<AdvanceSearchDataLanguagePost> languagePostList = new ArrayList<>();
    /**
     * Rows from the last successful search. The row-click handler indexes it by adapter position,
     * so it has to match the list the adapter is showing.
     */
    private List<AdvanceSearchDataGet> searchDataGets = new ArrayList<>();
    private RecyclerView popUpRecyclerAdvanceSearch;
    private Button filterDoneBtn , popUpFilterBtn;
    private LanguageAdvanceSearch languageAdvanceSearch;
    private NationalityAdvanceSearch nationalityAdvanceSearch;

    // adapter for the search results
    private ResultsAdapter madapter;

    // values passed in the fragment arguments
    String Category_id , Category_img, Category_Name , Time_To , Time_From, Date_txt, address_ID , Date_day_txt ;

    /**
     * Points to the live instance. onCreateView sets it and onDestroy clears it, so getInstance
     * returns null before the view is created or after the fragment is destroyed.
     */
    private static scheduleResults Results;
    public static scheduleResults getInstance(){return Results;}
    public interface communicatorInterface{
        void openFragment(Fragment f);
    }

    /**
     * Clears the shared row index so that the next onResume does not scroll.
     */
    public void setPosition(){
        position = -1;
    }


    /* filter dialog views */
    private TextView  filterLanguageTextView , filterNationalityTextView, fromFilterTextView, toFilterTextView;
    private AppCompatSpinner trustedLevelSpinner;
    // selected trusted level id, "-1" when the placeholder item is selected
    private String spinnerId;
    /**
     * Position of the last non-placeholder trusted level picked. It survives dialog rebuilds, so
     * setDataToTrustedLevelSpinner can reselect it. Choosing the placeholder leaves it unchanged.
     */
    private int spinnerPosition = -1;

    private AutoCompleteTextView popUpFilterAutoCompleteText;
    private ImageView closeFilterDialog , closePopUpFilter;
    /**
     * One container for every request. onDestroyView unsubscribes it, and after that each request
     * method replaces it with a new one before adding to it.
     */
    private CompositeSubscription mSubscriptions;
    // loading indicator
    KProgressHUD hud;

    /**
     * Reads "UserIdShared" from the "tokenDetail" preferences. A missing key gives "0" and an
     * empty string gives 0, so "42" becomes 42. A non-numeric value makes Integer.valueOf throw
     * NumberFormatException.
     */
    private int getUserId() {
        SharedPreferences mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        String id = mySharedPreferences.getString("UserIdShared", "0");
        if (id.equals("")) {
            return 0;
        } else {
            return Integer.valueOf(id);
        }
    }

        @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.schedule_results, container, false);
        // Order matters here. progress must create hud before getAdvanceSearchData calls hud.show
        // at the end of this method, initView must find the views before they are filled, and
        // getDataFromArgument must load the fields before the header texts are set.
        progress();
        initView(view);
        getDataFromArgument();
        setClickedOnFilter();
        // Published only after the views and arguments are ready, so callers of getInstance see a
        // set-up fragment.
        Results = scheduleResults.this;

        /* data from arguments */
        {
            categoryName.setText(Category_Name);
            // A null or bad image URL only leaves the placeholder, because setImg swallows
            // exceptions.
            setImg(Category_img, Category_Image);
            time_from_txt.setText(Time_From);
            time_to_txt.setText(Time_To);
            date_day_txt.setText(Date_day_txt);
            date_txt.setText(Date_txt);
        }

        mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        // get country id
        countryId = mySharedPreferences.getString("countryIDShared", "");

        //recycler list
        {
            // Vertical list with no reversed layout. The adapter starts empty and is filled by
            // handelAdvanceSearchData.
            LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(lm);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            madapter = new ResultsAdapter(getContext());
            mRecyclerView.setAdapter(madapter);
        }

        //click on any item in adapter
            madapter.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped row's adapter position is stored in the static field so that
                    // returning from the profile can scroll back to it. It also indexes
                    // searchDataGets to get the handyman id.
                    position = mRecyclerView.getChildAdapterPosition(view);
                    String handyMqanID = searchDataGets.get(position).getHandyManId();
                    HandyManProfile HMP = new HandyManProfile();
                    // Passes the same keys that getDataFromArgument reads, plus the handyman id
                    // and a "no" flag for fromJobOffer. The profile therefore gets the full
                    // booking context.
                    Bundle bundel = new Bundle();
                    bundel.putString("Category_Image", Category_img);
                    bundel.putString("Category_Name", Category_Name);
                    bundel.putString("timeFrom", Time_From);
                    bundel.putString("timeTo", Time_To);
                    bundel.putString("Date", Date_txt);
                    bundel.putString("Date_Day", Date_day_txt);
                    bundel.putString("fromJobOffer", "no");
                    bundel.putString("HandyMan_ID", handyMqanID);
                    bundel.putString("CategoryID", Category_id);
                    bundel.putString("addressID", address_ID);
                    HMP.setArguments(bundel);
                    // Added to the back stack, so pressing back on the profile pops back to this
                    // fragment and its onResume runs.
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, HMP, null).addToBackStack(null).commit();
                }
            });
        // back key returns to the address screen
        view.setFocusableInTouchMode(true);
        // The root view has to hold focus for the key listener below to receive the back key.
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only on ACTION_UP handles each back press once. Returning true consumes
                // the event, so the default back-stack pop does not also run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    MyAddress myAddress = new MyAddress();
                    // Resetting the shared index stops a later instance of this screen from
                    // scrolling to a row from this result list.
                    position = -1;
                    Bundle bundle = new Bundle();
                    bundle.putString("CategoryID", Category_id);
                    bundle.putString("Category_Image", Category_img);
                    bundle.putString("Category_Name", Category_Name);
                    bundle.putString("Date", Date_txt);
                    bundle.putString("Date_Day", Date_day_txt);
                    bundle.putString("timeFrom", Time_From);
                    bundle.putString("timeTo", Time_To);
                    bundle.putString("fromJobOffer", "no");
                    myAddress.setArguments(bundle);
                    // Replaces this fragment without adding to the back stack. The address screen
                    // gets the category, date and time values back but no addressID.
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.home_container_layout, myAddress, null).commit();
                    return true;
                }
                return false;
            }
        });
        // First search with no filters: "0" for from, trusted level and to, and no language or
        // nationality lists because both are still empty.
        getAdvanceSearchData("0","0","0");
        return view;
    }

    /**
     * The parameter order differs from the constructor's: from goes in the third slot,
     * trustedLevel in the fifth and To in the seventh. The four branches decide whether each id
     * list is passed or null; a list is sent only when it is non-empty and its first id is
     * non-null. For example, two languages and no nationality chosen take the third branch, which
     * sends the languages and null nationalities.
     */
    private void getAdvanceSearchData(String from, String trustedLevel , String To) {
        // Shown before the request. Both the result handler and the error handler dismiss it, and
        // recursivelyCallHandler waits on it.
        hud.show();
        AdvanceSearchDataPost advanceSearchDataPost;
        if(nationalityPostList.size() > 0 && languagePostList.size() > 0
                && nationalityPostList.get(0).getNationalityId() != null && languagePostList.get(0).getLanguageId() != null){
            advanceSearchDataPost = new AdvanceSearchDataPost(Time_To, Category_id, from, Time_From , trustedLevel, countryId, To, languagePostList,Date_txt,nationalityPostList,address_ID );
        }else if(nationalityPostList.size() > 0 && nationalityPostList.get(0).getNationalityId() != null){
            advanceSearchDataPost = new AdvanceSearchDataPost(Time_To, Category_id, from, Time_From , trustedLevel, countryId, To, null,Date_txt,nationalityPostList,address_ID );
        }else if(languagePostList.size() > 0 && languagePostList.get(0).getLanguageId() != null){
            advanceSearchDataPost = new AdvanceSearchDataPost(Time_To, Category_id, from, Time_From , trustedLevel, countryId, To, languagePostList,Date_txt, null,address_ID );
        }else{
            advanceSearchDataPost = new AdvanceSearchDataPost(Time_To, Category_id, from, Time_From , trustedLevel, countryId, To, null, Date_txt,  null,address_ID );
        }
        // Wraps the body with the user id from preferences. The auth token goes separately as the
        // first argument of the call.
        HeaderRequest headerRequest = new HeaderRequest(advanceSearchDataPost,getUserId() );
        // Requests share one CompositeSubscription, which is rebuilt only after it has been
        // unsubscribed.
        if (mSubscriptions == null || mSubscriptions.isUnsubscribed()) mSubscriptions = new CompositeSubscription();
        // Work runs on the io scheduler and callbacks on the main thread, so the handlers can
        // touch views. Errors go to a handler that only hides the progress view.
        mSubscriptions.add(NetworkUtil.getRetrofit2().AdvancedSearch(Authenticator.getAuthToken(),headerRequest)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(this::handelAdvanceSearchData, this::handleErrorTrustedLevel));
    }

    /**
     * A result code of "1" replaces the stored rows and shows their count, so three rows give
     * "(3)". Any other code hands the response data, possibly null, to the adapter, shows "(0)",
     * and then shows either a fixed no-data message or the server's message pair.
     */
    private void handelAdvanceSearchData(AdvanceSearchGet advanceSearchGet) {
        hud.dismiss();
        if(advanceSearchGet.getResultcode().equals("1")){
            searchDataGets = advanceSearchGet.getData();
            madapter.setDataGetList(advanceSearchGet.getData());
            Result_txt.setText("(" + advanceSearchGet.getData().size() + ")" );
        }else{
            madapter.setDataGetList(advanceSearchGet.getData());
            Result_txt.setText("(0)");
            if(advanceSearchGet.getData() == null){
                // Fixed Arabic and English texts are used because a null data list gives no server
                // message to show.
                showToastOnLanguage("لا يوجد بيانات", "No data found");
                return;
            }
            showToastOnLanguage(advanceSearchGet.getResultmessagear(), advanceSearchGet.getResultmessageen());
        }
    }

    /**
     * Shows the English text only when Language_ID equals the English id; any other value gets the
     * Arabic text.
     */
    private void showToastOnLanguage(String arMsg ,String enMsg){
        if(common.Language_ID.equals(common.Language_EN_ID)){
            showToast(enMsg);
        }else{
            showToast(arMsg);
        }
    }

    private void showToast(String msg){
        // Despite the name, the text appears in a dialog shown through the fragment manager.
        Helper helper = new Helper();
        helper.showMessageDialog(getFragmentManager(),msg);
    }

    /**
     * Each click builds a new dialog with new views. initDialog must inflate filterView before
     * initDialogItem looks views up in it, and setDataToDialog then restores the saved state. The
     * trusted levels are fetched again on every opening, and the spinner's listener is attached
     * while that request is still in flight.
     */
    private void setClickedOnFilter() {
        fillterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initDialog();
                initDialogItem();
                setDataToDialog();
                setClickOnCloseFilter();
                setClickedOnLanguagesFilterText();
                setClickOnNationalityFilterText();
                subScribeToGetTrustedLevel();
                setSelectOnTrustedLevelSpinner();
                setClickOnDoneOfFilterDialog();
            }
        });
    }

    /**
     * Puts the saved state back into the fresh views. The two text builders also rebuild the post
     * id lists from the chosen flags, and any exception is only logged to Crashlytics.
     */
    private void setDataToDialog(){
        try {
            if (languageDataList.size() > 0) {
                setLanguageTextView(languageDataList);
            }
            if (nationalityDataList.size() > 0) {
                setNationalityTextView(nationalityDataList);
            }
            if (fromText != null) {
                fromFilterTextView.setText(fromText);
            }
            if (toText != null) {
                toFilterTextView.setText(toText);
            }
        }catch (Exception e){
            Crashlytics.logException(e);
        }
    }

    private void setClickedOnLanguagesFilterText(){
        filterLanguageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLanguageOnPopUp();
            }
        });
    }

    private void setClickOnNationalityFilterText(){
        filterNationalityTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNationalityPopUp();
            }
        });
    }

    /**
     * initPopUpDialog must inflate popUpView before initPopUpItem looks views up in it, and the
     * adapters created there have to exist before the text watcher and the response handler use
     * them.
     */
    private void showNationalityPopUp(){
        initPopUpDialog();
        initPopUpItem();
        setClickOnClosePopUpFilter();
        setClickOnSearchNationalityEditText();
        subscribeToGetNationality();
    }

    private void subscribeToGetNationality() {
        hud.show();
        // Nationalities are requested for the stored country id.
        NationalityFiltrationPost nationalityFiltrationPost = new NationalityFiltrationPost(countryId);
        HeaderRequest headerRequest = new HeaderRequest(nationalityFiltrationPost,getUserId() );
        if (mSubscriptions == null || mSubscriptions.isUnsubscribed()) mSubscriptions = new CompositeSubscription();
        mSubscriptions.add(NetworkUtil.getRetrofit2().getNationalitys(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(this::getNationalityData, this::handleErrorTrustedLevel));
    }

    /**
     * Only a "1" result fills the pop-up. The first success is cached in nationalityDataList, and
     * later openings show the cached list with its chosen flags and ignore the new data. With any
     * other code the pop-up list stays empty.
     */
    private void getNationalityData(NationalityFilterGet nationalityFilterGet) {
        hud.dismiss();
        if(nationalityFilterGet.getResultcode().equals("1")){
            if(nationalityDataList.size() > 0){
                popUpRecyclerAdvanceSearch.setAdapter(nationalityAdvanceSearch);
                nationalityAdvanceSearch.setNationalityFiltrationDataGetList(nationalityDataList);
            }else{
                nationalityDataList = nationalityFilterGet.getData();
                popUpRecyclerAdvanceSearch.setAdapter(nationalityAdvanceSearch);
                nationalityAdvanceSearch.setNationalityFiltrationDataGetList(nationalityDataList);
            }
        }
    }

    private void setClickOnSearchNationalityEditText() {
        // Each keystroke first resets the adapter to the full list, then rebuilds the filtered
        // copies. The filtered list replaces the full one only when something matched, so text
        // that matches nothing leaves the full list in view.
        popUpFilterAutoCompleteText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                nationalityAdvanceSearch.setNationalityFiltrationDataGetList(nationalityDataList);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    if (tempNationalityList.size() > 0) {
                        tempNationalityList.clear();
                    }
                    // Deleting characters gives a count of 0, which also takes the prefix path. An
                    // empty text is a prefix of every name, so clearing the field copies every
                    // entry.
                    loopInNationalityDataList(charSequence, count);
                    if (tempNationalityList.size() > 0) {
                        nationalityAdvanceSearch.setNationalityFiltrationDataGetList(tempNationalityList);
                    }
                }catch (Exception e){
                    Crashlytics.logException(e);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    // fewer than two changed characters match by prefix, otherwise by substring
    private void loopInNationalityDataList(CharSequence charSequence, int insertedCount){
        // The shown name follows the app language: English names when Language_ID is the English
        // id, Arabic names when it is the Arabic id.
        String name  = null;
        // insertedCount is the number of characters inserted by this one edit, not the length of the text.
        // Typing one letter gives 1 and uses a prefix match; pasting "ind" gives 3 and uses a
        // substring match.
        for (int index = 0 ;index < nationalityDataList.size(); index++){
            if(common.Language_ID.equals(common.Language_EN_ID)){
                name = nationalityDataList.get(index).getNationalityNameEn();
            }else if(common.Language_ID.equals(common.Language_AR_ID)){
                name = nationalityDataList.get(index).getNationalityNameAr();
            }
            if(insertedCount < 2){
                searchInNationalityWithStartWith(index, charSequence , name);
            }else{
                searchInNationalityWithContains(index, charSequence , name);
            }
        }
    }

    /**
     * Case-insensitive substring test, so "dia" matches "India". The matching entry is copied into
     * a new object along with its chosen flag, so changes made in the filtered view reach the full
     * list only through the id merge in setClickOnDoneOfPopUpNationality.
     */
    private void searchInNationalityWithContains(int index, CharSequence charSequence, String name){
        if (name.toLowerCase().contains(charSequence.toString().toLowerCase()))
        {
            NationalityDataFiltrationGet nationalityDataFiltrationGet = new NationalityDataFiltrationGet(nationalityDataList.get(index).getNationalityId(),
                    nationalityDataList.get(index).getNationalityNameEn(), nationalityDataList.get(index).getNationalityNameAr(),nationalityDataList.get(index).isChosen());
            tempNationalityList.add(nationalityDataFiltrationGet);
        }
    }

    private void searchInNationalityWithStartWith(int index, CharSequence charSequence, String name){
        // The prefix is compared ignoring case. For example, "in" matches "India".
        if (name.toLowerCase().startsWith(charSequence.toString().toLowerCase()))
        {
            // Adds a new copy, not the original entry, so setClickOnDoneOfPopUpNationality has to
            // merge the flags back by id.
            NationalityDataFiltrationGet nationalityDataFiltrationGet = new NationalityDataFiltrationGet(nationalityDataList.get(index).getNationalityId(),
                    nationalityDataList.get(index).getNationalityNameEn(), nationalityDataList.get(index).getNationalityNameAr(),nationalityDataList.get(index).isChosen());
            tempNationalityList.add(nationalityDataFiltrationGet);
        }
    }

    /**
     * Builds the same pop-up as the nationality path but fills it with languages.
     */
    private void showLanguageOnPopUp() {
        initPopUpDialog();
        initPopUpItem();
        setClickOnClosePopUpFilter();
        setClickOnSearchLanguagesEditText();
        subscribeToGetLanguages();
    }

    private void setClickOnSearchLanguagesEditText() {
        // Unlike the nationality search, every edit here uses substring matching, whatever the
        // edit size. There is no try/catch around the filtering either.
        popUpFilterAutoCompleteText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                languageAdvanceSearch.setLanguageFiltrationDataGets(languageDataList);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (tempLanguageList.size() > 0) {
                    tempLanguageList.clear();
                }
                for(int index = 0 ; index < languageDataList.size(); index++){
                    searchForLanguage(index, charSequence , null);
                }
                if (tempLanguageList.size() > 0) {
                    languageAdvanceSearch.setLanguageFiltrationDataGets(tempLanguageList);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * The name argument is always overwritten by the name in the current app language before it is
     * used. The test ignores case, so "ar" matches "Arabic".
     */
    private void searchForLanguage(int index, CharSequence charSequence, String name){
        if(common.Language_ID.equals(common.Language_EN_ID)){
            name = languageDataList.get(index).getLanguageNameEn();
        }else if(common.Language_ID.equals(common.Language_AR_ID)){
            name = languageDataList.get(index).getLanguageNameAr();
        }
        if (name.toLowerCase().contains(charSequence.toString().toLowerCase()))
        {
            // The copy's constructor takes the two names first and the id third, unlike the
            // nationality copy, which takes the id first.
            LanguageFiltrationDataGet languageFiltrationDataGet = new LanguageFiltrationDataGet(
                    languageDataList.get(index).getLanguageNameEn(),
                    languageDataList.get(index).getLanguageNameAr(), languageDataList.get(index).getLanguageId() , languageDataList.get(index).isChosen());
            tempLanguageList.add(languageFiltrationDataGet);
        }
    }

    private void initPopUpItem() {
        // Looked up on the dialog rather than on popUpView, which finds the same view because
        // popUpView is the dialog's content.
        popUpFilterBtn = popUpAfterFilter.findViewById(R.id.saveBtn);
        popUpFilterAutoCompleteText = popUpView.findViewById(R.id.auto_complete_text_view);
        closePopUpFilter = popUpView.findViewById(R.id.closeBtn);
        popUpRecyclerAdvanceSearch = popUpView.findViewById(R.id.pop_up_advance_search_rv);
        popUpRecyclerAdvanceSearch.setHasFixedSize(true);
        popUpRecyclerAdvanceSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        // New adapters are made on every pop-up opening, and both receive this fragment.
        languageAdvanceSearch = new LanguageAdvanceSearch(scheduleResults.this);
        nationalityAdvanceSearch = new NationalityAdvanceSearch(scheduleResults.this, popUpRecyclerAdvanceSearch);
    }

    /**
     * Full screen and not cancelable, so the back key does not close it. Only the close button or
     * the save button set in a done callback dismisses it.
     */
    private void initPopUpDialog() {
        popUpView = getLayoutInflater().inflate(R.layout.filter_pop_up_recycler, null);
        popUpAfterFilter = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Window features must be requested before content is added.
        popUpAfterFilter.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popUpAfterFilter.setContentView(popUpView);
        popUpAfterFilter.setCancelable(false);
        popUpAfterFilter.getWindow().setGravity(Gravity.TOP);
        popUpAfterFilter.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popUpAfterFilter.setContentView(popUpView);
        popUpAfterFilter.show();
    }

    private void subscribeToGetLanguages() {
        hud.show();
        // This request carries only the user id, with no country.
        HeaderRequest headerRequest = new HeaderRequest(getUserId());
        if (mSubscriptions == null || mSubscriptions.isUnsubscribed()) mSubscriptions = new CompositeSubscription();
        mSubscriptions.add(NetworkUtil.getRetrofit2().getLangauges(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(this::languageFilterGet, this::handleError));
    }

    /**
     * Same caching as getNationalityData: the first successful list is kept with its chosen flags,
     * and later responses are ignored while it is non-empty.
     */
    private void languageFilterGet(LanguageFiltrationGet languageFiltrationGet) {
        hud.dismiss();
        if(languageFiltrationGet.getResultcode().equals("1")){
            if(languageDataList.size() > 0){
                popUpRecyclerAdvanceSearch.setAdapter(languageAdvanceSearch);
                languageAdvanceSearch.setLanguageFiltrationDataGets(languageDataList);
            }else{
                languageDataList = languageFiltrationGet.getData();
                popUpRecyclerAdvanceSearch.setAdapter(languageAdvanceSearch);
                languageAdvanceSearch.setLanguageFiltrationDataGets(languageDataList);
            }
        }
    }

    /**
     * Copies chosen flags from the filtered copies to the full list by matching ids. For example,
     * a copy with id "5" marked chosen sets chosen on the full-list entry "5", and entries outside
     * the current filter keep their flags. The save button gets its listener only here, so until
     * this runs it has none from this class.
     */
    public void setClickOnDoneOfPopUpLanguage(List<LanguageFiltrationDataGet> languageFiltrationDataGets){
        for(int tempLanguage = 0; tempLanguage < tempLanguageList.size() ; tempLanguage ++){
            for(int originalPosition = 0; originalPosition < languageDataList.size() ; originalPosition++){
                if(tempLanguageList.get(tempLanguage).getLanguageId().equals(languageDataList.get(originalPosition).getLanguageId())){
                    languageDataList.get(originalPosition).setChosen(tempLanguageList.get(tempLanguage).isChosen());
                }
            }
        }
        languageAdvanceSearch.setLanguageFiltrationDataGets(languageFiltrationDataGets);
        popUpFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpAfterFilter.dismiss();
                // Rebuilds the field text and languagePostList from the merged full list, not from
                // the filtered one.
                setLanguageTextView(languageDataList);
            }
        });
    }

    /**
     * Clears and rebuilds languagePostList from every chosen entry, so it always mirrors the
     * current flags. Chosen entries are skipped when Language_ID matches neither language id.
     */
    private void setLanguageTextView(List<LanguageFiltrationDataGet> languageFiltrationDataGets){
        if(languagePostList.size() > 0){
            languagePostList.clear();
        }
        StringBuilder stringBuilder = new StringBuilder();
        for(int index = 0 ; index < languageFiltrationDataGets.size(); index++){
            if(languageFiltrationDataGets.get(index).isChosen()){
                if(common.Language_ID.equals(common.Language_AR_ID)){
                    AdvanceSearchDataLanguagePost advanceSearchDataLanguagePost = new AdvanceSearchDataLanguagePost(languageFiltrationDataGets.get(index).getLanguageId());
                    languagePostList.add(advanceSearchDataLanguagePost);
                    stringBuilder.append(languageFiltrationDataGets.get(index).getLanguageNameAr());
                    stringBuilder.append(" , ");
                }else if(common.Language_ID.equals(common.Language_EN_ID)){
                    AdvanceSearchDataLanguagePost advanceSearchDataLanguagePost = new AdvanceSearchDataLanguagePost(languageFiltrationDataGets.get(index).getLanguageId());
                    languagePostList.add(advanceSearchDataLanguagePost);
                    stringBuilder.append(languageFiltrationDataGets.get(index).getLanguageNameEn());
                    stringBuilder.append(" , ");
                }
            }
        }

        if(stringBuilder.length() > 0){
            // Drops the last two characters of the separator. With English names A and B, "A , B ,
            // " becomes "A , B ".
            stringBuilder = new StringBuilder(stringBuilder.substring(0,stringBuilder.length() - 2 ));
            filterLanguageTextView.setText(stringBuilder.toString());
        }else{
            filterLanguageTextView.setText("");
        }
    }

    /**
     * Same flag merge and save-button wiring as the language version, applied to nationalities.
     */
    public void setClickOnDoneOfPopUpNationality(List<NationalityDataFiltrationGet> nationalityDataFiltrationGets){
        for(int tempNationality = 0; tempNationality < tempNationalityList.size() ; tempNationality ++){
            for(int originalPosition = 0; originalPosition < nationalityDataList.size() ; originalPosition++){
                if(tempNationalityList.get(tempNationality).getNationalityId().equals(nationalityDataList.get(originalPosition).getNationalityId())){
                    nationalityDataList.get(originalPosition).setChosen(tempNationalityList.get(tempNationality).isChosen());
                }
            }
        }
        nationalityAdvanceSearch.setNationalityFiltrationDataGetList(nationalityDataFiltrationGets);
        popUpFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpAfterFilter.dismiss();
                setNationalityTextView(nationalityDataList);
            }
        });
    }

    /**
     * Rebuilds nationalityPostList from scratch, so unchosen entries drop out of the next search.
     */
    private void setNationalityTextView(List<NationalityDataFiltrationGet> nationalityDataFiltrationGets){

        if(nationalityPostList.size() > 0){
            nationalityPostList.clear();
        }

        StringBuilder stringBuilder = new StringBuilder();
        for(int index = 0 ; index < nationalityDataFiltrationGets.size(); index++){
            if(nationalityDataFiltrationGets.get(index).isChosen()){
                if(common.Language_ID.equals(common.Language_AR_ID)){
                    AdvanceSearchDataNationalityPost advanceSearchDataNationalityPost = new AdvanceSearchDataNationalityPost(nationalityDataFiltrationGets.get(index).getNationalityId());
                    nationalityPostList.add(advanceSearchDataNationalityPost);
                    stringBuilder.append(nationalityDataFiltrationGets.get(index).getNationalityNameAr());
                    stringBuilder.append(" ,");
                }else if(common.Language_ID.equals(common.Language_EN_ID)){
                    AdvanceSearchDataNationalityPost advanceSearchDataNationalityPost = new AdvanceSearchDataNationalityPost(nationalityDataFiltrationGets.get(index).getNationalityId());
                    nationalityPostList.add(advanceSearchDataNationalityPost);
                    stringBuilder.append(nationalityDataFiltrationGets.get(index).getNationalityNameEn());
                    stringBuilder.append(" , ");
                }
            }
        }

        if(stringBuilder.length() > 0){
            // Cuts two characters off the end. For English, "X , Y , " becomes "X , Y ".
            stringBuilder = new StringBuilder(stringBuilder.substring(0,stringBuilder.length() - 2 ));
            filterNationalityTextView.setText(stringBuilder.toString());
        }else{
            filterNationalityTextView.setText("");
        }
    }

    /**
     * Closing discards nothing: merged flags, post lists and fromText/toText all stay, and no
     * search is sent.
     */
    private void setClickOnCloseFilter() {
        closeFilterDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });
    }

    private void setClickOnClosePopUpFilter(){
        closePopUpFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Brings the filter dialog back to the front. The language or nationality text
                // there is refreshed only by the pop-up's save button.
                popUpAfterFilter.dismiss();
                filterDialog.show();
            }
        });
    }

    /**
     * Empty from or to fields become "0", the same value as the first unfiltered request. A
     * trusted level is required: spinnerId is null if no item was ever selected and "-1" for the
     * placeholder, and in both cases a message is shown and the dialog stays open. fromText and
     * toText are saved before this check, so they come back on the next opening even when no
     * search was sent.
     */
    private void setClickOnDoneOfFilterDialog(){
        filterDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fromFilterTextView.getText().toString().isEmpty()) {
                    fromText = "0";
                }else {
                    fromText = fromFilterTextView.getText().toString();
                }
                if (toFilterTextView.getText().toString().isEmpty()) {
                    toText = "0";
                }else {
                    toText = toFilterTextView.getText().toString();
                }

                if(spinnerId == null || spinnerId.equals("-1")){
                    showToastOnLanguage("يجب ان تختار من الاختيارت", "U must select trusted level");
                    return;
                }
                // Sends the current post lists together with these values. The dialog is dismissed
                // only after the request has started.
                getAdvanceSearchData(fromText, spinnerId, toText);
                filterDialog.dismiss();
            }
        });
    }

    private void initDialogItem() {
        filterLanguageTextView = filterView.findViewById(R.id.language_text_view_filter);
        filterNationalityTextView = filterView.findViewById(R.id.nationality_text_view_filter);
        fromFilterTextView = filterView.findViewById(R.id.fromTxt);
        toFilterTextView = filterView.findViewById(R.id.ToTxt);
        closeFilterDialog = filterView.findViewById(R.id.closeBtn);
        filterDoneBtn = filterView.findViewById(R.id.saveBtn);
        trustedLevelSpinner = filterView.findViewById(R.id.trusted_spinner);
    }

    private void initDialog(){
        // Inflated without a parent and passed to setContentView below, because the views are
        // looked up in filterView rather than through the dialog.
        filterView = getLayoutInflater().inflate(R.layout.fillter_dialog, null);
        filterDialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Window features must be requested before setContentView.
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.getWindow().setGravity(Gravity.TOP);
        filterDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        filterDialog.setContentView(filterView);
        filterDialog.show();
    }

    /**
     * getArguments must be non-null or this throws. A missing key gives null, which is then shown
     * as empty text or sent as null in the search request.
     */
    private void getDataFromArgument(){
        Category_id = getArguments().getString("CategoryID");
        Category_img = getArguments().getString("Category_Image");
        Category_Name = getArguments().getString("Category_Name");
        Time_From = getArguments().getString("timeFrom");
        Time_To = getArguments().getString("timeTo");
        Date_txt = getArguments().getString("Date");
        Date_day_txt = getArguments().getString("Date_Day");
        address_ID = getArguments().getString("addressID");
        Log.d("Test", "getDataFromArgument() called");
    }

    private void initView(View view){
        mRecyclerView  = view.findViewById(R.id.recyclerView_results);
        categoryName = view.findViewById(R.id.category_name);
        Category_Image = view.findViewById(R.id.category_details_image_view_shop_details);
        time_from_txt = view.findViewById(R.id.from_time);
        time_to_txt = view.findViewById(R.id.To_time);
        date_txt = view.findViewById(R.id.date);
        date_day_txt = view.findViewById(R.id.date_day);
        Result_txt = view.findViewById(R.id.listSize);
        fillterBtn = view.findViewById(R.id.filteration);
    }

    /**
     * Runs on every filter opening, so the spinner always gets a fresh list and adapter.
     */
    void subScribeToGetTrustedLevel() {
        hud.show();
        HeaderRequest headerRequest = new HeaderRequest(getUserId());
        if (mSubscriptions == null || mSubscriptions.isUnsubscribed()) mSubscriptions = new CompositeSubscription();
        mSubscriptions.add(NetworkUtil.getRetrofit2().getTrustedLevel(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(this::handleResponseTrustedLevel, this::handleErrorTrustedLevel));
    }

    /**
     * Only a "1" result fills the spinner. The list is cleared and the placeholder added before
     * the server items, so a server list of L1, L2 becomes Select, L1, L2, and position 2 maps to
     * L2.
     */
    private void handleResponseTrustedLevel(TrustedLevelFilterGet trustedLevelFilterGet) {
        hud.dismiss();
        if(trustedLevelFilterGet.getResultcode().equals("1")){
            if(trustedLevelList.size() > 0){
                trustedLevelList.clear();
            }
            setSelectToTrustedLevelSpinner();
            trustedLevelList.addAll(trustedLevelFilterGet.getData());
            setDataToTrustedLevelSpinner();
        }
    }

    private void setSelectToTrustedLevelSpinner(){
        trustedLevelList.add(new TrustedLevelFiltrationDataGet("Select", "إختار" , ""));
    }

    /**
     * Builds labels in the app language, then restores the last real selection. The selection
     * listener then sets spinnerId for that position again.
     */
    private void setDataToTrustedLevelSpinner() {
        ArrayList<String> trustedLevels = new ArrayList<>();
        for(int index = 0; index < trustedLevelList.size(); index++){
            if(common.Language_ID.equals(common.Language_EN_ID)){
                trustedLevels.add(trustedLevelList.get(index).getHandyManTrustedLevelNameEn());
            }else if(common.Language_ID.equals(common.Language_AR_ID)){
                trustedLevels.add(trustedLevelList.get(index).getHandyManTrustedLevelNameAr());
            }
        }
        TrustedLevelCustomSpinnerAdapter adapter = new TrustedLevelCustomSpinnerAdapter(getContext(), R.layout.support_simple_spinner_dropdown_item, trustedLevels);
        trustedLevelSpinner.setAdapter(adapter);
        if(spinnerPosition != -1){
            trustedLevelSpinner.setSelection(spinnerPosition);
        }
    }

    private void setSelectOnTrustedLevelSpinner() {
        trustedLevelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder and sets spinnerId to "-1", which the Done button
                // rejects. Any other position stores that level's id and position.
                if (adapterView.getSelectedItemPosition() == 0) {
                    spinnerId = "-1";
                } else {
                    spinnerId = trustedLevelList.get(i).getHandyManTrustedLevelId();
                    spinnerPosition = i;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Every failure only hides the progress view. No message is shown and the list and filters
     * stay as they were.
     */
    private void handleErrorTrustedLevel(Throwable error) {
        hud.dismiss();
    }

    private void handleError(Throwable error) {
        hud.dismiss();
    }

    /**
     * Picasso shows grid_icon until the image loads. Any exception is swallowed, so a bad URL only
     * leaves the placeholder.
     */
    public void setImg(String cat_img , ImageView img){
        try{
            Picasso.with(getContext()).load(cat_img).placeholder(R.drawable.grid_icon).into(img);
        }catch (Exception e){ }
    }

    private void clearBackStack(){
        // Pops the top back-stack entry at once, without waiting for queued transactions.
        getFragmentManager().popBackStackImmediate();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops pending callbacks from touching destroyed views. It also marks the
        // container as unsubscribed, so the next request builds a new one.
        if (mSubscriptions != null) mSubscriptions.unsubscribe();
        hud.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cleared only when it still points to this instance, so a newer instance that has already
        // set it keeps it.
        if (Results == this) Results = null;
        super.onDestroy();
    }

    private void progress(){
        // Tied to the activity and only configured here. Later requests show and dismiss this one
        // instance.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the shared index once so that the scroll uses the row tapped before the profile
        // was opened.
        int pos = position;
        if (pos != -1) {
            scrollToPosition(pos);
        }
    }

    private void scrollToPosition (final int position){
        recursivelyCallHandler(position);
    }

    // waits until loading has finished before scrolling
    private void recursivelyCallHandler(final int position){

        // Checks every 200 ms whether hud is still showing and posts itself again until it is not,
        // then scrolls. new Handler() binds to the calling thread's looper, which is the main
        // thread here because onResume runs on it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hud.isShowing() == true) {
                    recursivelyCallHandler(position);
                } else {
                    mRecyclerView.smoothScrollToPosition(position);
                }
            }
        }, 200);
    }
}
