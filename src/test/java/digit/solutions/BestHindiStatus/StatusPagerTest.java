/*
 * Robolectric tests of statusActivity, the pager over "id]text" statuses. launch() fills the
 * static statuslistActivity.statuses with the given entries and opens position 1 from the
 * "statuslist" source, so each test pages exactly what it passes. Copy, favourite and share act on
 * the page shown.
 */
package digit.solutions.BestHindiStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StatusPagerTest {

    private statusActivity launch(String... statuses) {
        statuslistActivity.statuses.clear();
        statuslistActivity.statuses.addAll(Arrays.asList(statuses));
        Intent intent = new Intent().putExtra("sposition", "1").putExtra("mcat", "statuslist").putExtra("catname", "Love");
        return Robolectric.buildActivity(statusActivity.class, intent).setup().get();
    }

    private static void assertInterstitialShown(statusActivity activity) {
        // loadAd sets the loaded flag at once and only show() clears it, so true and then false
        // after idling proves the activity showed the ad.
        assertTrue(activity.interstitial.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.interstitial.isLoaded());
    }

    @Test
    public void showsTappedStatusInFontAndIconFollowsPage() {
        // Saved before launch, so page 2 starts as a favourite.
        new FavouriteStore().addFavourite(RuntimeEnvironment.getApplication(), "3]third");
        statusActivity activity = launch("1]first", "2]second]x", "3]third");
        assertEquals("Love", activity.getActionBar().getTitle());
        assertEquals(1, activity.pager.getCurrentItem());
        Map<String, TextView> pages = new HashMap<>();
        // Pages are keyed by their text because the pager's child order needn't match page order;
        // each page shows the text after the first ].
        for (int i = 0; i < activity.pager.getChildCount(); i++) {
            TextView page = (TextView) ((ViewGroup) activity.pager.getChildAt(i)).getChildAt(0);
            pages.put(page.getText().toString(), page);
        }
        // All three pages exist: position 1 and one neighbour on each side.
        assertEquals(3, pages.size());
        assertSame(activity.font, pages.get("second]x").getTypeface());
        // The tag records the heart's state: "border" when the page's status isn't saved, "fill"
        // when it is.
        assertEquals("border", activity.favButton.getTag());

        // Page 2 is the saved "3]third", so the tag and drawable switch.
        activity.pager.setCurrentItem(2);
        assertEquals("fill", activity.favButton.getTag());
        assertEquals(R.drawable.favorite, shadowOf(activity.favButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void copyPutsStatusTextOnClipboard() {
        statusActivity activity = launch("1]first", "2]second]x");
        activity.findViewById(R.id.imageButtonCopy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Only the first ] separates the id, so the later one stays in the copied text.
        assertEquals("second]x", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        assertInterstitialShown(activity);
    }

    @Test
    public void shareSendsStatusTextThroughChooser() {
        statusActivity activity = launch("1]first", "2]second");
        activity.findViewById(R.id.imageButtonShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The id and its ] are left out of the shared text.
        assertEquals("second", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void heartAddsThenRemovesFavourite() {
        statusActivity activity = launch("1]first", "2]second");
        ImageButton heart = activity.findViewById(R.id.imageButtonFav);
        heart.performClick();
        assertEquals("Add to Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favorite, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // The whole "id]text" entry is saved, not just the text.
        assertEquals(Arrays.asList("2]second"), activity.store.getFavourites(activity));
        assertInterstitialShown(activity);

        // A second tap on the same page removes the favourite and restores the heart drawable.
        heart.performClick();
        assertEquals("Remove from Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.heart, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertTrue(activity.store.getFavourites(activity).isEmpty());
    }

    @Test
    public void emptyListToastsAndCloses() {
        // With no entries, position 1 doesn't exist; the activity toasts and finishes instead of
        // paging.
        statusActivity activity = launch();
        assertEquals("Try again later.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
