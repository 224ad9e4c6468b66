/*
 * Tests FaviouriteActivity, which lists the "id]text" strings FavouriteStore saves through a
 * Context, opens one in statusActivity on tap and relaunches itself after a restart; also tests
 * the store's order and duplicate handling.
 */
package digit.solutions.BestHindiStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final FavouriteStore store = new FavouriteStore();

    @Test
    public void listsSavedFavouritesAndTapOpensThemOnPager() {
        ListView list = Robolectric.buildActivity(FaviouriteActivity.class).setup().get().findViewById(R.id.statuslistview);
        // With nothing saved the list gets no adapter at all, not an empty one.
        assertNull(list.getAdapter());

        store.addFavourite(context, "5]first");
        store.addFavourite(context, "2]second");
        ActivityController<FaviouriteActivity> controller = Robolectric.buildActivity(FaviouriteActivity.class).setup();
        FaviouriteActivity activity = controller.get();
        list = activity.findViewById(R.id.statuslistview);
        // Row 1 shows "second": rows keep the order in which entries were added and show only the
        // text after ].
        assertEquals("second", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.textView)).getText().toString());

        // The extras carry the position as a String and mcat "Favlist", where the status list
        // sends "statuslist".
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(statusActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("sposition"));
        assertEquals("Favlist", intent.getStringExtra("mcat"));
        assertEquals("My Favourite", intent.getStringExtra("catname"));

        // After pause, stop and restart, the activity finishes itself and starts a new
        // FaviouriteActivity in its place.
        controller.pause().stop().restart();
        assertTrue(activity.isFinishing());
        assertEquals(FaviouriteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storeKeepsOrderAndDuplicatesAndRemovesFirstEqualOnly() {
        // An empty store gives null, not an empty list.
        assertNull(store.getFavourites(context));
        store.addFavourite(context, "1]a");
        store.addFavourite(context, "2]b");
        store.addFavourite(context, "1]a");
        // Only the first of two equal entries is removed, so the later "1]a" stays after "2]b".
        store.removeFavourite(context, "1]a");
        assertEquals(Arrays.asList("2]b", "1]a"), store.getFavourites(context));
    }
}
