// Stand-in for the Google Maps SDK, whose map draws only through Google Play services on a device.
// It draws no map: it keeps the camera and shows a marker's info window in the fragment's view.
package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {

    private final ViewGroup mContainer;
    private InfoWindowAdapter mInfoWindowAdapter;
    private CameraUpdate mCamera;

    GoogleMap(ViewGroup container) {
        mContainer = container;
    }

    public void animateCamera(CameraUpdate update) {
        mCamera = update;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(this, options);
    }

    /**
     * Called by Marker.showInfoWindow: the adapter's window, else its contents, else nothing.
     */
    public void showInfoWindow(Marker marker) {
        View window = null;
        if (mInfoWindowAdapter != null) {
            window = mInfoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = mInfoWindowAdapter.getInfoContents(marker);
            }
        }
        mContainer.removeAllViews();
        if (window != null) {
            mContainer.addView(window);
        }
    }

    public interface InfoWindowAdapter {

        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
