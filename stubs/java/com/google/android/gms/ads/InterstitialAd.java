// Stand-in for the AdMob SDK, which no registry here serves. There is no ad server, so no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Ad unit and listener are ignored; nothing calls back.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** An unloaded ad shows nothing. */
    public void show() {
    }
}
