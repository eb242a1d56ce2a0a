package com.talrevan.truckproject;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on the host (Robolectric) against the backend stand-in: the manifest's launcher, then each
 * screen it opens, and prints the texts each screen shows. Not part of the test suite; run it with
 * {@code mvn -B -q test -Dtest=RunApp} (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        // Started first so the API base property is set before any screen creates its data source.
        TestBackend.get();
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Each screen's next started activity becomes the next screen; the walk stops when a
        // screen starts nothing.
        for (; next != null; next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            long end = System.currentTimeMillis() + 2000; // the screen's requests come back meanwhile
            while (System.currentTimeMillis() < end) {
                // The main looper runs in 20 ms steps, and the sleep lets io-thread answers post
                // back to it.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            View root = screen.getWindow().getDecorView();
            // A fixed 1080 by 1920 layout, so visibility and text reflect a laid-out screen.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            System.out.println("== " + screen.getClass().getName() + (screen.isFinishing() ? " (done)" : ""));
            print(root);
        }
    }

    private static void print(View v) {
        // Hidden views and all their children are skipped.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            print(((ViewGroup) v).getChildAt(i));
        }
    }
}
