/*
 * Full-screen picker that lists either the cities of the stored country or the areas of one city,
 * filters them as the user types, and hands back the chosen name and id in a Bundle. The mode
 * comes from the arguments: "isToCity" loads cities, and "isToArea" with "cityId" loads areas;
 * those keys are removed once read. Each response becomes SearchableModel items in the current
 * language, appended to searchableList. The TextWatcher filters these into tempList for the
 * SearchableAdapter. A tapped position is looked up in tempList and sent to
 * AddNewAddress.onViewStateRestored, and then the dialog closes.
 */
package com.ralrilor.spotappuser.DialogFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.Models.Area.AreaRequest;
import com.ralrilor.spotappuser.Models.Area.AreaResponse;
import com.ralrilor.spotappuser.Models.Area.CityDataResponse;
import com.ralrilor.spotappuser.Models.CitiesModel.CitiesRequest.CitiesDataRequest;
import com.ralrilor.spotappuser.Models.CitiesModel.CitiesResponse.CitiesModel;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.SearchableModel;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.adapters.SearchableAdapter;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.fragments.AddNewAddress;
import com.ralrilor.spotappuser.interfaces.AdapterItemClick;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SearchableDialogFragment extends DialogFragment implements AdapterItemClick {

    private Helper helper = new Helper();
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private static final String TAG = "SearchableDialog: ";
    /**
     * Spinner shown during either fetch. It is built in progress() before the arguments are read,
     * because both fetch methods call show on it.
     */
    private KProgressHUD hud ;
    /**
     * 1 for cities, 2 for areas, and 0 if the arguments chose neither. It is passed to the
     * adapter, which returns it as the type in onItemClick.
     */
    private int viewType = 0;
    private TextView hintTextView;
    private EditText searchableEditText;
    private RecyclerView recyclerView;

    private SearchableAdapter searchableAdapter;


    /**
     * Holds every loaded item for the current mode; each response appends to it.
     */
    private List<SearchableModel> searchableList = new ArrayList<>();
    /**
     * Holds the items that currently match the search text; onItemClick indexes into this list.
     */
    private List<SearchableModel> tempList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_searchable_dialog,container,false);
        // Order matters: the hud and the views must exist before getDataFromArguments starts a
        // fetch and sets the hint.
        progress();
        initView(view);
        getDataFromArguments();
        return view;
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

    private void getDataFromArguments() {
        if (getArguments() != null) {
            if (getArguments().getString("isToCity")!= null) {
                getCityData();
                viewType =1;
                // Removing the key means that a later onCreateView with the same arguments does
                // not fetch again.
                getArguments().remove("isToCity");
                hintTextView.setText(getString(R.string.search_city));

            }else if (getArguments().getString("isToArea") != null) {
                getAreaData(getArguments().getString("cityId"));
                hintTextView.setText(getString(R.string.search_area));
                viewType = 2;
                getArguments().remove("cityId");
                getArguments().remove("isToArea");
            }
        }
        // The adapter is created after the fetch starts but before its response can arrive,
        // because the handlers run later on the main thread; viewType is already set by then.
        setUpRecyclerWithAdapter();

        searchableEditText.addTextChangedListener(textWatcher);

    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Before each edit, tempList is reset to the full list and the adapter shows every
            // item.
            if (tempList.size() > 0) {
                tempList.clear();
            }
            tempList.addAll(searchableList);
            searchableAdapter.setSearchableList(searchableList);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (tempList.size() > 0) {
                tempList.clear();
            }
            for (SearchableModel item : searchableList) {
                // Case-insensitive substring match: typing "al" keeps "Alpha" and "Coral" and
                // drops "Beta". Empty text matches every item.
                if (item.getSearchableName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                    tempList.add(item);
                }
            }
            // When nothing matches, tempList is refilled with every item and the adapter keeps the
            // list it already had.
            if (tempList.size() > 0) {
                searchableAdapter.setSearchableList(tempList);
            } else {
                tempList.addAll(searchableList);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private void setUpRecyclerWithAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        searchableAdapter = new SearchableAdapter(this,getContext(),viewType);
        recyclerView.setAdapter(searchableAdapter);
        searchableAdapter.setAdapterItemClick(this);

    }

    private void initView(View view) {
        hintTextView = view.findViewById(R.id.hint_text_view_searchable_fragment);
        searchableEditText = view.findViewById(R.id.search_edit_text_searchable_fragment);
        recyclerView = view.findViewById(R.id.search_recycler_searchable_fragment);
    }

    //============================================================================================
    //region Getting Area Data From API
    //============================================================================================
    private void getAreaData(String cityId) {
        hud.show();
        AreaRequest areaRequest = new AreaRequest();
        // Integer.valueOf throws NumberFormatException for a null or non-numeric id, so "cityId"
        // must be a decimal integer string.
        areaRequest.setCityId(Integer.valueOf(cityId));

        HeaderRequest<AreaRequest> headerRequest = new HeaderRequest<>(areaRequest,helper.getUserIdFromShared(getContext()));

        // subscribeOn runs the request on the io scheduler, and observeOn delivers both callbacks
        // on the main thread.
        compositeSubscription.add(NetworkUtil.getRetrofit2().getArea(Authenticator.getAuthToken()
                ,headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAreaResponse,this::handleError));
    }

    private void handleAreaResponse(AreaResponse areaResponse) {
        hud.dismiss();
        // Area responses use an integer result code, while city responses compare against the
        // string "1".
        if (areaResponse.getResultCode() == 1) {
            for (CityDataResponse item : areaResponse.getCityDataResponseList()) {
                // Names are taken in English or Arabic according to common.Language_ID; any other
                // language id adds no items.
                if (common.Language_ID.equals(common.Language_EN_ID)) {
                    searchableList.add(new SearchableModel(item.getCityNameEn(),item.getCityImage(),item.getCityId()));

                }else if (common.Language_ID.equals(common.Language_AR_ID)) {
                    searchableList.add(new SearchableModel(item.getCityNameAr(),item.getCityImage(),item.getCityId()));

                }
            }
            tempList.addAll(searchableList);
            searchableAdapter.setSearchableList(searchableList);
        }
    }

    //endregion
    //============================================================================================



    //============================================================================================
    //region Created For Getting City Data From API
    //============================================================================================
    private void getCityData() {
        hud.show();
        CitiesDataRequest citiesDataRequest = new CitiesDataRequest();

        // Cities are requested for the country id stored by Helper, which is sent as text.
        citiesDataRequest.setCountryId(String.valueOf(helper.getCountryId(getContext())));
        HeaderRequest<CitiesDataRequest> headerRequest = new HeaderRequest<>(citiesDataRequest, helper.getUserIdFromShared(getContext()));



            compositeSubscription.add(NetworkUtil.getRetrofit2().get_cities(Authenticator.getAuthToken()
                    ,headerRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::handleCitiesResponse,this::handleError));

    }



    /**
     * Both fetches share this handler: it hides the spinner and logs the error, leaving the list
     * as it was.
     */
    private void handleError(Throwable e) {
        hud.dismiss();
        Log.e(TAG, "handleError: ",e );
    }

    private void handleCitiesResponse(CitiesModel citiesModel) {

        hud.dismiss();
        if (citiesModel.getResultcode().equals("1")) {

            for (int i =0 ;i < citiesModel.getData().length;i++) {

                if (common.Language_ID.equals(common.Language_AR_ID)) {

                    // City ids arrive as strings and are parsed to int for SearchableModel.
                    searchableList.add(new SearchableModel(citiesModel.getData()[i].getCityNameAr
                            ()
                            ,citiesModel.getData()[i].getCityImage(),Integer.valueOf(citiesModel.getData()[i]
                            .getCityId())));

                }else if (common.Language_ID.equals(common.Language_EN_ID)) {
                    searchableList.add(new SearchableModel(citiesModel.getData()[i].getCityNameEn
                            (),citiesModel.getData()[i].getCityImage(),Integer.valueOf(citiesModel.getData()[i]
                            .getCityId())));
                }

            }
            searchableAdapter.setSearchableList(searchableList);
            tempList.addAll(searchableList);
        }



    }



    //endregion
    //============================================================================================

    @Override
    public void onItemClick(View view, int position, int type) {
        Bundle bundle = new Bundle();
        // The type comes from the adapter, which was built with viewType, so 1 and 2 match the
        // city mode and the area mode.
        if (type == 1) {
            bundle.putString("viewType","1");
            bundle.putString("cityName",tempList.get(position).getSearchableName());
            bundle.putInt("cityId",tempList.get(position).getSearchableId());

        }else if (type == 2) {
            bundle.putString("viewType","2");
            bundle.putString("getAreaName",tempList.get(position).getSearchableName());
            bundle.putInt("areaId",tempList.get(position).getSearchableId());
        }

        // The selection is delivered by calling onViewStateRestored with this Bundle on a new
        // AddNewAddress instance.
        new AddNewAddress().onViewStateRestored(bundle);
        // Empties the loaded items so that a later load starts from nothing.
        searchableList.clear();
        dismiss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full_screen_dialog_fragment style is applied in onCreate, before the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.full_screen_dialog_fragment);

    }

    @Override
    public void onDestroy() {
        // Unsubscribes both fetches when the fragment is destroyed.
        compositeSubscription.clear();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Setting MATCH_PARENT in onStart, once the window exists, makes the dialog fill the
            // screen in both directions.
            dialog.getWindow().setLayout(width, height);

        }
    }
}
