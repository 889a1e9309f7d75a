/*
 * Shows a fixed list of dial codes through AirtelCodeRecyclerViewAdapter, with a banner ad above
 * or below it in the layout. onCreate initializes the ad network, loads the banner, sends the back
 * image's taps to onBackPressed, then builds the five rows and hands them to the adapter. A back
 * press starts loading an interstitial and finishes the activity, and the listener shows the
 * interstitial once it loads. onDestroy releases whichever of the two ads was created.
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
import com.obnero.Model.AirtelCodeModel;

import java.util.ArrayList;
import java.util.List;

public class AirtelCodeActivity extends AppCompatActivity {

    private RecyclerView airtel_codeRecyclerView;

    /**
     * Built once in onCreate and given to the adapter by reference, so any later change needs an
     * adapter notify call to appear.
     */
    List<AirtelCodeModel> airtel_Item;

    private AdView airtel_adView;

    private InterstitialAd airtel_interstitialAd;

    private ImageView code_backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airtel_code);
        setTitle("Airtel code");

        // Runs before fbbannerad creates the banner; fbIni repeats the call before each
        // interstitial it builds.
        AudienceNetworkAds.initialize(this);

        //Add facebook bannerad.
        fbbannerad();

        //back button
        code_backButton = findViewById(R.id.code_bckId);
        code_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Add recyclerview Data.
        airtel_Item = new ArrayList<>();
        // The rows appear in the order they are added here.
        airtel_Item.add(new AirtelCodeModel("Balance", "*778#", "চেক করুন"));
        airtel_Item.add(new AirtelCodeModel("নাম্বার চেক", "*2#", "চেক করুন"));
        airtel_Item.add(new AirtelCodeModel("মিনিট চেক", "*121*1*2#", "Check Now"));
        airtel_Item.add(new AirtelCodeModel("ইন্টারনেট চেক", "*3#", "চেক করুন"));
        airtel_Item.add(new AirtelCodeModel("ইমার্জেন্সি Balance", "*141#", "গ্রহণ করুন"));

        airtel_codeRecyclerView = findViewById(R.id.airtel_code_recyclerViewId);
        // Allowed because no rows are added or removed after the adapter is set.
        airtel_codeRecyclerView.setHasFixedSize(true);
        airtel_codeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        AirtelCodeRecyclerViewAdapter adapter = new AirtelCodeRecyclerViewAdapter(this, airtel_Item);
        airtel_codeRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Zero for both animations turns off the closing transition.
        overridePendingTransition(0, 0);
        // The interstitial is requested while the activity is closing; it is shown from onAdLoaded
        // if that load completes before onDestroy destroys it.
        fbIni();
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner is null only if fbbannerad() never ran, the interstitial if back was never
        // pressed. Destroy them before super to release the ads' resources.
        if (airtel_adView != null) {
            airtel_adView.destroy();
        }
        if (airtel_interstitialAd != null) {
            airtel_interstitialAd.destroy();
        }
        super.onDestroy();
    }

    public void fbbannerad() {
        // The banner is loaded as soon as it is attached and stays in the container until
        // onDestroy destroys it.
        airtel_adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The layout must contain this container; if it does not, findViewById returns null and
        // addView throws a NullPointerException.
        LinearLayout adContainer = findViewById(R.id.gpcode_banner_container);
        adContainer.addView(airtel_adView);
        airtel_adView.loadAd();
    }

    public void fbIni() {
        AudienceNetworkAds.initialize(this);
        // Each call replaces the field, so onDestroy can destroy only the most recent
        // interstitial.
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
                // Shown the moment loading completes. Failures reach the empty onError, so nothing
                // is shown and no retry is made.
                airtel_interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener is attached through the load config, so its callbacks arrive after this
        // method returns and after finish has been called.
        airtel_interstitialAd.loadAd(
                airtel_interstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }
}
