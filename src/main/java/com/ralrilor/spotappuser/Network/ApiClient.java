package com.ralrilor.spotappuser.Network;

import com.crashlytics.android.Crashlytics;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the RxJava 2 (Flowable) methods of RetrofitInterface, on the same base URL.
 */
public class ApiClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        try {
            if (retrofit == null)
                retrofit = new Retrofit.Builder()
                        .baseUrl(NetworkUtil.BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
        } catch (Exception e) {
            Crashlytics.log(e.getMessage());
        }
        return retrofit;
    }
}
