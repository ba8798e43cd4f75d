// Stand-in for the maker's ad SDK (com.sdk.ads), which no registry serves: it shows no interstitial ad.
package com.sdk.ads.adsCode;

import android.app.Activity;

public class AllAdsKeyPlace {

    public static void LoadInterstitialAds(Activity activity) {
    }

    public static void LoadSDKInterstitialAds(Activity activity) {
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
    }

    /**
     * The SDK finishes the activity when its ad closes; with no ad to show, it finishes at once.
     */
    public static void ShowInterstitialAdsOnBack(Activity activity) {
        activity.finish();
    }
}
