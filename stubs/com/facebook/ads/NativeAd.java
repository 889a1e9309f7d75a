/*
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: its SDK loads
 * its own code as Android dex at run time, which no JVM host runs. Only what the app calls.
 */
package com.facebook.ads;

public class NativeAd implements Ad {

    final String text;

    NativeAd(String text) {
        this.text = text;
    }
}
