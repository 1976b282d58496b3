/*
 * Holds the shop screen's cached category and promotion lists and forwards fetch requests to
 * AppRepo, returning the repository's LiveData. The fetch methods do not fill the cache.
 * ShopFragment stores their results through the setters and reads them back when filtering or
 * rebuilding the adapters.
 */
package com.ralrilor.spotappuser.fragments.Shops;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralrilor.spotappuser.Repo.AppRepo;
import com.ralrilor.spotappuser.fragments.Details.DetailsModel;

import java.util.List;

public class ShopViewModel extends ViewModel {

    private AppRepo appRepo = new AppRepo();
    /**
     * Stays null until the fragment stores a fetch result, and may be set back to null by an empty
     * fetch.
     */
    private List<PromotionsModel> promotionsModelList;
    /**
     * The same list object given to both of the fragment's adapters; the fragment inserts its
     * "All" entry directly into it.
     */
    private List<CategoryModel> categoryList;

    public List<PromotionsModel> getPromotionsModelList() {
        return promotionsModelList;
    }

    public void setPromotionsModelList(List<PromotionsModel> promotionsModelList) {
        this.promotionsModelList = promotionsModelList;
    }

    public List<CategoryModel> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryModel> categoryList) {
        this.categoryList = categoryList;
    }

    public MutableLiveData<List<CategoryModel>> getCategoryList(int countryId,int userId) {
        return appRepo.getCategoryList(countryId,userId);
    }

    /**
     * locationId is forwarded as given; ShopFragment always passes -1.
     */
    public MutableLiveData<List<PromotionsModel>> getPromotionsList(int userId, int countryId, int categoryId,int  locationId) {
        return appRepo.getPromotionsList(userId,countryId,categoryId,locationId);
    }

    public MutableLiveData<DetailsModel> getPromotionDetails(int mainCategory,int promotionId ,int countryId,int userId) {
        return appRepo.getPromotionDetails(mainCategory,promotionId,countryId,userId);
    }

}
