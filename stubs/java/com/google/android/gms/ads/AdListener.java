// Stand-in for the AdMob SDK, which no registry here serves.
package com.google.android.gms.ads;

/**
 * Only onAdClosed is declared here.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
