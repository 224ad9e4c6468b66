/*
 * Robolectric tests of the home screen and of AppController's base URL. JUnit builds a new
 * instance per test, so each test gets its own set-up MainActivity. click() taps a view by id and
 * returns the Intent it started, or null if it started none.
 */
package digit.solutions.BestHindiStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsHomeWithServerValueFromNativeLib() {
        String base = AppController.getInstance().getDecodedValue();
        assertTrue(base, base.startsWith("http://") && base.endsWith("/"));
        assertEquals("Hindi Status", ((TextView) activity.findViewById(R.id.AppName)).getText().toString());
        assertTrue(activity.findViewById(R.id.adView).isShown() && activity.findViewById(R.id.imageView_round).isShown());
        int[] buttons = {R.id.btnCategories, R.id.btnFavourite, R.id.btnRateUs, R.id.btnMoreApp, R.id.btnShareApp};
        String[] words = {"Categories", "Favourite", "Rate Us", "More Apps", "Share App"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(words[i], ((TextView) activity.findViewById(buttons[i])).getText().toString());
        }
    }

    @Test
    public void decodedValueIsEntryZeroOnly() {
        AppController app = AppController.getInstance();
        app.encodedValues = new ArrayList<>(Arrays.asList(
                Base64.encodeToString("http://a/".getBytes(), Base64.DEFAULT), "b3RoZXI="));
        assertEquals("http://a/", app.getDecodedValue());
        // An empty list makes getDecodedValue throw IndexOutOfBoundsException rather than return a
        // default.
        app.encodedValues.clear();
        try {
            app.getDecodedValue();
            // Reached only if nothing was thrown; AssertionError is not caught below, so the test
            // fails.
            throw new AssertionError("an empty list must throw");
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void categoriesOpensCategoryActivity() {
        assertEquals(CategoryActivity.class.getName(), click(R.id.btnCategories).getComponent().getClassName());
    }

    @Test
    public void favouriteOpensFavouritesAndShowsLoadedInterstitial() {
        assertEquals(FaviouriteActivity.class.getName(), click(R.id.btnFavourite).getComponent().getClassName());
        // The flag is set by loadAd at once and cleared only by show(), which follows once the
        // main looper delivers onAdLoaded.
        assertTrue(activity.interstitial.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.interstitial.isLoaded());
    }

    @Test
    public void rateUsOpensThisAppsStorePage() {
        Intent intent = click(R.id.btnRateUs);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=digit.solutions.BestHindiStatus", intent.getDataString());
    }

    @Test
    public void moreAppsOpensMakersListing() {
        assertEquals("market://search?q=pub:Digit Solutions", click(R.id.btnMoreApp).getDataString());
    }

    @Test
    public void shareAppSendsStoreLinkThroughChooser() {
        Intent chooser = click(R.id.btnShareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the ACTION_SEND Intent in EXTRA_INTENT; only the end of the shared
        // text is fixed, so wording before the link may change.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=digit.solutions.BestHindiStatus"));
    }

    @Test
    public void logoOpensLinkOfNamedApp() {
        // The logo leads to the same store page as the Rate Us button.
        assertEquals("market://details?id=digit.solutions.BestHindiStatus", click(R.id.imageView_round).getDataString());
    }
}
