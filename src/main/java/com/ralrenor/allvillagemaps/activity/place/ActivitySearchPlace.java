/*
 * Lets the user pick a country from a spinner filled with Constant.country and type a village
 * name. Tapping the map text validates both inputs, then runs a forward geocoder lookup for the
 * name on the calling thread. The result screen opens only when the first match has coordinates
 * and Constant.compare matches its country with the selected entry. A match in another country
 * shows a hint naming that country, and no match shows a toast. onItemSelected writes
 * countryPosition and the click handler reads it, so spinner positions must line up with
 * Constant.country indexes.
 */
package com.ralrenor.allvillagemaps.activity.place;

import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.utils.Constant;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.List;
import java.util.Locale;

public class ActivitySearchPlace extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    Spinner mSpinner;
    TextView txtHint, txtMap;
    EditText editCity;
    Geocoder mGeocoder;
    /**
     * Holds the first match of the latest lookup. It is overwritten, or set to null, on every
     * valid tap.
     */
    Address mAddress;

    /**
     * The selected spinner position. Position 0 is treated as "no country chosen".
     */
    int countryPosition = 0;

    /**
     * Read from the text field when the map text is tapped, not while the user types.
     */
    String sCityName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_place);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AllAdsKeyPlace.LoadInterstitialAds(ActivitySearchPlace.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivitySearchPlace.this);

        FrameLayout frameLayout = findViewById(R.id.adsContainer);
        RelativeLayout relativeLayout = findViewById(R.id.rlBanner);

        AllCommonAds.NativeAdd(ActivitySearchPlace.this, frameLayout, relativeLayout);

        // The locale sets the language of the country name that is compared against the selected
        // spinner entry below.
        mGeocoder = new Geocoder(this, Locale.getDefault());

        txtHint = findViewById(R.id.txtHint);
        editCity = findViewById(R.id.editCity);
        txtMap = findViewById(R.id.txtMap);

        mSpinner = findViewById(R.id.spinner);

        // Spinner reports its first selection through this listener too, so countryPosition is
        // kept in step from the start.
        mSpinner.setOnItemSelectedListener(this);

        // The spinner shows Constant.country in order, so a spinner position works directly as an
        // index into that array in the click handler.
        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Constant.country);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinner.setAdapter(aa);

        txtMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sCityName = editCity.getText().toString();

                // The country is checked first, so with neither input filled in, only "Select
                // country" is shown.
                if (countryPosition == 0) {
                    Toast.makeText(ActivitySearchPlace.this, "Select country", Toast.LENGTH_SHORT).show();
                } else if (sCityName.isEmpty()) {
                    Toast.makeText(ActivitySearchPlace.this, "Enter village name", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // An empty or null result leaves mAddress null, which says no place was
                        // found; a failed lookup lands in the catch and shows the internet message.
                        List<Address> addresses = mGeocoder.getFromLocationName(sCityName, 1);
                        mAddress = addresses == null || addresses.isEmpty() ? null : addresses.get(0);
                        // All four conditions must hold. If the name's first match reports a
                        // country other than the spinner's, the lookup falls to the hint branch
                        // below.
                        if (mAddress != null && mAddress.hasLatitude() && mAddress.hasLongitude() && Constant.compare(mAddress.getCountryName(), Constant.country[countryPosition])) {
                            // Only the typed name is passed on. The result screen geocodes it
                            // again itself.
                            startActivity(new Intent(ActivitySearchPlace.this, ActivitySearchPlaceResult.class).putExtra("village", sCityName).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        } else if (mAddress != null) {
                            // The hint pairs the typed name with the country the geocoder
                            // reported, pointing the user to the spinner choice that would match.
                            txtHint.setText(String.format(" %s is in %s \uD83E\uDD14", sCityName, mAddress.getCountryName()));
                            txtHint.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(ActivitySearchPlace.this, getResources().getString(R.string.no_place_found), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed lookup, such as an I/O error from the geocoder, is reported as
                        // a connectivity problem.
                        Toast.makeText(ActivitySearchPlace.this, getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so leaving this screen depends on the ad helper.
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(ActivitySearchPlace.this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
        // Position 0 is the spinner's default and blocks the search until another country is
        // picked.
        countryPosition = position;
    }

    /**
     * Leaves countryPosition at its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
