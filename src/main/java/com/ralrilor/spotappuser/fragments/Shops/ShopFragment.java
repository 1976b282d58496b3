/*
 * Drives the shop screen: it loads categories and promotions through ShopViewModel, shows them in
 * a horizontal category strip, a vertical promotion list and a tab strip that appears when the app
 * bar collapses, and opens a promotion's details when one is tapped. onActivityCreated creates the
 * view model and starts both loads, so intiView, called from onCreateView, must already have built
 * the adapters and the progress HUD. The fetched promotion list is cached in the view model, and
 * every display of it goes through getFilterList, which narrows it by the location picked in
 * ShopLocationDialog and by the search text. Category and tab clicks both refetch promotions for
 * the tapped category and keep the two strips' selections in step.
 */
package com.ralrilor.spotappuser.fragments.Shops;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.ViewHelper;
import com.ralrilor.spotappuser.fragments.Details.PromotionsDetailsFragment;
import com.ralrilor.spotappuser.fragments.ShopLocationDialog.OnLocationSelect;
import com.ralrilor.spotappuser.fragments.ShopLocationDialog.ShopLocationDialog;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends Fragment implements AdapterItemClicked, OnLocationSelect {

    @BindView(R.id.categoryRecycler_rv)
    RecyclerView categoryRecyclerRv;
    @BindView(R.id.promotions_recycler_view_rv)
    RecyclerView promotionsRecyclerView;
    @BindView(R.id.tab_recycler)
    RecyclerView tabRecycler;
    @BindView(R.id.location_expanded_layout)
    ConstraintLayout expandedLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shop_app_bar)
    AppBarLayout shopAppBar;
    @BindView(R.id.shop_snake_bar)
    CoordinatorLayout snackbarLayout;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.shop_location_text_view)
    TextView locationNameTextView;
    private CategoryAdapter categoryAdapter;
    private PromotionsAdapter promotionsAdapter;
    private TabAdapter tabAdapter;
    private Helper helper = new Helper();
    private String locationName;
    KProgressHUD hud;
    private ShopViewModel shopsViewModel;
    private ViewHelper viewHelper = new ViewHelper();
    /**
     * -1 means no location has been chosen, so getFilterList keeps promotions from every location.
     */
    private int selectedLocationId = -1;
    /**
     * -1 is the category sent before any category is tapped, and it is also the id given to the
     * prepended "All" entry.
     */
    private int categoryId = -1;
    /**
     * One index serves both the category strip and the tab strip, because both adapters receive
     * the same view-model list.
     */
    private int selectedCategoryPosition = 0;
    /**
     * Taken from the tapped promotion row and handed to the details fragment.
     */
    String categoryName, categoryImage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_fragment, container, false);
        // Views must be bound before intiView, which attaches adapters and listeners to them.
        ButterKnife.bind(this, view);
        intiView();
        return view;
    }

    /**
     * The HUD stays up until a non-null list arrives. After the list is cached, an "All" entry
     * with id -1 is inserted at index 0. Both adapters then get the same list object, so a
     * position means the same category in the strip and in the tabs.
     */
    private void getCategoryList() {
        hud.show();
        shopsViewModel.getCategoryList(new Helper().getCountryId(getContext()),
                new Helper().getUserIdFromShared(getContext()))
                .observe(this, list -> {
                    if (list != null) {
                        hud.dismiss();
                        if (list.size() > 0) {
                            categoryAdapter.setCategoryModel(list);
                            if (list != null && list.size() > 0) {
                                shopsViewModel.setCategoryList(list);
                                // Prepend the "All" entry unless it is already first
                                if (!shopsViewModel.getCategoryList().get(0).getTitle().equals(getString(R.string.all))) {
                                    shopsViewModel.getCategoryList().add(0, new CategoryModel(getString(R.string.all), "", -1));
                                }
                                categoryAdapter.setCategoryModel(shopsViewModel.getCategoryList());
                                tabAdapter.setCategoryModel(shopsViewModel.getCategoryList());
                            }
                        }
                    }
                });
    }

    private void intiView() {
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setMaxProgress(100);
        // The screen width in pixels is passed to CategoryAdapter.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // The last constructor argument (1 here, 2 and 3 below) comes back as viewType in
        // onClickOnAdapter and tells it which list was clicked.
        categoryAdapter = new CategoryAdapter(getContext(), width, 1);
        categoryRecyclerRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        categoryRecyclerRv.setAdapter(categoryAdapter);

        promotionsAdapter = new PromotionsAdapter(getContext(), 2);
        promotionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        promotionsRecyclerView.setAdapter(promotionsAdapter);
        categoryAdapter.setAdapterItemClicked(this);

        tabAdapter = new TabAdapter(getContext(), 3);
        tabRecycler.setAdapter(tabAdapter);
        // Switches between the location header and the tab strip as the app bar scrolls.
        shopAppBar.addOnOffsetChangedListener(onOffsetChangedListener);
        promotionsAdapter.setAdapterItemClicked(this);
        searchView.setOnQueryTextListener(onQueryTextListener);
        tabAdapter.setAdapterItemClicked(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so its cached lists survive a configuration
        // change.
        shopsViewModel = ViewModelProviders.of(this).get(ShopViewModel.class);
        getCategoryList();
        // categoryId is still -1 on the first load.
        getPromotionsList(categoryId);
    }

    /**
     * Location is always sent as -1, because location filtering is done locally in getFilterList.
     * A non-empty result is cached and shown through getFilterList(false, ""), so the current
     * location filter still applies. A null or empty result goes to setEmptyList.
     */
    private void getPromotionsList(int categoryId) {
        hud.show();
        shopsViewModel.getPromotionsList(helper.getUserIdFromShared(getContext()),
                helper.getCountryId(getContext()), categoryId, -1)
                .observe(this, list -> {
                    if (list != null) {
                        if (list.size() > 0) {
                            hud.dismiss();
                            shopsViewModel.setPromotionsModelList(list);
                            showOrHideSnackbar(getFilterList(false, ""));
                        } else {
                            setEmptyList(list);
                        }
                    } else {
                        setEmptyList(list);
                    }
                });
    }

    /**
     * Clears the rows, hides the HUD and shows the no-data snackbar. It also caches the list,
     * which may be null; getFilterList checks for null before iterating.
     */
    private void setEmptyList(List<PromotionsModel> list) {
        promotionsAdapter.clearList();
        hud.dismiss();
        viewHelper.showSnackbar(snackbarLayout, getString(R.string.no_data_found_validation));
        shopsViewModel.setPromotionsModelList(list);
    }

    private SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submit handling to SearchView's default behaviour.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Each keystroke re-filters the cached list; nothing is fetched.
            List<PromotionsModel> filterList = getFilterList(true, newText);
            showOrHideSnackbar(filterList);
            return true;
        }
    };

    // Filters promotions by the selected location and, for search queries, by promotion name
    private List<PromotionsModel> getFilterList(boolean isSearchQuery, String querySearchText) {
        List<PromotionsModel> filteredList = new ArrayList<>();
        if (shopsViewModel.getPromotionsModelList() == null) {
            return filteredList;
        }
        // Example: with selectedLocationId 5 and query "SALE", a promotion whose location ids
        // contain 5 and whose name is "Summer sale" is kept, because both strings are lower-cased
        // first. An empty query keeps every promotion that passes the location test. A non-empty
        // text with isSearchQuery false keeps nothing, so callers pass "" when they want only the
        // location filter.
        for (PromotionsModel promotionsModel : shopsViewModel.getPromotionsModelList()) {
            if (selectedLocationId != -1) {
                if (promotionsModel.getLocationId().contains(selectedLocationId)) {
                    if (isSearchQuery && !querySearchText.isEmpty()) {
                        if (promotionsModel.getMediaPromotionName().toLowerCase().contains(querySearchText.toLowerCase())) {
                            filteredList.add(promotionsModel);
                        }
                    } else if (querySearchText.isEmpty()) {
                        filteredList.add(promotionsModel);
                    }
                }
            } else {
                if (isSearchQuery && !querySearchText.isEmpty()) {
                    if (promotionsModel.getMediaPromotionName().toLowerCase().contains(querySearchText.toLowerCase())) {
                        filteredList.add(promotionsModel);
                    }
                } else if (querySearchText.isEmpty()) {
                    filteredList.add(promotionsModel);
                }
            }
        }
        return filteredList;
    }

    @Override
    public void onClickOnAdapter(View clickedView, int id, int position, int viewType) {
        // viewType 1 is a category-strip click, 2 a promotion-row click and 3 a tab click.
        switch (viewType) {
            case 1: {
                selectedCategoryPosition = position;
                // The query is cleared before refetching so the new category's list is not
                // filtered by the old text; passing false does not submit it.
                searchView.setQuery("", false);
                searchView.clearFocus();
                // The tab strip did not receive this click, so its highlight is moved here; case 3
                // does the same for the category strip.
                tabAdapter.setSelectedPosition(position);
                getPromotionsList(id);
                // Kept so that getPromotionsDetails can send the category of the current list.
                this.categoryId = id;
                break;
            }
            case 2: {
                hud.show();
                getPromotionsDetails(id);
                // position indexes the adapter's current list, which is the filtered list on
                // screen.
                categoryName = promotionsAdapter.getPromotionsModel().get(position).getCategoryName();
                categoryImage = promotionsAdapter.getPromotionsModel().get(position).getLogoImage();
                break;
            }
            case 3: {
                selectedCategoryPosition = position;
                searchView.setQuery("", false);
                searchView.clearFocus();
                getPromotionsList(id);
                categoryAdapter.setSelectedPosition(position);
                this.categoryId = id;
                break;
            }
        }


    }

    /**
     * Sends the last tapped categoryId together with the promotion id. When details arrive, the
     * details fragment replaces the home container and is added to the back stack, so Back returns
     * to this screen.
     */
    private void getPromotionsDetails(int promotionsId) {
        shopsViewModel.getPromotionDetails(categoryId, promotionsId,
                helper.getCountryId(getContext()),
                helper.getUserIdFromShared(getContext())).observe(this,
                detailsModel -> {
                    hud.dismiss();
                    if (detailsModel != null) {
                        PromotionsDetailsFragment promotionsDetailsFragment = new PromotionsDetailsFragment();
                        Bundle args = new Bundle();
                        args.putParcelable("your_obj", detailsModel);
                        args.putString("CategoryName", categoryName);
                        args.putString("CategoryImage", categoryImage);
                        promotionsDetailsFragment.setArguments(args);
                        getFragmentManager().beginTransaction().
                                replace(R.id.home_container_layout, promotionsDetailsFragment).addToBackStack(null).commit();
                    }
                });
    }

    @OnClick(R.id.location_expanded_layout)
    void setClickOnLocationName() {
        ViewHelper viewHelper = new ViewHelper();
        // The dialog is shown through the child fragment manager, so onAttachFragment below
        // receives it and wires its callback.
        viewHelper.showShopLocationDialogFragment(getChildFragmentManager(), "");
    }

    // Shows the tab strip when the app bar is fully collapsed, the location header otherwise
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = (appBarLayout, verticalOffset) -> {
        // Example: verticalOffset -300 with a total scroll range of 300 gives 0, so the bar is
        // fully collapsed and the tabs show.
        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
            tabRecycler.setVisibility(View.VISIBLE);
            expandedLayout.setVisibility(View.GONE);
            toolbar.setBackgroundColor(getResources().getColor(R.color.white_color));
        } else {
            expandedLayout.setVisibility(View.VISIBLE);
            tabRecycler.setVisibility(View.GONE);
            toolbar.setBackground(getResources().getDrawable(R.drawable.toolbar_background));
        }
    };

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Runs for every child attach, including a location dialog restored after recreation, so
        // the callback is set again each time.
        if (childFragment instanceof ShopLocationDialog) {
            ((ShopLocationDialog) childFragment).setOnLocationSelect(this);
        }
    }

    @Override
    public void onLocationSelect(int locationId, String locationName) {
        // Stored so that onViewStateRestored can put the name back after the view is rebuilt.
        this.locationName = locationName;
        locationNameTextView.setText(locationName);
        selectedLocationId = locationId;
        // Re-filters the cached list for the new location without a network request.
        showOrHideSnackbar(getFilterList(false, ""));
    }

    private void showOrHideSnackbar(List<PromotionsModel> promotionsModelList) {
        // Both branches give the list to the adapter, so an empty result also clears the rows; the
        // empty branch adds the no-data snackbar.
        if (promotionsModelList.size() > 0) {
            promotionsAdapter.setPromotionsModel(promotionsModelList);
        } else {
            promotionsAdapter.setPromotionsModel(promotionsModelList);
            viewHelper.showSnackbar(snackbarLayout, getString(R.string.no_data_found_validation));
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // locationName is null until a location has been picked.
        if (locationNameTextView != null && locationName != null) {
            locationNameTextView.setText(locationName);
        }
        // Position 0 is the adapters' default selection, so only other positions need to be pushed
        // back.
        if (selectedCategoryPosition != 0) {
            categoryAdapter.setSelectedPosition(selectedCategoryPosition);
            tabAdapter.setSelectedPosition(selectedCategoryPosition);
        }
    }
}
