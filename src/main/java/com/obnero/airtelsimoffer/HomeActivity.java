/*
 * Builds the home screen: a fixed list of offer entries shown in a RecyclerView, a banner ad, and
 * native ads loaded through NativeAdsManager and handed to the list adapter. onCreate runs the
 * steps in order: ad SDK setup, banner, push setup, native ad request, list build, then adapter
 * attach. When the native ads arrive, onAdsLoaded tells the adapter to redraw so it can pick them
 * up. Back press asks for confirmation before closing the app's activities, and onDestroy releases
 * the banner.
 */
package com.obnero.airtelsimoffer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdsManager;
import com.obnero.Adapter.AirtelMiniuteRecyclerViewAdapter;
import com.obnero.Model.AirtelModel;
import com.onesignal.OneSignal;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity implements NativeAdsManager.Listener {
    private RecyclerView homeRecyclerView;
    /**
     * Created in fbbannerad and destroyed in onDestroy; it stays null if onCreate fails before
     * fbbannerad runs, hence the null check there.
     */
    private AdView home_adView;

    /**
     * The adapter gets this same instance. It loads native ads asynchronously and reports back to
     * this activity as its listener.
     */
    NativeAdsManager nativeAdsManager;
    AirtelMiniuteRecyclerViewAdapter adapter;
    /**
     * Offer rows in insertion order, built once in onCreate and not changed afterwards in this
     * class.
     */
    ArrayList<AirtelModel> firstItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Initialises the Audience Network SDK before any AdView or NativeAdsManager is created
        // below.
        AudienceNetworkAds.initialize(this);
        // Must follow setContentView, since fbbannerad looks up its container view in the inflated
        // layout.
        fbbannerad();
        onesingnal();

        // The last argument, 4, is how many native ads to request; the placement id comes from
        // string resources.
        nativeAdsManager = new NativeAdsManager(HomeActivity.this, getResources().getString(R.string.facebook_native_ad_unit_id), 4);
        nativeAdsManager.loadAds();
        // Load results come back through onAdsLoaded and onAdError below.
        nativeAdsManager.setListener(this);

        firstItem = new ArrayList<>();

        // Each entry is five strings: the bundle label, the price, the validity, the code to
        // activate it and a second code. All data bundles here share one second code.
        firstItem.add(new AirtelModel("১ GB (4G )", "২২ টাকা", "মেয়াদ : ৩ দিন", "*123*022#", "*3#"));
        firstItem.add(new AirtelModel("১ GB", "২৯ টাকা", "মেয়াদ : ৩ দিন ( ৭২ ঘন্টা )", "*123*025#", "*3#"));
        firstItem.add(new AirtelModel("১.৫ GB", "৪৪ টাকা", "মেয়াদ : ৩ দিন", "*123*044#", "*3#"));
        firstItem.add(new AirtelModel("২ GB", "৪৯ টাকা", "মেয়াদ : ৩ দিন", "*123*049#", "*3#"));
        firstItem.add(new AirtelModel("১.৫ GB + ৩ GB Classroom ", "৫৪ টাকা", "মেয়াদ : ৩ দিন", "*123*054#", "*3#"));
        firstItem.add(new AirtelModel("৩ GB", "৫৯ টাকা", "মেয়াদ : ৪ দিন", "*123*059#", "*3#"));
        firstItem.add(new AirtelModel("৪ GB", "৬৪ টাকা", "মেয়াদ : ৪ দিন", "*123*064#", "*3#"));
        firstItem.add(new AirtelModel("২ GB", "৮৯ টাকা", "মেয়াদ :  ৭ দিন", "*123*89#", "*3#"));
        firstItem.add(new AirtelModel("৫ GB", "১২৯ টাকা", "মেয়াদ : ৭ দিন", "*123*129#", "*3#"));
        firstItem.add(new AirtelModel("৪.৫ GB", "১১৪ টাকা", "মেয়াদ :  ৭ দিন", "*123*114#", "*3#"));
        firstItem.add(new AirtelModel("১.৫ GB + ৫০ মিনিট", "৯৮ টাকা", "মেয়াদ :  ৭ দিন", "*123*098#", "*3#"));
        firstItem.add(new AirtelModel("৫ GB", "১৫৯ টাকা", "মেয়াদ : ১০ দিন", "*123*159#", "*3#"));
        firstItem.add(new AirtelModel("৭ GB", "১৭৯ টাকা", "মেয়াদ : ১০ দিন", "*123*179#", "*3#"));
        firstItem.add(new AirtelModel("৭ GB", "৪৯৮ টাকা", "মেয়াদ :  ৩০ দিন", "*123*498#", "*3#"));
        // From here on the entries are minute bundles, which share a different second code from
        // the data bundles above.
        firstItem.add(new AirtelModel("১০ মিনিট", "৬ টাকা", "২ দিন", "*121*06#", "*778*0#"));
        firstItem.add(new AirtelModel("১০ মিনিট + ১০ SMS", "৬.০৯ টাকা", "মেয়াদ : ১২ ঘন্টা", "*121*301#", "*778*0#"));
        firstItem.add(new AirtelModel("১২ মিনিট", "৮ টাকা", "১২ ঘন্টা", "*121*08#", "*778*0#"));
        firstItem.add(new AirtelModel("১৯ মিনিট + ১৯ SMS", "১০.৯৬ টাকা", "মেয়াদ : ২৪ ঘন্টা", "*121*302#", "*778*0#"));
        firstItem.add(new AirtelModel("২২ মিনিট", "১৪ টাকা", "মেয়াদ : ১৬ ঘন্টা", "*121*014#", "*778*0#"));
        firstItem.add(new AirtelModel("২৮ মিনিট", "১৮ টাকা", "২৪ ঘন্টা", "*121*18#", "*778*0#"));
        firstItem.add(new AirtelModel("২৫ মিনিট + ১০০ MB", "২১ টাকা", "মেয়াদ : ৩ দিন", "*121*0021#", "*778*0#"));
        firstItem.add(new AirtelModel("৩৫ মিনিট", "২৩ টাকা", "মেয়াদ : ২ দিন", "*123*23#", "*778*0#"));
        firstItem.add(new AirtelModel("৪৫ মিনিট", "২৮ টাকা", "২ দিন", "*121*28#", "*778*0#"));
        // Here and in two later entries the fourth field holds Bengali text instead of a code
        // beginning with '*', so anything reading that field must not assume it is a code.
        firstItem.add(new AirtelModel("৩৫ মিনিট + ৫০০ MB", "৩৪ টাকা", "মেয়াদ : ৩ দিন", "রিচার্জ করুন", "*778*0#"));
        firstItem.add(new AirtelModel("৭০ মিনিট", "৪৬ টাকা", "মেয়াদ : ৭ দিন", "*123*46#", "*778*0#"));
        firstItem.add(new AirtelModel("৮৫ মিনিট", "৫৩ টাকা", "৭ দিন", "*121*53#", "*778*0#"));
        firstItem.add(new AirtelModel("১১৫ মিনিট", "৭৪ টাকা", "মেয়াদ : ৭ দিন", "*121*074#", "*778*0#"));
        firstItem.add(new AirtelModel("১৮৫ মিনিট", "১১৫ টাকা", "মেয়াদ : ১০ দিন", "*123*115#", "*778*0#"));
        firstItem.add(new AirtelModel("২৩০ মিনিট  + ২৫০ SMS + ১ GB(IMO + FM)", "১৪৯ টাকা", "মেয়াদ : ৩০ দিন", "*123*149#", "*778*0#"));
        firstItem.add(new AirtelModel("১৯০ মিনিট মিনিট", "১১৮ টাকা", "১০ দিন", "*121*0118#", "*778*0#"));
        firstItem.add(new AirtelModel("৩১৫ মিনিট  + ২০০ SMS", "১৯৩ টাকা", "মেয়াদ : ৩০ দিন", "*123*193#", "*778*0#"));
        firstItem.add(new AirtelModel("২ GB + ১২০ মিনিট", "১৯৮ টাকা", "মেয়াদ : ৩০ দিন", "*123*198#", "*778*0#"));
        firstItem.add(new AirtelModel("৩৭০ মিনিট + ৮০০ SMS", "২২৮ টাকা", "মেয়াদ : ৩০ দিন", "রিচার্জ করুন", "*778*0#"));
        firstItem.add(new AirtelModel("৪৫০ মিনিট + ১ GB", "২৭৮ টাকা", "মেয়াদ : ৩০ দিন", "*123*278#", "*778*0#"));
        firstItem.add(new AirtelModel("৫৭০ মিনিট + ১ GB", "৩৪৯ টাকা", "মেয়াদ : ৩০ দিন", "*123*349#", "*778*0#"));
        firstItem.add(new AirtelModel("৮০০ মিনিট", "৪৮৮ টাকা", "৩০ দিন", "রিচার্জ করুন", "*778*0#"));
        firstItem.add(new AirtelModel("৭৭৫ মিনিট + ৩ GB", "৪৯৯ টাকা", "মেয়াদ : ৪৫ দিন", "*123*499#", "*778*0#"));
        firstItem.add(new AirtelModel("৯৫০ মিনিট + ২ GB + ৮০০ SMS", "৫৭৪ টাকা", "মেয়াদ : ৩০ দিন", "*123*574#", "*778*0#"));

        homeRecyclerView = findViewById(R.id.home_recyclerViewId);
        // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
        homeRecyclerView.setHasFixedSize(true);
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the list and the ad manager before the ads finish loading;
        // onAdsLoaded refreshes it later.
        adapter = new AirtelMiniuteRecyclerViewAdapter(this, firstItem, nativeAdsManager);
        homeRecyclerView.setAdapter(adapter);


    }

    /**
     * Public, with a single View parameter, which is the signature an android:onClick layout
     * attribute needs. Opens MainActivity on top of this screen.
     */
    public void category(View view) {
        this.startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Replaces the default back behaviour: super is never called, so back alone does not close the
     * screen; only the dialog's positive button does.
     */
    @Override
    public void onBackPressed() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("আপনার দিনটি শুভ হোক...");
            builder.setMessage("আপনি কি বের হয়ে যেতে চান?");
            // A null listener lets the negative button just dismiss the dialog.
            builder.setNegativeButton("না", null);
            builder.setPositiveButton("হ্যা", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Closes this activity and every activity below it in the task that shares its
                    // affinity, ending the app's visible stack rather than only this screen.
                    finishAffinity();
                    finish();

                }
            })
                    .show();
        } catch (Exception e) {
            // Any failure while building or showing the dialog is reported as a short toast with
            // the exception message instead of crashing.
            Toast.makeText(HomeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdsLoaded() {
        // Redraws every row so the adapter can bind the native ads that were missing when it was
        // first attached.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onAdError(AdError adError) {

    }

    @Override
    protected void onDestroy() {
        // Releases the banner's resources before the activity is torn down.
        if (home_adView != null) {
            home_adView.destroy();
        }
        super.onDestroy();
    }

    public void fbbannerad() {
        // The banner is created in code and added to a LinearLayout from the layout, so the layout
        // must contain home_banner_container or addView fails.
        home_adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.home_banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(home_adView);

        // Request an ad
        home_adView.loadAd();
    }

    /**
     * Sets up OneSignal push with its builder API. Logcat gets verbose logging and no visual log
     * alerts. Notifications that arrive while the app is in focus show as system notifications.
     * The device unsubscribes when the user turns notifications off.
     */
    private void onesingnal() {
        // Verbose logging
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }
}
