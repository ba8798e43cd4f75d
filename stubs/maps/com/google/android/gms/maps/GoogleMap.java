// Stand-in for the Google Maps SDK, whose map draws only through Google Play services on a device.
// It draws no map: it keeps the camera and shows a marker's info window in the fragment's view.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
     * Called by Marker.showInfoWindow: the adapter's window as it is, else its contents in a
     * plain white frame as the SDK's default window, with the marker's icon under it.
     */
    public void showInfoWindow(Marker marker, Bitmap icon) {
        View window = null;
        if (mInfoWindowAdapter != null) {
            window = mInfoWindowAdapter.getInfoWindow(marker);
            View contents = window == null ? mInfoWindowAdapter.getInfoContents(marker) : null;
            if (contents != null) {
                FrameLayout frame = new FrameLayout(mContainer.getContext());
                frame.setBackgroundColor(Color.WHITE);
                int padding = (int) (8 * mContainer.getResources().getDisplayMetrics().density);
                frame.setPadding(padding, padding, padding, padding);
                frame.addView(contents);
                window = frame;
            }
        }
        LinearLayout column = new LinearLayout(mContainer.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        if (window != null) {
            column.addView(window);
        }
        if (icon != null) {
            ImageView pin = new ImageView(mContainer.getContext());
            pin.setImageBitmap(icon);
            column.addView(pin, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mContainer.removeAllViews();
        mContainer.addView(column);
    }

    public interface InfoWindowAdapter {

        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
