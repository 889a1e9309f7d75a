/*
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: its SDK loads
 * its own code as Android dex at run time, which no JVM host runs. Only what the app calls.
 */
package com.facebook.ads;

import android.content.Context;

/** Loads count native ads, then hands them out in turn. */
public class NativeAdsManager {

    public interface Listener {

        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    private final int count;
    private Listener listener;
    private boolean loaded;
    private int next;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        AudienceNetworkAds.answer(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdsLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Null until the ads have loaded. */
    public NativeAd nextNativeAd() {
        if (!loaded) {
            return null;
        }
        next = next % count + 1;
        return new NativeAd("Sponsored ad " + next);
    }
}
