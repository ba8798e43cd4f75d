// Stand-in for the Google Maps SDK, whose map draws only through Google Play services on a device.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
