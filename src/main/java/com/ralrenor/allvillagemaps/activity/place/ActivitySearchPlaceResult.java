/*
 * Looks up the village name passed as the "village" extra and shows its name, full address line
 * and rounded coordinates. Each successful lookup also writes a timestamped history row and
 * enables two buttons: one opens ActivityMapView at the point, the other saves it. Without a
 * network connection the lookup is skipped and a toast is shown. A null or empty name leaves the
 * screen blank with no message. All the work happens once, in onCreate.
 */
package com.ralrenor.allvillagemaps.activity.place;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.activity.ActivityMapView;
import com.ralrenor.allvillagemaps.database_helper.HistoryDB;
import com.ralrenor.allvillagemaps.database_helper.SavedDB;
import com.ralrenor.allvillagemaps.sdkData.Common;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivitySearchPlaceResult extends AppCompatActivity {

    TextView txtName, txtAddress, txtLat;
    LinearLayout goMap, save;

    /**
     * Both helpers are built in onCreate before anything uses them, with this activity as their
     * context.
     */
    HistoryDB mHistoryDB;
    SavedDB mSavedDB;

    /**
     * Filled from the first geocoder match. A field the geocoder does not supply stays null, and
     * address is stored as it is.
     */
    String  state, district, mandal, panchayat, address, others,sVillageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_place_result);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AllAdsKeyPlace.LoadInterstitialAds(ActivitySearchPlaceResult.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivitySearchPlaceResult.this);

        FrameLayout frameLayout = findViewById(R.id.adsContainer);
        RelativeLayout relativeLayout = findViewById(R.id.rlBanner);

        AllCommonAds.NativeAdd(ActivitySearchPlaceResult.this, frameLayout, relativeLayout);

        mHistoryDB = new HistoryDB(this);
        mSavedDB = new SavedDB(this);

        goMap = findViewById(R.id.goMap);
        save = findViewById(R.id.save);

        txtName = findViewById(R.id.txtName);
        txtAddress = findViewById(R.id.txtAddress);
        txtLat = findViewById(R.id.txtLat);


        // Null when the screen is started without the extra.
        sVillageName = getIntent().getStringExtra("village");

        // Checked before any lookup, so an offline device gets a toast without touching the
        // geocoder.
        if (Common.isNetworkConnected(ActivitySearchPlaceResult.this)) {
            if (sVillageName != null && !sVillageName.isEmpty()) {
                try {
                    // A new geocoder is made for each lookup in the device locale, asking for at
                    // most one result.
                    Geocoder geocoder = new Geocoder(ActivitySearchPlaceResult.this, Locale.getDefault());
                    List<Address> addresses = geocoder.getFromLocationName(sVillageName, 1);

                    // On an empty or null result the listeners are never attached, so both buttons
                    // do nothing.
                    if (addresses != null && addresses.size() > 0) {
                        Address mAddress = addresses.get(0);

                        state = mAddress.getAdminArea();
                        district = mAddress.getSubAdminArea();
                        mandal = mAddress.getLocality();
                        panchayat = mAddress.getSubLocality();
                        address = mAddress.getAddressLine(0);

                        // These locals are captured by both click listeners below, so the buttons
                        // use this lookup's coordinates.
                        double latitude = mAddress.getLatitude();
                        double longitude = mAddress.getLongitude();

                        DecimalFormat df = new DecimalFormat("#.##");

                        // For 17.38504 and 78.48667 this gives "Lat:17.39, Lng:78.49".
                        others = String.format("Lat:%s, Lng:%s", df.format(latitude), df.format(longitude));

                        txtName.setText(String.format("Name: %s", sVillageName));

                        txtLat.setText(others);

                        // A null address line leaves the field empty instead of printing "Address:
                        // null".
                        txtAddress.setText(address != null ? "Address: " + address : "");


                        // The pattern gives a two-digit day, short month name, two-digit year and
                        // 12-hour time with an AM/PM marker. Month names and the marker follow the
                        // default locale.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy, hh:mm a", Locale.getDefault());

                        // A row is written every time this screen is created with a match, so
                        // recreating the screen records the same place again.
                        mHistoryDB.insertHistory(address, latitude, longitude, sdf.format(new Date(System.currentTimeMillis())));

                        goMap.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passing placeName makes the map pop-up show the typed name
                                // instead of the geocoder's feature name. The "lat" and "lng" keys
                                // are the ones ActivityMapView reads.
                                startActivity(new Intent(getApplicationContext(), ActivityMapView.class)
                                        .putExtra("placeName", sVillageName)
                                        .putExtra("lat", latitude)
                                        .putExtra("lng", longitude)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            }
                        });
                        save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each tap adds another row; an existing entry is not checked.
                                mSavedDB.insertHistory(sVillageName, latitude, longitude, address);
                                Toast.makeText(ActivitySearchPlaceResult.this, "Village saved.", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        // The geocoder answered but found nothing, so no history row is written
                        // and the buttons stay inert.
                        Toast.makeText(ActivitySearchPlaceResult.this, getResources().getString(R.string.no_place_found), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception from the lookup, such as an I/O error, is shown as a
                    // connectivity message.
                    Toast.makeText(ActivitySearchPlaceResult.this, getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(ActivitySearchPlaceResult.this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so closing this screen is left to the ad helper.
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(ActivitySearchPlaceResult.this);
    }

}
