// Stand-in for the Audience Network SDK, which no registry here serves.
package com.facebook.ads;

public class AdSettings {
    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE
    }

    /**
     * No-op here; the SDK's version makes requests serve test ads.
     */
    public static void setTestMode(boolean testMode) {
    }

    /**
     * Ignored here; the SDK applies this error mode.
     */
    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }
}
