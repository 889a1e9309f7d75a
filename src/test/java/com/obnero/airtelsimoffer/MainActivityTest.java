/*
 * Checks the category menu: each entry starts its screen, the customer care entry asks first and
 * dials only on yes, and the back image finishes the menu.
 */
package com.obnero.airtelsimoffer;

import static com.obnero.airtelsimoffer.Screens.labelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Finds the first view showing the label, clicks it, and idles the main looper so that posted
     * work such as dialogs has run.
     */
    private void click(String label) {
        labelled(activity.getWindow().getDecorView(), label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void entriesOpenTheirScreens() {
        click("মিনিট প্যাক");
        // getNextStartedActivity takes the intent off the queue, so each check sees only the
        // screen that the last click opened.
        assertEquals(AirtelMinuteDisplayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click("ডাটা প্যাক");
        assertEquals(AirtelDataActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click("কোড");
        assertEquals(AirtelCodeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpAsksBeforeDialingCustomerCare() {
        click("কাস্টমার কেয়ার");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The question is the dialog's title, read through the appcompat title view, not its
        // message.
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("আপনি কি কাস্টমার কেয়ার প্রতিনিধির সাথে কথা বলতে চান?", title.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No started activity means the negative button dialed nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click("কাস্টমার কেয়ার");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The positive button opens the dialer on 121.
        assertEquals("tel:121", dial.getData().toString());
    }

    @Test
    public void backImageClosesTheMenu() {
        // Clicking the back image alone is enough to finish the menu.
        activity.findViewById(R.id.main_bckId).performClick();
        assertTrue(activity.isFinishing());
    }
}
