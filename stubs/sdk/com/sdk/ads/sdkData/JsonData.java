// Stand-in for the maker's ad SDK (com.sdk.ads): the ad settings of the response, read by SplashActivity.
package com.sdk.ads.sdkData;

public class JsonData {

    private String cf, curl, amFbPriority;
    private String am1AppId, am1Interstitial, am1AppOpen, am1Native, am1RVideo, am1Rectangle, am1NativeBanner, am1AdaptiveBanner, am1Banner;
    private String am2AppId, am2Interstitial, am2AppOpen, am2Native, am2RVideo, am2Rectangle, am2NativeBanner, am2AdaptiveBanner, am2Banner;
    private String am3AppId, am3Interstitial, am3AppOpen, am3Native, am3RVideo, am3Rectangle, am3NativeBanner, am3AdaptiveBanner, am3Banner;
    private String am4AppId, am4Interstitial, am4AppOpen, am4Native, am4RVideo, am4Rectangle, am4NativeBanner, am4AdaptiveBanner, am4Banner;
    private String am5AppId, am5Interstitial, am5AppOpen, am5Native, am5RVideo, am5Rectangle, am5NativeBanner, am5AdaptiveBanner, am5Banner;
    private String fbAppId, fbInterstitial, fbNative, fbNativeBanner, fbMediumRectangle, fbBanner;

    public String getCf() {
        return cf;
    }

    public String getCurl() {
        return curl;
    }

    public String getAMFBPriority() {
        return amFbPriority;
    }

    public String getAm1AppId() {
        return am1AppId;
    }

    public String getAm1Interstitial() {
        return am1Interstitial;
    }

    public String getAm1AppOpen() {
        return am1AppOpen;
    }

    public String getAm1Native() {
        return am1Native;
    }

    public String getAm1RVideo() {
        return am1RVideo;
    }

    public String getAm1Rectangle() {
        return am1Rectangle;
    }

    public String getAm1NativeBanner() {
        return am1NativeBanner;
    }

    public String getAm1AdaptiveBanner() {
        return am1AdaptiveBanner;
    }

    public String getAm1Banner() {
        return am1Banner;
    }

    public String getAm2AppId() {
        return am2AppId;
    }

    public String getAm2Interstitial() {
        return am2Interstitial;
    }

    public String getAm2AppOpen() {
        return am2AppOpen;
    }

    public String getAm2Native() {
        return am2Native;
    }

    public String getAm2RVideo() {
        return am2RVideo;
    }

    public String getAm2Rectangle() {
        return am2Rectangle;
    }

    public String getAm2NativeBanner() {
        return am2NativeBanner;
    }

    public String getAm2AdaptiveBanner() {
        return am2AdaptiveBanner;
    }

    public String getAm2Banner() {
        return am2Banner;
    }

    public String getAm3AppId() {
        return am3AppId;
    }

    public String getAm3Interstitial() {
        return am3Interstitial;
    }

    public String getAm3AppOpen() {
        return am3AppOpen;
    }

    public String getAm3Native() {
        return am3Native;
    }

    public String getAm3RVideo() {
        return am3RVideo;
    }

    public String getAm3Rectangle() {
        return am3Rectangle;
    }

    public String getAm3NativeBanner() {
        return am3NativeBanner;
    }

    public String getAm3AdaptiveBanner() {
        return am3AdaptiveBanner;
    }

    public String getAm3Banner() {
        return am3Banner;
    }

    public String getAm4AppId() {
        return am4AppId;
    }

    public String getAm4Interstitial() {
        return am4Interstitial;
    }

    public String getAm4AppOpen() {
        return am4AppOpen;
    }

    public String getAm4Native() {
        return am4Native;
    }

    public String getAm4RVideo() {
        return am4RVideo;
    }

    public String getAm4Rectangle() {
        return am4Rectangle;
    }

    public String getAm4NativeBanner() {
        return am4NativeBanner;
    }

    public String getAm4AdaptiveBanner() {
        return am4AdaptiveBanner;
    }

    public String getAm4Banner() {
        return am4Banner;
    }

    public String getAm5AppId() {
        return am5AppId;
    }

    public String getAm5Interstitial() {
        return am5Interstitial;
    }

    public String getAm5AppOpen() {
        return am5AppOpen;
    }

    public String getAm5Native() {
        return am5Native;
    }

    public String getAm5RVideo() {
        return am5RVideo;
    }

    public String getAm5Rectangle() {
        return am5Rectangle;
    }

    public String getAm5NativeBanner() {
        return am5NativeBanner;
    }

    public String getAm5AdaptiveBanner() {
        return am5AdaptiveBanner;
    }

    public String getAm5Banner() {
        return am5Banner;
    }

    public String getFbAppId() {
        return fbAppId;
    }

    public String getFbInterstitial() {
        return fbInterstitial;
    }

    public String getFbNative() {
        return fbNative;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public String getFbMediumRectangle() {
        return fbMediumRectangle;
    }

    public String getFbBanner() {
        return fbBanner;
    }
}
