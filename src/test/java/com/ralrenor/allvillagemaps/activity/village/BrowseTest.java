/*
 * Robolectric tests that walk the village screens: the home screen's four buttons, the drill-down
 * from a state through its districts and cities to a village, and the state search box. Every list
 * screen keeps its rows in a RecyclerView with the id recyclerDestrict, so one set of helpers
 * serves all four levels. The tests call rows before tap, because tap clicks a view holder that
 * exists only after a layout pass. Each screen is built from the intent the previous one sent, so
 * extras carry through.
 */
package com.ralrenor.allvillagemaps.activity.village;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.activity.ActivityHome;
import com.ralrenor.allvillagemaps.activity.place.ActivitySearchPlace;
import com.ralrenor.allvillagemaps.activity.place.ActivitySearchPlaceResult;
import com.ralrenor.allvillagemaps.activity.saved.ActivitySavedSpot;
import com.ralrenor.allvillagemaps.activity.std.ActivitySearchStd;
import com.ralrenor.allvillagemaps.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /** The names shown by the rows of a list screen's grid, after a layout pass. */
    private static List<String> rows(Activity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recyclerDestrict);
        // A RecyclerView binds no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null and the lookup below throws.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        // This walks every item the adapter reports, so all rows must fit the 1920 px height; a
        // row laid out past the bottom would have no holder.
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            names.add(((TextView) recycler.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtName)).getText().toString());
        }
        return names;
    }

    /** Taps a row, then opens the screen it starts, as the system would. */
    private static <T extends Activity> T tap(Activity activity, int position, Class<T> next) {
        RecyclerView recycler = activity.findViewById(R.id.recyclerDestrict);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        // This pops the oldest started intent from the shadow's queue and gives null if the click
        // started nothing, so the next line then throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // The next screen gets the intent the row built, so its extras reach it; setup runs
        // create, start and resume.
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    private static void backFinishes(Activity activity) {
        activity.onBackPressed();
        // This holds only if the back press reached finish().
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeOpensItsFourScreens() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Both arrays are matched by index, so each button's expected screen sits at the same
        // position.
        int[] buttons = {R.id.txtMap, R.id.txtPlace, R.id.txtSTD, R.id.txtSave};
        Class<?>[] screens = {ActivityStateList.class, ActivitySearchPlace.class, ActivitySearchStd.class, ActivitySavedSpot.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Each click's intent is popped in turn, so a button that starts nothing fails here
            // instead of shifting the later checks.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        backFinishes(home);
    }

    @Test
    public void browsesFromAStateDownToAVillage() {
        ActivityStateList states = Robolectric.buildActivity(ActivityStateList.class).setup().get();
        assertEquals(List.of("Maharashtra", "Gujarat"), rows(states));

        ActivityDistrictList districts = tap(states, 0, ActivityDistrictList.class);
        assertEquals(List.of("Raigad", "Pune"), rows(districts));
        ActivityCityList cities = tap(districts, 0, ActivityCityList.class);
        assertEquals(List.of("Karjat", "Alibag"), rows(cities));
        // Position 1 in the city list is Alibag, whose villages follow.
        ActivityVillageList villages = tap(cities, 1, ActivityVillageList.class);
        assertEquals(List.of("Kihim", "Nagaon", "Revdanda"), rows(villages));
        // The village row hands its name to the place result screen in the "village" extra.
        assertEquals("Kihim", tap(villages, 0, ActivitySearchPlaceResult.class).getIntent().getStringExtra("village"));

        // Each screen is its own instance, built by tap, so they are finished innermost first, one
        // by one.
        backFinishes(villages);
        backFinishes(cities);
        backFinishes(districts);
        backFinishes(states);
    }

    @Test
    public void searchBoxNarrowsTheStatesOrShowsNone() throws InterruptedException {
        ActivityStateList states = Robolectric.buildActivity(ActivityStateList.class).setup().get();
        EditText search = states.findViewById(R.id.etCity);
        View none = states.findViewById(R.id.tvNot);

        // The lowercase "uj" in Gujarat is matched by "GUJ", so this checks that the filter
        // ignores case.
        search.setText("GUJ");
        filtered(states, 1);
        assertEquals(List.of("Gujarat"), rows(states));
        assertEquals(View.GONE, none.getVisibility());
        // The row keeps its state's icon, and its districts show it too.
        RecyclerView recycler = states.findViewById(R.id.recyclerDestrict);
        ImageView icon = recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgIcon);
        // Gujarat is now at position 0, so this checks that its icon follows the state and not the
        // row position.
        assertEquals(R.drawable.state_gujarat, shadowOf(icon.getDrawable()).getCreatedFromResId());
        tap(states, 0, ActivityDistrictList.class);
        // In the unfiltered list Gujarat is index 1, after Maharashtra at 0, so tapping filtered
        // row 0 must still record the original index.
        assertEquals(1, Constant.selectedState);

        // No state matches, so the "none" view shows and the list is hidden.
        search.setText("zz");
        filtered(states, 0);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(View.GONE, states.findViewById(R.id.recyclerDestrict).getVisibility());

        // An empty query restores both states and undoes the visibility switch.
        search.setText("");
        filtered(states, 2);
        assertEquals(View.GONE, none.getVisibility());
        assertEquals(View.VISIBLE, states.findViewById(R.id.recyclerDestrict).getVisibility());
    }

    /** The filter runs on its own thread and publishes on the main one. */
    private static void filtered(Activity activity, int count) throws InterruptedException {
        RecyclerView recycler = activity.findViewById(R.id.recyclerDestrict);
        // This polls at most 100 times, about 2 s in all: the sleep lets the filter thread finish,
        // and idling the main looper runs what it posted. It stops early once the count matches.
        for (int i = 0; i < 100 && recycler.getAdapter().getItemCount() != count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the wait runs out, this reports the count the adapter really has.
        assertEquals(count, recycler.getAdapter().getItemCount());
    }
}
