/*
 * Lists fourteen data packs through AirtelDataRecyclerViewAdapter, alongside native ads from a
 * NativeAdsManager, with a banner and an exit interstitial. onCreate initializes the ad network,
 * loads the banner, sends the back image's taps to onBackPressed, then requests native ads, builds
 * the pack list and gives both the list and the manager to the adapter. When the manager reports
 * that ads have loaded, onAdsLoaded rebinds the adapter, and ad errors are ignored. A back press
 * and onDestroy handle the interstitial and the banner the same way AirtelCodeActivity does.
 */
package com.obnero.airtelsimoffer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdsManager;
import com.obnero.Adapter.AirtelDataRecyclerViewAdapter;
import com.obnero.Model.DataModel;

import java.util.ArrayList;

public class AirtelDataActivity extends AppCompatActivity  implements NativeAdsManager.Listener {

    private RecyclerView airtel_dataRecyclerView;

    /**
     * Filled once in onCreate and handed to the adapter; no entry is added or removed later.
     */
    ArrayList<DataModel> airtel_tItem;

    private AdView airtel_adView;

    private InterstitialAd airtel_interstitialAd;

    private ImageView data_backButton;

    /**
     * Created in onCreate and passed to the adapter, which receives the same manager instance as
     * this field.
     */
    NativeAdsManager nativeAdsManager;
    AirtelDataRecyclerViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airtel_data);
        setTitle("Airtel ডাটা প্যাক");

        AudienceNetworkAds.initialize(this);

        //Add facebook bannerad.
        fbbannerad();

        //back button
        data_backButton = findViewById(R.id.data_bckId);
        data_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Native Ads List
        nativeAdsManager = new NativeAdsManager(this, getResources().getString(R.string.facebook_native_ad_unit_id), 4);
        // The manager was created asking for 4 native ads. The listener is registered right after
        // loading starts, and that listener is this activity.
        nativeAdsManager.loadAds();
        nativeAdsManager.setListener(this);

        //Add muti-data in RecyclerView
        airtel_tItem = new ArrayList<>();
        // Each row passes five strings in the same order, and every row has "*3#" as its last
        // value. Rows appear in the order added, so duplicate sizes at different prices, such as
        // the two 3 GB rows at 59 and 64, are shown as separate entries.
        airtel_tItem.add(new DataModel("১ GB (4G )","২২ টাকা","মেয়াদ : ৩ দিন","*123*022#","*3#"));
        airtel_tItem.add(new DataModel("১ GB","২৯ টাকা","মেয়াদ : ৩ দিন ( ৭২ ঘন্টা )","*123*025#","*3#"));
        airtel_tItem.add(new DataModel("১.৫ GB","৪৪ টাকা","মেয়াদ : ৩ দিন","*123*044#","*3#"));
        airtel_tItem.add(new DataModel("২ GB","৪৯ টাকা","মেয়াদ : ৩ দিন","*123*049#","*3#"));
        airtel_tItem.add(new DataModel("২.৫ GB","৫৪ টাকা","মেয়াদ : ৩ দিন","*123*054#","*3#"));
        airtel_tItem.add(new DataModel("৩ GB","৫৯ টাকা","মেয়াদ : ৪ দিন","*123*059#","*3#"));
        airtel_tItem.add(new DataModel("৩ GB","৬৪ টাকা","মেয়াদ :  ৪ দিন","*123*064#","*3#"));
        airtel_tItem.add(new DataModel("১.৫ GB","৮৯ টাকা","মেয়াদ :  ৭ দিন","*123*89#","*3#"));
        airtel_tItem.add(new DataModel("১০ GB","১০১ টাকা","মেয়াদ :  ৫ দিন","*123*101#","*3#"));
        airtel_tItem.add(new DataModel("৩ GB","১০৪  টাকা","মেয়াদ : ৭ দিন","*123*104#","*3#"));
        airtel_tItem.add(new DataModel("৫ GB","১২৯ টাকা","মেয়াদ : ৭ দিন","*123*129#","*3#"));
        airtel_tItem.add(new DataModel("৭ GB","১৭৯ টাকা","মেয়াদ : ১০ দিন","*123*179#","*3#"));
        airtel_tItem.add(new DataModel("২ GB","২২৯ টাকা","মেয়াদ :  ৭ দিন","*123*229#","*3#"));
        airtel_tItem.add(new DataModel("৭ GB","৪৯৮ টাকা","মেয়াদ :  ৩০ দিন","*123*498#","*3#"));

        airtel_dataRecyclerView = findViewById(R.id.airteldata_recyclerViewId);
        // Allowed because the pack list keeps the same size once the adapter is set.
        airtel_dataRecyclerView.setHasFixedSize(true);
        airtel_dataRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //Calling adapter.
        adapter = new AirtelDataRecyclerViewAdapter(this, airtel_tItem, nativeAdsManager);
        // The adapter is stored in a field so that onAdsLoaded can reach it later.
        airtel_dataRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onAdsLoaded() {
        // The native ads arrive after the adapter is already set, so every row is rebound to pick
        // them up rather than waiting for rows to scroll back into view.
        adapter.notifyDataSetChanged();
    }

    /**
     * No retry is made, so after an error the adapter is never notified again from here.
     */
    @Override
    public void onAdError(AdError adError) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Zero for both animations turns off the closing transition.
        overridePendingTransition(0, 0);
        // The interstitial is requested while the activity is closing; it appears only if its
        // load finishes before onDestroy destroys it.
        fbIni();
        // Ends the activity right after the interstitial load starts. The ad can appear only if
        // its load finishes before onDestroy destroys it.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Release the banner and the interstitial before super if they were created.
        if(airtel_adView != null){
            airtel_adView.destroy();
        }
        if(airtel_interstitialAd != null){
            airtel_interstitialAd.destroy();
        }
        super.onDestroy();
    }
    public void fbbannerad() {
        // The banner is loaded as soon as it is attached to the container. If the layout lacks
        // airtel_data_banner_container, findViewById returns null and addView throws.
        airtel_adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.airtel_data_banner_container);
        adContainer.addView(airtel_adView);
        airtel_adView.loadAd();
    }
    public void fbIni() {
        AudienceNetworkAds.initialize(this);
        // The placement id comes from a string resource. Each call replaces the field, so only the
        // latest interstitial is destroyed in onDestroy.
        airtel_interstitialAd = new InterstitialAd(this, getString(R.string.fb_instanstial_ads));
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shown as soon as it loads. The other callbacks are empty, so a failed load shows
                // nothing.
                airtel_interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // Loading starts here, and the listener's callbacks arrive after this method and finish
        // have returned.
        airtel_interstitialAd.loadAd(
                airtel_interstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }
}
