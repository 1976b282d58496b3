/*
 * Holds the dialog's full location list and its currently filtered list, and passes city requests
 * to AppRepo. Both lists start empty and are replaced by reference through the setters, so the
 * dialog and the adapter may share the same list object.
 */
package com.ralrilor.spotappuser.fragments.ShopLocationDialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralrilor.spotappuser.Repo.AppRepo;
import com.ralrilor.spotappuser.fragments.Shops.DropDownModel;

import java.util.ArrayList;
import java.util.List;

public class ShopLocationDialogViewModel extends ViewModel {
    private AppRepo appRepo;
    private List<DropDownModel> dropDownModelList;
    /**
     * The filtered subset that the adapter currently shows; click positions index this list.
     */
    private List<DropDownModel> searchedlList;
    public ShopLocationDialogViewModel() {
        appRepo = new AppRepo();
        dropDownModelList = new ArrayList<>();
        searchedlList = new ArrayList<>();
    }

    public List<DropDownModel> getSearchedlList() {
        return searchedlList;
    }

    public void setSearchedlList(List<DropDownModel> searchedlList) {
        this.searchedlList = searchedlList;
    }

    public List<DropDownModel> getDropDownModelList() {
        return dropDownModelList;
    }

    public void setDropDownModelList(List<DropDownModel> dropDownModelList) {
        this.dropDownModelList = dropDownModelList;
    }

    public MutableLiveData<List<DropDownModel>> getCities(int countryId, int userId) {
        return appRepo.getCities(countryId, userId);
    }
}
