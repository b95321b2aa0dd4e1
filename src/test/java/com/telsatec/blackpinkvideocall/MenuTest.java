/*
 * Exercises MenuActivityGajah after the same start the app makes. @Before serves the stub config,
 * registers Picasso's provider, runs the launch splash and waits for its fetch. Each test then
 * sets one SettingAds field to pick a branch of the menu screen. @After stops the server so the
 * next test's serve starts a fresh one.
 */
package com.telsatec.blackpinkvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;
import com.telsatec.blackpinkvideocall.activitygajah.MenuActivityGajah;
import com.telsatec.blackpinkvideocall.activitygajah.SettingAds;
import com.telsatec.blackpinkvideocall.activitygajah.SplahsActivityGajah;
import com.telsatec.blackpinkvideocall.fragmentgajah.FragmentMore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    /** The menu opens after the launch splash, which applies the served config and creates the interstitials. */
    @Before
    public void launch() throws Exception {
        server = ConfigServer.serveStubs();
        // Picasso.get() takes its context from PicassoProvider, which Robolectric does not create
        // unless set up here.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Robolectric.setupActivity(SplahsActivityGajah.class);
        // Waits for the config fetch and its main-thread handling before any menu opens.
        ConfigServer.awaitFetch();
    }

    @After
    public void shutdown() throws Exception {
        server.shutdown();
    }

    /**
     * Takes the next started activity, so each call consumes one intent in start order.
     */
    private void assertOpened(String link) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }

    @Test
    public void listsServedAppsAndTapOpensLink() throws Exception {
        MenuActivityGajah menu = Robolectric.setupActivity(MenuActivityGajah.class);
        // The title and the single tab, named by app_name, come from the menu screen's own setup.
        assertEquals("More Apps", menu.getSupportActionBar().getTitle());
        TabLayout tabs = menu.findViewById(R.id.tabLayout);
        assertEquals(1, tabs.getTabCount());
        assertEquals(app.getString(R.string.app_name), tabs.getTabAt(0).getText());

        // The fragment's own GetMore fetch of more.json runs on the serial executor; waiting lets
        // its rows reach the adapter.
        ConfigServer.awaitFetch();
        ListView list = ((FragmentMore) menu.getSupportFragmentManager().getFragments().get(0)).getListView();
        // The stub more.json is expected to list two apps; position 1 is the second.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Sample App Two",
                ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.txtJudul)).getText().toString());
        // Goes through the list's click listener to FragmentMore.onListItemClick, which opens that
        // row's link.
        list.performItemClick(null, 1, 1);
        assertOpened("https://apps.example/two");

        // Simulates the action bar's up arrow, which the menu screen answers by finishing.
        shadowOf(menu).clickMenuItem(android.R.id.home);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void statusOneRedirectsToLink() {
        // Set after @Before, so the config the splash applied there can't overwrite it.
        SettingAds.STATUS = "1";
        MenuActivityGajah menu = Robolectric.setupActivity(MenuActivityGajah.class);
        assertOpened(SettingAds.LINK);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void promotionDialogExitDismissesAndTryOpensLink() {
        SettingAds.STATUS_PROMOTE2 = "1";
        MenuActivityGajah menu = Robolectric.setupActivity(MenuActivityGajah.class);
        // The latest dialog is the promotion dialog that STATUS_PROMOTE2 "1" makes the menu show;
        // its texts come from the served config.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Sample Promotion 2", ((TextView) dialog.findViewById(R.id.txtJudul)).getText().toString());
        assertEquals("A second sample promotion", ((TextView) dialog.findViewById(R.id.txtDes)).getText().toString());
        // Exit only dismisses the dialog; the menu stays open.
        dialog.findViewById(R.id.bt_exit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        // A second menu gives a fresh dialog for the other button, since exit dismissed the first.
        menu = Robolectric.setupActivity(MenuActivityGajah.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_try).performClick();
        assertOpened("https://apps.example/promote2");
        assertTrue(menu.isFinishing());
    }

    /** Restored on this screen in a new process, the splash's ads are null: neither network's interstitial shows. */
    @Test
    public void interstitialWithoutSplashAdsShowsNothing() throws Exception {
        for (String name : new String[] {"mInterstitialAd", "interstitialAdfb"}) {
            // These fields are private and static, so reflection with setAccessible reaches them,
            // and a null receiver works for statics.
            Field ad = SplahsActivityGajah.class.getDeclaredField(name);
            ad.setAccessible(true);
            ad.set(null, null);
        }
        // Both flags turn the interstitial path on. PENGATURAN_IKLAN then takes "1" and "2" in
        // turn, and each must leave the menu open.
        SettingAds.PENGATURAN_INTER_SPLASH = "1";
        SettingAds.PENGATURAN_IKLAN = "1";
        assertFalse(Robolectric.setupActivity(MenuActivityGajah.class).isFinishing());
        SettingAds.PENGATURAN_IKLAN = "2";
        assertFalse(Robolectric.setupActivity(MenuActivityGajah.class).isFinishing());
    }
}
