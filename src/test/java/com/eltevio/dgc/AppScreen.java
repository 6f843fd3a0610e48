package com.eltevio.dgc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric (run by AppLauncher, not by the tests): shows the launcher,
 * then taps the text of each line of standard input and shows the screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppScreen {
    @Test
    public void run() throws Exception {
        // setupActivity takes the launcher through create, start and resume.
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.print(Screen.settle(activity.getWindow().getDecorView()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        // Each line is trimmed before matching, and an unmatched line prints a note and moves on.
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            if (!Screen.tap(activity.getWindow().getDecorView(), line.trim())) System.out.println("(nothing shows \"" + line.trim() + "\")");
            // getNextStartedActivity consumes the recorded Intent. Switching here keeps later taps
            // and prints on the screen that was opened.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                // Built from the recorded Intent, so its extras, such as a Channel's "data", reach
                // the new activity.
                activity = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            }
            System.out.print(Screen.settle(activity.getWindow().getDecorView()));
        }
    }
}
