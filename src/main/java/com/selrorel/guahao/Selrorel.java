/*
 * Builds, once at class load, the Retrofit client behind the shared API field. It uses an OkHttp
 * client with logging, fixed timeouts and a token network interceptor, Gson conversion, and an
 * RxJava adapter that subscribes each call on the io scheduler.
 */
package com.selrorel.guahao;

import com.sylavex.helper.TVActivityHelper2;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.midelia.lib.base.utils.JsonUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

public class Selrorel {

    static Retrofit retrofit;

    public static Api API;
    /** The registration server; the system property "guahao.url" points it elsewhere. */
    static final String BASE_URL = System.getProperty("guahao.url", "http://203.0.113.84/");

    static {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Flavors containing "release" log nothing, and every other flavor logs full request and
        // response bodies.
        logging.setLevel(TVActivityHelper2.FLAVOR.contains("release")
                ? HttpLoggingInterceptor.Level.NONE
                : HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .retryOnConnectionFailure(false)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(25, TimeUnit.SECONDS)
                .addNetworkInterceptor(SelrorelRetrofit.mTokenInterceptor)
                .build();
        // Both branches build the same Retrofit. If FLAVOR contains none of these words, retrofit
        // stays null and the create call below throws during class initialization.
        if (TVActivityHelper2.FLAVOR.contains("develop") || TVActivityHelper2.FLAVOR.contains("independence")) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                    .build();
        } else if (TVActivityHelper2.FLAVOR.contains("release")) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                    .build();
        }
        // Each Api call returns an Observable that sends its request only when subscribed.
        API = retrofit.create(Api.class);
    }
}
