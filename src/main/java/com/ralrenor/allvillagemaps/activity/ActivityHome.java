/*
 * Builds the full-screen home menu: it calls the ad helpers when created, then ties four text
 * views to the state list, place search, STD search and saved-spot screens. Every tap goes through
 * the private startActivity(Class) helper, so all four screens open with the same flag. Back
 * presses are passed to the ad helper instead of the default back handling.
 */
package com.ralrenor.allvillagemaps.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.activity.place.ActivitySearchPlace;
import com.ralrenor.allvillagemaps.activity.saved.ActivitySavedSpot;
import com.ralrenor.allvillagemaps.activity.std.ActivitySearchStd;
import com.ralrenor.allvillagemaps.activity.village.ActivityStateList;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class ActivityHome extends AppCompatActivity {

    TextView txtMap, txtPlace, txtSTD, txtSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Full-screen mode hides the status bar for this window only. Each screen in this document
        // sets it again for itself.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AllAdsKeyPlace.LoadInterstitialAds(ActivityHome.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivityHome.this);

        FrameLayout frameLayout = findViewById(R.id.adsContainer);
        RelativeLayout relativeLayout = findViewById(R.id.rlBanner);

        // The native ad gets the container and banner views found just above. These lookups only
        // work after setContentView, so they must stay below it.
        AllCommonAds.NativeAdd(ActivityHome.this, frameLayout, relativeLayout);

        txtMap = findViewById(R.id.txtMap);
        txtPlace = findViewById(R.id.txtPlace);
        txtSave = findViewById(R.id.txtSave);
        txtSTD = findViewById(R.id.txtSTD);

        txtMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Class argument resolves to the private overload below, not to
                // Activity.startActivity(Intent).
                startActivity(ActivityStateList.class);
            }
        });

        txtPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ActivitySearchPlace.class);
            }
        });

        txtSTD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ActivitySearchStd.class);
            }
        });

        txtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ActivitySavedSpot.class);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so whether this screen closes depends entirely on
        // the ad helper.
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(ActivityHome.this);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if the target screen is already in the task, the screens
     * above it are finished and that instance comes to the front instead of a second copy being
     * stacked. setFlags replaces any flags the intent had.
     */
    private void startActivity(Class mClass) {
        startActivity(new Intent(this, mClass).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
