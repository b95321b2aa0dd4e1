/*
 * Tests SplahsActivityGajah against configs served at the adsremot.json path: the stub config, a
 * crafted three-entry array, bad JSON, a stopped server and no network. It also checks the 6 s
 * hand-off to ActivityHomeGajah, which ActivitySplashGajah shares. launch waits for the fetch and
 * its main-thread result before any assertion reads SettingAds or the toast.
 */
package com.telsatec.blackpinkvideocall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;

import com.telsatec.blackpinkvideocall.activitygajah.SettingAds;
import com.telsatec.blackpinkvideocall.activitygajah.SplahsActivityGajah;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private MockWebServer server;

    @After
    public void shutdown() throws Exception {
        // Null when a test serves nothing, as in the ActivitySplashGajah test.
        if (server != null) {
            server.shutdown();
        }
    }

    private static Activity launch() throws Exception {
        Activity splash = Robolectric.buildActivity(SplahsActivityGajah.class).setup().get();
        ConfigServer.awaitFetch();
        return splash;
    }

    private static void assertOpensHomeAfterSixSeconds(Activity splash) {
        // Idling 5900 ms, then 100 ms more, brackets the delay: home must not start before 6000 ms
        // and must have started by then.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(ActivityHomeGajah.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static Map<String, String> config(String body) {
        // With a single entry, every other path, more.json included, answers 404.
        return Collections.singletonMap("/videocall/adsremot.json", body);
    }

    @Test
    public void launchAppliesServedConfigThenOpensHome() throws Exception {
        server = ConfigServer.serveStubs();
        Activity splash = launch();
        // These expected values mirror stubs/adsremot.json; interval and KOIN_REWARD show numeric
        // fields parsed as ints.
        assertEquals("Sample Promotion", SettingAds.JUDUL_PROMOTE);
        assertEquals("1", SettingAds.STATUS_PROMOTE);
        assertEquals("https://apps.example/promote2", SettingAds.LINK_PROMOTE2);
        assertEquals("FAN_INTER_SAMPLE", SettingAds.FAN_INTER);
        assertEquals(3, SettingAds.interval);
        assertEquals(100, SettingAds.KOIN_REWARD);
        assertOpensHomeAfterSixSeconds(splash);
    }

    @Test
    public void lastEntryWinsAndEntryMissingKeyStopsBeforeItsAssignments() throws Exception {
        // Builds three entries from the stub's first: the second changes only the title, and the
        // third also lacks pengaturan_reward.
        JSONObject first = new JSONObject(ConfigServer.stub("adsremot.json")).getJSONArray("redirect").getJSONObject(0);
        JSONObject second = new JSONObject(first.toString()).put("judul_promote", "Second");
        JSONObject third = new JSONObject(first.toString()).put("judul_promote", "Third");
        third.remove("pengaturan_reward");
        server = ConfigServer.serve(config(new JSONObject()
                .put("redirect", new JSONArray().put(first).put(second).put(third)).toString()));
        launch();
        // Entries are applied in order. The third throws at its missing key before it reaches the
        // title, so "Second" stays and "Third" never lands.
        assertEquals("Second", SettingAds.JUDUL_PROMOTE);
        // The JSONException from the missing key surfaces as this toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error: "));
    }

    @Test
    public void badJsonToastsParsingError() throws Exception {
        server = ConfigServer.serve(config("not json"));
        launch();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error: "));
    }

    @Test
    public void unreachableServerToastsAndKeepsSettings() throws Exception {
        // Serving and then shutting down leaves the proxy properties pointing at a closed port.
        // The fetch then fails with an IOException and HttpHandler gives null.
        server = ConfigServer.serve(Collections.emptyMap());
        server.shutdown();
        // Remembers the current value to prove the failed fetch changes nothing.
        String title = SettingAds.JUDUL_PROMOTE;
        launch();
        assertEquals("Couldn't get json from server. Check LogCat for possible errors!", ShadowToast.getTextOfLatestToast());
        assertEquals(title, SettingAds.JUDUL_PROMOTE);
    }

    @Test
    public void offlineFetchesNothing() throws Exception {
        server = ConfigServer.serveStubs();
        // A null active network makes the splash skip the fetch, so the server records no request.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launch();
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void interstitialSplashOpensHomeWhenNoAdLoaded() {
        // No config is served here; with no ad loaded, this splash falls back to the same timed
        // hand-off.
        Activity splash = Robolectric.buildActivity(ActivitySplashGajah.class).setup().get();
        assertOpensHomeAfterSixSeconds(splash);
    }
}
