/*
 * Full-screen dialog that lets the user pick a location from a searchable list. Once the activity
 * exists, it asks the ViewModel for the cities of the current country and user, puts an
 * all-locations entry with id -1 at the top, and shows the list through DropDownAdapter. Typing in
 * the SearchView filters the ViewModel's full list into its searched list, which the adapter then
 * shows. Tapping a row reports its id and name to the OnLocationSelect callback and closes the
 * dialog.
 */
package com.ralrilor.spotappuser.fragments.ShopLocationDialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.common.ViewHelper;
import com.ralrilor.spotappuser.fragments.Shops.AdapterItemClicked;
import com.ralrilor.spotappuser.fragments.Shops.DropDownModel;

import java.util.ArrayList;
import java.util.List;

public class ShopLocationDialog extends DialogFragment implements AdapterItemClicked {

    private ShopLocationDialogViewModel shopLocationDialogViewModel;
    private DropDownAdapter dropDownAdapter;
    private OnLocationSelect onLocationSelect;
    @BindView(R.id.search_view_shop_location)
    SearchView searchViewShopLocation;
    @BindView(R.id.shop_location_recycler)
    RecyclerView shopLocationRecycler;

    /**
     * Filtering is a case-insensitive substring match on item names, and it always starts from the
     * full list, so deleting characters widens the results again. For example, "ar" keeps any name
     * containing "ar" or "AR". An empty query restores the full list.
     */
    private SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            if (newText.isEmpty()) {
                shopLocationDialogViewModel.setSearchedlList(shopLocationDialogViewModel.getDropDownModelList());
            } else {
                List<DropDownModel> tempList = new ArrayList<>();
                for (DropDownModel dropDownModel : shopLocationDialogViewModel.getDropDownModelList()) {
                    if (dropDownModel.getItemName().toLowerCase().contains(newText.toLowerCase()))
                        tempList.add(dropDownModel);
                }
                shopLocationDialogViewModel.setSearchedlList(tempList);
            }
            dropDownAdapter.setDropDownModel(shopLocationDialogViewModel.getSearchedlList());
            return true;
        }
    };


    public void setOnLocationSelect(OnLocationSelect onLocationSelect) {
        this.onLocationSelect = onLocationSelect;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated and bound here, but the ViewModel is created only in
        // onActivityCreated, so nothing in this method may use it.
        View view = inflater.inflate(R.layout.shop_location_dialog_fragment, container, false);
        makeDialogTransparent();
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        dropDownAdapter = new DropDownAdapter(getContext());
        shopLocationRecycler.setAdapter(dropDownAdapter);
        dropDownAdapter.setAdapterItemClicked(this);

    }

    private void makeDialogTransparent() {
        new ViewHelper().makeDialogTransparent(getDialog());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        shopLocationDialogViewModel = ViewModelProviders.of(this).get(ShopLocationDialogViewModel.class);
        getLocations();
    }

    private void getLocations() {
        // The LiveData is observed with this fragment as lifecycle owner, so its updates follow
        // the fragment's lifecycle.
        shopLocationDialogViewModel.getCities(new Helper().getCountryId(getContext()), new Helper().getUserIdFromShared(getContext())).observe(this, dropDownModels -> {
            // A null or empty result leaves the list empty and the search listener unset, so
            // typing has no effect until locations arrive.
            if (dropDownModels != null && dropDownModels.size() > 0) {
                // The all-locations entry is inserted into the same list that the adapter, the
                // full list and the searched list all share, so row positions and list indexes
                // stay aligned.
                dropDownModels.add(0, new DropDownModel(getString(R.string.all_locations), -1));
                dropDownAdapter.setDropDownModel(dropDownModels);
                shopLocationDialogViewModel.setDropDownModelList(dropDownModels);
                shopLocationDialogViewModel.setSearchedlList(dropDownModels);
                // The listener is attached only after the full list is set, so a filter never runs
                // against an empty list.
                searchViewShopLocation.setOnQueryTextListener(onQueryTextListener);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // MATCH_PARENT on both sides stretches the dialog window over the whole screen, and
            // this runs on every start.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @OnClick(R.id.close_image_view)
    void onViewClicked() {
        this.dismiss();
    }

    @Override
    public void onClickOnAdapter(View v, int id, int position, int clickType) {
        if (onLocationSelect != null) {
            // position indexes the searched list, which is the list the adapter currently shows,
            // so the name matches the tapped row even while a filter is applied. Without a
            // callback, the tap is ignored and the dialog stays open.
            onLocationSelect.onLocationSelect(id, shopLocationDialogViewModel.getSearchedlList().get(position).getItemName());
            this.dismiss();
        }
    }
}
