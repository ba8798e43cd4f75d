/*
 * Robolectric tests for the start screen and the screens it leads to: the permission-gated start
 * button, share, rate, the "more apps" list, the update dialog, the two ways back out, and the
 * thank-you screen. Promotion data lives in the static Common.crossPlatformData. setUp empties it,
 * and promote adds one app, before the screen is built. That data decides whether "more" shows a
 * toast or a list, and whether back asks in a dialog or opens the exit screen. The helper next
 * pops the latest started intent and throws if none was started.
 */
package com.ralrenor.allvillagemaps.sdkData.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.activity.ActivityHome;
import com.ralrenor.allvillagemaps.sdkData.Common;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkData.AppPrefrence;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() {
        Common.crossPlatformData.clear();
    }

    /**
     * The extra is false, as the splash sends when offline.
     */
    private static StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("my_boolean_key", false)).setup().get();
    }

    /**
     * A single app, so the lists below hold one row and its store page uses com.example.other.
     */
    private static void promote() {
        AllHotlink app = new AllHotlink();
        app.setAppName("Other App");
        app.setPackageName("com.example.other");
        app.setShortDiscription("Another app");
        Common.crossPlatformData.add(app);
    }

    private static String next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startOpensHomeOnceLocationIsGranted() {
        StartActivity activity = start();
        activity.findViewById(R.id.start).performClick();
        // Clicking start without the permission requests it. Robolectric records the request and
        // also queues the system's permission screen as a started intent, which the next line pops
        // so that next() later sees the home screen.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());

        // Robolectric delivers no permission result by itself, so the test passes in a grant as
        // the system would.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ActivityHome.class.getName(), next(activity));

        // With the permission now held by the app, the second click goes straight to the home
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.findViewById(R.id.start).performClick();
        assertEquals(ActivityHome.class.getName(), next(activity));
    }

    @Test
    public void shareAndRateSendTheirIntents() {
        StartActivity activity = start();
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.ralrenor.allvillagemaps"));

        activity.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.ralrenor.allvillagemaps", rate.getDataString());
    }

    @Test
    public void moreNeedsPromotionDataAndOpensTheStorePageOfAnApp() {
        StartActivity activity = start();
        activity.findViewById(R.id.more).performClick();
        // With an empty list, "more" only shows this toast and starts nothing.
        assertEquals("No Network Connection !!!", ShadowToast.getTextOfLatestToast());

        promote();
        activity.findViewById(R.id.more).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreAdActivity.class.getName(), intent.getComponent().getClassName());

        MoreAdActivity more = Robolectric.buildActivity(MoreAdActivity.class, intent).setup().get();
        ListView list = more.findViewById(R.id.lvApps);
        assertEquals(1, list.getAdapter().getCount());
        // Clicks row 0 with a null view and id 0, which runs the list's item listener.
        list.performItemClick(null, 0, 0);
        assertEquals("market://details?id=com.example.other", shadowOf(more).getNextStartedActivity().getDataString());
    }

    @Test
    public void storedUpdateFlagShowsTheUpdateDialog() {
        AppPrefrence prefs = new AppPrefrence(RuntimeEnvironment.getApplication());
        // The flag and URL are stored before the screen is built, so they are already there when
        // it is created.
        prefs.setCF("true");
        prefs.setCURL("https://example.com/update");
        StartActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The download button opens the stored URL.
        dialog.findViewById(R.id.down).performClick();
        assertEquals("https://example.com/update", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backWithoutPromotionDataAsksInADialog() {
        StartActivity activity = start();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "No" closes the dialog and keeps the start screen open.
        dialog.findViewById(R.id.txt_No).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // "Yes" opens the thank-you screen and finishes the start screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_Yes).performClick();
        assertEquals(ThankyouActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithPromotionDataOpensTheExitScreen() {
        promote();
        StartActivity activity = start();
        activity.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());

        // The exit screen needs no intent; its one row comes from the app promote added.
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertEquals(1, ((ListView) exit.findViewById(R.id.lvApps)).getAdapter().getCount());
        exit.findViewById(R.id.txtNo).performClick();
        // "No" returns to the start screen with the same boolean extra.
        Intent again = shadowOf(exit).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(again.hasExtra("my_boolean_key"));
        exit.findViewById(R.id.txtYes).performClick();
        // The earlier intent has already been popped, so this reads the one "Yes" started.
        assertEquals(ThankyouActivity.class.getName(), next(exit));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void thankYouClosesTheTaskOrRates() {
        ThankyouActivity activity = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        activity.findViewById(R.id.imgRate).performClick();
        assertEquals("market://details?id=com.ralrenor.allvillagemaps", shadowOf(activity).getNextStartedActivity().getDataString());
        // Rating leaves the screen open.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.imgYes).performClick();
        assertTrue(activity.isFinishing());

        // A new instance is used because the first one is already finishing.
        ThankyouActivity other = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
