/*
 * Builds the home screen: a promotion image slider, a grid of service categories and an add
 * button. onCreateView reads the user and country ids from the "tokenDetail" preferences, shows a
 * progress dialog, and starts two requests that share one lazily created CompositeSubscription.
 * Each response returns on the main thread to one of the two handleResponse overloads, chosen by
 * its type. The category response fills the grid and closes the dialog, and the promotion response
 * fills the slider. Grid taps and the add button open login when no user id is stored, and
 * otherwise move on to the next screen.
 */
package com.ralrilor.spotappuser.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.categoryModel.categoryRequest.CategoryDataRequest;
import com.ralrilor.spotappuser.Models.categoryModel.categoryResponse.CategoryResponse;
import com.ralrilor.spotappuser.Models.promotionModel.request.PromotionDataRequest;
import com.ralrilor.spotappuser.Models.promotionModel.response.PromotionResponse;
import com.ralrilor.spotappuser.Network.Authenticator;
import com.ralrilor.spotappuser.Network.NetworkUtil;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.adapters.CustomGrid;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.holder.ScrollableGridView;
import com.ralrilor.spotappuser.interfaces.ItemClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import static android.content.Context.MODE_PRIVATE;

public class HomeFragment extends Fragment implements
        BaseSliderView.OnSliderClickListener, AdapterView.OnItemClickListener , ItemClickListener{

    // Networking Instance Variables
    private CompositeSubscription mSubscriptions;
    private SliderLayout imageSlideShow;
    KProgressHUD hud;

    ScrollableGridView grid;

    NestedScrollView nestedScrollView;

    private String categoryDescription;

    /**
     * Reassigned to the same "tokenDetail" preferences file by several methods.
     */
    public SharedPreferences mySharedPreferences;

    ImageView Add_icon;
    /**
     * Rebuilt on every promotion response, holding one image URL per promotion.
     */
    private String [] imagesUrl ;

    CategoryDataRequest data;
    PromotionDataRequest data2;

    /**
     * Empty when no user is stored. It is read once in onCreateView, and both click handlers check
     * it to choose between login and the next screen.
     */
    String userID;
    FragmentActivity c = getActivity();
    /**
     * Must hold a whole number before fillGrid runs, because Integer.parseInt throws
     * NumberFormatException on an empty value.
     */
    String CountryID;
    /**
     * Selection from the last grid tap, passed on to ServiceSelection in its arguments.
     */
    String Category_ID="", Category_Img="",Category_name="";
    /**
     * Parallel lists in which one index gives a search result's name, id and logo. When searchList
     * is not empty, grid taps read from these lists instead of from the category response.
     */
    private ArrayList<String> searchList = new ArrayList<>();
    private ArrayList<String> searchList_ID = new ArrayList<>();
    private ArrayList<String> searchList_logo = new ArrayList<>();


    /**
     * Same mapping as elsewhere: a missing or empty stored id becomes 0, and any other text that
     * is not a whole number throws NumberFormatException.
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

    public void fillGrid() {
        data = new CategoryDataRequest(Integer.parseInt(CountryID));
        HeaderRequest h =new HeaderRequest(data,getUserId());
        // Created lazily so that fillGrid and promotionList, called back to back, add to the same
        // composite that onDestroyView clears.
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
        // Here this::handleResponse resolves to the CategoryResponse overload. Errors go to
        // handleError, which closes the dialog and shows a toast.
        mSubscriptions.add(NetworkUtil.getRetrofit2().getCategory(Authenticator.getAuthToken(),h)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse
                        , this::handleError));

    }

    public void promotionList() {
        Helper helper =new Helper();

        //-1 as an id
        data2 = new PromotionDataRequest(-1,Integer.valueOf( helper.getCountryId(getContext())));
        // The country id here comes from Helper rather than the CountryID field, and it must also
        // parse as an integer.
        HeaderRequest h =new HeaderRequest(data2,getUserId());
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
        // Here this::handleResponse resolves to the PromotionResponse overload. Failures go to
        // handleError2, which leaves the slider and the dialog as they are.
        mSubscriptions.add(NetworkUtil.getRetrofit2().getHomeSlider(Authenticator.getAuthToken(),h)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse
                        , this::handleError2));

    }

    private void handleResponse(PromotionResponse data) {

        // One slot per promotion, kept in the order the server sends them.
        imagesUrl = new String[data.getData().length];
        for (int i=0;i<data.getData().length;i++){
            imagesUrl[i] =data.getData()[i].getMediaPromotionImage();
        }

        // Each video entry is shown with the placeholder image instead of its media value. The
        // body never runs on an empty array.
        for (String name : imagesUrl){
            if(name.equals("video")){
                name = "https://image.ibb.co/bV6Ask/playvideo.jpg";
            }
            // Each slide scales its image to fit and reports taps to onSliderClick.
            DefaultSliderView sliderView = new DefaultSliderView(getContext());
            sliderView.setScaleType(BaseSliderView.ScaleType.Fit);
            sliderView.image(name).setOnSliderClickListener(this);
            imageSlideShow.addSlider(sliderView);

        }
        // A single slide stops auto-cycling. Any other count, zero included, sets a 5000 ms
        // auto-cycle interval instead.
        if (imagesUrl.length == 1) {
            imageSlideShow.stopAutoCycle();
        } else {
            imageSlideShow.setDuration(5000);
        }
        imageSlideShow.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);
        imageSlideShow.setPresetTransformer(SliderLayout.Transformer.Default);
    }

    private void handleError2(Throwable t) {

    }

    /**
     * Used only by the category request: it closes the dialog and shows the error text in a long
     * toast.
     */
    private void handleError(Throwable t) {
        hud.dismiss();
                Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_LONG).show();
       }

    /**
     * Replaced by a new instance on every category response.
     */
    CustomGrid adapter;


    /**
     * Parallel lists handed to CustomGrid; each category response clears and refills them
     * together.
     */
    private ArrayList<String> categoryName = new ArrayList<>();
    private ArrayList<String> logo = new ArrayList<>();
    private ArrayList<String> CategoryID = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView =  inflater.inflate(R.layout.home_layout,container,false);
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);

        Helper helper = new Helper();
        Log.d("TAG", "onCreateView() called with: '"+helper.getUserIdFromShared(getContext())+"'");
        grid = rootView.findViewById(R.id.grid_view);
        imageSlideShow = rootView.findViewById(R.id.slider);
        nestedScrollView = rootView.findViewById(R.id.scroll_ID);


        mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", MODE_PRIVATE);
        // An empty default marks a user who is not logged in.
        userID = mySharedPreferences.getString("UserIdShared", "");
        CountryID =mySharedPreferences.getString("countryIDShared","");
        Add_icon = rootView.findViewById(R.id.plus);
        Add_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no stored user, login replaces home, and home stays on the back stack.
                if(userID.equals("")){

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.home_container_layout, new LoginFragment(), null)
                            .addToBackStack(null)
                            .commit();
                }
                else {
                    EasyService easyService=new EasyService();
                    Bundle b = new Bundle();
                    // EasyService receives an empty argument bundle.
                    easyService.setArguments(b);

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.home_container_layout, easyService, null)
                            .addToBackStack(null)
                            .commit();
                }

            }
        });


         // Created before either request starts, because the category callbacks dismiss it.
         hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100)
                .show();

        // Both requests start together and either may finish first; each one updates a different
        // view.
        fillGrid();

        promotionList();


        // Makes the root view focusable and focused so that key events reach it.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        checkIfFirstLogin();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (mSubscriptions != null) {
            // clear() unsubscribes pending requests but keeps the composite usable. A recreated
            // view can therefore add new requests to it through fillGrid and promotionList.
            mSubscriptions.clear();
        }
        if (hud != null) {
            hud.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        int position =imageSlideShow.getCurrentPosition();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void onCardClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * The flag is written before the dialog opens, so the dialog shows once for the stored
     * preferences, even when the user leaves it unanswered.
     */
    private void checkIfFirstLogin() {
        mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", MODE_PRIVATE);
        int isFirstTimeLogin = mySharedPreferences.getInt("isFirstTimeLogin",0);
        if(isFirstTimeLogin == 0){
            mySharedPreferences.edit().putInt("isFirstTimeLogin",1).apply();
            displayPushNotificationSetting();
        }
    }

    private void displayPushNotificationSetting() {
        Helper helper = new Helper();
        helper.showCustomPositiveAndNegativeDialog(getFragmentManager(),
                getString(R.string.push_notifiction_message),false);

    }

    /**
     * Stores the user's choice under "pushNotificationState" in the same preferences file.
     */
    private void editPushNotificationState(boolean pushNotificationState) {
        mySharedPreferences = getActivity().getSharedPreferences("tokenDetail", MODE_PRIVATE);

        mySharedPreferences.edit().putBoolean("pushNotificationState", pushNotificationState).apply();
    }


    private void handleResponse(CategoryResponse categoryResponse) {

        int length = categoryResponse.getData().length;
        // Clearing first keeps the three lists in step with this response only.
        categoryName.clear();
        logo.clear();
        CategoryID.clear();

        for (int i = 0; i < categoryResponse.getData().length; i++) {
            // A name is added only when the language matches English or Arabic, while a logo and
            // an id are added for every entry.
            if(common.Language_ID.equals(common.Language_EN_ID)){
                categoryName.add(categoryResponse.getData()[i].getCategoryNameEn());
            }
            else if(common.Language_ID.equals(common.Language_AR_ID)){
                categoryName.add(categoryResponse.getData()[i].getCategoryNameAr());
            }

                logo.add(categoryResponse.getData()[i].getCategoryImageOriginal());
                CategoryID.add(categoryResponse.getData()[i].getCategoryId());

        }

        // Each response replaces the previous adapter and click listener with new ones.
        adapter=new CustomGrid(getActivity(), categoryName,logo,CategoryID);
        grid.setAdapter(adapter);

        // The lambda captures this response, so a tap reads its category by grid position.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if(searchList.isEmpty()){
                Category_ID = (categoryResponse.getData()[position].getCategoryId());
                if(common.Language_ID.equals(common.Language_AR_ID)) {
                    Category_name = categoryResponse.getData()[position].getCategoryNameAr();
                }else if(common.Language_ID.equals(common.Language_EN_ID)){
                    Category_name = categoryResponse.getData()[position].getCategoryNameEn();
                }
                // The image passed on is the load variant, while the grid shows the original
                // image.
                Category_Img = (categoryResponse.getData()[position].getCategoryImageLoad());
                // Marks the tapped cell and redraws the grid.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }else{


                Category_ID = searchList_ID.get(position);
                Category_name= searchList.get(position);
                Category_Img = searchList_logo.get(position);
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();

            }

            // The selection is recorded first. A user with no stored id then goes to login with an
            // empty bundle.
            if(userID.equals("")){

                LoginFragment fragment = new LoginFragment();
                Bundle b = new Bundle();
                fragment.setArguments(b);

                getActivity().getSupportFragmentManager().beginTransaction().
                        replace(R.id.home_container_layout, fragment, null)
                        .addToBackStack(null)
                        .commit();
            }else{
                // The next screen gets the chosen category and the flags fromJobOffer "no" and
                // addNewJob "yes".
                ServiceSelection cat = new ServiceSelection();
                Bundle bundle = new Bundle();
                bundle.putString("CategoryID",Category_ID);
                bundle.putString("Category_Image",Category_Img);
                bundle.putString("Category_Name",Category_name);
                bundle.putString("fromJobOffer","no");
                bundle.putString("addNewJob","yes");
                cat.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().
                        replace(R.id.home_container_layout, cat, null)
                        .addToBackStack(null)
                        .commit();
            }
        });


        // The dialog closes only after the grid and its listener are set up.
        hud.dismiss();

    }

    @Override
    public void onClickItem(View v, int position) {

    }

    @Override
    public void onClick(View view, int position) {

    }

    @Override
    public void onClick_message(View view, int position) {

    }

    @Override
    public void onClick_en(View view, int position) {

    }

}
