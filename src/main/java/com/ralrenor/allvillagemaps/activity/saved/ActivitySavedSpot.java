/*
 * Acts as a hub with two text buttons that open either the history list or the saved list. Each
 * tap builds an explicit Intent to the matching activity with FLAG_ACTIVITY_CLEAR_TOP. The screen
 * also loads a native ad into adsContainer and rlBanner. Back presses go to the ad helper instead
 * of the default handling.
 */
package com.ralrenor.allvillagemaps.activity.saved;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.allvillagemaps.R;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class ActivitySavedSpot extends AppCompatActivity {

    TextView txtHistory, txtSaved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_spot);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeAdd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        txtHistory = findViewById(R.id.txtHistory);
        txtSaved = findViewById(R.id.txtSaved);

        txtHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivitySavedSpot.this, ActivitySaveHistory.class);
                // If ActivitySaveHistory is already in the task, CLEAR_TOP removes the activities
                // above it. Without SINGLE_TOP that instance is also recreated, so its list is
                // read from the database again.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        txtSaved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivitySavedSpot.this, ActivitySaved.class);
                // The same flag applies here, so an existing ActivitySaved in the task is brought
                // back, with everything above it cleared, instead of being stacked again.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(this);
    }


}
