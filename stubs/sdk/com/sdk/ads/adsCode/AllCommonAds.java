// Stand-in for the maker's ad SDK (com.sdk.ads), which no registry serves: it shows no native or banner ad.
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.view.ViewGroup;

public class AllCommonAds {

    public static void NativeAdd(Activity activity, ViewGroup adsContainer, ViewGroup banner) {
    }

    public static void NativeBannerAds(Activity activity, ViewGroup adsContainer) {
    }
}
