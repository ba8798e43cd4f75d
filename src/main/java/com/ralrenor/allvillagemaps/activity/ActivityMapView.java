/*
 * Shows one place on a Google map. onCreate reads placeName, lat and lng from the launching
 * intent, builds a LatLng and asks for the map asynchronously. onMapReady then zooms to that
 * point, makes this activity the info-window adapter and reverse-geocodes the coordinates to add a
 * marker. getInfoContents fills the pop-up with the passed name (or the marker title when none was
 * passed), the marker snippet and coordinates rounded to two decimals. Missing extras default to
 * 0, which gives the point 0,0.
 */
package com.ralrenor.allvillagemaps.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.allvillagemaps.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sdk.ads.adsCode.AllAdsKeyPlace;

import java.text.DecimalFormat;
import java.util.Locale;

public class ActivityMapView extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.InfoWindowAdapter {

    /**
     * Stays null until onMapReady, which is why getPlaceDetails is only called from there.
     */
    private GoogleMap mGoogleMap;
    private Geocoder mGeocoder;
    private LatLng location;

    private double placeLat;
    private double placeLng;
    private String placeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_view);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AllAdsKeyPlace.LoadInterstitialAds(ActivityMapView.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivityMapView.this);

        // The default locale sets the language of the address text that the marker title and
        // snippet come from.
        mGeocoder = new Geocoder(this, Locale.getDefault());

        Intent intent = getIntent();
        // With no intent, placeName stays null and both coordinates stay 0.0.
        if (intent != null) {
            placeName = intent.getStringExtra("placeName");
            placeLat = intent.getDoubleExtra("lat", 0);
            placeLng = intent.getDoubleExtra("lng", 0);
        }
        // Built only after the extras are read. onMapReady and getInfoContents both read this
        // field later.
        location = new LatLng(placeLat, placeLng);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // If the fragment is not found, onMapReady never runs, so there is no camera move and no
        // marker.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 12f));
        // Set before getPlaceDetails calls showInfoWindow, so the pop-up uses the custom content
        // below.
        mGoogleMap.setInfoWindowAdapter(this);
        getPlaceDetails(location);
    }

    /**
     * The marker goes at latLng, but the geocoder is queried with placeLat and placeLng. These
     * match because the only caller passes location, which is built from those same fields.
     */
    private void getPlaceDetails(LatLng latLng) {
        try {
            BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_baseline_location_on_24);
            Bitmap b = bitmapdraw.getBitmap();
            // Scales the icon to 100 by 100 pixels. The false flag turns off filtering during the
            // scale.
            Bitmap smallMarker = Bitmap.createScaledBitmap(b, 100, 100, false);

            // An empty geocoder result makes get(0) throw. The catch below then leaves the map
            // with no marker and says that no place was found.
            Address mAddress = mGeocoder.getFromLocation(placeLat, placeLng, 1).get(0);
            Marker marker = mGoogleMap.addMarker(
                    new MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.fromBitmap(smallMarker))
                            .title(mAddress.getFeatureName())
                            .snippet(mAddress.getAddressLine(0))
            );
            // Opens the pop-up at once. The map then calls getInfoWindow and, because that returns
            // null, getInfoContents.
            marker.showInfoWindow();

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the block, including a failed geocoder lookup, ends here with a
            // toast instead of crashing the screen.
            Toast.makeText(this, getResources().getString(R.string.no_place_found), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View getInfoWindow(@NonNull Marker marker) {
        // Returning null keeps the map's default pop-up frame and makes it ask getInfoContents for
        // the inner view.
        return null;
    }

    @Override
    public void onBackPressed() {
        // Unlike the other screens, back closes this one directly with no ad call.
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getInfoContents(@NonNull Marker marker) {
        // Inflated with no parent because the map places the view itself. The transparent
        // background leaves only the default frame visible.
        View v = getLayoutInflater().inflate(R.layout.pointer_content, null);
        v.setBackground(new ColorDrawable(Color.TRANSPARENT));
        TextView txtName = v.findViewById(R.id.txtName);
        TextView txtLat = v.findViewById(R.id.txtLat);
        TextView txtAddr = v.findViewById(R.id.txtAddr);
        // The pattern keeps at most two decimals and drops trailing zeros, so 17.38504 prints as
        // 17.39 and 78.5 as 78.5.
        DecimalFormat df = new DecimalFormat("#.##");
        // A name passed by the caller wins. Without one, the geocoder's feature name stored as the
        // marker title is shown.
        txtName.setText(placeName == null ? marker.getTitle() : placeName);
        txtAddr.setText(marker.getSnippet());
        // The coordinates come from the location field, not the marker. They are the same point
        // here because the marker is placed at location.
        txtLat.setText(String.format("Lat:%s, Lng:%s", df.format(location.latitude), df.format(location.longitude)));
        txtLat.setSelected(true);
        return v;
    }

    /**
     * This and the three lifecycle overrides below only call the superclass and add no behavior.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
