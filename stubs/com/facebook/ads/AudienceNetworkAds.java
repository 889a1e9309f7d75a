/*
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: its SDK loads
 * its own code as Android dex at run time, which no JVM host runs. Only what the app calls.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {

    /** How long a load takes before it answers, as a network would. */
    static final long LOAD_MILLIS = 2000;

    public static void initialize(Context context) {
    }

    /** Answers a load later on the main thread. */
    static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, LOAD_MILLIS);
    }
}
