package com.ralrilor.spotappuser.Network;

import com.crashlytics.android.Crashlytics;

import retrofit2.Retrofit;

public class RetrofitClient {
    private static Retrofit retrofit;
    static Retrofit getClient() {
        try {
            if (retrofit==null)
                retrofit = new Retrofit.Builder()
                        .baseUrl("http://203.0.113.10/spotapp/spotapp_api/api/")
                        .build();
        }catch (Exception e){
            Crashlytics.log(e.getMessage());
        }
        return retrofit;
    }
}
