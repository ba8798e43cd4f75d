// Stand-in for the maker's ad SDK (com.sdk.ads): the settings response that Gson parses.
package com.sdk.ads.sdkData;

import java.util.List;

public class SdkMainModel {

    private List<AllHotlink> crossPlatformData;
    private List<AllHotlink> allHotlink;
    private List<AllHotlink> accountwiseApp;
    private JsonData jsonData;
    private String adsShowFlag;
    private Object ads;

    public List<AllHotlink> getCrossPlatformData() {
        return crossPlatformData;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<AllHotlink> getAccountwiseApp() {
        return accountwiseApp;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public Object getAds() {
        return ads;
    }
}
