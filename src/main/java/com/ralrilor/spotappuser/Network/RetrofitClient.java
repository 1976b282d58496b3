/*
 * Lazily builds and caches one Retrofit that has only the base URL, with no converter and no
 * custom client, and returns it to NetworkUtil.getRetrofit.
 */
package com.ralrilor.spotappuser.Network;

import com.crashlytics.android.Crashlytics;

import retrofit2.Retrofit;

public class RetrofitClient {
    private static Retrofit retrofit;
    static Retrofit getClient() {
        try {
            if (retrofit==null)
                retrofit = new Retrofit.Builder()
                        .baseUrl(NetworkUtil.BASE_URL)
                        .build();
        }catch (Exception e){
            Crashlytics.log(e.getMessage());
        }
        return retrofit;
    }
}
