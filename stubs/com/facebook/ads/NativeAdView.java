/*
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: its SDK loads
 * its own code as Android dex at run time, which no JVM host runs. Only what the app calls.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        view.setText(nativeAd.text);
        view.setPadding(24, 24, 24, 24);
        view.setBackgroundColor(Color.rgb(0xFF, 0xF3, 0xC4));
        view.setTextColor(Color.BLACK);
        return view;
    }
}
