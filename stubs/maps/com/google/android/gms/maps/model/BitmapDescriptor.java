// Stand-in for the Google Maps SDK, whose map draws only through Google Play services on a device.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * A marker's icon.
 */
public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
