/*
 * Builds a Retrofit service on a fresh OkHttp client per call, with 10 s connect and 30 s read
 * timeouts, optionally adding an RxJava 3 call adapter and a Gson converter.
 */
package com.network.http.client.service;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CommonServiceFactory {
    public static final CommonServiceFactory INSTANCE = new CommonServiceFactory();

    // The app.server.baseUrl setting, when set, takes the place of the service's own base URL.
    public final <T> T createService(Class<T> service, String baseUrl, boolean rxAdapter, boolean gsonConverter) {
        // A new client is built on every call, so services made by separate calls share no
        // connection pool.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("app.server.baseUrl", baseUrl));
        if (rxAdapter) {
            // Rx calls returned by the service subscribe on the io scheduler, so they run off the
            // caller's thread.
            builder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()));
        }
        if (gsonConverter) {
            builder.addConverterFactory(GsonConverterFactory.create());
        }
        return builder.build().create(service);
    }
}
