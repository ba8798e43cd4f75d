/*
 * A closing screen that loads and shows an interstitial, shows a native ad, and offers rate and
 * close buttons. The close button and back press both call finishAffinity, which finishes this
 * activity and the activities below it in the task that share its affinity.
 */
package com.ralrenor.allvillagemaps.sdkData.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.sdkData.Common;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class ThankyouActivity extends AppCompatActivity {

    TextView imgRate, imgYes;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Ads Data Load. Don't change this
        AllAdsKeyPlace.LoadInterstitialAds (this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate (this);
        
        AllCommonAds.NativeAdd(ThankyouActivity.this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        imgRate = findViewById(R.id.imgRate);
        imgYes = findViewById(R.id.imgYes);

        imgYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity instead of finish, so earlier screens in the task do not reappear
                // behind this one.
                finishAffinity();
            }
        });
        imgRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.rateApp(ThankyouActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the task's activities the same way as the close button, instead of returning
        // to the previous screen.
        finishAffinity();

    }
}
