package com.telteza.android.retrofit;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.telteza.android.MyApplication;
import com.telteza.android.utils.AppUtil;
import com.telteza.android.utils.Constant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of the app's server. The server is the one in utils/Constant.kt unless the
 * JVM system property telteza.server names another (an address ending in "/", e.g. http://127.0.0.1:8080/):
 * getClient() is its "api/" path, getClient2(), getBaseUrl1() and getClientVideo() its root
 * (the video client otherwise uses Constant.BaseVideoUrl).
 * Every client throws NoConnectivityException when the device has no network.
 */
public class AppClient {

    public static final String SERVER_PROPERTY = "telteza.server";

    private static String server() {
        return System.getProperty(SERVER_PROPERTY);
    }

    public Retrofit getClient() {
        return build(server() != null ? server() + "api/" : Constant.BASEURL);
    }

    public Retrofit getClient2() {
        return build(server() != null ? server() : Constant.BASEURL_2);
    }

    public Retrofit getClientVideo() {
        return build(server() != null ? server() : Constant.BaseVideoUrl);
    }

    public String getBaseUrl1() {
        return server() != null ? server() : Constant.BASEURL_2;
    }

    private static Retrofit build(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Context context = MyApplication.Companion.getInstance();
                    if (context != null && !AppUtil.INSTANCE.chkStatus(context)) throw new NoConnectivityException();
                    return chain.proceed(chain.request());
                })
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
