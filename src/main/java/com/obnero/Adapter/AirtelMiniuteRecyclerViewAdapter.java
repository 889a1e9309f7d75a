/*
 * Shows offer rows as cards and, once the native ad manager reports loaded, adds an ad row after
 * every five offers. getItemViewType, adsBefore and getItemCount share one position mapping, and
 * onBindViewHolder relies on it. Before the load finishes, all of them treat the list as offers
 * alone, so counts and positions shift when it finishes. Both row buttons share one listener that
 * dials the code the tapped button shows.
 */
package com.obnero.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.obnero.Model.AirtelModel;
import com.obnero.airtelsimoffer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds offer rows to cards, and once the manager has loaded its native ads, puts an ad row after
 * every AD_EVERY offers. It keeps the caller's list reference, so getItemCount follows that list.
 */
public class AirtelMiniuteRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * With AD_EVERY at 5, the layout repeats every 6 positions: offers at 0 to 4, then an ad at 5.
     */
    private static final int AD_EVERY = 5;
    private static final int OFFER_TYPE = 0;
    private static final int AD_TYPE = 1;

    private Context mcontext;
    /**
     * A wildcard list, so a list of any AirtelModel subclass can be passed; the adapter only reads
     * from it.
     */
    private List<? extends AirtelModel> mData;
    private NativeAdsManager nativeAdsManager;
    // The ad shown in each ad slot, so that a slot keeps its ad when it is bound again.
    private List<NativeAd> adItems = new ArrayList<>();

    // Both row buttons dial the code they show, encoded so that its "#" is not read as a URI
    // fragment: "*123*022#" becomes "tel:*123*022%23".
    private final View.OnClickListener dial = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String uri = "tel:" + Uri.encode(((Button) v).getText().toString());
            Toast.makeText(mcontext, "Please Confirm # before dial", Toast.LENGTH_SHORT).show();
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            mcontext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(uri)));
        }
    };

    public AirtelMiniuteRecyclerViewAdapter(Context mcontext, List<? extends AirtelModel> mData, NativeAdsManager nativeAdsManager) {
        this.mcontext = mcontext;
        this.mData = mData;
        this.nativeAdsManager = nativeAdsManager;
    }

    /**
     * Counts the ads above a position, one per full cycle of six. Position 12 gives 12 / 6 = 2, so
     * it shows offer 10.
     */
    private int adsBefore(int position) {
        return nativeAdsManager.isLoaded() ? position / (AD_EVERY + 1) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return nativeAdsManager.isLoaded() && position % (AD_EVERY + 1) == AD_EVERY ? AD_TYPE : OFFER_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AD_TYPE) {
            return new AdViewHolder(new FrameLayout(mcontext));
        }
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.airtel_miniute_sample_layout, parent, false));
        // Listeners are attached once per holder. The shared listener reads the button text on
        // click, so rebinding the holder to another offer needs no new listener.
        holder.buy.setOnClickListener(dial);
        holder.balance.setOnClickListener(dial);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof AdViewHolder) {
            // The ad row at position 5 is slot 0 and the one at 11 is slot 1. Ads are fetched
            // lazily up to the slot being bound and then kept, so scrolling back shows the same
            // ad.
            int slot = adsBefore(position);
            while (adItems.size() <= slot) {
                adItems.add(nativeAdsManager.nextNativeAd());
            }
            FrameLayout adContainer = (FrameLayout) viewHolder.itemView;
            // A recycled holder still holds the view of the ad it showed before, so it is cleared
            // first.
            adContainer.removeAllViews();
            adContainer.addView(NativeAdView.render(mcontext, adItems.get(slot)));
            return;
        }
        MyViewHolder holder = (MyViewHolder) viewHolder;
        AirtelModel offer = mData.get(position - adsBefore(position));
        holder.miniute.setText(offer.getMiniute());
        holder.taka.setText(offer.getTaka());
        holder.time.setText(offer.getTime());
        holder.buy.setText(offer.getBuy());
        holder.balance.setText(offer.getBalance());

        holder.card.setAnimation(AnimationUtils.loadAnimation(mcontext, R.anim.fading_transition_animation));
    }

    @Override
    public int getItemCount() {
        // Adds one ad per five offers, rounded down: 38 offers give 38 + 7 = 45 rows. A count that
        // divides by five, such as 10, ends on an ad row at position 11.
        return mData.size() + (nativeAdsManager.isLoaded() ? mData.size() / AD_EVERY : 0);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView miniute;
        private TextView taka;
        private TextView time;
        private Button buy;
        private Button balance;
        private CardView card;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            miniute = itemView.findViewById(R.id.airtel_miniute_sample_miniute_Id);
            taka = itemView.findViewById(R.id.airtel_miniute_sample_taka_Id);
            time = itemView.findViewById(R.id.airtel_miniute_sample_time_Id);
            buy = itemView.findViewById(R.id.airtel_miniute_sample_buy_Id);
            balance = itemView.findViewById(R.id.airtel_miniute_sample_balance_Id);
            card = itemView.findViewById(R.id.airtel_miniute_mainRelativeId);
        }
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {

        AdViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
