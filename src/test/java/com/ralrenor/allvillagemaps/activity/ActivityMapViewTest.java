/*
 * Robolectric tests of ActivityMapView, launched with an intent holding placeName, lat and lng.
 * The info views show the given name, the geocoded address and the coordinates to two decimals. A
 * null name falls back to the name geocoded at the point, and back finishes the screen.
 */
package com.ralrenor.allvillagemaps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ralrenor.allvillagemaps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityMapViewTest {

    private static ActivityMapView open(String name, double lat, double lng) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMapView.class)
                .putExtra("placeName", name).putExtra("lat", lat).putExtra("lng", lng);
        // setup() drives the activity through create, start and resume, so its views are filled
        // before the assertions read them.
        return Robolectric.buildActivity(ActivityMapView.class, intent).setup().get();
    }

    private static String text(ActivityMapView activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void infoWindowShowsPlaceAddressAndCoordinates() {
        ActivityMapView activity = open("Karjat", 18.9107, 73.3235);
        assertEquals("Karjat", text(activity, R.id.txtName));
        assertEquals("Karjat, Raigad, Maharashtra 410201, India", text(activity, R.id.txtAddr));
        // 18.9107 rounds to 18.91 and 73.3235 rounds to 73.32.
        assertEquals("Lat:18.91, Lng:73.32", text(activity, R.id.txtLat));
    }

    @Test
    public void withoutNameShowsGeocodedName() {
        // No placeName extra is given, so the shown name must come from geocoding the coordinates.
        ActivityMapView activity = open(null, 19.0276, 73.3180);
        assertEquals("Neral", text(activity, R.id.txtName));
    }

    @Test
    public void backFinishes() {
        ActivityMapView activity = open("Karjat", 18.9107, 73.3235);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
