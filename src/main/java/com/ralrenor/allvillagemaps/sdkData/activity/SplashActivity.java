/*
 * Shows a full-screen splash and, when the device is online, fetches a server record before moving
 * to the next screen. onCreate clears the shared Common.crossPlatformData list, then either calls
 * getSdkData or, when offline, goes straight to callHome. getSdkData's Retrofit callback does
 * three things: it copies three app lists from the response into Common.crossPlatformData and
 * Common.sdkAdData, writes the JsonData ad keys and flags into AppPrefrence, and initializes the
 * ads SDK. The callback calls callHome after success, after any exception and after a network
 * failure. callHome waits, then chooses StartActivity or SkipActivity by whether the shared list
 * has entries.
 */
package com.ralrenor.allvillagemaps.sdkData.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.sdkData.APIClient;
import com.ralrenor.allvillagemaps.sdkData.APIInterface;
import com.ralrenor.allvillagemaps.sdkData.Common;
import com.sdk.ads.SDKInitForServerData;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkData.JsonData;
import com.sdk.ads.sdkData.SdkMainModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * Raw lists from the response, used only inside the callback; each item is copied into a new
     * AllHotlink before it is added to the shared Common lists.
     */
    List<AllHotlink> hotlinkArrayList;
    List<AllHotlink> crossPlatformDatumList;
    List<AllHotlink> accountwiseAppArrayList;
    /**
     * Created in onCreate before getSdkData runs, because the request URL and the callback both
     * read and write it.
     */
    AppPrefrence appPrefrence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        appPrefrence = new AppPrefrence(SplashActivity.this);
        // Cleared on every launch so the list holds only this run's entries; an offline launch or
        // a failed fetch leaves it empty, and callHome reads its size to choose the next screen.
        Common.crossPlatformData.clear();

        // Offline launches skip the request; callHome then waits 2000 ms instead of 4000.
        if (Common.isNetworkConnected(SplashActivity.this)) {

            getSdkData();

        } else {

            callHome();
        }

    }

    private void getSdkData() {

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // RCOUNT sends the install count stored before this request. The callback overwrites it
        // with "R" as soon as any response arrives, including an error status.
        Call<SdkMainModel> call = apiInterface.doGetListResources("prelax_sdk/Web-services/Displayrecord.php?PackageName=com.ralrenor.allvillagemaps&&DAId=179&&DebugF=release&&RCOUNT="+appPrefrence.getInstallCount());
        // enqueue runs the request asynchronously, so onCreate returns and the splash layout shows
        // while the request is in flight.
        call.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                appPrefrence.setInstallCount("R");

                // Any exception in this block falls through to the catch, which still calls
                // callHome. Examples are a null body on an error status, or a null JsonData or key
                // field. Preferences written before the failing line stay stored.
                try {
                    crossPlatformDatumList = response.body().getCrossPlatformData();
                    hotlinkArrayList = response.body().getAllHotlink();
                    accountwiseAppArrayList = response.body().getAccountwiseApp();

                    // Each cross-platform entry is copied field by field (name, logo, package,
                    // banner, description) into a fresh AllHotlink and appended first.
                    if (crossPlatformDatumList != null) {
                        if (crossPlatformDatumList.size() != 0) {
                            for (int i = 0; i < crossPlatformDatumList.size(); i++) {
                                AllHotlink crossInstance = new AllHotlink();
                                crossInstance.setAppName(crossPlatformDatumList.get(i).getAppName());
                                crossInstance.setLogo(crossPlatformDatumList.get(i).getLogo());
                                crossInstance.setPackageName(crossPlatformDatumList.get(i).getPackageName());
                                crossInstance.setPromoBanner(crossPlatformDatumList.get(i).getPromoBanner());
                                crossInstance.setShortDiscription(crossPlatformDatumList.get(i).getShortDiscription());

                                Common.crossPlatformData.add(crossInstance);
                            }
                        }
                    }

                    // Hotlinks are appended after the cross-platform entries. Only the first two
                    // (i = 0 and 1) also go into Common.sdkAdData, so five hotlinks add two items
                    // there and five to crossPlatformData. sdkAdData is not cleared here, so it
                    // keeps whatever it already held.
                    if (hotlinkArrayList != null) {
                        if (hotlinkArrayList.size() != 0) {
                            for (int i = 0; i < hotlinkArrayList.size(); i++) {
                                AllHotlink allhotlink = new AllHotlink();
                                allhotlink.setAppName(hotlinkArrayList.get(i).getAppName());
                                allhotlink.setLogo(hotlinkArrayList.get(i).getLogo());
                                allhotlink.setPackageName(hotlinkArrayList.get(i).getPackageName());
                                allhotlink.setPromoBanner(hotlinkArrayList.get(i).getPromoBanner());
                                allhotlink.setShortDiscription(hotlinkArrayList.get(i).getShortDiscription());
                                if (i < 2) {
                                    Common.sdkAdData.add(allhotlink);
                                }
                                Common.crossPlatformData.add(allhotlink);
                            }
                        }
                    }

                    // Account-wise apps are appended last, giving the order cross-platform,
                    // hotlinks, account-wise; for example, 3, 5 and 2 entries make 10 items.
                    if (accountwiseAppArrayList != null) {
                        if (accountwiseAppArrayList.size() != 0) {
                            for (int i = 0; i < accountwiseAppArrayList.size(); i++) {
                                AllHotlink allhotlink = new AllHotlink();
                                allhotlink.setAppName(accountwiseAppArrayList.get(i).getAppName());
                                allhotlink.setLogo(accountwiseAppArrayList.get(i).getLogo());
                                allhotlink.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                                allhotlink.setPromoBanner(accountwiseAppArrayList.get(i).getPromoBanner());
                                allhotlink.setShortDiscription(accountwiseAppArrayList.get(i).getShortDiscription());
                                Common.crossPlatformData.add(allhotlink);
                            }
                        }
                    }

                    // JsonData is not null-checked; if it is missing, the exception skips every
                    // setting below as well as the SDK init.
                    JsonData jsonData = response.body().getJsonData();

                    appPrefrence.setCF(jsonData.getCf());
                    appPrefrence.setCURL(jsonData.getCurl());

                    // The ads on/off flag comes from the body itself, not from JsonData.
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());
                    appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());

                    // An empty app id keeps the previously stored one, while the unit keys below
                    // are written unconditionally, empty or not.
                    if (!jsonData.getAm1AppId().equals("")) {
                        appPrefrence.setAM1_AppID(jsonData.getAm1AppId());
                    }
                    appPrefrence.setAM1_INTERTITIAL(jsonData.getAm1Interstitial());
                    // The app-open key is stored through setAM1_BETA.
                    appPrefrence.setAM1_BETA(jsonData.getAm1AppOpen());
                    appPrefrence.setAM1_NATIVE_BIG_HOME(jsonData.getAm1Native());
                    appPrefrence.setAM1_Rewarded_Video1(jsonData.getAm1RVideo());
                    appPrefrence.setAM1_RECT_BIG_HOME(jsonData.getAm1Rectangle());
                    appPrefrence.setAM1_NATIVE_BANNER_HOME(jsonData.getAm1NativeBanner());
                    // The adaptive-banner key is stored when non-empty; otherwise the plain banner
                    // key is stored in its place.
                    if (jsonData.getAm1AdaptiveBanner().equals("")) {
                        appPrefrence.setAM1_Adaptive_Banner(jsonData.getAm1Banner());
                    } else {
                        appPrefrence.setAM1_Adaptive_Banner(jsonData.getAm1AdaptiveBanner());
                    }

                    // AM2 through AM5 repeat the AM1 pattern: keep the old app id when the new one
                    // is empty, write each unit key, and choose the adaptive or plain banner key.
                    if (!jsonData.getAm2AppId().equals("")) {
                        appPrefrence.setAM2_AppID(jsonData.getAm2AppId());
                    }
                    appPrefrence.setAM2_INTERTITIAL(jsonData.getAm2Interstitial());
                    appPrefrence.setAM2_BETA(jsonData.getAm2AppOpen());
                    appPrefrence.setAM2_NATIVE_BIG_HOME(jsonData.getAm2Native());
                    appPrefrence.setAM2_RECT_BIG_HOME(jsonData.getAm2Rectangle());
                    appPrefrence.setAM2_Rewarded_Video(jsonData.getAm2RVideo());
                    appPrefrence.setAM2_NATIVE_BANNER_HOME(jsonData.getAm2NativeBanner());
                    if (jsonData.getAm2AdaptiveBanner().equals("")) {
                        appPrefrence.setAM2_Adaptive_Banner(jsonData.getAm2Banner());
                    } else {
                        appPrefrence.setAM2_Adaptive_Banner(jsonData.getAm2AdaptiveBanner());
                    }

                    if (!jsonData.getAm3AppId().equals("")) {
                        appPrefrence.setAM3_AppID(jsonData.getAm3AppId());
                    }
                    appPrefrence.setAM3_INTERTITIAL(jsonData.getAm3Interstitial());
                    appPrefrence.setAM3_BETA(jsonData.getAm3AppOpen());
                    appPrefrence.setAM3_NATIVE_BIG_HOME(jsonData.getAm3Native());
                    appPrefrence.setAM3_RECT_BIG_HOME(jsonData.getAm3Rectangle());
                    appPrefrence.setAM3_Rewarded_Video1(jsonData.getAm3RVideo());
                    appPrefrence.setAM3_NATIVE_BANNER_HOME(jsonData.getAm3NativeBanner());
                    if (jsonData.getAm3AdaptiveBanner().equals("")) {
                        appPrefrence.setAM3_Adaptive_Banner(jsonData.getAm3Banner());
                    } else {
                        appPrefrence.setAM3_Adaptive_Banner(jsonData.getAm3AdaptiveBanner());
                    }

                    if (!jsonData.getAm4AppId().equals("")) {
                        appPrefrence.setAM4_AppID(jsonData.getAm4AppId());
                    }
                    appPrefrence.setAM4_INTERTITIAL(jsonData.getAm4Interstitial());
                    appPrefrence.setAM4_BETA(jsonData.getAm4AppOpen());
                    appPrefrence.setAM4_NATIVE_BIG_HOME(jsonData.getAm4Native());
                    appPrefrence.setAM4_RECT_BIG_HOME(jsonData.getAm4Rectangle());
                    appPrefrence.setAM4_Rewarded_Video1(jsonData.getAm4RVideo());
                    appPrefrence.setAM4_NATIVE_BANNER_HOME(jsonData.getAm4NativeBanner());
                    if (jsonData.getAm4AdaptiveBanner().equals("")) {
                        appPrefrence.setAM4_Adaptive_Banner(jsonData.getAm4Banner());
                    } else {
                        appPrefrence.setAM4_Adaptive_Banner(jsonData.getAm4AdaptiveBanner());
                    }

                    if (!jsonData.getAm5AppId().equals("")) {
                        appPrefrence.setAM5_AppID(jsonData.getAm5AppId());
                    }
                    appPrefrence.setAM5_INTERTITIAL(jsonData.getAm5Interstitial());
                    appPrefrence.setAM5_BETA(jsonData.getAm5AppOpen());
                    appPrefrence.setAM5_NATIVE_BIG_HOME(jsonData.getAm5Native());
                    appPrefrence.setAM5_RECT_BIG_HOME(jsonData.getAm5Rectangle());
                    appPrefrence.setAM5_Rewarded_Video1(jsonData.getAm5RVideo());
                    // Reads the stored rewarded-video value back right after the write and logs it
                    // under the tag Key.
                    Log.e("Key", " ----> "+appPrefrence.getAM5_Rewarded_Video());
                    appPrefrence.setAM5_NATIVE_BANNER_HOME(jsonData.getAm5NativeBanner());
                    if (jsonData.getAm5AdaptiveBanner().equals("")) {
                        appPrefrence.setAM5_Adaptive_Banner(jsonData.getAm5Banner());
                    } else {
                        appPrefrence.setAM5_Adaptive_Banner(jsonData.getAm5AdaptiveBanner());
                    }

                    // FB keys follow the same app-id rule but have no adaptive-banner choice; the
                    // medium-rectangle key is stored as FB_RECT_BIG_HOME.
                    if (!jsonData.getFbAppId().equals("")) {
                        appPrefrence.setFB_AppID(jsonData.getFbAppId());
                    }
                    appPrefrence.setFB_INTERTITIAL(jsonData.getFbInterstitial());
                    appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFbNative());
                    appPrefrence.setFB_Native_Banner_HOME(jsonData.getFbNativeBanner());
                    appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFbMediumRectangle());
                    appPrefrence.setFB_BANNER_HOME(jsonData.getFbBanner());

                    // Runs only after every preference above has been written, passing the body's
                    // ads data and this package name.
                    new SDKInitForServerData(SplashActivity.this, response.body().getAds(), "com.ralrenor.allvillagemaps",1);
                    AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
                    // Navigation follows the SDK init and the interstitial load in this success
                    // path.
                    callHome();

                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or storage failure still leaves the splash, so the user is never
                    // stuck on it.
                    callHome();
                }
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // String.valueOf turns a null message into the text "null" for the log.
                Log.e("SDKError", String.valueOf(t.getMessage()));
                callHome();
            }
        });

    }

    /**
     * Delays by 4000 ms online and 2000 ms offline, with the network checked at the moment
     * callHome is called. It then checks again before choosing: online with a non-empty
     * crossPlatformData goes to SkipActivity, and every other case goes to StartActivity with
     * my_boolean_key false. The splash finishes in every branch.
     */
    private void callHome() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This second check happens after the delay, so a connection lost during the wait
                // sends the user to StartActivity even when data was loaded.
                if (Common.isNetworkConnected(SplashActivity.this)){
                    if (Common.crossPlatformData == null || Common.crossPlatformData.size() == 0) {
                        startActivity(new Intent(SplashActivity.this, StartActivity.class).putExtra("my_boolean_key", false));
                        finish();
                    } else {
                        startActivity(new Intent(SplashActivity.this, SkipActivity.class));
                        finish();
                    }
                }else {
                    startActivity(new Intent(SplashActivity.this, StartActivity.class).putExtra("my_boolean_key", false));
                    finish();
                }
            }
        }, Common.isNetworkConnected(SplashActivity.this) ? 4000 : 2000
        );
    }

}
