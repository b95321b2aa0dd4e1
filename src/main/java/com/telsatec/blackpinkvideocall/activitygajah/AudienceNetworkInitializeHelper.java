/*
 * Guards the SDK's initialize call with isInitialized, so calls from several entry points start
 * the SDK only once.
 */
package com.telsatec.blackpinkvideocall.activitygajah;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Initializes Audience Network once, before any Facebook ad object is made.
 */
public class AudienceNetworkInitializeHelper {

    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context);
        }
    }
}
