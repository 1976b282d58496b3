/*
 * Shows one promotion's details, passed in as a serialized DataPromotion: its image and logo
 * through Picasso, a name and description chosen by app language, and a map marker for each
 * address that has coordinates. onAttach stores the context Picasso loads with, onCreateView fills
 * the views and asks the child map fragment for its map, and onMapReady places the markers once
 * the map is ready. The Back key pops this fragment off the back stack.
 */
package com.ralrilor.spotappuser.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralrilor.spotappuser.Models.MediaPromotionDetails.DataPromotion;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.common;
import com.squareup.picasso.Picasso;

public class ShopDetailsFragment extends Fragment implements OnMapReadyCallback {
    TextView shopName,shopDes;
    SupportMapFragment mapFrag;
    ImageView shopImg,shopLogo,shopLogoAr;
    /**
     * Holds the position of the marker placed most recently.
     */
    LatLng sydney;
    /**
     * Set in onAttach, which runs before onCreateView, so setImg has a context when it loads.
     */
    Context context;
    DataPromotion dataPromotion;

    public ShopDetailsFragment() {
    }

    public static ShopDetailsFragment newInstance(String param1, String param2) {
        ShopDetailsFragment fragment = new ShopDetailsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Back is handled by the root view's key listener, which only receives keys because
     * onCreateView makes the view focusable and requests focus. Only ACTION_UP pops and returns
     * true; the down event returns false, so each press pops once.
     */
    private void onBackPressed(View view){
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if(event.getAction() == KeyEvent.ACTION_UP){
                    clearBackStack();
                    return true;
                }
            }
            return false;
        });
    }

    private void clearBackStack(){
        getFragmentManager().popBackStackImmediate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Loads url scaled to fit imageView, showing the person drawable until it arrives; any
     * exception from the load is caught and ignored, so a failed image does not stop onCreateView.
     */
    public void setImg(String url, ImageView imageView) {
        try {
            Picasso.with(context).load(url).fit().placeholder(R.drawable.person).into(imageView);
        } catch (Exception ex) {
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_details, container, false);
        // Needs arguments holding a DataPromotion under "your_obj"; this object is read here and
        // again in onMapReady.
        dataPromotion =(DataPromotion) getArguments().getSerializable("your_obj");
        // Looked up through the child fragment manager, where the map fragment in this fragment's
        // layout is found.
        mapFrag = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapShopsDetails);

        shopImg=view.findViewById(R.id.main_image_view_shop_details);
        shopLogo=view.findViewById(R.id.shop_logo_card_view_shop_details);

        shopName=view.findViewById(R.id.shop_name_text_view_shop_details);
        shopDes=view.findViewById(R.id.shop_description_text_view_details);

        setImg(dataPromotion.getMediaPromotionImage(),shopImg);
        setImg(dataPromotion.getMediaPromotionLogo(),shopLogo);

        // Each text uses the preferred language's value and falls back to the other language when
        // that value is null; with a Language_ID that matches neither, both views keep the
        // layout's text.
        if (common.Language_ID.equals(common.Language_EN_ID)) {
            if(dataPromotion.getMediaPromotionNameEn()!=null){
                shopName.setText(dataPromotion.getMediaPromotionNameEn());
            }
            else{
                shopName.setText(dataPromotion.getMediaPromotionNameAr());
            }

            if(dataPromotion.getMediaPromotionDiscriptionEn()!=null){
                shopDes.setText(dataPromotion.getMediaPromotionDiscriptionEn());
            }
            else{
                shopDes.setText(dataPromotion.getMediaPromotionDiscriptionAr());
            }
        } else if (common.Language_ID.equals(common.Language_AR_ID)) {

            if(dataPromotion.getMediaPromotionNameAr()!=null){
                shopName.setText(dataPromotion.getMediaPromotionNameAr());
            }
            else{
                shopName.setText(dataPromotion.getMediaPromotionNameEn());
            }

            if(dataPromotion.getMediaPromotionDiscriptionAr()!=null){
                shopDes.setText(dataPromotion.getMediaPromotionDiscriptionAr());
            }
            else{
                shopDes.setText(dataPromotion.getMediaPromotionDiscriptionEn());
            }
        }
        // Marker placement waits for onMapReady, which the map calls once it is ready.
        mapFrag.getMapAsync(this);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        onBackPressed(view);
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Each address with both latitude and longitude strings gets a marker titled with the
        // English name, and those strings must parse as doubles. The camera moves to every marker
        // in turn, so it ends centred on the last one; with no usable address it stays where the
        // map starts.
        int length = dataPromotion.getAddresses().length;
        if (length > 0) {
            for (int i = 0; i < length; i++) {
                if(dataPromotion.getAddresses()[i].getLatitude()!=null && dataPromotion.getAddresses()[i].getLongitude()!=null){
                sydney = new LatLng(Double.parseDouble(dataPromotion.getAddresses()[i].getLatitude()), Double.parseDouble(dataPromotion.getAddresses()[i].getLongitude()));
                googleMap.addMarker(new MarkerOptions().position(sydney).title(dataPromotion.getMediaPromotionNameEn()));
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
            }
        }
    }
    }
}
