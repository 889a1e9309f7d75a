/*
 * Checks the home screen: its offer list before and after the native ads load, the dial buttons of
 * a row, the category entry and the leave confirmation on back. The ads answer on a delayed
 * main-looper task, so a test sees them only after it runs the looper to its end.
 */
package com.obnero.airtelsimoffer;

import static com.obnero.airtelsimoffer.Screens.assertDials;
import static com.obnero.airtelsimoffer.Screens.labelled;
import static com.obnero.airtelsimoffer.Screens.offers;
import static com.obnero.airtelsimoffer.Screens.row;
import static com.obnero.airtelsimoffer.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnero.Model.AirtelModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * JUnit builds a new instance per test, so each test starts a fresh activity.
     */
    private final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    private final RecyclerView list = activity.findViewById(R.id.home_recyclerViewId);

    private List<String> expectedOffers() {
        List<String> names = new ArrayList<>();
        // The expected names come from the activity's own list, so the test follows its data
        // rather than a copy.
        for (AirtelModel offer : activity.firstItem) {
            names.add(offer.getMiniute());
        }
        return names;
    }

    @Test
    public void listsTheOffersAloneUntilTheAdsLoad() {
        // Before the delayed ad answer runs, the count is just the 38 offers.
        assertEquals(38, list.getAdapter().getItemCount());
        assertEquals(expectedOffers(), offers(list));
        assertEquals(Arrays.asList("১ GB (4G )", "২২ টাকা", "মেয়াদ : ৩ দিন", "*123*022#", "*3#"), texts(list, 0));
    }

    @Test
    public void putsAnAdRowAfterEveryFiveOffersOnceTheAdsLoad() {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();

        // 38 offers plus 38 / 5 = 7 ad rows.
        assertEquals(38 + 7, list.getAdapter().getItemCount());
        assertEquals(expectedOffers(), offers(list));
        assertEquals("১ GB (4G )", texts(list, 0).get(0));
        // Position 5 is the first ad row: it has no offer name view but shows ad text.
        assertNull(row(list, 5).findViewById(R.id.airtel_miniute_sample_miniute_Id));
        assertFalse(texts(list, 5).get(0).isEmpty());
        // Position 12 minus its 2 ad rows is offer 10, and position 44 minus its 7 ad rows is
        // offer 37, the last.
        assertEquals("১.৫ GB + ৫০ মিনিট", texts(list, 12).get(0));
        assertEquals("৯৫০ মিনিট + ২ GB + ৮০০ SMS", texts(list, 44).get(0));
    }

    @Test
    public void rowButtonsDialTheirCodes() {
        View first = row(list, 0);
        assertDials(activity, first.findViewById(R.id.airtel_miniute_sample_buy_Id), "*123*022#");
        assertDials(activity, first.findViewById(R.id.airtel_miniute_sample_balance_Id), "*3#");
    }

    @Test
    public void categoryOpensTheMenu() {
        labelled(activity.getWindow().getDecorView(), "সকল ক্যাটাগরি").performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeaving() {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("আপনি কি বের হয়ে যেতে চান?", shadowOf(dialog).getMessage().toString());
        // Idling the looper lets the dialog's click handling run before the check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Only the positive button finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
