/*
 * Shows the signed-in user's saved addresses in a vertical list and routes the adapter's row
 * clicks through onClick to edit, delete or select an address. The list comes from the get_Address
 * call, which runs on an RxJava io thread and delivers its result on the main thread. onCreateView
 * builds the progress HUD before initView, because initView starts the first fetch and that fetch
 * shows the HUD. getDataFromArguments then picks the container id used by later screen
 * replacements. Opening the AddNewAddress form needs location permission; when permission is
 * missing, the pending form is stored and onResume pushes it once the grant is seen.
 */
package com.ralrilor.spotappuser.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.DialogFragments.AcceptOfferDialog;
import com.ralrilor.spotappuser.DialogFragments.AddressDeleteDialog;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.UserAddressModel.Request.UserAddressDataRequest;
import com.ralrilor.spotappuser.Models.UserAddressModel.Response.AddressDataResponse;
import com.ralrilor.spotappuser.Models.UserAddressModel.Response.AddressResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.Utills.Permissions;
import com.ralrilor.spotappuser.adapters.MyAddressAdapter;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.interfaces.CustomAdapterClick;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyAddress extends Fragment implements CustomAdapterClick {

    private static final String TAG = "MyAddresses: ";
    private Button addNewAddressBtn;
    private Helper helper = new Helper();
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private MyAddressAdapter myAddressAdapter;
    private RecyclerView myAddressesRecycler;
    /**
     * Each successful response replaces this with a fixed-size list backed by the response array.
     * onClick indexes it with the adapter's row position, so it has to match what the adapter was
     * given.
     */
    private List<AddressDataResponse> addressList = new ArrayList<>();
    private KProgressHUD hud;
    /**
     * Set by onPause and consumed by the next setUserVisibleHint call, which then reloads the list
     * once.
     */
    private boolean isPaused = false;
    private boolean isForEdit;
    /**
     * Static, so the job request and handyman ids read from one instance's arguments are seen by
     * every instance until onDestroy resets both to 0.
     */
    private static int jobRequestId;
    private static int handManId;
    /**
     * Holds the instance whose view was created most recently; getInstance returns null until some
     * instance has run onCreateView, and again once that instance is destroyed.
     */
    private static MyAddress myAddress;

    public static MyAddress getInstance() {
        return myAddress;
    }

    /**
     * Container view id that the add and edit screens replace. getDataFromArguments sets it to
     * postedJobContainer for a job-offer entry that carries both ids, and to home_container_layout
     * for the other entries it recognises.
     */
    private int replaceId;
    private boolean isFromEasyService;

    /**
     * Pending form that onResume pushes after a permission request. The add button stores a fresh
     * instance with no arguments here, while an edit stores one carrying the row's bundle.
     */
    private AddNewAddress addNewAddress = new AddNewAddress();

    /**
     * Marks that a click started a permission request, so only that resume, not every resume,
     * tries to open the form.
     */
    private boolean isClickedOnPermission = false;
    /**
     * Copied from the fromJobOffer argument. The values "yes" and "no" choose the selection
     * behaviour in onClick, and the empty default falls through to the EasyService path.
     */
    private String fromJobOffer = "";

    public MyAddress() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_address, container, false);
        // Published here so callers of getInstance reach this instance once its view exists.
        myAddress = this;
        // The HUD must exist before initView, because the fetch that initView starts calls
        // hud.show().
        progress();
        initView(view);
        getDataFromArguments();
        setFocusOnView(view);
        return view;
    }

    /**
     * A non-null fromJobOffer argument takes precedence over isFromEasyService. Example:
     * fromJobOffer "yes" with JobRequestID "12" and HandyManId "7" stores 12 and 7 and targets
     * postedJobContainer, while fromJobOffer "no" targets home_container_layout. Integer.valueOf
     * throws NumberFormatException if either id string is not a number.
     */
    private void getDataFromArguments() {
        if (getArguments() != null) {
            if (getArguments().getString("fromJobOffer") != null) {
                fromJobOffer = getArguments().getString("fromJobOffer");
                if (getArguments().getString("fromJobOffer").equals("yes")) {
                    if (getArguments().getString("JobRequestID") != null && getArguments().getString("HandyManId") != null) {
                        jobRequestId = Integer.valueOf(getArguments().getString("JobRequestID"));
                        handManId = Integer.valueOf(getArguments().getString("HandyManId"));
                        replaceId = R.id.postedJobContainer;
                    }
                } else {
                    replaceId = R.id.home_container_layout;
                }
            } else if (getArguments().getString("isFromEasyService") != null) {
                if (getArguments().getString("isFromEasyService").equals("true")) {
                    isFromEasyService = true;
                    replaceId = R.id.home_container_layout;
                }
            } else {
                replaceId = R.id.home_container_layout;
            }
        } else {
            replaceId = R.id.home_container_layout;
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
        addNewAddressBtn = view.findViewById(R.id.add_new_address_btn);
        myAddressesRecycler = view.findViewById(R.id.my_address_recycler);
        // Clicks go through setClickOnAddNewAddress, which gates the form on location permission.
        addNewAddressBtn.setOnClickListener(view1 -> {
            setClickOnAddNewAddress();
        });
        myAddressAdapter = new MyAddressAdapter(getContext());
        myAddressesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        myAddressesRecycler.setAdapter(myAddressAdapter);
        // Registers this fragment so that row actions from the adapter arrive in onClick.
        myAddressAdapter.setCustomAdapterClick(this);
        getMyAddresses();
    }

    private void setFocusOnView(View view) {
        // The root view must be focusable and focused for onKeyListener to receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(onKeyListener);
    }

    private void popBackStack() {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    private void setClickOnAddNewAddress() {
        if (checkPermission()) {
            if (getFragmentManager() != null) {
                // Pushes a new blank form each time; addToBackStack lets the back key return to
                // this list.
                getFragmentManager().beginTransaction().replace(replaceId, new AddNewAddress()).addToBackStack(null).commit();
            }
        } else {
            // Without permission, a blank form and the click are remembered so that onResume can
            // open the form if the grant succeeds.
            addNewAddress = new AddNewAddress();
            isClickedOnPermission = true;
            requestPermission();
        }
    }

    private boolean checkPermission() {
        return Permissions.checkLocationPermission(getActivity());
    }

    private void requestPermission() {
        Permissions.requestToAccessFineLocation(getActivity());
    }

    /**
     * The request carries the country and user id from shared storage, and the user id also goes
     * into the HeaderRequest wrapper sent with the auth token. Each call adds a new subscription
     * to the shared CompositeSubscription, which onDestroyView clears.
     */
    private void getMyAddresses() {
        hud.show();
        UserAddressDataRequest request = new UserAddressDataRequest();
        request.setCountryId(String.valueOf(helper.getCountryId(getContext())));
        request.setUserId(String.valueOf(helper.getUserIdFromShared(getContext())));
        HeaderRequest headerRequest = new HeaderRequest(request, helper.getUserIdFromShared(getContext()));
        // Network work runs on the io scheduler and both callbacks run on the main thread, where
        // touching the HUD and the adapter is allowed.
        compositeSubscription.add(NetworkUtil.getRetrofit2().get_Address(Authenticator.getAuthToken(), headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));
    }

    public void refreshMyAddress() {
        getMyAddresses();
    }

    /**
     * Only result code "1" updates the list; any other code leaves the previous rows shown. The
     * HUD is dismissed in both cases.
     */
    private void handleResponse(AddressResponse addressResponse) {
        hud.dismiss();
        if (addressResponse.getResultcode().equals("1")) {
            addressList = Arrays.asList(addressResponse.getData());
            myAddressAdapter.setAddressList(addressList);
        }
    }

    /**
     * Failures are only logged, and the list keeps what it last showed.
     */
    private void handleError(Throwable throwable) {
        hud.dismiss();
        Log.e(TAG, "handleError: ", throwable);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads after a pause whatever the visibility value, so returning from another screen
        // fetches again. The flag is cleared first so that a second hint does not fetch again.
        if (isPaused) {
            isPaused = false;
            getMyAddresses();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    /**
     * position is the row position in addressList. Type 1 opens the edit
     * screen, 2 asks to delete, and 3 selects the address.
     */
    @Override
    public void onClick(int position, int addressId, int type) {
        Bundle bundle = new Bundle();
        if (type == 1) {
            isForEdit = true;
            bundle.putBoolean("hasAddressId", true);
            bundle.putInt("addressId", addressId);
            // An address may lack a city; hasCity tells the form whether cityId and cityName are
            // present. whichLanguage picks between the Arabic and English names.
            if (addressList.get(position).getCityDataResponse() != null) {
                bundle.putBoolean("hasCity", true);
                bundle.putInt("cityId", addressList.get(position).getCityDataResponse().getCityId());
                bundle.putString("cityName", helper.whichLanguage(addressList.get(position).getCityDataResponse().getCityNameAr(),
                        addressList.get(position).getCityDataResponse().getCityNameEn()));
            } else {
                bundle.putBoolean("hasCity", false);
            }
            bundle.putString("AreaName", addressList.get(position).getAreaDataResponse().getAreaName());
            bundle.putInt("areaId", addressList.get(position).getAreaDataResponse().getAreaId());
            // The mobile counts as present only when checkStringIfNull returns non-empty text.
            if (!helper.checkStringIfNull(addressList.get(position).getMobile()).isEmpty()) {
                bundle.putBoolean("hasMobile", true);
                bundle.putString("mobileNumber", addressList.get(position).getMobile());
            } else {
                bundle.putBoolean("hasMobile", false);
            }
            if (addressList.get(position).isHaveLatLong()) {
                bundle.putBoolean("hasLatLong", true);
                bundle.putString("latitude", addressList.get(position).getLatitude());
                bundle.putString("longitude", addressList.get(position).getLongitude());
            } else {
                bundle.putBoolean("hasLatLong", false);
            }
            // Each edit gets its own form, which onResume also pushes after a permission grant.
            addNewAddress = new AddNewAddress();
            addNewAddress.setArguments(bundle);
            // Uses the same permission gate as the add button, but carries the filled form.
            if (checkPermission()) {
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().replace(replaceId, addNewAddress).addToBackStack(null).commit();
                }
            } else {
                isClickedOnPermission = true;
                requestPermission();
            }
        } else if (type == 2) {
            AddressDeleteDialog addressDeleteDialog = new AddressDeleteDialog();
            // The delete dialog receives only the address id.
            bundle.putInt("addressId", addressId);
            addressDeleteDialog.setArguments(bundle);
            if (getFragmentManager() != null) {
                addressDeleteDialog.show(getFragmentManager(), "");
            }
        } else if (type == 3) {
            // Selection depends on fromJobOffer: "yes" opens the accept-offer dialog with the
            // static job and handyman ids, and "no" forwards the schedule details to
            // scheduleResults. Any other value fills in EasyService, but only when
            // isFromEasyService is set.
            if (fromJobOffer.equals("yes")) {
                AcceptOfferDialog acceptOfferDialog = new AcceptOfferDialog();
                bundle.putInt("addressId", addressList.get(position).getAddressId());
                bundle.putInt("handyManId", handManId);
                bundle.putInt("jobOfferId", jobRequestId);
                acceptOfferDialog.setArguments(bundle);
                if (getFragmentManager() != null) {
                    acceptOfferDialog.show(getFragmentManager(), "");
                }
            } else if (fromJobOffer.equals("no")) {
                // getArguments() is non-null here, because fromJobOffer can only be "no" when it
                // was read from the arguments.
                String category_Id = getArguments().getString("CategoryID");
                String category_Image = getArguments().getString("Category_Image");
                String category_Name = getArguments().getString("Category_Name");
                String timeFrom = getArguments().getString("timeFrom");
                String timeTo = getArguments().getString("timeTo");
                String date = getArguments().getString("Date");
                String Date_Day = getArguments().getString("Date_Day");

                bundle.putString("timeTo", timeTo);
                bundle.putString("timeFrom", timeFrom);
                bundle.putString("Date_Day", Date_Day);
                bundle.putString("Date", date);
                bundle.putString("Category_Name", category_Name);
                bundle.putString("Category_Image", category_Image);
                bundle.putString("CategoryID", category_Id);
                bundle.putString("fromJobOffer", "no");
                bundle.putString("addressID", String.valueOf(addressList.get(position).getAddressId()));
                if (addressList.get(position).getCityDataResponse() != null) {
                    bundle.putString("CityID", String.valueOf(addressList.get(position).getCityDataResponse().getCityId()));
                } else {
                    // Without a city, the area id is sent under the CityID key.
                    bundle.putString("CityID", String.valueOf(addressList.get(position).getAreaDataResponse().getAreaId()));
                }
                scheduleResults addOfferJob = new scheduleResults();
                addOfferJob.setArguments(bundle);
                if (getFragmentManager() != null) {
                    // Targets home_container_layout directly rather than replaceId.
                    getFragmentManager().beginTransaction().replace(R.id.home_container_layout, addOfferJob).addToBackStack(null).commit();
                }
            } else {
                if (isFromEasyService) {
                    // Passes the formatted address text and its id to the EasyService instance;
                    // the city-name argument is null when the address has no city.
                    if (addressList.get(position).getCityDataResponse() != null) {
                        EasyService.getInstance().setAddress(addressList.get(position).getConcatAddress(helper.whichLanguage
                                (addressList.get(position).getCityDataResponse().getCityNameAr(), addressList.get(position).getCityDataResponse().getCityNameEn())
                                , addressList.get(position).getAreaDataResponse().getAreaName(), getContext()), String.valueOf(addressList.get(position).getAddressId()));
                    } else {
                        EasyService.getInstance().setAddress(addressList.get(position).getConcatAddress(null
                                , addressList.get(position).getAreaDataResponse().getAreaName(), getContext()), String.valueOf(addressList.get(position).getAddressId()));
                    }
                }
            }
        }
    }

    /**
     * Consumes only the release of the back key and pops one back-stack entry. The key press and
     * all other keys return false and pass on.
     */
    View.OnKeyListener onKeyListener = (view, keyCode, keyEvent) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            popBackStack();
            return true;
        }
        return false;
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear unsubscribes pending fetches but keeps the CompositeSubscription usable, so a
        // recreated view on the same instance can add new ones.
        compositeSubscription.clear();
        hud.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when this is still the published instance, so a newer instance's
        // registration survives.
        if (myAddress == this) {
            myAddress = null;
        }
        // Resets the static ids so that a later instance without job-offer arguments does not
        // reuse them.
        jobRequestId = 0;
        handManId = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per permission request, since the flag is cleared first. If permission was
        // granted the pending form is pushed; otherwise permission is requested again, and because
        // the flag is now false, the next resume does nothing.
        if (isClickedOnPermission) {
            isClickedOnPermission = false;
            if (checkPermission()) {
                getFragmentManager().beginTransaction().replace(replaceId, addNewAddress, null).addToBackStack(null).commit();
            } else {
                requestPermission();
            }
        }
    }
}
