// Stand-in for Google's consent SDK, which no registry here serves. There is no consent server to ask.
package com.google.ads.consent;

import android.content.Context;

/**
 * The listener is never called, unlike the real SDK.
 */
public class ConsentInformation {
    private static final ConsentInformation instance = new ConsentInformation();

    public static ConsentInformation getInstance(Context context) {
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
    }
}
