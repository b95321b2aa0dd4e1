/*
 * Shows a title-less splash screen and asks the application object to start loading a shared
 * interstitial ad. After six seconds it opens the home activity and finishes itself. If the ad has
 * loaded by then, home opens only when the ad is closed; otherwise home opens at once.
 */
package com.telsatec.blackpinkvideocall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class ActivitySplashGajah extends AppCompatActivity {
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because window features
        // cannot change once content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.acty_splash);

        ((MyApplication) getApplication()).loadInterstitialAd();

        // The six-thousand-millisecond delay gives the load started above time to finish before
        // isLoaded is checked.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // show Admob Ads
                InterstitialAd mInterstitialAd = ((MyApplication) getApplication()).getInterstitialAd();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent mainIntent = new Intent(ActivitySplashGajah.this, ActivityHomeGajah.class);
                            startActivity(mainIntent);
                            finish();
                        }
                    });
                } else {
                    Intent mainIntent = new Intent(ActivitySplashGajah.this, ActivityHomeGajah.class);
                    startActivity(mainIntent);
                    finish();
                }
                mInterstitialAd.show();
            }
        }, 6000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash within six seconds drops the pending open of home.
        handler.removeCallbacksAndMessages(null);
    }

}
