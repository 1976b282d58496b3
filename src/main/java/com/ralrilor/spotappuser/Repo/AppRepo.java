/*
 * Fetches categories, paged promotions, promotion details and cities from the API through
 * RetrofitInterface, maps each reply into UI models and publishes the result on MutableLiveData
 * fields that callers observe. Every public method wraps a request body and the user id in a
 * HeaderRequest and runs the call on the io scheduler. The reply is handled on the Android main
 * thread, which is why the handlers may call setValue. Localised text is picked by
 * helper.whichLanguage from the paired Ar and En fields. Each subscription goes into one
 * CompositeDisposable, and failures go to handleError, which only logs.
 */
package com.ralrilor.spotappuser.Repo;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.ralrilor.spotappuser.Models.Category.CategoryModelResponse;
import com.ralrilor.spotappuser.Models.Category.CountryRequest;
import com.ralrilor.spotappuser.Models.CitiesModel.CitiesRequest.CitiesDataRequest;
import com.ralrilor.spotappuser.Models.CitiesModel.CitiesResponse.CityModelResponse;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.HeaderResponse;
import com.ralrilor.spotappuser.Models.Promotions.PromotionCitiesModelResponse;
import com.ralrilor.spotappuser.Models.Promotions.dataRequest;
import com.ralrilor.spotappuser.Models.Promotions.promotionsModelResponse;
import com.ralrilor.spotappuser.Network.ApiClient;
import com.ralrilor.spotappuser.Network.RetrofitInterface;
import com.ralrilor.spotappuser.common.Helper;
import com.ralrilor.spotappuser.fragments.Details.DetailsModel;
import com.ralrilor.spotappuser.fragments.Details.LocationModel;
import com.ralrilor.spotappuser.fragments.Shops.AddressesModelResponse;
import com.ralrilor.spotappuser.fragments.Shops.CategoryModel;
import com.ralrilor.spotappuser.fragments.Shops.DataPromotionModelResponse;
import com.ralrilor.spotappuser.fragments.Shops.DropDownModel;
import com.ralrilor.spotappuser.fragments.Shops.PromotionsModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AppRepo {

    private static final String TAG = "App Repo: ";
    /**
     * Shared holder for categories; every getCategoryList call returns this same instance, so
     * existing observers also receive each new list.
     */
    private MutableLiveData<List<CategoryModel>> categoryMutableDataLive = new MutableLiveData<>();
    private MutableLiveData<List<PromotionsModel>> promotionsMutableDataLive = new MutableLiveData<>();
    private MutableLiveData<DetailsModel> detailsModelMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<DropDownModel>> cityListMutableLiveData = new MutableLiveData<>();
    private Helper helper = new Helper();
    /**
     * Collects the subscription of each request started by the public methods.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Returns the shared holder at once, before any data arrives; the list is set later by
     * handleGetCategory. The country id is sent as a string inside CountryRequest.
     */
    public MutableLiveData<List<CategoryModel>> getCategoryList(int countryId, int userId) {
        compositeDisposable.add(ApiClient.getClient().create(RetrofitInterface.class)
                .getCategory(new HeaderRequest(new CountryRequest(String.valueOf(countryId)),
                        userId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleGetCategory,
                        this::handleError));
        return categoryMutableDataLive;
    }

    /**
     * Only logs, so on a failed categories, promotions or cities request nothing is published and
     * observers keep their last value.
     */
    private void handleError(Throwable throwable) {
        Log.d(TAG, "handleError: " + throwable);
    }

    /**
     * Publishes only when the result code is 1 and data is present; otherwise the holder is left
     * untouched. Each item keeps its image and id, with the name chosen between the Ar and En
     * fields.
     */
    private void handleGetCategory(HeaderResponse<List<CategoryModelResponse>> listHeaderResponse) {
        List<CategoryModel> categoryModelList = new ArrayList<>();
        if (listHeaderResponse.getData() != null && listHeaderResponse.getResultCode() == 1) {
            for (CategoryModelResponse categoryModelResponse : listHeaderResponse.getData()) {
                categoryModelList.add(new CategoryModel(helper.whichLanguage(categoryModelResponse.getCategoryNameAr(),
                        categoryModelResponse.getCategoryNameEn()), categoryModelResponse.getCategoryImageOriginal(),
                        categoryModelResponse.getCategoryId()));
            }

            categoryMutableDataLive.setValue(categoryModelList);
        }
    }


    /**
     * Each call returns the holder that will receive this page. pageNumber is sent as the third
     * value of dataRequest, the same slot that getPromotionDetails fills with a promotion id.
     */
    public MutableLiveData<List<PromotionsModel>> getPromotionsList(int userId, int countryId, int categoryId,
                                                                    int pageNumber) {
        // When the current holder has an active observer, a fresh one is made so this page is not
        // also delivered to that observer; with only inactive observers the holder is kept.
        if (promotionsMutableDataLive.hasActiveObservers()) {
            promotionsMutableDataLive = new MutableLiveData<>();
        }
        // Captured so the reply reaches the holder returned by this call, even if a later call
        // swaps the field before this reply arrives.
        final MutableLiveData<List<PromotionsModel>> target = promotionsMutableDataLive;
        compositeDisposable.add(ApiClient.getClient().create(RetrofitInterface.class)
                .getPromotionsList(new HeaderRequest(new dataRequest(String.valueOf(countryId), categoryId, pageNumber), userId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handlePromotionsList(response, target),
                        this::handleError));
        return promotionsMutableDataLive;

    }

    /**
     * Always publishes to target, with an empty list when the result code is not 1 or the data is
     * null or empty, so observers get a value for every successful reply. For each promotion, its
     * city ids are gathered into a list of Integers beside the localised name, category and
     * description.
     */
    private void handlePromotionsList(HeaderResponse<List<promotionsModelResponse>> promotionsModelResponses,
                                      MutableLiveData<List<PromotionsModel>> target) {

        List<PromotionsModel> promotionsModelList = new ArrayList<>();
        if (promotionsModelResponses.getData() != null && promotionsModelResponses.getData().size() > 0
                && promotionsModelResponses.getResultCode() == 1) {
            for (promotionsModelResponse promotionsModelResponse
                    : promotionsModelResponses.getData()) {
                List<Integer> integerArrayList = new ArrayList<>();
                for (PromotionCitiesModelResponse promotionCitiesModelResponse : promotionsModelResponse.getCityList()) {
                    // If a city id cannot be turned into an Integer, the exception is passed by
                    // the subscriber to handleError and nothing is published.
                    integerArrayList.add(Integer.valueOf(promotionCitiesModelResponse.getCityId()));
                }
                promotionsModelList.add(new PromotionsModel(helper.whichLanguage(promotionsModelResponse.getMediaPromotionNameAr(),
                        promotionsModelResponse.getMediaPromotionNameEn()), helper.whichLanguage(promotionsModelResponse.getCategoryNameAr(),
                        promotionsModelResponse.getCategoryNameEn()), helper.whichLanguage(promotionsModelResponse.getMediaPromotionDiscriptionAr(),
                        promotionsModelResponse.getMediaPromotionDiscriptionEn()),
                        promotionsModelResponse.getMediaPromotionLogo(),
                        promotionsModelResponse.getCategoryImageOriginal(),
                        promotionsModelResponse.getMediaPromotionId(),
                        integerArrayList));
            }
        }
        target.setValue(promotionsModelList);
    }


    /**
     * The promotion id goes in the third value of dataRequest. Unlike the other getters, a failed
     * request here also publishes null.
     */
    public MutableLiveData<DetailsModel> getPromotionDetails(int categoryId, int promotionId, int countryId,
                                                             int userId) {

        // Any observer, active or not, triggers the swap to a fresh holder, so each details
        // request gets its own LiveData.
        if (detailsModelMutableLiveData.hasObservers()) {
            detailsModelMutableLiveData = new MutableLiveData<>();
        }
        compositeDisposable.add(ApiClient.getClient().create(RetrofitInterface.class)
                .getPromotionDetails(new HeaderRequest(new dataRequest(String.valueOf(countryId), categoryId, promotionId)
                        , userId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handlePromotionDetails, throwable -> {
                    handleError(throwable);
                    // Sets null on whichever holder the field refers to when the error arrives,
                    // which is the one returned by the latest call.
                    detailsModelMutableLiveData.setValue(null);
                }));
        return detailsModelMutableLiveData;
    }


    private void handlePromotionDetails(HeaderResponse<DataPromotionModelResponse> dataPromotionModelResponseHeaderResponse) {
        // One LocationModel per address, holding its coordinates and localised city name.
        ArrayList<LocationModel> arrayList = new ArrayList<>();
        // Null is published when the result code is not 1 or the request fails, so the caller can
        // close its progress; nothing is published for code 1 without data.
        if (dataPromotionModelResponseHeaderResponse.getResultCode() == 1) {
            if (dataPromotionModelResponseHeaderResponse.getData() != null
                    && dataPromotionModelResponseHeaderResponse.getResultCode() == 1) {
                for (AddressesModelResponse addressesModelResponse :
                        dataPromotionModelResponseHeaderResponse.getData().getAddressesModelResponses()) {
                    arrayList.add(new LocationModel(addressesModelResponse.getLatLong(),
                            new Helper().whichLanguage(addressesModelResponse.getCityNameAr(),
                                    addressesModelResponse.getCityNameEn())));
                }

                // The phone number is read from the first address, or is null when there is none.
                detailsModelMutableLiveData.setValue(new DetailsModel(dataPromotionModelResponseHeaderResponse.getData().getMediaPromotionId(),
                        helper.whichLanguage(dataPromotionModelResponseHeaderResponse.getData().getMediaPromotionNameAr(),
                                dataPromotionModelResponseHeaderResponse.getData().getMediaPromotionNameEn()),
                        helper.whichLanguage(dataPromotionModelResponseHeaderResponse.getData().getMediaPromotionDiscriptionAr(),
                                dataPromotionModelResponseHeaderResponse.getData().getMediaPromotionDiscriptionEn()),
                        dataPromotionModelResponseHeaderResponse.getData().getMediaPromotionImage(),
                        dataPromotionModelResponseHeaderResponse.getData().getMediaPromotionLogo(),
                        dataPromotionModelResponseHeaderResponse.getData().getFacebook(),
                        dataPromotionModelResponseHeaderResponse.getData().getInstgram(),
                        dataPromotionModelResponseHeaderResponse.getData().getTwitter(),
                        dataPromotionModelResponseHeaderResponse.getData().getSnapchat(),
                        dataPromotionModelResponseHeaderResponse.getData().getAddressesModelResponses().isEmpty() ? null
                                : dataPromotionModelResponseHeaderResponse.getData().getAddressesModelResponses().get(0).getPhone(),
                        dataPromotionModelResponseHeaderResponse.getData().getMediaPromotionWebsiteURL(),
                        arrayList
                ));
            }
        } else {
            detailsModelMutableLiveData.setValue(null);
        }
    }


    /**
     * Same flow as getPromotionDetails: the holder is replaced when it has any observer, but a
     * failure is only logged.
     */
    public MutableLiveData<List<DropDownModel>> getCities(int countryId, int userId) {
        if (cityListMutableLiveData.hasObservers()) {
            cityListMutableLiveData = new MutableLiveData<>();
        }
        compositeDisposable.add(ApiClient.getClient().create(RetrofitInterface.class)
                .getCities(new HeaderRequest(new CitiesDataRequest(String.valueOf(countryId)),
                        userId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleCityList,
                        this::handleError));

        return cityListMutableLiveData;
    }

    /**
     * Always publishes, with an empty list when the result code is not 1 or there are no cities.
     * Each DropDownModel pairs the localised city name with its id converted by Integer.valueOf.
     */
    private void handleCityList(HeaderResponse<List<CityModelResponse>> listHeaderResponse) {
        List<DropDownModel> dropDownModelList = new ArrayList<>();
        if (listHeaderResponse.getResultCode() == 1 && listHeaderResponse.getData() != null
                && listHeaderResponse.getData().size() > 0) {
            for (CityModelResponse cityModelResponse : listHeaderResponse.getData()) {
                dropDownModelList.add(new DropDownModel(helper.whichLanguage(cityModelResponse.getCityNameAr(),
                        cityModelResponse.getCityNameEn()), Integer.valueOf(cityModelResponse.getCityId())));
            }
        }
        // Writes to the current field rather than a captured holder, so if getCities is called
        // again before this reply arrives, the list goes to the newer holder.
        cityListMutableLiveData.setValue(dropDownModelList);

    }


}
