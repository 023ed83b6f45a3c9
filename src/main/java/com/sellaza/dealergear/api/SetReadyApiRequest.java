/*
 * Holds one shared instance that builds the HTTP stack for ApiRequests. getOkHttpClient returns a
 * new client with a 90-second connect timeout and a 60-second read timeout. getRetrofit wraps a
 * given client with a lenient Gson converter and the RxJava2 call adapter, which is what lets
 * interface methods return Single. Callers pass the client from the first method into the second.
 */
package com.sellaza.dealergear.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sellaza.dealergear.utils.RetailerApiURI;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

class SetReadyApiRequest {
    /**
     * Lenient mode lets Gson accept relaxed JSON syntax, such as unquoted strings, in responses.
     */
    Gson gson = new GsonBuilder()
            .setLenient()
            .create();
    private static final SetReadyApiRequest instance = new SetReadyApiRequest();

    private SetReadyApiRequest() {
    }

    static SetReadyApiRequest getInstance() {
        return instance;
    }

    /**
     * Builds a fresh client on each call, so clients are not shared between ApiModule instances.
     */
    OkHttpClient getOkHttpClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(90000, TimeUnit.MILLISECONDS);
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        return builder.build();

    }

    Retrofit getRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(RetailerApiURI.serverUrl("http://mapi.dealer.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }
}
