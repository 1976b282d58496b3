/*
 * Hands out Retrofit objects and RetrofitInterface services in three ways. getRetrofitForService
 * builds one Retrofit with the shared client and a Gson converter on its first call, then reuses
 * it. getRetrofit goes through RetrofitClient's own cached instance. getRetrofit2 builds a fresh
 * Retrofit on every call, adding an RxJava adapter that runs calls on the io scheduler.
 */
package com.ralrilor.spotappuser.Network;

import com.crashlytics.android.Crashlytics;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

public class NetworkUtil {

    // The server's base URL; the system property "api.baseUrl" points runs and tests at another server.
    static final String BASE_URL = System.getProperty("api.baseUrl", "https://203.0.113.10/spotapp/spotapp_api/api/");

    private static Retrofit retrofit;
    /**
     * Shared by both builders in this class. OkHttp gives up on a read after 120 seconds, a
     * connect after 900 and a write after 600.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(900, TimeUnit.SECONDS)
            .writeTimeout(600, TimeUnit.SECONDS)
            .build();

    public static Retrofit getRetrofitForService(){
        try {
            if (retrofit==null)
                retrofit = new Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
        }catch (Exception e){
            // If building fails, the error message is only logged and the field stays null. The
            // method then returns that null, so the caller gets null and no exception.
            Crashlytics.log(e.getMessage());
        }
        return retrofit;
    }
        public static RetrofitInterface getRetrofit() {
        return RetrofitClient.getClient().create(RetrofitInterface.class);
    }

    public static RetrofitInterface getRetrofit2() {

        RxJavaCallAdapterFactory rxAdapter = RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(rxAdapter)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Every call builds a new Retrofit and service proxy, but all of them share the one
        // OkHttpClient and its connection pool.
        return retrofit.create(RetrofitInterface.class);
    }


    }
