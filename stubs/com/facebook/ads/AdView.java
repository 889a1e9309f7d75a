/*
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: its SDK loads
 * its own code as Android dex at run time, which no JVM host runs. Only what the app calls.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A banner: a band of the given height that shows "Ad" once it has loaded. */
public class AdView extends TextView implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0xFF, 0xF3, 0xC4));
        setTextColor(Color.BLACK);
    }

    public void loadAd() {
        AudienceNetworkAds.answer(new Runnable() {
            @Override
            public void run() {
                setText("Ad");
            }
        });
    }

    public void destroy() {
    }
}
