/*
 * Robolectric tests of the village search flow. ActivitySearchPlace checks the chosen country and
 * typed name. ActivitySearchPlaceResult geocodes the village, records it in HistoryDB, and can
 * save it to SavedDB or open ActivityMapView. The history and saved screens then list those rows.
 * Helpers launch each screen as the app does and read back toasts, started intents and database
 * rows. The tests expect empty databases at the start, so each count reflects only rows the test
 * itself caused.
 */
package com.ralrenor.allvillagemaps.activity.place;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.activity.ActivityMapView;
import com.ralrenor.allvillagemaps.activity.saved.ActivitySaveHistory;
import com.ralrenor.allvillagemaps.activity.saved.ActivitySaved;
import com.ralrenor.allvillagemaps.activity.saved.ActivitySavedSpot;
import com.ralrenor.allvillagemaps.database_helper.HistoryDB;
import com.ralrenor.allvillagemaps.database_helper.SavedDB;
import com.ralrenor.allvillagemaps.model.HistoryModel;
import com.ralrenor.allvillagemaps.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaceSearchTest {

    /**
     * The geocoded line expected for Neral, which is both shown on the result screen and stored as
     * the address of its history and saved rows.
     */
    private static final String NERAL_LINE = "Neral, Karjat, Raigad, Maharashtra, India";

    /** Chooses the country (empty for none), types the name and taps Search. */
    private static ActivitySearchPlace search(String country, String name) {
        ActivitySearchPlace activity = Robolectric.buildActivity(ActivitySearchPlace.class).setup().get();
        // An empty country leaves the spinner on entry 0, the Select Country prompt of
        // Constant.country.
        if (!country.isEmpty()) {
            ((Spinner) activity.findViewById(R.id.spinner)).setSelection(Arrays.asList(Constant.country).indexOf(country));
            // Spinner reports a new selection through a posted callback. Draining the main looper
            // lets the screen see the chosen country before Search is tapped.
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) activity.findViewById(R.id.editCity)).setText(name);
        activity.findViewById(R.id.txtMap).performClick();
        return activity;
    }

    private static ActivitySearchPlaceResult result(String village) {
        // This is the same extra VillageListAdapter puts on a tap, so the screen starts as it
        // would from a village cell.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySearchPlaceResult.class).putExtra("village", village);
        return Robolectric.buildActivity(ActivitySearchPlaceResult.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertMapOf(Intent map, String name, double lat, double lng) {
        assertEquals(ActivityMapView.class.getName(), map.getComponent().getClassName());
        assertEquals(name, map.getStringExtra("placeName"));
        // A missing extra reads as 0 and fails against these non-zero coordinates. The 1e-9
        // tolerance keeps the double comparison effectively exact.
        assertEquals(lat, map.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(lng, map.getDoubleExtra("lng", 0), 1e-9);
    }

    @Test
    public void villageInChosenCountryOpensItsResult() {
        Intent next = shadowOf(search("India", "Neral")).getNextStartedActivity();
        assertEquals(ActivitySearchPlaceResult.class.getName(), next.getComponent().getClassName());
        assertEquals("Neral", next.getStringExtra("village"));
    }

    @Test
    public void searchAsksForCountryThenName() {
        search("", "Neral");
        // A name alone is not enough: the country prompt comes first.
        assertEquals("Select country", ShadowToast.getTextOfLatestToast());
        search("Nepal", "");
        assertEquals("Enter village name", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void villageElsewhereShowsItsCountryAndUnknownIsNotFound() {
        ActivitySearchPlace activity = search("Nepal", "Karjat");
        TextView hint = activity.findViewById(R.id.txtHint);
        // Nepal was chosen but Karjat geocodes to India, so the hint names that country and no
        // result screen is started.
        assertEquals(" Karjat is in India \uD83E\uDD14", hint.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A fresh screen instance. Toasts are tracked globally, so the latest toast is the one
        // from this search.
        search("India", "Atlantis");
        assertEquals(activity.getString(R.string.no_place_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultShowsVillageAndRecordsIt() {
        ActivitySearchPlaceResult activity = result("Neral");
        assertEquals("Name: Neral", text(activity, R.id.txtName));
        assertEquals("Address: " + NERAL_LINE, text(activity, R.id.txtAddress));
        // 19.0276 rounds to 19.03 and 73.3180 rounds to 73.32.
        assertEquals("Lat:19.03, Lng:73.32", text(activity, R.id.txtLat));
        // Opening the result writes exactly one history row. Its address column fills
        // HistoryModel's first field, so getCityName returns the full geocoded line.
        List<HistoryModel> history = new HistoryDB(activity).getAllHistory();
        assertEquals(1, history.size());
        assertEquals(NERAL_LINE, history.get(0).getCityName());
    }

    @Test
    public void saveKeepsVillage() {
        ActivitySearchPlaceResult activity = result("Neral");
        activity.findViewById(R.id.save).performClick();
        assertEquals("Village saved.", ShadowToast.getTextOfLatestToast());
        List<HistoryModel> saved = new SavedDB(activity).getAllData();
        assertEquals(1, saved.size());
        assertEquals("Neral", saved.get(0).getCityName());
        // getAllData returns the saved address in the field read by getDate, while the typed name
        // stays in getCityName.
        assertEquals(NERAL_LINE, saved.get(0).getDate());
    }

    @Test
    public void goMapOpensVillageOnMap() {
        ActivitySearchPlaceResult activity = result("Neral");
        activity.findViewById(R.id.goMap).performClick();
        // The map receives the short village name with the geocoded coordinates.
        assertMapOf(shadowOf(activity).getNextStartedActivity(), "Neral", 19.0276, 73.3180);
    }

    @Test
    public void resultOfflineOrUnknownToastsAndRecordsNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connection can be restored halfway through the test.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivitySearchPlaceResult activity = result("Neral");
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        // Concatenating both texts checks in one assertion that neither name nor coordinates were
        // filled while offline.
        assertEquals("", text(activity, R.id.txtName) + text(activity, R.id.txtLat));

        shadowOf(cm).setActiveNetworkInfo(online);
        result("Atlantis");
        assertEquals(activity.getString(R.string.no_place_found), ShadowToast.getTextOfLatestToast());
        // Neither the offline attempt nor the unknown name may leave a history row.
        assertTrue(new HistoryDB(activity).getAllHistory().isEmpty());
    }

    /** A geocoding service that fails for "timeout" and finds nothing, as null, for any other name. */
    @Implements(Geocoder.class)
    public static class ShadowFailingGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
            if (locationName.equals("timeout")) {
                throw new IOException("timeout");
            }
            return null;
        }
    }

    @Test
    @Config(shadows = ShadowFailingGeocoder.class)
    public void resultSaysWhenGeocodingFailsOrFindsNothing() {
        ActivitySearchPlaceResult activity = result("timeout");
        // An IOException from the geocoder is reported as a connection problem, not as not-found.
        assertEquals(activity.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
        // Under this shadow Neral resolves to null, which the screen must treat as no place found.
        result("Neral");
        assertEquals(activity.getString(R.string.no_place_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedSpotOpensHistoryAndSaved() {
        ActivitySavedSpot activity = Robolectric.buildActivity(ActivitySavedSpot.class).setup().get();
        activity.findViewById(R.id.txtHistory).performClick();
        // getNextStartedActivity removes the intent it returns, so the second click's intent is
        // the next one read.
        assertEquals(ActivitySaveHistory.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.txtSaved).performClick();
        assertEquals(ActivitySaved.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listsShowEveryRowAndTapOpensItsMap() {
        Context context = RuntimeEnvironment.getApplication();
        new HistoryDB(context).insertHistory(NERAL_LINE, 19.0276, 73.318, "1 Jan");
        new HistoryDB(context).insertHistory("Kihim", 18.72, 72.876, "2 Jan");
        // The last argument goes into the address column, which the saved list shows in txtDate.
        new SavedDB(context).insertHistory("Karjat", 18.9107, 73.3235, "Karjat, Raigad");

        Activity history = Robolectric.buildActivity(ActivitySaveHistory.class).setup().get();
        Activity saved = Robolectric.buildActivity(ActivitySaved.class).setup().get();
        // Draining pending work lets both RecyclerViews lay out their rows before children are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = history.findViewById(R.id.recyclerDestrict);
        assertEquals(2, rows.getChildCount());
        assertEquals(View.GONE, history.findViewById(R.id.txtNo).getVisibility());
        // Rows come back ordered by id, so index 1 is the second insert.
        View second = rows.getChildAt(1);
        assertEquals("Kihim", ((TextView) second.findViewById(R.id.txtName)).getText().toString());
        assertEquals("2 Jan", ((TextView) second.findViewById(R.id.txtDate)).getText().toString());
        second.performClick();
        assertMapOf(shadowOf(history).getNextStartedActivity(), "Kihim", 18.72, 72.876);

        rows = saved.findViewById(R.id.recyclerDestrict);
        assertEquals(1, rows.getChildCount());
        assertEquals(View.GONE, saved.findViewById(R.id.txtNo).getVisibility());
        // The saved list shows the address in txtDate, because SavedDB returns it in the date
        // field.
        assertEquals("Karjat, Raigad", ((TextView) rows.getChildAt(0).findViewById(R.id.txtDate)).getText().toString());
        rows.getChildAt(0).performClick();
        assertMapOf(shadowOf(saved).getNextStartedActivity(), "Karjat", 18.9107, 73.3235);
    }

    @Test
    public void emptyListsSayThereIsNothing() {
        Activity history = Robolectric.buildActivity(ActivitySaveHistory.class).setup().get();
        Activity saved = Robolectric.buildActivity(ActivitySaved.class).setup().get();
        // With no rows, both screens show their txtNo message.
        assertEquals(View.VISIBLE, history.findViewById(R.id.txtNo).getVisibility());
        assertEquals(View.VISIBLE, saved.findViewById(R.id.txtNo).getVisibility());
    }
}
