// Stand-in for Google's consent SDK, which no registry here serves. There is no form to load, so none shows.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

/**
 * Builder options and listener are ignored, so no callback ever fires.
 */
public class ConsentForm {

    public void load() {
    }

    public void show() {
    }

    public static class Builder {
        public Builder(Context context, URL privacyPolicy) {
        }

        public Builder withListener(ConsentFormListener listener) {
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public Builder withAdFreeOption() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm();
        }
    }
}
