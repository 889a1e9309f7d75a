/*
 * Shows a scrolling list of Airtel minute-pack offers inside Facebook Audience Network ads.
 * onCreate builds a fixed list of offer models and hands it, with a native-ad manager, to a
 * RecyclerView adapter. When the manager's ads arrive, onAdsLoaded refreshes that adapter. A
 * banner is loaded on creation, and leaving the screen loads an interstitial. onDestroy releases
 * both of those ads.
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
import com.obnero.Adapter.AirtelMiniuteRecyclerViewAdapter;
import com.obnero.Model.AirtelModel;

import java.util.ArrayList;

public class AirtelMinuteDisplayActivity extends AppCompatActivity implements NativeAdsManager.Listener {
    /**
     * Filled once in onCreate and passed to the adapter, which renders from this same list object.
     */
    ArrayList<AirtelModel> firstItem;
    private RecyclerView MiniuteRecyclerView;
    AirtelMiniuteRecyclerViewAdapter adapter;

    private AdView airtelminiute__adView;
    private InterstitialAd airtelminiute_interstitialAd;

    private ImageView minute_backButton;
    /**
     * Shared with the adapter so it can draw from the ads this manager loads, up to the 4
     * requested.
     */
    NativeAdsManager nativeAdsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airtel_minute_display);

        setTitle("Airtel মিনিট প্যাক");

        // Runs before any ad object is created, because the banner and native manager below depend
        // on an initialized SDK.
        AudienceNetworkAds.initialize(this);
        fbbannerad();

        // Instantiate a NativeAdsManager passing in your placement ID.
        nativeAdsManager = new NativeAdsManager(this, getResources().getString(R.string.facebook_native_ad_unit_id), 4);
        // Loading starts before the listener is attached; onAdsLoaded then tells the adapter to
        // rebind with the fetched ads.
        nativeAdsManager.loadAds();
        nativeAdsManager.setListener(this);

        minute_backButton = findViewById(R.id.minute_bckId);
        // Routes the on-screen back arrow through onBackPressed, so it follows the same exit and
        // interstitial path as the system back key.
        minute_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Adds 24 offers, each built from five strings in one order. Most rows hold a dial code in
        // the fourth slot, but three rows hold plain text there, and the fifth string is identical
        // on every row.
        firstItem = new ArrayList<>();
        firstItem.add(new AirtelModel("১০ মিনিট", "৬ টাকা","২ দিন", "*121*06#", "*778*0#"));
        firstItem.add(new AirtelModel("১০ মিনিট + ১০ SMS", "৬.০৯ টাকা", "মেয়াদ : ১২ ঘন্টা", "*121*301#", "*778*0#"));
        firstItem.add(new AirtelModel("১২ মিনিট","৮ টাকা", "১২ ঘন্টা", "*121*08#", "*778*0#"));
        firstItem.add(new AirtelModel("১৯ মিনিট + ১৯ SMS", "১০.৯৬ টাকা", "মেয়াদ : ২৪ ঘন্টা", "*121*302#", "*778*0#"));
        firstItem.add(new AirtelModel("২২ মিনিট","১৪ টাকা", "মেয়াদ : ১৬ ঘন্টা", "*121*014#", "*778*0#"));
        firstItem.add(new AirtelModel("২৮ মিনিট", "১৮ টাকা", "২৪ ঘন্টা", "*121*18#", "*778*0#"));
        firstItem.add(new AirtelModel("২৫ মিনিট + ১০০ MB", "২১ টাকা", "মেয়াদ : ৩ দিন", "*121*0021#", "*778*0#"));
        firstItem.add(new AirtelModel("৩৫ মিনিট", "২৩ টাকা", "মেয়াদ : ২ দিন", "*123*23#", "*778*0#"));
        firstItem.add(new AirtelModel("৪৫ মিনিট", "২৮ টাকা", "২ দিন", "*121*28#", "*778*0#"));
        firstItem.add(new AirtelModel("৩৫ মিনিট + ৫০০ MB", "৩৪ টাকা", "মেয়াদ : ৩ দিন", "রিচার্জ করুন", "*778*0#"));
        firstItem.add(new AirtelModel("৭০ মিনিট", "৪৬ টাকা","মেয়াদ : ৭ দিন", "*123*46#", "*778*0#"));
        firstItem.add(new AirtelModel("৮৫ মিনিট", "৫৩ টাকা", "৭ দিন", "*121*53#", "*778*0#"));
        firstItem.add(new AirtelModel("১১৫ মিনিট", "৭৪ টাকা","মেয়াদ : ৭ দিন", "*121*074#", "*778*0#"));
        firstItem.add(new AirtelModel("১৮৫ মিনিট", "১১৫ টাকা","মেয়াদ : ১০ দিন", "*123*115#", "*778*0#"));
        firstItem.add(new AirtelModel("২৩০ মিনিট  + ২৫০ SMS + ১ GB(IMO + FM)","১৪৯ টাকা", "মেয়াদ : ৩০ দিন", "*123*149#", "*778*0#"));
        firstItem.add(new AirtelModel("১৯০ মিনিট মিনিট", "১১৮ টাকা","১০ দিন", "*121*0118#", "*778*0#"));
        firstItem.add(new AirtelModel("৩১৫ মিনিট  + ২০০ SMS", "১৯৩ টাকা","মেয়াদ : ৩০ দিন", "*123*193#", "*778*0#"));
        firstItem.add(new AirtelModel("২ GB + ১২০ মিনিট","১৯৮ টাকা","মেয়াদ : ৩০ দিন","*123*198#", "*778*0#"));
        firstItem.add(new AirtelModel("৩৭০ মিনিট + ৮০০ SMS", "২২৮ টাকা", "মেয়াদ : ৩০ দিন", "রিচার্জ করুন", "*778*0#"));
        firstItem.add(new AirtelModel("৪৫০ মিনিট + ১ GB", "২৭৮ টাকা", "মেয়াদ : ৩০ দিন", "*123*278#", "*778*0#"));
        firstItem.add(new AirtelModel("৫৭০ মিনিট + ১ GB", "৩৪৯ টাকা", "মেয়াদ : ৩০ দিন", "*123*349#", "*778*0#"));
        firstItem.add(new AirtelModel("৮০০ মিনিট", "৪৮৮ টাকা","৩০ দিন", "রিচার্জ করুন", "*778*0#"));
        firstItem.add(new AirtelModel("৭৭৫ মিনিট + ৩ GB", "৪৯৯ টাকা", "মেয়াদ : ৪৫ দিন", "*123*499#", "*778*0#"));
        firstItem.add(new AirtelModel("৯৫০ মিনিট + ২ GB + ৮০০ SMS", "৫৭৪ টাকা", "মেয়াদ : ৩০ দিন", "*123*574#", "*778*0#"));

        MiniuteRecyclerView = findViewById(R.id.miniute_recyclerViewId);
        // Tells the RecyclerView that adapter updates do not change its own size, which saves
        // layout passes on refresh.
        MiniuteRecyclerView.setHasFixedSize(true);
        MiniuteRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Must run after the list is filled and the manager exists, since the adapter takes both
        // at construction.
        adapter = new AirtelMiniuteRecyclerViewAdapter(this,firstItem,nativeAdsManager);
        MiniuteRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onAdsLoaded() {
        // Does a full refresh because ads can appear anywhere the adapter places them, so no
        // narrower change notice applies.
        adapter.notifyDataSetChanged();
    }

    /**
     * Load failures are ignored, so the adapter is never refreshed and no ads are added to the
     * list.
     */
    @Override
    public void onAdError(AdError adError) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Passing zero for both animation resources turns off the exit transition when the
        // activity closes.
        overridePendingTransition(0, 0);
        // Starts loading an interstitial, which its listener shows as soon as it loads, unless
        // onDestroy has destroyed it first.
        fbIni();
        finish();
    }
    @Override
    protected void onDestroy() {
        // Releases the banner created in fbbannerad() and the interstitial created in fbIni()
        // before the activity is torn down.
        if(airtelminiute__adView != null){
            airtelminiute__adView.destroy();
        }
        if(airtelminiute_interstitialAd != null){
            airtelminiute_interstitialAd.destroy();
        }
        super.onDestroy();

    }

    /**
     * Keeps the banner in a field so onDestroy can release it. The layout must contain the
     * container id, or addView fails on a null container.
     */
    public void fbbannerad(){
        // Instantiate an AdView object.
        airtelminiute__adView =
                new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.gpminiute_banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(airtelminiute__adView);

        // Request an ad
        airtelminiute__adView.loadAd();
    }


    public void fbIni(){
        AudienceNetworkAds.initialize(this);
        // Each call replaces the field, so onDestroy only destroys the most recently created
        // interstitial.
        airtelminiute_interstitialAd = new InterstitialAd(this, getString(R.string.fb_instanstial_ads));

        InterstitialAdListener listener = new InterstitialAdListener() {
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
                // Shows the ad from the load callback because loadAd returns before the ad is
                // ready.
                airtelminiute_interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // Attaches the listener through the load config, and of its callbacks only onAdLoaded does
        // any work.
        airtelminiute_interstitialAd.loadAd(airtelminiute_interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }
}
