// Stand-in for the Audience Network SDK, which no registry here serves. Nothing runs in a separate ads process.
package com.facebook.ads;

import android.content.Context;

/**
 * initialize only sets a flag, unlike the real SDK.
 */
public class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
