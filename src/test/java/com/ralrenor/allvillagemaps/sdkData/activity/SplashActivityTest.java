/*
 * Robolectric tests for the splash screen. With no network it goes to the start screen after two
 * seconds. Otherwise it fetches settings from a local HTTP server, stores them, and goes on to
 * either the skip screen or the start screen. The server's address reaches the code through the
 * system property "sdk.server.url", which tearDown clears along with stopping the server. The
 * static lists in Common are cleared before each test so that one test's served apps do not show
 * up in another's checks.
 */
package com.ralrenor.allvillagemaps.sdkData.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ralrenor.allvillagemaps.R;
import com.ralrenor.allvillagemaps.sdkData.Common;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * This stays null unless serve ran; tearDown checks for that.
     */
    private HttpServer mServer;
    /**
     * Each request's path and query is added in the order it arrives, from the server's handler
     * thread.
     */
    private final List<String> mRequests = new ArrayList<>();

    @Before
    public void setUp() {
        // Both lists are static and outlive a test, so they are emptied here.
        Common.crossPlatformData.clear();
        Common.sdkAdData.clear();
    }

    @After
    public void tearDown() {
        if (mServer != null) {
            mServer.stop(0);
        }
        // Without this, a later test would still point at this test's stopped server.
        System.clearProperty("sdk.server.url");
    }

    /** A settings server on this machine answering every request with the given status and body. */
    private void serve(int status, String body) throws Exception {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            mRequests.add(exchange.getRequestURI().toString());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // HttpServer treats a length of 0 as chunked. The bodies sent here are never empty, so
            // the length is exact.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        mServer.start();
        System.setProperty("sdk.server.url", "http://127.0.0.1:" + mServer.getAddress().getPort() + "/");
    }

    /** Lets the request and the splash's timer run, as a device would, and returns where it goes. */
    private static Intent landing(SplashActivity splash) throws InterruptedException {
        Intent next = null;
        // Each round sleeps 50 ms of real time for the network thread, then advances the main
        // looper 100 ms for the splash's timer. That gives at most about 5 s real and 10 s
        // simulated. The method returns null if nothing started.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    private static String hotlink(String name) {
        // Builds one app's JSON. Its package is the name without spaces, in lowercase: "Hot One"
        // gives "com.example.hotone".
        return "{\"appName\":\"" + name + "\",\"packageName\":\"com.example." + name.replace(" ", "").toLowerCase()
                + "\",\"shortDiscription\":\"About " + name + "\"}";
    }

    @Test
    public void offlineOpensStartAfterTwoSeconds() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Showing the window takes a frame of the clock, so the timer is checked short of 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The extra 100 ms brings the clock to 2 s, when the timer fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so a missing extra also fails.
        assertFalse(next.getBooleanExtra("my_boolean_key", true));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void servedSettingsAreKeptAndSkipScreenLeadsToStart() throws Exception {
        StringBuilder jsonData = new StringBuilder("{\"cf\":\"false\",\"curl\":\"https://example.com/new\",\"am5RVideo\":\"rv5\",\"fbAppId\":\"fb\"");
        for (int n = 1; n <= 5; n++) {
            // For each n from 1 to 5 this appends an app id and an empty banner id: for n = 2,
            // ,"am2AppId":"app2","am2AdaptiveBanner":"".
            jsonData.append(",\"am").append(n).append("AppId\":\"app").append(n).append("\",\"am").append(n).append("AdaptiveBanner\":\"\"");
        }
        jsonData.append('}');
        // The body holds one cross-platform app, three hotlinks and one account app, plus the ads
        // flag and the settings object.
        serve(200, "{\"crossPlatformData\":[" + hotlink("Cross One") + "],\"allHotlink\":[" + hotlink("Hot One") + ","
                + hotlink("Hot Two") + "," + hotlink("Hot Three") + "],\"accountwiseApp\":[" + hotlink("Account One")
                + "],\"adsShowFlag\":\"1\",\"jsonData\":" + jsonData + "}");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = landing(splash);

        // The message is the URI actually requested, shown if the prefix does not match.
        assertTrue(mRequests.get(0), mRequests.get(0).startsWith("/prelax_sdk/Web-services/Displayrecord.php?PackageName=com.ralrenor.allvillagemaps"));
        AppPrefrence prefs = new AppPrefrence(splash);
        assertEquals("false", prefs.getCF());
        assertEquals("https://example.com/new", prefs.getCURL());
        assertEquals("rv5", prefs.getAM5_Rewarded_Video());
        List<String> names = new ArrayList<>();
        for (AllHotlink app : Common.crossPlatformData) {
            names.add(app.getAppName());
        }
        // All three served arrays end up in Common.crossPlatformData, in order: cross, hotlinks,
        // account, five in all.
        assertEquals(List.of("Cross One", "Hot One", "Hot Two", "Hot Three", "Account One"), names);
        assertEquals(2, Common.sdkAdData.size());
        assertEquals(SkipActivity.class.getName(), next.getComponent().getClassName());

        // The skip screen is built from the splash's own intent.
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class, next).setup().get();
        assertEquals(2, ((android.widget.ListView) skip.findViewById(R.id.lvApps)).getAdapter().getCount());
        skip.findViewById(R.id.txtSkip).performClick();
        Intent start = shadowOf(skip).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        // Only the extra's presence is checked here, not its value.
        assertTrue(start.hasExtra("my_boolean_key"));
        assertTrue(skip.isFinishing());
    }

    @Test
    public void emptyBodyEndsInStart() throws Exception {
        serve(200, "{}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(StartActivity.class.getName(), landing(splash).getComponent().getClassName());
        // Even with an empty body, the install count is stored as "R".
        assertEquals("R", new AppPrefrence(splash).getInstallCount());
    }

    @Test
    public void failedRequestEndsInStart() throws Exception {
        // Starting and then stopping the server leaves the URL pointing at a closed port, so the
        // request fails at once. Nulling the field keeps tearDown from stopping the server twice.
        serve(200, "{}");
        mServer.stop(0);
        mServer = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(StartActivity.class.getName(), landing(splash).getComponent().getClassName());
        // A failed request leaves the list as setUp left it.
        assertTrue(Common.crossPlatformData.isEmpty());
    }
}
