/*
 * Splash screen that starts an ad-settings fetch when a network is connected. It creates and loads
 * an AdMob interstitial and a Facebook Audience Network interstitial in static fields, then opens
 * ActivityHomeGajah when a fixed timer ends. GetStatus downloads the JSON at SettingAds.url on a
 * background thread and copies the entries of its redirect array into SettingAds. Then, on the
 * main thread, it rebuilds the Facebook interstitial with the fetched placement ID. Later screens
 * call iklaninter and iklaninterFan to show the ads.
 */
package com.telsatec.blackpinkvideocall.activitygajah;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.telsatec.blackpinkvideocall.ActivityHomeGajah;
import com.telsatec.blackpinkvideocall.R;
import com.telsatec.blackpinkvideocall.adaptergajah.HttpHandler;
import com.google.android.gms.ads.AdRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplahsActivityGajah extends AppCompatActivity {
    /**
     * These are static so other screens can call iklaninter and iklaninterFan. They stay null
     * until this activity's onCreate has run. They are built on the application context, so they do
     * not keep this finished activity.
     */
    private static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private static com.facebook.ads.InterstitialAd interstitialAdfb;
    /**
     * Used for GetStatus logs; iklaninter logs under the literal "TAG" because it is static.
     */
    private String TAG = SplahsActivityGajah.class.getSimpleName();
    static  public int counter;
    private Activity activity;
    /**
     * Kept in a field so that onPostExecute can attach the same listener to the rebuilt ad. Every
     * callback is empty, so load errors and dismissals go unreported.
     */
    private InterstitialAdListener interstitialAdListener;
    private CountDownTimer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any Facebook ad object is created in this method.
        AudienceNetworkInitializeHelper.initialize(this);


        AudienceNetworkAds.isInAdsProcess(this);
        // Test mode makes Audience Network serve test ads, and the crash mode makes integration
        // errors crash debug builds.
        AdSettings.setTestMode(true);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        setContentView(R.layout.acty_splash);
        // With no network there is no fetch, so SettingAds keeps its defaults and the Facebook ad
        // is never rebuilt.
        if (checkConnectivity()) {
            // Calling async task to get json
            new GetStatus().execute();
        }



        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
        // The unit ID is a fixed literal; the fetched SettingAds.INTER is not used here.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading is asynchronous, and iklaninter shows the ad only once isLoaded() turns true.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // FAN_INTER may still hold the default value here, so GetStatus builds this ad again with the
        // fetched value once the fetch ends.
        interstitialAdfb = new com.facebook.ads.InterstitialAd(getApplicationContext(), SettingAds.FAN_INTER);
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        interstitialAdfb.setAdListener(interstitialAdListener);
        interstitialAdfb.loadAd();


        // 6000 ms in total with 1000 ms ticks that do nothing. Home opens after 6 seconds whether
        // or not the fetch has finished. Leaving the splash cancels it.
        timer = new CountDownTimer(6000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                // finish() right after means back from the home screen does not return here.
                Intent intent = new Intent(getBaseContext(), ActivityHomeGajah.class);
                startActivity(intent);
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This also runs after onFinish's own finish(), when cancelling the expired timer has no
        // effect.
        timer.cancel();
    }

    /**
     * Returns false when there is no active network, or when it is not connected or not available;
     * otherwise it returns true.
     */
    private boolean checkConnectivity() {
        boolean enabled = true;

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        if ((info == null || !info.isConnected() || !info.isAvailable())) {
            enabled = false;
        }

        return enabled;
    }

    /**
     * Async task class to get json by making HTTP call
     */
    private class GetStatus extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(SettingAds.url);

            // Logs the whole response body, or null, at error level.
            Log.e(TAG, "Response from url: " + jsonStr);

            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray status = jsonObj.getJSONArray("redirect");
                    // looping through all entries
                    for (int i = 0; i < status.length(); i++) {
                        JSONObject j = status.getJSONObject(i);
                        // All reads come before any write. A missing key in an entry throws before
                        // that entry writes anything, but fields written by earlier entries keep
                        // their values.
                        String apistatus = j.getString("status");
                        String link = j.getString("link");
                        String appid = j.getString("appid");
                        String admobappid = j.getString("admobappid");
                        String interid = j.getString("interid");
                        String nativead = j.getString("nativeid");
                        
                        String iconpromot = j.getString("icon_promote");
                        String judul = j.getString("judul_promote");
                        String des = j.getString("deskripsi_promote");
                        String gbr = j.getString("gambar_promote");
                        String linkpromot = j.getString("link_promote");
                        String statuspromot = j.getString("status_promote");
                        String iconpromot2 = j.getString("icon_promote2");
                        String judul2 = j.getString("judul_promote2");
                        String des2 = j.getString("deskripsi_promote2");
                        String gbr2 = j.getString("gambar_promote2");
                        String linkpromot2 = j.getString("link_promote2");
                        String statuspromot2 = j.getString("status_promote2");

                        // getInt accepts a number or a numeric string such as "3"; anything else
                        // throws JSONException.
                        int intervals = j.getInt("interval");
                        String inter_splash = j.getString("inter_splash");
                        String pengaturan_iklan = j.getString("pengaturan_iklan");
                        String reward = j.getString("rewardid");
                        String fan_inter = j.getString("fan_inter");
                        String fan_banner_native = j.getString("fan_banner_native");
                        String fan_native = j.getString("fan_native");
                        int koin = j.getInt("koin");
                        String pengaturan_reward = j.getString("pengaturan_reward");

                        // These writes happen on the background thread while other screens read
                        // the same static fields.
                        SettingAds.PENGATURAN_REWARD = pengaturan_reward;
                        SettingAds.KOIN_REWARD = koin;
                        SettingAds.FAN_NATIVE = fan_native;
                        SettingAds.FAN_BANNER_NATIVE = fan_banner_native;
                        SettingAds.FAN_INTER = fan_inter;
                        SettingAds.REWARD = reward;
                        SettingAds.PENGATURAN_IKLAN = pengaturan_iklan;
                        SettingAds.PENGATURAN_INTER_SPLASH = inter_splash;
                        SettingAds.STATUS = apistatus;
                        SettingAds.LINK = link;
                        SettingAds.APPID = appid;
                        SettingAds.ADMOBAPPID = admobappid;
                        SettingAds.INTER = interid;
                        SettingAds.NATIV = nativead;
                        SettingAds.ICON_PROMOTE = iconpromot;
                        SettingAds.JUDUL_PROMOTE = judul;
                        SettingAds.DESKRIPSI_PROMOTE = des;
                        SettingAds.GAMBAR_PROMOTE = gbr;
                        SettingAds.LINK_PROMOTE = linkpromot;
                        SettingAds.STATUS_PROMOTE = statuspromot;
                        SettingAds.interval = intervals;
                        SettingAds.ICON_PROMOTE2 = iconpromot2;
                        SettingAds.JUDUL_PROMOTE2 = judul2;
                        SettingAds.DESKRIPSI_PROMOTE2 = des2;
                        SettingAds.GAMBAR_PROMOTE2 = gbr2;
                        SettingAds.LINK_PROMOTE2 = linkpromot2;
                        SettingAds.STATUS_PROMOTE2 = statuspromot2;


                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    // A Toast must be shown from the main thread, so the message is posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG)
                                    .show();
                        }
                    });

                }
            } else {
                Log.e(TAG, "Couldn't get json from server.");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),
                                "Couldn't get json from server. Check LogCat for possible errors!",
                                Toast.LENGTH_LONG)
                                .show();
                    }
                });

            }

            // onPostExecute still runs after a parse error or a null response, and then uses
            // whatever FAN_INTER currently holds.
            return null;
        }

        /** Runs on the main thread after the fetch, so it reads the fetched FAN_INTER. */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Uses the application context, so the rebuild works even after the timer has finished
            // this activity.
            interstitialAdfb = new com.facebook.ads.InterstitialAd(getApplicationContext(), SettingAds.FAN_INTER);
            interstitialAdfb.setAdListener(interstitialAdListener);
            interstitialAdfb.loadAd();
        }

    }
    /**
     * If the ad is not created or not loaded yet, this only logs and never starts a new load.
     */
    public static void iklaninter() {
        // The null check covers calls made before this activity's onCreate has created the ad.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * When the ad is not loaded, this call only starts a load, so a later call is needed to show
     * it. Before onCreate has run there is no ad, and it does nothing.
     */
    public static void iklaninterFan() {
        if (interstitialAdfb == null) {
            return;
        }
        if (!interstitialAdfb.isAdLoaded()) {
            interstitialAdfb.loadAd();
        } else {
            // Ad was loaded, show it!
            interstitialAdfb.show();
        }
    }

    
}
