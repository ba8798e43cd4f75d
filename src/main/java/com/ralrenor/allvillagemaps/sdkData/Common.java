/*
 * Holds two process-wide promotion lists that start empty: ExitActivity and MoreAdActivity read
 * crossPlatformData, and SkipActivity reads sdkAdData. The static helpers beside them take the
 * context or activity they act on and keep no state of their own.
 */
package com.ralrenor.allvillagemaps.sdkData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.sdk.ads.sdkData.AllHotlink;

import java.util.ArrayList;

/**
 * Promotion data that SplashActivity loads, and the network, share and rate helpers of the screens.
 */
public class Common {

    public static ArrayList<AllHotlink> crossPlatformData = new ArrayList<>();
    public static ArrayList<AllHotlink> sdkAdData = new ArrayList<>();

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // With no active network the service returns null, so the check yields false instead of
        // dereferencing null.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void rateApp(Activity activity) {
        // The market scheme opens the store app's own page for this package rather than a web
        // page.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
