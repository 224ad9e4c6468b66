/*
 * Robolectric tests of the category list and of the favourites and Up menu items that three
 * screens share. The first taps row 7, then checks the extras of the statuslistActivity it starts
 * and that the interstitial is shown once the main looper runs. The second clicks both menu items
 * on CategoryActivity, statuslistActivity and statusActivity in turn.
 */
package digit.solutions.BestHindiStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Test
    public void tapOpensStatusListWithCategoryIdAndShowsInterstitial() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.statuslist);
        // Position 7 must carry id 29, so the order of the 13 categories matters.
        assertEquals(13, list.getAdapter().getCount());
        View row = list.getAdapter().getView(7, null, list);
        assertEquals("प्रेरक (Motivation)", ((TextView) row.findViewById(R.id.textView)).getText().toString());
        // hidden_value must stay GONE so a row shows only its label.
        assertEquals(View.GONE, row.findViewById(R.id.hidden_value).getVisibility());

        list.performItemClick(row, 7, 7);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(statuslistActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("29", intent.getStringExtra("catid"));
        assertEquals("प्रेरक (Motivation)", intent.getStringExtra("catname"));
        // loadAd marks the ad loaded at once, and only show() clears the flag; show() runs after
        // the main looper delivers onAdLoaded, so false here means the ad was shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.interstitial.isLoaded());
    }

    @Test
    public void favouriteItemOpensFavouritesAndUpCloses() {
        // Offline, so the status list loads nothing.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // statusActivity reads this static list; one "id]text" entry for position 0 keeps it from
        // toasting and finishing on an empty list before the menu is clicked.
        statuslistActivity.statuses.clear();
        statuslistActivity.statuses.add("1]one");
        Intent status = new Intent().putExtra("sposition", "0").putExtra("mcat", "statuslist");
        Activity[] screens = {
                Robolectric.buildActivity(CategoryActivity.class).setup().get(),
                Robolectric.buildActivity(statuslistActivity.class).setup().get(),
                Robolectric.buildActivity(statusActivity.class, status).setup().get()};
        for (Activity screen : screens) {
            ShadowActivity shadow = shadowOf(screen);
            shadow.clickMenuItem(R.id.action_fav);
            assertEquals(FaviouriteActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            // The action bar's Up item must finish the screen.
            shadow.clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }
}
