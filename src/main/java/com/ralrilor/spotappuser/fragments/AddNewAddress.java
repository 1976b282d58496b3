package com.ralrilor.spotappuser.fragments;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrilor.spotappuser.DialogFragments.SearchableDialogFragment;
import com.ralrilor.spotappuser.Models.AddAddressModel.AddAddressDataRequest;
import com.ralrilor.spotappuser.Models.AddAddressModel.AddAddressResponse;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.MapHelper;
import com.ralrilor.spotappuser.Utills.Permissions;
import com.ralrilor.spotappuser.Utills.Validation;
import com.ralrilor.spotappuser.common.Helper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Screen for adding a new address or editing one passed in through arguments. Views and selected
 * ids are static fields so other screens can reach them through getInstance(), and
 * killFragment() resets part of that state.
 */
public class AddNewAddress extends Fragment implements OnMapReadyCallback {
    private static final String TAG = "Add new Address: ";
    /**
     * Location updates have no minimum interval and fire after at least 10 meters of movement.
     */
    private static final long MIN_TIME_BW_UPDATES = 0;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    private TextInputLayout cityTextInputLayout, areaTextInputLayout, mobileNumberTextInputLayout;
    private Button saveBtn;
    /**
     * Set in onCreateView and onSaveInstanceState and cleared in killFragment, so getInstance()
     * returns null once this screen has been closed or destroyed.
     */
    private static AddNewAddress addNewAddress;
    private static EditText cityEditText, areaEditText, mobileEditText;
    private static CheckBox mapCheckBox;
    private static RelativeLayout mapLayout;
    private static GoogleMap googleMap;
    private static ProgressBar mapProgress;
    private boolean isMyLocationEnable;
    private MapHelper mapHelper = new MapHelper();
    private Validation validation = new Validation();
    private Helper helper = new Helper();
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private final Handler handler = new Handler();
    /**
     * Static so values picked elsewhere survive into this instance; 0 means nothing is selected,
     * which is the value killFragment() sets.
     */
    private static int cityId, areaId;
    /**
     * Stays 0 when adding and is sent as "0"; editing replaces it with the id from the arguments.
     */
    private int addressId = 0;
    private MarkerOptions markerOptions = new MarkerOptions();
    private boolean isClearedBefore = false;
    protected LocationManager locationManager;
    /**
     * Once true, later network fixes are ignored; nothing in this class sets it back to false.
     */
    private boolean isUsedLocation;
    private LatLng myLocation;
    private boolean isForEdit;


    public static AddNewAddress getInstance() {
        return addNewAddress;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // AddAddress layout XML
        View view = inflater.inflate(R.layout.fragment_add_new_address, container, false);
        // Published before the views are built so getInstance() already returns this fragment
        // while they are being set up.
        addNewAddress = this;
        helper.setProgress(getActivity());
        initMap();
        initView(view);
        // Must run after initView, because it writes into the fields and the check box that
        // initView finds.
        getDataFromArgument();
        return view;
    }

    /**
     * init map
     */
    private void initMap() {
        try {
            SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
            fragment.getMapAsync(this);
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * use to call add address in case is from edit button
     * and set data of address into address field
     */
    private void getDataFromArgument() {
        // Edit mode only when "hasAddressId" is true; a missing key reads as false, which leaves
        // the form empty and addressId at 0.
        if (getArguments() != null && getArguments().getBoolean("hasAddressId")) {
            addressId = getArguments().getInt("addressId");
            areaId = getArguments().getInt("areaId");
            areaEditText.setText(getArguments().getString("AreaName"));

            if (getArguments().getBoolean("hasCity")) {
                cityId = getArguments().getInt("cityId");
                cityEditText.setText(getArguments().getString("cityName"));
            }
            if (getArguments().getBoolean("hasLatLong")) {
                // Coordinates arrive as strings; Double.parseDouble throws on null or non-numeric
                // text, for example "29.37" parses but "" does not.
                myLocation = new LatLng(Double.parseDouble(getArguments().getString("latitude")), Double.parseDouble(getArguments().getString("longitude")));
                isForEdit = true;
                // Checking the box fires onCheckedChangeListener, which shows the map, starts map
                // polling and sets isMyLocationEnable. The listener fires only if the box was
                // unchecked before.
                mapCheckBox.setChecked(true);
                recursiveTillGoogleMapReadyToSetMarker();
            }
            if (getArguments().getBoolean("hasMobile")) {
                mobileEditText.setText(getArguments().getString("mobileNumber"));
            }
        }
    }

    /**
     * set marker in case is for edit or is for use my device with 1 second delay
     */
    private void recursiveTillGoogleMapReadyToSetMarker() {
        if (googleMap == null) {
            // Polls once a second with no limit until onMapReady stores the map. If the map is
            // already ready, nothing is scheduled here and the marker comes from doMapTask
            // instead.
            handler.postDelayed(() -> {
                if (googleMap != null) {
                    setMapMarker(myLocation);
                } else {
                    recursiveTillGoogleMapReadyToSetMarker();
                }
            }, 1 * 1000);
        }
    }

    /**
     * init layout view
     */
    private void initView(View view) {

        // init view
        cityTextInputLayout = view.findViewById(R.id.city_text_input_layout_add_address);
        areaTextInputLayout = view.findViewById(R.id.area_text_input_layout_add_address);
        mobileNumberTextInputLayout = view.findViewById(R.id.mobile_number_text_input_layout_add_address);

        // btn to save address
        saveBtn = view.findViewById(R.id.add_address_btn);
        saveBtn.setOnClickListener(view1 -> setClickOnSaveAddressBtn());

        areaEditText = areaTextInputLayout.getEditText();
        cityEditText = cityTextInputLayout.getEditText();
        mobileEditText = mobileNumberTextInputLayout.getEditText();

        // listener to start SearchDialog fragment to search about cities or areas
        cityEditText.setOnFocusChangeListener(onCityFocusChangeListener);
        areaEditText.setOnFocusChangeListener(onAreaFocusChangeListener);

        mapCheckBox = view.findViewById(R.id.use_my_location_check_box);
        mapCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);


        mapLayout = view.findViewById(R.id.map_layout);
        mapProgress = view.findViewById(R.id.progress_bar_map_fragment);

        setFocusOnView(view);
    }

    /**
     * set focus flag and request focus and catch button back press
     *
     * @param view XML
     */
    private void setFocusOnView(View view) {
        // The root view has to be focusable and hold focus, or onKeyListener never receives the
        // back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(onKeyListener);
    }

    /**
     * show dialog to search about cities or area
     *
     * @param bundle contains tag to identify if is to city or area and passing city id in case areas
     */
    private void showSearchableDialogFragment(Bundle bundle) {
        SearchableDialogFragment searchableDialogFragment = new SearchableDialogFragment();
        searchableDialogFragment.setArguments(bundle);
        if (getFragmentManager() != null)
            searchableDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * handle click listener on save address btn
     * and check all validation
     */
    private void setClickOnSaveAddressBtn() {
        // check inputs validation
        if (validation.validateTextInputLayout(cityTextInputLayout, getString(R.string.please_select_city), true) &&
                validation.validateTextInputLayout(areaTextInputLayout, getString(R.string.please_select_area), true) &&
                validation.validateTextInputLayoutWithCustomRegex(mobileNumberTextInputLayout,
                        helper.getStringFromShared(getContext(), "mobileRegex"), helper.getStringFromShared(getContext(),
                                "mobileValidateMessage"))) {
            // Reached only when city and area are filled and the mobile matches the regex stored
            // under "mobileRegex"; handleResponse or handleError hides the progress again.
            helper.showProgress();
            addAddress();
        }
    }

    /**
     * call add address end point to
     * add new address
     */
    private void addAddress() {
        Log.d(TAG, "addAddress() called: '" + helper.getCountryId(getContext()) + "'");
        // An empty mobile field is sent as "".
        String phone = "";

        if (!mobileEditText.getText().toString().isEmpty())
            phone = mobileEditText.getText().toString();

        AddAddressDataRequest addAddressDataRequest = null;
        // Coordinates are sent only while the check box is on. They come from myLocation, which a
        // marker drag may have replaced.
        if (isMyLocationEnable) {
            if (myLocation != null)
                addAddressDataRequest = new AddAddressDataRequest("", String.valueOf(areaId), "", String.valueOf(addressId),
                        String.valueOf(helper.getUserIdFromShared(getContext())), "", "",
                        String.valueOf(helper.getCountryId(getContext())), "", phone, String.valueOf(myLocation.latitude),
                        "", String.valueOf(myLocation.longitude), "");
            else {
                recursiveTillMyLocationOccurs();
                helper.hideProgress();
                return;
            }
        } else {
            // With the map off, latitude and longitude go out as empty strings.
            addAddressDataRequest = new AddAddressDataRequest("", String.valueOf(areaId), "", String.valueOf(addressId),
                    String.valueOf(helper.getUserIdFromShared(getContext())), "", "",
                    String.valueOf(helper.getCountryId(getContext())), "", phone, "", "");
        }
        HeaderRequest headerRequest = new HeaderRequest(addAddressDataRequest, helper.getUserIdFromShared(getContext()));

        // The call runs on the io scheduler, and results come back on the main thread so the
        // handlers can touch views.
        compositeSubscription.add(NetworkUtil.getRetrofit2().Add_Address(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, e -> handleError(e)));
    }

    /**
     * handle response on add address end point
     * and on success go back
     */
    private void handleResponse(AddAddressResponse addAddressResponse) {
        helper.hideProgress();
        // Only result code "1" counts as success. Any other code is only logged, and the user
        // stays on the filled form.
        if (addAddressResponse.getResultcode().equals("1")) {
            // Static state is cleared before going back so the next instance starts with no city
            // or area.
            killFragment();
            popBackStack();
        } else {
            Log.d(TAG, "handleResponse() called with: addAddressResponse = [" + addAddressResponse.getResultcode() + "]");
            Log.d(TAG, "handleResponse() called with: addAddressResponse = [" + addAddressResponse.getResultmessageen() + "]");
        }
    }


    /**
     * handle error
     *
     * @param e throwable
     */
    private void handleError(Throwable e) {
        Log.e(TAG, "handleError: ", e);
        helper.hideProgress();
    }


    /**
     * go back to the previous fragment
     */
    private void popBackStack() {
        if (getFragmentManager() != null)
            getFragmentManager().popBackStack();
    }

    /**
     * handle restore when kill an activity
     *
     * @param savedInstanceState received from onSaveInstanceState
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // viewType "1" restores the city and focuses area, which opens the area search.
            // viewType "2" restores the area and focuses mobile.
            if ("1".equals(savedInstanceState.getString("viewType"))) {
                cityEditText.setText(savedInstanceState.getString("cityName"));
                cityId = savedInstanceState.getInt("cityId");
                areaEditText.requestFocus();

            } else if ("2".equals(savedInstanceState.getString("viewType"))) {
                areaEditText.setText(savedInstanceState.getString("getAreaName"));
                areaId = savedInstanceState.getInt("areaId");
                mobileEditText.requestFocus();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        addNewAddress = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
        if (locationManager != null)
            locationManager.removeUpdates(locationListener);
        // killFragment clears the instance, the static views, the map, the two ids and pending
        // polls.
        killFragment();
    }

    /**
     * clear static state of the fragment
     */
    private void killFragment() {
        addNewAddress = null;
        cityEditText = null;
        areaEditText = null;
        mobileEditText = null;
        mapCheckBox = null;
        mapLayout = null;
        mapProgress = null;
        googleMap = null;
        cityId = 0;
        areaId = 0;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * check variable googleMap is not null every 500 milliSec
     * and then call doMap task method
     */
    private void recursiveTillGoogleMapReady() {
        // Polls every 500 ms with no limit; doMapTask runs once, on the first tick where the map
        // exists.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (googleMap == null)
                    recursiveTillGoogleMapReady();
                else
                    doMapTask();
            }
        }, 500);
    }

    /**
     * set marker after googleMaps been ready
     *
     * @param latLng to set marker in center map
     */
    private void setMapMarker(LatLng latLng) {
        mapHelper.setMarker(latLng, getString(R.string.my_address), markerOptions, googleMap);
        // The map spinner stays visible until a marker has been placed.
        mapProgress.setVisibility(View.GONE);
    }

    /**
     * request device location, listen for marker drag and wait for location
     */
    private void doMapTask() {
        // Updates are requested before waiting, so the listener can fill myLocation that the poll
        // below picks up.
        getDeviceLocation();
        googleMap.setOnMarkerDragListener(onMarkerDragListener);
        recursiveTillMyLocationOccurs();
    }


    /**
     * check if my location exists
     * every 500 milliSec
     * to set marker in center map
     */
    private void recursiveTillMyLocationOccurs() {
        // If a location is already known, for example from edit arguments or an earlier fix, the
        // marker is placed immediately.
        if (myLocation == null) {
            handler.postDelayed(() -> {
                if (myLocation == null)
                    recursiveTillMyLocationOccurs();
                else
                    setMapMarker(myLocation);
            }, 500);
        } else {
            setMapMarker(myLocation);
        }
    }


    /**
     * check if location network is enable
     * then call get location method
     * else force user to enable network location
     */
    public void getDeviceLocation() {
        try {
            // When network location is off, the user is sent to enable it and no updates are
            // requested, so the poll keeps waiting.
            if (mapHelper.checkIfLocationNetworkEnable(getActivity())) {
                getLocation();
            } else {
                Permissions.enableLocationDirectly(getActivity());
            }
        } catch (Exception e) {
            Log.e("getDeviceLocation: ", e.getMessage());
            Crashlytics.logException(e);
        }
    }

    /**
     * get location from network location
     */
    private void getLocation() {
        try {
            // A SecurityException from missing location permission ends up in the catch below.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener);
        } catch (Exception e) {
            Log.e("GET_LOCATION_CRASHED", e.getMessage());
            Crashlytics.logException(e);
        }
    }

    /**
     * listener for location
     */
    private final LocationListener locationListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            // Only the first fix is kept, so later movement does not move the marker under the
            // user.
            if (!isUsedLocation) {
                myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                isUsedLocation = true;
            }
        }

        public void onProviderDisabled(String provider) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };


    /**
     * google map listener
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        AddNewAddress.googleMap = googleMap;
        // Requires location permission; the Maps SDK throws SecurityException without it.
        googleMap.setMyLocationEnabled(true);
    }

    /**
     * connection listener
     */
    private GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(@Nullable Bundle bundle) {
        }

        @Override
        public void onConnectionSuspended(int i) {
        }
    };

    /**
     * listener for key back
     * check if is first time clicked on back btn to pop fragment
     */
    private View.OnKeyListener onKeyListener = ((view, keyCode, keyEvent) -> {
        // Acts only on key up and only once per instance; returning true consumes the key, and
        // later presses fall through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP && !isClearedBefore) {
            isClearedBefore = true;
            killFragment();
            popBackStack();
            return true;
        }
        return false;
    });

    /**
     * marker on drag listener
     */
    private GoogleMap.OnMarkerDragListener onMarkerDragListener = new GoogleMap.OnMarkerDragListener() {
        @Override
        public void onMarkerDrag(Marker marker) {
        }

        @Override
        public void onMarkerDragStart(Marker marker) {
        }

        @Override
        public void onMarkerDragEnd(Marker marker) {
            // A dragged position overrides the device fix and is what addAddress sends.
            myLocation = marker.getPosition();
        }
    };

    /**
     * listener for use my location check box
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Unchecking hides the map but keeps myLocation; it is just no longer sent.
            if (b) {
                mapLayout.setVisibility(View.VISIBLE);
                recursiveTillGoogleMapReady();
                isMyLocationEnable = true;
            } else {
                mapLayout.setVisibility(View.GONE);
                isMyLocationEnable = false;
            }
        }
    };

    /**
     * listener for city edit text
     */
    private View.OnFocusChangeListener onCityFocusChangeListener = (view, b) -> {
        if (b) {
            cityEditText.setFocusable(true);
            Bundle bundle = new Bundle();
            bundle.putString("isToCity", "true");
            showSearchableDialogFragment(bundle);
        }
    };

    /**
     * listener for area edit text
     */
    private View.OnFocusChangeListener onAreaFocusChangeListener = (view, b) -> {
        if (b) {
            // An area search needs a city. An empty city moves focus there, which opens the city
            // search instead.
            if (cityEditText.getText().toString().isEmpty()) {
                cityEditText.requestFocus();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("isToArea", "true");
                // cityId goes as text and is "0" when no city has been stored.
                bundle.putString("cityId", String.valueOf(cityId));
                showSearchableDialogFragment(bundle);
            }
        }
    };
}
