// Stand-in for the maker's ad SDK (com.sdk.ads): keeps the settings that SplashActivity stores, in
// SharedPreferences, each under its setter's name.
package com.sdk.ads.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefrence {

    private final SharedPreferences mPreferences;

    public AppPrefrence(Context context) {
        mPreferences = context.getSharedPreferences("sdk_settings", Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    private String get(String key) {
        return mPreferences.getString(key, "");
    }

    public String getInstallCount() {
        return get("InstallCount");
    }

    public void setInstallCount(String value) {
        put("InstallCount", value);
    }

    public String getCF() {
        return get("CF");
    }

    public void setCF(String value) {
        put("CF", value);
    }

    public String getCURL() {
        return get("CURL");
    }

    public void setCURL(String value) {
        put("CURL", value);
    }

    public String getAM5_Rewarded_Video() {
        return get("AM5_Rewarded_Video1");
    }

    public void setAds_On_Off(String value) {
        put("Ads_On_Off", value);
    }

    public void setAM_FB_Priority(String value) {
        put("AM_FB_Priority", value);
    }

    public void setAM1_AppID(String value) {
        put("AM1_AppID", value);
    }

    public void setAM1_INTERTITIAL(String value) {
        put("AM1_INTERTITIAL", value);
    }

    public void setAM1_BETA(String value) {
        put("AM1_BETA", value);
    }

    public void setAM1_NATIVE_BIG_HOME(String value) {
        put("AM1_NATIVE_BIG_HOME", value);
    }

    public void setAM1_RECT_BIG_HOME(String value) {
        put("AM1_RECT_BIG_HOME", value);
    }

    public void setAM1_NATIVE_BANNER_HOME(String value) {
        put("AM1_NATIVE_BANNER_HOME", value);
    }

    public void setAM1_Adaptive_Banner(String value) {
        put("AM1_Adaptive_Banner", value);
    }

    public void setAM1_Rewarded_Video1(String value) {
        put("AM1_Rewarded_Video1", value);
    }

    public void setAM2_AppID(String value) {
        put("AM2_AppID", value);
    }

    public void setAM2_INTERTITIAL(String value) {
        put("AM2_INTERTITIAL", value);
    }

    public void setAM2_BETA(String value) {
        put("AM2_BETA", value);
    }

    public void setAM2_NATIVE_BIG_HOME(String value) {
        put("AM2_NATIVE_BIG_HOME", value);
    }

    public void setAM2_RECT_BIG_HOME(String value) {
        put("AM2_RECT_BIG_HOME", value);
    }

    public void setAM2_NATIVE_BANNER_HOME(String value) {
        put("AM2_NATIVE_BANNER_HOME", value);
    }

    public void setAM2_Adaptive_Banner(String value) {
        put("AM2_Adaptive_Banner", value);
    }

    public void setAM2_Rewarded_Video(String value) {
        put("AM2_Rewarded_Video", value);
    }

    public void setAM3_AppID(String value) {
        put("AM3_AppID", value);
    }

    public void setAM3_INTERTITIAL(String value) {
        put("AM3_INTERTITIAL", value);
    }

    public void setAM3_BETA(String value) {
        put("AM3_BETA", value);
    }

    public void setAM3_NATIVE_BIG_HOME(String value) {
        put("AM3_NATIVE_BIG_HOME", value);
    }

    public void setAM3_RECT_BIG_HOME(String value) {
        put("AM3_RECT_BIG_HOME", value);
    }

    public void setAM3_NATIVE_BANNER_HOME(String value) {
        put("AM3_NATIVE_BANNER_HOME", value);
    }

    public void setAM3_Adaptive_Banner(String value) {
        put("AM3_Adaptive_Banner", value);
    }

    public void setAM3_Rewarded_Video1(String value) {
        put("AM3_Rewarded_Video1", value);
    }

    public void setAM4_AppID(String value) {
        put("AM4_AppID", value);
    }

    public void setAM4_INTERTITIAL(String value) {
        put("AM4_INTERTITIAL", value);
    }

    public void setAM4_BETA(String value) {
        put("AM4_BETA", value);
    }

    public void setAM4_NATIVE_BIG_HOME(String value) {
        put("AM4_NATIVE_BIG_HOME", value);
    }

    public void setAM4_RECT_BIG_HOME(String value) {
        put("AM4_RECT_BIG_HOME", value);
    }

    public void setAM4_NATIVE_BANNER_HOME(String value) {
        put("AM4_NATIVE_BANNER_HOME", value);
    }

    public void setAM4_Adaptive_Banner(String value) {
        put("AM4_Adaptive_Banner", value);
    }

    public void setAM4_Rewarded_Video1(String value) {
        put("AM4_Rewarded_Video1", value);
    }

    public void setAM5_AppID(String value) {
        put("AM5_AppID", value);
    }

    public void setAM5_INTERTITIAL(String value) {
        put("AM5_INTERTITIAL", value);
    }

    public void setAM5_BETA(String value) {
        put("AM5_BETA", value);
    }

    public void setAM5_NATIVE_BIG_HOME(String value) {
        put("AM5_NATIVE_BIG_HOME", value);
    }

    public void setAM5_RECT_BIG_HOME(String value) {
        put("AM5_RECT_BIG_HOME", value);
    }

    public void setAM5_NATIVE_BANNER_HOME(String value) {
        put("AM5_NATIVE_BANNER_HOME", value);
    }

    public void setAM5_Adaptive_Banner(String value) {
        put("AM5_Adaptive_Banner", value);
    }

    public void setAM5_Rewarded_Video1(String value) {
        put("AM5_Rewarded_Video1", value);
    }

    public void setFB_AppID(String value) {
        put("FB_AppID", value);
    }

    public void setFB_INTERTITIAL(String value) {
        put("FB_INTERTITIAL", value);
    }

    public void setFB_NATIVE_BIG_HOME(String value) {
        put("FB_NATIVE_BIG_HOME", value);
    }

    public void setFB_Native_Banner_HOME(String value) {
        put("FB_Native_Banner_HOME", value);
    }

    public void setFB_RECT_BIG_HOME(String value) {
        put("FB_RECT_BIG_HOME", value);
    }

    public void setFB_BANNER_HOME(String value) {
        put("FB_BANNER_HOME", value);
    }
}
