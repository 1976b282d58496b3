/*
 * Shows one promotion's details: its texts and images, its category name and icon, a list of
 * locations, a map with markers, and a social-media panel whose icons open links or start a call.
 * onCreateView binds the views and reads the DetailsModel and category values from the arguments
 * to fill them and the location list. It then installs a back-key handler, loads the panel
 * animations for the current language, and requests the map asynchronously. When the map is ready,
 * each location gets a marker titled with its index, and the marker click listener turns that
 * title back into an index to open directions. The detailsModel field is the shared state every
 * handler reads.
 */
package com.ralrilor.spotappuser.fragments.Details;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.Target;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.MapHelper;
import com.ralrilor.spotappuser.common.ViewHelper;
import com.ralrilor.spotappuser.common.common;

import java.util.ArrayList;
import java.util.List;

public class PromotionsDetailsFragment extends Fragment implements OnMapReadyCallback {

    public Helper helper = new Helper();
    private PromotionsDetailsViewModel promotionsDetailsViewModel;
    /**
     * Set by loadAnim according to the language and passed to showOrHideView when the menu icon
     * toggles the social-media panel.
     */
    private Animation visibleAnim, goneAnim;
    @BindView(R.id.linear_layout)
    LinearLayout linearLayout;
    @BindView(R.id.logo_image_view_shop_details)
    ImageView logoImageView;
    @BindView(R.id.main_image_view_shop_details)
    ImageView shopImage;
    @BindView(R.id.menu_image_view_shop_details)
    ImageView menuImageView;
    @BindView(R.id.shop_description_text_view_details)
    TextView shopDescription;
    @BindView(R.id.location_recycler_shop_details)
    RecyclerView locationRecycler;
    @BindView(R.id.category_name_text_view_shop_details)
    TextView categoryName;
    @BindView(R.id.category_details_image_view_shop_details)
    ImageView categoryLogo;
    @BindView(R.id.social_media_relative_layout)
    RelativeLayout socialMediaRelative;
    @BindView(R.id.face_book_image_view_shop_details)
    ImageView faceBookIv;
    @BindView(R.id.instagram_image_view_shop_details)
    ImageView instagramId;
    @BindView(R.id.shop_name_text_view_shop_details)
    TextView promotionName;
    private ViewHelper viewHelper = new ViewHelper();
    private MapHelper mapHelper = new MapHelper();
    /**
     * The same MarkerOptions instance is passed to setNormalMarker for every marker added in
     * onMapReady.
     */
    private MarkerOptions markerOptions = new MarkerOptions();
    /**
     * Set from the arguments in getDataFromArgument. The click handlers, onMapReady and the marker
     * listener all read it.
     */
    DetailsModel detailsModel;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.promotions_details_fragment, container, false);
        // Binding must come first because getDataFromArgument writes into the bound views.
        ButterKnife.bind(this, view);
        getDataFromArgument();
        // The root view must be focusable and hold focus so that the key listener set in
        // onBackPressed receives the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        onBackPressed(view);
        loadAnim();
        // The map callback arrives later, and it reads detailsModel, which getDataFromArgument has
        // already set by then.
        intiMap();
        return view;
    }

    private void getDataFromArgument() {
        if (getArguments() != null) {
            // Reads the DetailsModel stored under the key "your_obj". The category name and image
            // come from the same bundle under separate keys.
            detailsModel = getArguments().getParcelable("your_obj");
            shopDescription.setText(detailsModel.getMediaPromotionDescription());
            promotionName.setText(detailsModel.getMediaPromotionName());

            // Passes Glide's Target.SIZE_ORIGINAL for both width and height, asking for the image
            // at its own dimensions.
            viewHelper.setImageFromUrl(getContext(), detailsModel.getMediaPromotionImage(), shopImage, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            viewHelper.setImageFromUrl(getContext(), detailsModel.getMediaPromotionLogo(), logoImageView, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);


            categoryName.setText(getArguments().getString("CategoryName"));
            viewHelper.setImageFromUrl(getContext(), getArguments().getString("CategoryImage"), categoryLogo, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

            // The location list is set up only inside this branch because the adapter needs
            // detailsModel.
            initRecycler();
        }


    }


    private void loadAnim() {
        // The English language ID gets the enter/pop_exit pair, and any other ID gets
        // pop_enter/exit.
        if (common.Language_ID.equals(common.Language_EN_ID)) {
            visibleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.enter);
            goneAnim = AnimationUtils.loadAnimation(getContext(), R.anim.pop_exit);
        } else {
            visibleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.pop_enter);
            goneAnim = AnimationUtils.loadAnimation(getContext(), R.anim.exit);

        }
    }

    private void initRecycler() {
        LocationAdapter locationAdapter = new LocationAdapter(getContext());
        locationRecycler.setAdapter(locationAdapter);
        // The adapter is attached before the list is set, and setLocationList then calls
        // notifyDataSetChanged to draw the rows.
        locationAdapter.setLocationList(detailsModel.getLocationList());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so the same instance
        // is returned across configuration changes.
        promotionsDetailsViewModel = ViewModelProviders.of(this).get(PromotionsDetailsViewModel.class);
    }

    /**
     * One handler serves every listed icon and switches on the clicked view's id.
     */
    @OnClick({R.id.face_book_image_view_shop_details, R.id.instagram_image_view_shop_details, R.id.face_book_image_view_inside_menu_shop_details, R.id.instagram_image_view_inside_menu_shop_details, R.id.menu_image_view_shop_details, R.id.twitter_image_view_inside_menu_shop_details, R.id.web_image_view_inside_menu_shop_details, R.id.phone_image_view_inside_menu_shop_details, R.id.snapChat_image_view_inside_menu_shop_details})
    public void onClick(View view) {
        switch (view.getId()) {
            // The Facebook and Instagram icons appear both on the page and inside the menu, and
            // both copies open the same link.
            case R.id.face_book_image_view_shop_details:
                viewHelper.setCustomTab(detailsModel.getFaceBook(), getContext());

                break;
            case R.id.instagram_image_view_shop_details:
                viewHelper.setCustomTab(detailsModel.getInstagram(), getContext());
                break;
            case R.id.face_book_image_view_inside_menu_shop_details:
                viewHelper.setCustomTab(detailsModel.getFaceBook(), getContext());
                break;
            case R.id.instagram_image_view_inside_menu_shop_details:
                viewHelper.setCustomTab(detailsModel.getInstagram(), getContext());
                break;
            case R.id.menu_image_view_shop_details:
                // The panel's background shape is chosen by language before the panel is passed to
                // showOrHideView with the two animations.
                setCustomShapeOfSocialMediaLayout();
                new ViewHelper().showOrHideView(socialMediaRelative, visibleAnim, goneAnim);
                break;
            case R.id.twitter_image_view_inside_menu_shop_details:
                viewHelper.setCustomTab(detailsModel.getTwitter(), getContext());
                break;
            case R.id.web_image_view_inside_menu_shop_details:
                viewHelper.setCustomTab(detailsModel.getWeb(), getContext());
                break;
            case R.id.snap_chat:
                viewHelper.setCustomTab(detailsModel.getSnapChat(), getContext());
                break;
            case R.id.phone_image_view_inside_menu_shop_details:
                // The phone icon starts a call intent with the stored number instead of opening a
                // custom tab.
                viewHelper.callIntent(detailsModel.getPhone(), getContext());
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.close_image_view_location_page_dialog)
    public void onClick() {
        // The close icon hides the panel at once, without the exit animation.
        socialMediaRelative.setVisibility(View.GONE);
    }

    private void setCustomShapeOfSocialMediaLayout() {
        if (common.Language_ID.equals(common.Language_EN_ID))
            socialMediaRelative.setBackground(getResources().getDrawable(R.drawable.custom_shape_social_media_en));
        else
            socialMediaRelative.setBackground(getResources().getDrawable(R.drawable.custom_shape_social_media_ar));
    }

    private void onBackPressed(View view) {
        view.setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP pops the back stack once per press. Returning true consumes
            // the release, so the default back handling does not also run for it.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                clearBackStack();
                return true;
            }
            return false;
        });
    }

    private void clearBackStack() {
        // popBackStackImmediate carries out the pop synchronously, before this call returns.
        getFragmentManager().popBackStackImmediate();
    }

    private void intiMap() {
        try {
            // The map is a child fragment found under map_view. If it is missing, the resulting
            // exception is reported to Crashlytics and the page still opens, just without map
            // callbacks.
            SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_view);
            supportMapFragment.getMapAsync(this);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // With no locations there are no markers, but the click listener is still attached. With
        // two or more, each gets a marker titled "0", "1" and so on, and the camera is fitted to
        // all their points with 100 passed to centerCameraInMarker. A single location gets one
        // marker titled "0", passed true and 15 where the multi-location branch passes false and
        // 0.
        if (detailsModel.getLocationList().size() > 0) {
            if (detailsModel.getLocationList().size() > 1) {
                for (int i = 0; i < detailsModel.getLocationList().size(); i++) {
                    new MapHelper().setNormalMarker(detailsModel.getLocationList().get(i).getLocation(), String.valueOf(i), markerOptions, googleMap, false, false, 0, 0, 0, R.drawable.location_icon_black);

                }
                List<LatLng> latLngList = new ArrayList<>();
                for (LocationModel locationModel : detailsModel.getLocationList()) {
                    latLngList.add(locationModel.getLocation());
                }
                mapHelper.centerCameraInMarker(latLngList, googleMap,100);


            } else
                new MapHelper().setNormalMarker(detailsModel.getLocationList().get(0).getLocation(), String.valueOf(0), markerOptions, googleMap, false, true, 15, 0, 0, R.drawable.location_icon_black);


        }
        googleMap.setOnMarkerClickListener(onMarkerClickListener);
    }


    // Marker titles hold the index of their location in the list
    private GoogleMap.OnMarkerClickListener onMarkerClickListener=new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Compares the title with each index as a string. For example, a marker titled "2"
            // matches i = 2 and opens directions to the third location's coordinates.
            for (int i=0;i<detailsModel.getLocationList().size();i++){
                if (marker.getTitle().equals(String.valueOf(i))){
                    mapHelper.directionToLocationUsingGoogleMap(String.valueOf(detailsModel.getLocationList().get(i).getLocation().latitude),String.valueOf(detailsModel.getLocationList().get(i).getLocation().longitude),getContext());
                }
            }
            // Returning true tells the map the click was handled, so its default marker behaviour
            // does not run.
            return true;
        }
    };
}
