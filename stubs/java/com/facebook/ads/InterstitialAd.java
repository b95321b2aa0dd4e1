// Stand-in for the Audience Network SDK, which no registry here serves. There is no ad server, so no ad ever fills.
package com.facebook.ads;

import android.content.Context;

/**
 * The listener never fires; the real SDK calls onError.
 */
public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** An unloaded ad shows nothing. */
    public boolean show() {
        return false;
    }
}
