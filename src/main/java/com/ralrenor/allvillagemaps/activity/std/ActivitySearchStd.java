/*
 * Lets the user type a city name, suggests matches from Constant.citynames, and looks up the
 * city's STD code when txtMap is tapped. The lookup lower-cases the input, finds its index in
 * citynames and reads the code at the same index in Constant.stdcodes. A 0 is added in front of
 * that code before the name and code are passed to ActivityStdSearchResult. Empty input, or a name
 * not in the list, only shows a toast.
 */
package com.ralrenor.allvillagemaps.activity.std;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.utils.Constant;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.Arrays;
import java.util.List;

public class ActivitySearchStd extends AppCompatActivity {

    AutoCompleteTextView autoCompleteTextView;
    TextView txtMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_std);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        txtMap = findViewById(R.id.txtMap);
        autoCompleteTextView = findViewById(R.id.autoCompleteTextView);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeAdd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        // Suggestions come straight from citynames, using the platform's select_dialog_item row
        // layout.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, Constant.citynames);
        autoCompleteTextView.setThreshold(1);//will start working from first character
        autoCompleteTextView.setAdapter(arrayAdapter);//setting the adapter data into the view
        autoCompleteTextView.setTextColor(Color.WHITE);


        txtMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String placeName = autoCompleteTextView.getText().toString();
                if (placeName.isEmpty()) {
                    Toast.makeText(ActivitySearchStd.this, "Enter Place Name.", Toast.LENGTH_LONG).show();
                } else {
                    // The array is wrapped as a list so contains and indexOf can be used. Both
                    // arrays must stay aligned by position, or the index picks the wrong code.
                    List<String> cityNames = Arrays.asList(Constant.citynames);
                    // Only the lower-cased input is compared, so typing Delhi looks for delhi. An
                    // entry in citynames that contains capitals can never match.
                    if (cityNames.contains(placeName.toLowerCase())) {
                        // indexOf gives the first matching position. The 0 is joined as text, so a
                        // stored code 22 becomes "022".
                        String std = "0" + Constant.stdcodes[cityNames.indexOf(placeName.toLowerCase())];
                        // The name is passed as typed, not lower-cased.
                        startActivity(new Intent(ActivitySearchStd.this, ActivityStdSearchResult.class).putExtra("placeName", placeName).putExtra("std", std).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else {
                        Toast.makeText(ActivitySearchStd.this, getResources().getString(R.string.std_not_found), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(this);
    }


}
