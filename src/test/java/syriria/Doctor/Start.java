/*
 * Replays a scripted walk through the app and prints what each screen shows. A deque of activity
 * controllers acts as the back stack, and its top receives the taps. A tap that starts an activity
 * stops the top and pushes the new one. A tap that finishes the top destroys and pops it, then
 * restarts the one beneath. A toast is printed only when the latest toast changed across the tap.
 */
package syriria.Doctor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app with Robolectric as its host: the launcher activity first, then one tap for each
 * label in the system property "taps" (separated by ';'), printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("syriria.Doctor");
        open(launch);
        print();
        // With the property unset, the default "" splits into one empty label, which is skipped;
        // "Next ; Answer" yields "Next" and "Answer" after trimming.
        for (String tap : System.getProperty("taps", "").split(";")) {
            String label = tap.trim();
            if (label.isEmpty()) {
                continue;
            }
            Activity current = screens.peek().get();
            // Searching from the decor view covers every button in the window, and the first match
            // in depth-first child order wins.
            Button button = find(current.getWindow().getDecorView(), label);
            if (button == null) {
                System.out.println("(no button \"" + label + "\" on this screen)");
                continue;
            }
            System.out.println("> " + label);
            // The toast seen before the click is kept so that the identity check afterwards prints
            // only a toast this tap produced.
            Toast shown = ShadowToast.getLatestToast();
            button.performClick();
            Intent started = shadowOf(current).getNextStartedActivity();
            if (started != null) {
                // The current screen is paused and stopped before the new one is pushed, the order
                // a real launch drives.
                screens.peek().pause().stop();
                open(started);
            } else if (current.isFinishing()) {
                screens.pop().pause().stop().destroy();
                screens.peek().restart().resume();
            }
            print();
            if (ShadowToast.getLatestToast() != shown) {
                System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    private void open(Intent intent) throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(intent.getComponent(), 0);
        // The class comes from the name the package manager holds for the intent's component, so
        // the intent must name a component, and asSubclass throws if that class is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void print() {
        Activity current = screens.peek().get();
        System.out.println("=== " + current.getClass().getSimpleName());
        print(current.findViewById(android.R.id.content));
    }

    private void print(View view) {
        // Button is tested before TextView because Button extends TextView; in the other order
        // buttons would print without brackets.
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    private Button find(View view, String label) {
        // contentEquals compares the label with the button text character by character, so case
        // and spacing must match exactly.
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = find(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
