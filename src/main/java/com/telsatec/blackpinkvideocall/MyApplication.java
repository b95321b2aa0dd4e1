/*
 * Keeps one interstitial on the Application so it outlives the activity that loads it. Each
 * loadInterstitialAd call replaces the previous ad with a fresh request, and getInterstitialAd
 * returns null until the first load.
 */
package com.telsatec.blackpinkvideocall;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the app-wide AdMob interstitial that ActivitySplashGajah loads and shows.
 */
public class MyApplication extends Application {
    private InterstitialAd mInterstitialAd;

    public void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(AdServerTanker.INTERSTITIAL_SPLASH);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public InterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }
}
