package com.ralrenor.allvillagemaps.sdkData;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client of the settings server. Its base URL is the setting sdk.server.url, read on each call.
 */
public class APIClient {

    public static Retrofit getClient() {
        // Callbacks run on the main thread, as Retrofit does by itself on a device.
        Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("sdk.server.url", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(handler::post)
                .build();
    }
}
