/*
 * Asserts nothing, so it fails only if launching or printing throws, for instance when the
 * activity has no action bar.
 */
package digit.solutions.BestHindiStatus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part, not a test: Robolectric creates AppController from the manifest and launches
 * MainActivity; this prints the action bar's title and the texts of the visible views.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Action bar: " + activity.getActionBar().getTitle());
        // android.R.id.content holds the activity's own layout, not the action bar.
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // A view that isn't VISIBLE is skipped with its whole subtree, so GONE or INVISIBLE texts
        // never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView is checked first, so subclasses such as Button print their text.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
