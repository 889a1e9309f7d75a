package com.obnero.airtelsimoffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What the tests read off the screens, as a person would see them. */
final class Screens {

    private Screens() {
    }

    /** The row at position, as the list's adapter makes and binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The texts that the row at position shows, in layout order. */
    static List<String> texts(RecyclerView list, int position) {
        List<String> texts = new ArrayList<>();
        collect(row(list, position), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first text of every offer row, in list order; ad rows are left out. */
    static List<String> offers(RecyclerView list) {
        List<String> offers = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            TextView name = row(list, position).findViewById(R.id.airtel_miniute_sample_miniute_Id);
            if (name != null) {
                offers.add(name.getText().toString());
            }
        }
        return offers;
    }

    /** The view under root that shows this label. */
    static View labelled(View root, String label) {
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = labelled(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the button and checks that it asked to confirm, then opened the dialer on this code. */
    static void assertDials(Activity activity, View button, String code) {
        button.performClick();
        assertEquals("Please Confirm # before dial", ShadowToast.getTextOfLatestToast());
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        assertEquals(code, dial.getData().getSchemeSpecificPart());
    }

    /** Checks that the screen closed with no animation and that an interstitial then showed. */
    static void assertClosedWithInterstitial(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(0, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(0, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }
}
