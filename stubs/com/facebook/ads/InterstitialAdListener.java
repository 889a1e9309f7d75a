/*
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: its SDK loads
 * its own code as Android dex at run time, which no JVM host runs. Only what the app calls.
 */
package com.facebook.ads;

public interface InterstitialAdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
