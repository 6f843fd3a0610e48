package com.eltevio.dgc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Looks at and taps what an activity shows under Robolectric, for the start and the tests.
 */
public class Screen {

    /** Runs the main looper for about ms milliseconds of real time. */
    public static void idle(long ms) throws InterruptedException {
        // Real sleeps between looper runs give io threads time to post results. Each pass also
        // advances the looper clock 20 ms.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // One final run after the loop, so even ms 0 runs the looper once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until condition holds, for 10 seconds at most. */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        // The condition is checked before idling, so one that already holds returns at once.
        // Returns false after about 10 seconds.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; idle(20)) {
            if (condition.call()) return true;
        }
        return false;
    }

    /** Runs the main looper until what root shows stays the same for a second. */
    public static String settle(View root) throws InterruptedException {
        String shown = print(root);
        // Ten identical prints in a row, about a second, count as settled. A cap of 100 rounds,
        // about 10 seconds, ends it even if the screen keeps changing.
        for (int same = 0, rounds = 0; same < 10 && rounds < 100; rounds++) {
            idle(100);
            String now = print(root);
            same = now.equals(shown) ? same + 1 : 0;
            shown = now;
        }
        return shown;
    }

    /** Each view that root shows, one a line: class, id and text. */
    public static String print(View root) {
        StringBuilder out = new StringBuilder();
        print(root, "", out);
        return out.toString();
    }

    private static void print(View view, String indent, StringBuilder out) {
        // Invisible and gone views are left out with their children, as in find.
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        // Prints the resource entry name, e.g. btn_channel, rather than the number.
        if (view.getId() != View.NO_ID) out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        if (view instanceof TextView) out.append(" \"").append(((TextView) view).getText()).append('"');
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ", out);
        }
    }

    /** Taps the shown view whose text is text, as a finger would: false when none shows it. */
    public static boolean tap(View root, String text) {
        View view = find(root, text);
        // Walks up from the matched text. The first ancestor with a click listener gets
        // performClick. A row whose parent is an AdapterView gets the list's item click instead.
        for (View child = view; child != null; child = (View) child.getParent()) {
            if (child.hasOnClickListeners()) return child.performClick();
            if (child.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) child.getParent();
                int position = list.getPositionForView(child);
                return list.performItemClick(child, position, list.getItemIdAtPosition(position));
            }
        }
        // False both when no view shows text and when nothing on its way up is clickable.
        return false;
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text exactly, with no trimming or case folding.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so when several views show the same text, the first one
            // wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
