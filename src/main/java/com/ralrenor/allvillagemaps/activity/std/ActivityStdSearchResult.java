/*
 * Displays the place name and STD code received from the search screen, then geocodes the name to
 * show a rounded latitude and longitude. The coordinates are kept in fields that the goMap click
 * handler later sends to ActivityMapView along with the name. The geocoder asks for at most one
 * result. If it finds none, or throws IOException, latitude and longitude keep their default 0.0,
 * and the map button still sends those values.
 */
package com.ralrenor.allvillagemaps.activity.std;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.activity.ActivityMapView;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class ActivityStdSearchResult extends AppCompatActivity {

    TextView txtName, txtAddress, txtLat;
    Geocoder mGeocoder;
    LinearLayout goMap;
    /**
     * These two fields are replaced by the placeName and std extras in onCreate.
     */
    String sPlaceName = "";
    String sCode = "";
    /**
     * These stay 0.0 unless geocoding returns an address.
     */
    double latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_std_search_result);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeAdd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        mGeocoder = new Geocoder(this, Locale.getDefault());

        txtName = findViewById(R.id.txtName);
        txtAddress = findViewById(R.id.txtAddress);
        txtLat = findViewById(R.id.txtLat);
        goMap = findViewById(R.id.goMap);

        sPlaceName = getIntent().getStringExtra("placeName");
        sCode = getIntent().getStringExtra("std");

        // Both extras must be non-empty. Otherwise no text is set, no geocoding runs, goMap gets
        // no click listener, and only a toast appears.
        if (!sPlaceName.isEmpty() && !sCode.isEmpty()) {
            txtName.setText("Name: " + sPlaceName);
            txtLat.setText("STD Code: " + sCode);


            try {
                List<Address> list = mGeocoder.getFromLocationName(sPlaceName, 1);
                // the geocoder may find no match for the place
                if (list != null && !list.isEmpty()) {
                    Address address = list.get(0);
                    latitude = address.getLatitude();
                    longitude = address.getLongitude();
                    // "#.##" keeps at most two decimals and drops trailing zeros: 12.3456 shows as
                    // 12.35, and 7.0 shows as 7.
                    DecimalFormat df = new DecimalFormat("#.##");
                    txtAddress.setText(String.format("Lat:%s, Lng:%s", df.format(latitude), df.format(longitude)));
                }
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException is reported to the user as a connection problem. The screen stays
                // open, with the name and code already shown.
                Toast.makeText(this, getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
            }

            goMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the coordinates as doubles under the keys lat and lng. They hold
                    // whatever geocoding left, which is 0.0 when no address was found.
                    startActivity(new Intent(getApplicationContext(), ActivityMapView.class).putExtra("placeName", sPlaceName).putExtra("lat", latitude).putExtra("lng", longitude).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            });

        } else {
            Toast.makeText(this, "Somthing want wrong.", Toast.LENGTH_SHORT).show();
        }


    }


    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(this);
    }


}
