/*
 * Checks the USSD code screen under Robolectric: its list of codes in order, the texts of the
 * first row, the dial action of each row's button, and that going back closes the screen with an
 * interstitial.
 */
package com.obnero.airtelsimoffer;

import static com.obnero.airtelsimoffer.Screens.assertClosedWithInterstitial;
import static com.obnero.airtelsimoffer.Screens.assertDials;
import static com.obnero.airtelsimoffer.Screens.row;
import static com.obnero.airtelsimoffer.Screens.texts;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AirtelCodeActivityTest {

    private final AirtelCodeActivity activity = Robolectric.buildActivity(AirtelCodeActivity.class).setup().get();
    private final RecyclerView list = activity.findViewById(R.id.airtel_code_recyclerViewId);

    @Test
    public void listsTheCodesInOrder() {
        List<String> labels = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // The first text of each row is its label.
            labels.add(texts(list, position).get(0));
        }
        assertEquals(Arrays.asList("Balance", "নাম্বার চেক", "মিনিট চেক", "ইন্টারনেট চেক", "ইমার্জেন্সি Balance"), labels);
        // A row reads label, code, then the button text.
        assertEquals(Arrays.asList("Balance", "*778#", "চেক করুন"), texts(list, 0));
    }

    @Test
    public void actionButtonDialsItsRowsCode() {
        // Rows 0 and 2 check two different codes, so a button that dialed a fixed code or another
        // row's code would fail.
        assertDials(activity, row(list, 0).findViewById(R.id.airtel__code_sample_check_Id), "*778#");
        assertDials(activity, row(list, 2).findViewById(R.id.airtel__code_sample_check_Id), "*121*1*2#");
    }

    @Test
    public void backClosesAndShowsAnInterstitial() {
        activity.onBackPressed();
        assertClosedWithInterstitial(activity);
    }
}
