/*
 * Finds the activity that the app's launcher intent names and starts it with that intent. It then
 * lets all pending main-looper tasks, such as ad loads, run. Finally it prints every visible
 * non-empty text, sorted by its vertical position on screen.
 */
package com.obnero.airtelsimoffer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone's launcher would, under Robolectric, and prints the texts that its
 * first screen shows, top to bottom. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // Running the delayed tasks first lets late content, such as ads that answer after their
        // load delay, appear in the output.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        List<TextView> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), shown);
        // A stable sort: texts side by side keep their order in the layout.
        shown.sort(Comparator.comparingInt(text -> {
            int[] location = new int[2];
            text.getLocationOnScreen(location);
            return location[1];
        }));
        for (TextView text : shown) {
            System.out.println(text.getText());
        }
    }

    private static void collect(View view, List<TextView> shown) {
        // A hidden or fully clipped view is skipped together with its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out, so blank views print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            // Children are walked in order, depth first; this is the order the stable sort keeps
            // for texts at the same height.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
