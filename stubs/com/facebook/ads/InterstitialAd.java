/*
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: its SDK loads
 * its own code as Android dex at run time, which no JVM host runs. Only what the app calls.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/** Every load succeeds; show() only logs, under the tag "InterstitialAd", that it was shown. */
public class InterstitialAd implements Ad {

    private final String placementId;

    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(final LoadAdConfig config) {
        AudienceNetworkAds.answer(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    config.listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public void show() {
        Log.i("InterstitialAd", "shown: " + placementId);
    }

    /** A destroyed ad answers no load that is still pending. */
    public void destroy() {
        destroyed = true;
    }

    /** Both the builder and the built configuration of a load. */
    public static class LoadAdConfig {

        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
