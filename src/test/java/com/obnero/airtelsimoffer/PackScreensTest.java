/*
 * Checks the minute and data pack screens. Each lists its packs in order with the expected first
 * row, and a data row's buy button dials its code. Both back paths, the key and the back image,
 * close the screen with an interstitial.
 */
package com.obnero.airtelsimoffer;

import static com.obnero.airtelsimoffer.Screens.assertClosedWithInterstitial;
import static com.obnero.airtelsimoffer.Screens.assertDials;
import static com.obnero.airtelsimoffer.Screens.offers;
import static com.obnero.airtelsimoffer.Screens.row;
import static com.obnero.airtelsimoffer.Screens.texts;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The minute packs and data packs screens. */
@RunWith(RobolectricTestRunner.class)
public class PackScreensTest {

    /**
     * Each helper starts a new activity, so tests share no state.
     */
    private static AirtelMinuteDisplayActivity minutes() {
        return Robolectric.buildActivity(AirtelMinuteDisplayActivity.class).setup().get();
    }

    private static AirtelDataActivity data() {
        return Robolectric.buildActivity(AirtelDataActivity.class).setup().get();
    }

    /**
     * offers leaves out ad rows, so count is the number of packs whether or not the ads have
     * loaded; the last name confirms that the order reaches the end.
     */
    private static void assertPacks(RecyclerView list, int count, String last, List<String> firstRow) {
        List<String> packs = offers(list);
        assertEquals(count, packs.size());
        assertEquals(last, packs.get(count - 1));
        assertEquals(firstRow, texts(list, 0));
    }

    @Test
    public void screensListTheirPacksInOrder() {
        assertPacks(minutes().findViewById(R.id.miniute_recyclerViewId), 24, "৯৫০ মিনিট + ২ GB + ৮০০ SMS",
                Arrays.asList("১০ মিনিট", "৬ টাকা", "২ দিন", "*121*06#", "*778*0#"));
        // The data screen uses the same row layout ids as the minute screen.
        assertPacks(data().findViewById(R.id.airteldata_recyclerViewId), 14, "৭ GB",
                Arrays.asList("১ GB (4G )", "২২ টাকা", "মেয়াদ : ৩ দিন", "*123*022#", "*3#"));
    }

    @Test
    public void dataRowBuyButtonDialsItsCode() {
        AirtelDataActivity activity = data();
        RecyclerView list = activity.findViewById(R.id.airteldata_recyclerViewId);
        assertDials(activity, row(list, 0).findViewById(R.id.airtel_miniute_sample_buy_Id), "*123*022#");
    }

    @Test
    public void backKeyClosesTheMinuteScreenAndShowsAnInterstitial() {
        AirtelMinuteDisplayActivity activity = minutes();
        activity.onBackPressed();
        assertClosedWithInterstitial(activity);
    }

    @Test
    public void backImageClosesTheDataScreenAndShowsAnInterstitial() {
        AirtelDataActivity activity = data();
        // The data screen is closed through its back image and the minute screen through the back
        // key.
        activity.findViewById(R.id.data_bckId).performClick();
        assertClosedWithInterstitial(activity);
    }
}
