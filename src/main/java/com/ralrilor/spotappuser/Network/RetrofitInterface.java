/*
 * Declares the app's HTTP API as a Retrofit service. Each method maps to one POST against a path
 * relative to the Retrofit base URL. A HeaderRequest is sent as the body, or as a multipart part
 * for job posting, and the reply is decoded into the declared response model. Most methods take
 * the Authorization value per call and return RxJava 1 Observables; a few header-less methods
 * return RxJava 2 Flowables, and one returns a plain Call. The Retrofit instance that implements
 * this interface therefore needs a converter for these models and call adapters for both RxJava
 * generations.
 */
package com.ralrilor.spotappuser.Network;

import com.ralrilor.spotappuser.Models.AddAddressModel.AddAddressResponse;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.AdvanceSearch.Get.AdvanceSearchGet;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.LanuageFilter.LanguageFiltrationGet;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.NationalityFilter.Get.NationalityFilterGet;
import com.ralrilor.spotappuser.Models.AdvancedSearchModel.TrustedLevelFilter.TrustedLevelFilterGet;
import com.ralrilor.spotappuser.Models.Area.AreaResponse;
import com.ralrilor.spotappuser.Models.Category.CategoryModelResponse;
import com.ralrilor.spotappuser.Models.CitiesModel.CitiesResponse.CitiesModel;
import com.ralrilor.spotappuser.Models.CitiesModel.CitiesResponse.CityModelResponse;
import com.ralrilor.spotappuser.Models.ContactModel.ContactResponse;
import com.ralrilor.spotappuser.Models.CountryModel.CountryModelGet;
import com.ralrilor.spotappuser.Models.ForgetPassword.ForgetPasswordGet;
import com.ralrilor.spotappuser.Models.HandyManRequestModel.response.ResponseHandyMan;
import com.ralrilor.spotappuser.Models.HeaderRequest;
import com.ralrilor.spotappuser.Models.HeaderResponse;
import com.ralrilor.spotappuser.Models.LanguageModel.LanguageModelGet;
import com.ralrilor.spotappuser.Models.LoginModel;
import com.ralrilor.spotappuser.Models.MediaPromotionDetails.PromotionDetailResponse;
import com.ralrilor.spotappuser.Models.MyPostsJobs.MyPostJobsResponse;
import com.ralrilor.spotappuser.Models.NationalityModel.NationalityModel;
import com.ralrilor.spotappuser.Models.Notification.NotificationDetailsModelResponse;
import com.ralrilor.spotappuser.Models.Notification.NotificationModelResponse;
import com.ralrilor.spotappuser.Models.Promotions.promotionsModelResponse;
import com.ralrilor.spotappuser.Models.RemoveAddressModel.RemoveAddressResponse;
import com.ralrilor.spotappuser.Models.ServiceType.AroundMeCountResponse;
import com.ralrilor.spotappuser.Models.SettingsModel.SettingResponse;
import com.ralrilor.spotappuser.Models.UpdateCancelledModel.response.CancelledResponse;
import com.ralrilor.spotappuser.Models.UserAddressModel.Response.AddressResponse;
import com.ralrilor.spotappuser.Models.UserPorfileModel.response.UserResponse;
import com.ralrilor.spotappuser.Models.acceptJobOfferModel.acceptJobOfferResponse;
import com.ralrilor.spotappuser.Models.categoryModel.categoryResponse.CategoryDataResponse;
import com.ralrilor.spotappuser.Models.categoryModel.categoryResponse.CategoryResponse;
import com.ralrilor.spotappuser.Models.changePasswordModel.ChangePasswordResponse;
import com.ralrilor.spotappuser.Models.currentModel.currentResp.CurrentResponse;
import com.ralrilor.spotappuser.Models.handymanDetailModel.HandyManPreviousWorkResponse.HandyManPreviousWorkResponse;
import com.ralrilor.spotappuser.Models.handymanDetailModel.HandyManRateAndReview.HandyManRateAndReviewResponse;
import com.ralrilor.spotappuser.Models.handymanDetailModel.Response.DetailsResponse;
import com.ralrilor.spotappuser.Models.hoursModel.HoursModelResponse;
import com.ralrilor.spotappuser.Models.jobOfferDetailModel.JobOfferDetailResponse;
import com.ralrilor.spotappuser.Models.jobOfferModel.JobOfferResponse;
import com.ralrilor.spotappuser.Models.postJobModel.PostJobResponse;
import com.ralrilor.spotappuser.Models.promotionModel.response.PromotionResponse;
import com.ralrilor.spotappuser.Models.signup.SignupResponse.SignupResponse;
import com.ralrilor.spotappuser.Models.updateAddressModel.Response.EditAddressResponse;
import com.ralrilor.spotappuser.Models.updateLanguage.LanguagesUpdateResponse;
import com.ralrilor.spotappuser.Models.updateUserProfileModel.response.UpdateUserProfileResponse;
import com.ralrilor.spotappuser.Models.verfication.VerficationResponse;
import com.ralrilor.spotappuser.Models.viewsModel.response.ViewsResponse;
import com.ralrilor.spotappuser.fragments.Shops.DataPromotionModelResponse;
import com.ralrilor.spotappuser.rating.rateAndReviewResponse;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Retrofit implements this interface with a proxy and parses each method's annotations when that
 * method is first used, unless eager validation is turned on. Every parameter must carry a
 * Retrofit annotation, or parsing that method fails.
 */
public interface RetrofitInterface {
    /**
     * Nothing is sent when this method is called; the POST goes out on subscription. Each new
     * subscription, a retry included, sends the registration again.
     */
    @POST("UserAuthentication/Regstration")
    Observable<SignupResponse> signup(@Header("Authorization") String Authorization, @Body HeaderRequest request);


    /**
     * Uses the same path as getlanguage below. The two differ only in the model the reply is
     * decoded into and in returning an Observable rather than a Call, so a change to this payload
     * affects both models.
     */
    @POST("SettingLists/GetLanguages")
    Observable<LanguageFiltrationGet>getLangauges(@Header("Authorization") String Authorization,@Body HeaderRequest request);


    @POST("SettingLists/GetCountries")
    Observable<CountryModelGet>getCountery(@Header("Authorization") String Authorization,@Body HeaderRequest request);


    /**
     * Shares its path with getNationality further down, which decodes the same reply into
     * NationalityModel instead.
     */
    @POST("SettingLists/GetNationality")
    Observable<NationalityFilterGet>getNationalitys(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    /**
     * Returns an unstarted Call: nothing is sent until execute() (blocking) or enqueue() is
     * invoked. A Call instance may run only once, so a repeat request needs clone().
     */
    @POST("SettingLists/GetLanguages")
    Call<LanguageModelGet>  getlanguage(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @POST("UserAuthentication/UpdateLanguage")
    Observable<LanguagesUpdateResponse>postToUpdateLanguage(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @POST("UserAuthentication/Forgetpassword")
    Observable<ForgetPasswordGet>callToResetPassword(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    /**
     * Posts to the login path and decodes the reply into LoginModel, not the SignupResponse used
     * by signup.
     */
    @POST("UserAuthentication/Login")
    Observable<LoginModel> register(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    /**
     * The reply is read through the generic HeaderResponse wrapper with a list payload. Retrofit
     * passes the full parameterized type to the converter, so each array item is decoded as a
     * NotificationModelResponse.
     */
    @POST("Notification/GetNotificationList")
    Observable<HeaderResponse<List<NotificationModelResponse>>> getNotification(@Header("Authorization") String Authorization, @Body HeaderRequest request);

    @POST("Notification/GetNotificationDetails")
    Observable<HeaderResponse<List<NotificationDetailsModelResponse>>> getNotificationDetails(@Header("Authorization") String Authorization, @Body HeaderRequest request);


    /**
     * Same path as getCities. This variant carries the Authorization header and decodes into
     * CitiesModel, while getCities sends no header and expects a wrapped CityModelResponse list.
     */
    @POST("SettingLists/GetCity")
    Observable<CitiesModel>get_cities(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    /**
     * Plain JSON-body job request; PostJob below targets a separate path and also uploads file
     * parts.
     */
    @POST("AddJobRequest/RequestHandyMan")
    Observable<ResponseHandyMan>RequestHandyMan(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @POST("AvilableHandyManControllerAdvanced/AdvancedFindOfAvialbeHandyMan")
    Observable<AdvanceSearchGet>AdvancedSearch(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @POST("UserProfileDetails/CreateUserAddressesByUserId")
    Observable<AddAddressResponse>Add_Address(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @POST("UserProfileDetails/GetUserAddressesByUserId")
    Observable<AddressResponse>get_Address(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @POST("UserProfileDetails/DeleteUserAddressesByUserId")
    Observable<RemoveAddressResponse>remove_Address(@Header("Authorization")String authorization,@Body HeaderRequest request);

    /**
     * The path is a details lookup by address id, so this call reads one address rather than
     * changing it; the reply is decoded into EditAddressResponse.
     */
    @POST("UserProfileDetails/GetUserAddressDetailsByAddressId")
    Observable<EditAddressResponse>Edit_Address(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @POST("UserProfileDetails/GetUserDetailsByUserId")
    Observable<UserResponse>userProfile(@Header("Authorization") String Authorization,@Body HeaderRequest request);


    @POST("UserProfileDetails/UpdateUserPassWordByUserId")
    Observable<ChangePasswordResponse>update_password(@Header("Authorization") String Authorization,@Body HeaderRequest request);


    @POST("EditUserProfile/EditUserProfileByUserId")
    Observable<UpdateUserProfileResponse>Update_userProfile(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @POST("ShowUserJobPosts/GetJobPostByUserId")
    Observable<MyPostJobsResponse>postedJobList(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @POST("ShowUserJobPosts/GetJobPostsOffersByJobId")
    Observable<JobOfferResponse>jobOfferForUser(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @POST("ShowUserJobPosts/GetJobRequestOfferDetail")
    Observable<JobOfferDetailResponse>jobOfferDetail(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @POST("AcceptJobRequestOffer/AcceptJobOffer")
    Observable<acceptJobOfferResponse>acceptJobOffer(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @POST("AddJobRequest/RequestHandyMan_new")
    @Multipart
    Observable<PostJobResponse>PostJob(@Header("Authorization") String Authorization,@Part("requestbody") HeaderRequest request, @Part List<MultipartBody.Part>Multiparts);

    @POST("SettingLists/GetSystemSetting")
    Observable<SettingResponse> SettingsData(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    /**
     * First of the header-less RxJava 2 methods: nothing on this interface sets Authorization for
     * them. The Flowable emits the single decoded response and then completes.
     */
    @POST("SettingLists/GetCity")
    Flowable<HeaderResponse<List<CityModelResponse>>> getCities(@Body HeaderRequest request);
    /**
     * The fully qualified retrofit2.http.POST is the same annotation as the imported POST, so
     * these methods are parsed like the rest.
     */
    @retrofit2.http.POST("JobRequestReview/AddReview")
    Observable<rateAndReviewResponse> RateAndReview(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @retrofit2.http.POST("GetAllMediaPromotion/GetAllMediaPromotion")
    Observable<PromotionResponse> getPromotion(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    /**
     * Separate path from getPromotion, with no Authorization parameter. The reply comes in the
     * HeaderResponse wrapper around a promotionsModelResponse list rather than as
     * PromotionResponse.
     */
    @retrofit2.http.POST("GetAllMediaPromotion/GetAllMediaPromotion2")
    Flowable<HeaderResponse<List<promotionsModelResponse >>> getPromotionsList(@Body HeaderRequest request);

    /**
     * Decodes into the same PromotionResponse as getPromotion, so both the slider reply and the
     * promotion reply must fit that one model.
     */
    @retrofit2.http.POST("GetAllMediaPromotion/GetHomeSlider")
    Observable<PromotionResponse> getHomeSlider(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @retrofit2.http.POST("GetAllMediaPromotion/GetMediaPromotionDetails")
    Observable<PromotionDetailResponse>promotionDetails(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    /**
     * Unlike the list endpoints, this HeaderResponse wraps a single DataPromotionModelResponse
     * object, so the payload is expected as one JSON object, not an array.
     */
    @retrofit2.http.POST("GetAllMediaPromotion/GetMediaPromotionDetails2")
    Flowable<HeaderResponse<DataPromotionModelResponse>> getPromotionDetails(@Body HeaderRequest request);

    @retrofit2.http.POST("UserAuthentication/Activation")
    Observable<VerficationResponse> verification(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    /**
     * Hits the same controller as AdvancedSearch but asks for a count of available handymen,
     * decoded into AroundMeCountResponse.
     */
    @retrofit2.http.POST("AvilableHandyManControllerAdvanced/GetAvialbleHandyManCount")
    Observable<AroundMeCountResponse>getAroundMeHandyMan(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    /**
     * Review, previous-work and detail data for a handyman are fetched by three independent calls,
     * each with its own subscription and reply model.
     */
    @POST("GetHandyManDetails/GetHandyManReview")
    Observable<HandyManRateAndReviewResponse>getHandyManRateAndReview(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @POST("GetHandyManDetails/GetHandManPreviousWork")
    Observable<HandyManPreviousWorkResponse>getHandyManAttachment(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @POST("GetHandyManDetails/GetHandyManDetail")
    Observable<DetailsResponse>getHandymanDaitals(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    /**
     * Two getCategory overloads share one path and are told apart by their parameter lists.
     * Passing the Authorization string selects this Observable<CategoryResponse> form; passing
     * only the request selects the Flowable form below.
     */
    @POST("SettingLists/GetCategory")
    Observable<CategoryResponse>getCategory(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @POST("SettingLists/GetCategory")
    Flowable<HeaderResponse<List<CategoryModelResponse>>> getCategory(@Body HeaderRequest request);

    /**
     * Like the notification calls, this goes through HeaderResponse, but with one
     * CategoryDataResponse object as the payload.
     */
    @POST("SettingLists/GetCategoryDetails")
    Observable<HeaderResponse<CategoryDataResponse>> getCategoryDetails(@Header("Authorization") String Authorization, @Body HeaderRequest request);

    @POST("SettingLists/GetAreaByCity")
    Observable<AreaResponse> getArea(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    @POST("SettingLists/GetHours")
    Observable<HoursModelResponse>getHours(@Header("Authorization") String Authorization, @Body HeaderRequest request);

    @POST("SettingLists/GetTrustedLevels")
    Observable<TrustedLevelFilterGet>getTrustedLevel(@Header("Authorization") String Authorization,@Body HeaderRequest request);

    /**
     * Second binding of the nationality path, decoded into NationalityModel where getNationalitys
     * uses NationalityFilterGet.
     */
    @POST("SettingLists/GetNationality")
    Observable<NationalityModel>getNationality(@Header("Authorization")String Authorization,@Body HeaderRequest request);

    @POST("Contact/SendingEmail")
    Observable<ContactResponse>contact_us(@Header("Authorization")String Authorization,@Body HeaderRequest request);

    @POST("HandyManView/addHandyManView")
    Observable<ViewsResponse>postviews(@Header("Authorization")String Authorization,@Body HeaderRequest request);

    /**
     * Which requests come back depends on the status id carried inside the HeaderRequest body; the
     * path itself is the same for every status.
     */
    @POST("GetRquestsByStatuesId/JobRequestByStatuse")
    Observable<CurrentResponse> currentRequests(@Header("Authorization") String Authorization, @Body HeaderRequest request);

    @POST("JobRequestStatuse/UpDateJobRequestStatuse ")
    Observable<CancelledResponse> update_cancelled_Requests(@Header("Authorization") String Authorization, @Body HeaderRequest request);
}
