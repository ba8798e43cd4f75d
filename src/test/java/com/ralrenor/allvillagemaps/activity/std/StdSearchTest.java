/*
 * Robolectric tests of the STD code lookup. ActivitySearchStd takes a typed city name and, on
 * Search, either starts ActivityStdSearchResult with the name and its code or shows a toast. The
 * result screen shows the name, code and coordinates, and its map button opens ActivityMapView.
 */
package com.ralrenor.allvillagemaps.activity.std;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.activity.ActivityMapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StdSearchTest {

    private static ActivitySearchStd search(String name) {
        ActivitySearchStd activity = Robolectric.buildActivity(ActivitySearchStd.class).setup().get();
        ((AutoCompleteTextView) activity.findViewById(R.id.autoCompleteTextView)).setText(name);
        activity.findViewById(R.id.txtMap).performClick();
        return activity;
    }

    private static ActivityStdSearchResult mumbai() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityStdSearchResult.class)
                .putExtra("placeName", "MUMBAI").putExtra("std", "022");
        return Robolectric.buildActivity(ActivityStdSearchResult.class, intent).setup().get();
    }

    private static String text(ActivityStdSearchResult activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cityInAnyCaseOpensItsCode() {
        // Constant.citynames lists mumbai first and Constant.stdcodes holds 22 first. The
        // upper-case input still matches, keeps its typed case in placeName, and the code arrives
        // as 022.
        Intent next = shadowOf(search("MUMBAI")).getNextStartedActivity();
        assertEquals(ActivityStdSearchResult.class.getName(), next.getComponent().getClassName());
        assertEquals("MUMBAI", next.getStringExtra("placeName"));
        assertEquals("022", next.getStringExtra("std"));
    }

    @Test
    public void emptyOrUnknownNameToasts() {
        // Empty input is rejected with its own toast before any lookup, and nothing is started.
        assertNull(shadowOf(search("")).getNextStartedActivity());
        assertEquals("Enter Place Name.", ShadowToast.getTextOfLatestToast());
        ActivitySearchStd activity = search("Atlantis");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.std_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultShowsNameCodeAndPlace() {
        ActivityStdSearchResult activity = mumbai();
        assertEquals("Name: MUMBAI", text(activity, R.id.txtName));
        // The code appears in the view with id txtLat and the coordinates in txtAddress. 19.0760
        // rounds to 19.08 and 72.8777 rounds to 72.88.
        assertEquals("STD Code: 022", text(activity, R.id.txtLat));
        assertEquals("Lat:19.08, Lng:72.88", text(activity, R.id.txtAddress));
    }

    @Test
    public void goMapOpensPlaceOnMap() {
        ActivityStdSearchResult activity = mumbai();
        activity.findViewById(R.id.goMap).performClick();
        // The intent built in mumbai() carries no coordinates, so these come from the result
        // screen's own lookup of the name.
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityMapView.class.getName(), map.getComponent().getClassName());
        assertEquals("MUMBAI", map.getStringExtra("placeName"));
        assertEquals(19.0760, map.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(72.8777, map.getDoubleExtra("lng", 0), 1e-9);
    }
}
