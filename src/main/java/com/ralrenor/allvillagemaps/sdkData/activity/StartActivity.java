/*
 * A menu screen reached from the splash that loads interstitials, shows a native ad, and wires
 * four buttons: open ActivityHome, share, rate, and MoreAdActivity. When the stored CF preference
 * is exactly "true", it also shows a non-cancellable dialog whose button opens the stored CURL
 * address. Otherwise it shows an interstitial when the my_boolean_key extra is true. Opening
 * ActivityHome needs fine location permission, which is requested on the first tap and completed
 * in onRequestPermissionsResult. Back press goes to ExitActivity when Common.crossPlatformData has
 * entries, or to an exit dialog when it is empty.
 */
package com.ralrenor.allvillagemaps.sdkData.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.activity.ActivityHome;
import com.ralrenor.allvillagemaps.sdkData.Common;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.sdkData.AppPrefrence;

public class StartActivity extends AppCompatActivity {

    LinearLayout llStart, llShare, llRate, llMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Ads Data Load. Don't change this
        AllAdsKeyPlace.LoadInterstitialAds (this);
        AllAdsKeyPlace.LoadSDKInterstitialAds(this);

        // getExtras is null when the activity starts without extras, so callers must pass an
        // extra; a missing my_boolean_key inside existing extras reads as false.
        Bundle bundle=getIntent().getExtras();
        boolean showAdOnCreate=bundle.getBoolean("my_boolean_key");

        // matches("true") needs the whole string to be exactly true, so "True" does not show the
        // dialog. While the dialog shows, the on-create interstitial is skipped.
        if(new AppPrefrence(StartActivity.this).getCF()!=null && new AppPrefrence(StartActivity.this).getCF().matches("true")){
            final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
            dialog.setContentView(R.layout.dig_rd);
            // The button below does not dismiss the dialog, so it stays over the screen.
            dialog.setCancelable(false);

            dialog.findViewById(R.id.down).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // CURL is read from preferences at click time, not when the dialog opens.
                    intent.setData(Uri.parse(new AppPrefrence(StartActivity.this).getCURL()));
                    startActivity(intent);
                }
            });

            dialog.show();
        }else {
            if (showAdOnCreate) {
                AllAdsKeyPlace.ShowInterstitialAdsOnCreate (this);
            }
        }

        // For Banner Ads
        AllCommonAds.NativeAdd(StartActivity.this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        llStart = findViewById(R.id.start);
        llShare = findViewById(R.id.share);
        llRate = findViewById(R.id.rate);
        llMore = findViewById(R.id.more);


        llStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 23+ without the permission, this call requests it and returns false;
                // navigation then happens in onRequestPermissionsResult.
                if (isLocationPermissionGranted()) {
                    Intent intent = new Intent(StartActivity.this, ActivityHome.class);
                    // If ActivityHome is already in the task, the activities above it are cleared.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.shareApp(StartActivity.this);
            }
        });
        llRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.rateApp(StartActivity.this);
            }
        });
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty list means the splash added no entries, which is reported to the user
                // as no network.
                if (Common.crossPlatformData == null || Common.crossPlatformData.isEmpty()) {
                    Toast.makeText(StartActivity.this, "No Network Connection !!!", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(StartActivity.this, MoreAdActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is read because one permission is requested; a denial or an empty
        // result array (cancelled request) leaves the user here.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(StartActivity.this, ActivityHome.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
    public boolean isLocationPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},1);
                return false;
            }
        } else {
            // Below API 23, permissions are granted at install time.
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        if (Common.crossPlatformData == null || Common.crossPlatformData.isEmpty()) {
            showDialog ();
        } else {
            startActivity(new Intent(StartActivity.this, ExitActivity.class));
            finish();
        }

    }

    /**
     * Builds the exit confirmation dialog. No only dismisses it, Yes opens ThankyouActivity and
     * finishes this screen, and the Home button is hidden, so its listener is not reachable by the
     * user.
     */
    public void showDialog() {
        Dialog dialog = new Dialog(StartActivity.this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.setCancelable(true);
        // The transparent window background lets only the layout's own drawing show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // For Exit Dialog Ad
        AllCommonAds.NativeAdd(StartActivity.this, dialog.findViewById(R.id.adsContainer), dialog.findViewById(R.id.rlBanner));
        TextView txtNo = dialog.findViewById(R.id.txt_No);
        TextView txtYes = dialog.findViewById(R.id.txt_Yes);

        TextView txtHome = dialog.findViewById(R.id.txt_Home);
        txtHome.setVisibility(View.GONE);

        txtNo.setOnClickListener(view -> dialog.dismiss());
        txtHome.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });

        txtYes.setOnClickListener(view -> {
            dialog.dismiss();
            startActivity(new Intent(StartActivity.this, ThankyouActivity.class));
            finish();
        });
        dialog.show();

    }

}
