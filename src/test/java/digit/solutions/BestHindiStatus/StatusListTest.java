/*
 * Robolectric tests of statuslistActivity against a MockWebServer that the JUnit rule starts and
 * shuts down around each test. launch() queues one response and points entry 0 of AppController's
 * encodedValues at the server before building the activity. The answer arrives asynchronously, so
 * waitUntilLoaded polls the progress dialog while draining the main looper.
 */
package digit.solutions.BestHindiStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class StatusListTest {

    @Rule
    public MockWebServer server = new MockWebServer();

    private statuslistActivity launch(MockResponse response) {
        server.enqueue(response);
        // getDecodedValue reads only entry 0; set(0, …) needs that entry to exist already and
        // throws on an empty list.
        AppController.getInstance().encodedValues.set(0,
                Base64.encodeToString(server.url("/").toString().getBytes(), Base64.NO_WRAP));
        // catid becomes the query value and catname the action bar title.
        Intent intent = new Intent().putExtra("catid", "23").putExtra("catname", "Love");
        return Robolectric.buildActivity(statuslistActivity.class, intent).setup().get();
    }

    private static void waitUntilLoaded(Dialog progress) throws InterruptedException {
        // Up to 200 polls 25 ms apart, about 5 seconds, idling the main looper each time so posted
        // results can dismiss the dialog; if the dialog is still showing after that, the test
        // fails.
        for (int i = 0; i < 200 && progress.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(progress.isShowing());
    }

    private statuslistActivity loaded(String json) throws Exception {
        statuslistActivity activity = launch(new MockResponse().setBody(json));
        // The progress dialog is shown during setup, so it is the latest dialog when launch
        // returns.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(progress).getMessage().toString());
        waitUntilLoaded(progress);
        return activity;
    }

    @Test
    public void onlineFetchesCategoryAndListsStatuses() throws Exception {
        statuslistActivity activity = loaded("{\"posts\":[{\"statusid\":\"7\",\"statusdesc\":\"प्यार\"},"
                + "{\"statusid\":\"8\",\"statusdesc\":\"two\"}]}");
        // The path is the base URL with hindistatuslist.php?catid= and the id appended.
        assertEquals("/hindistatuslist.php?catid=23", server.takeRequest().getPath());
        assertEquals("Love", activity.getActionBar().getTitle());
        // Each post becomes "statusid]statusdesc" in the static statuses list, the form that
        // statusActivity splits at the first ].
        assertEquals(Arrays.asList("7]प्यार", "8]two"), statuslistActivity.statuses);
        ListView list = activity.findViewById(R.id.statuslistview);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("two", ((TextView) row.findViewById(R.id.textView)).getText().toString());
        assertEquals("8", ((TextView) row.findViewById(R.id.hidden_value)).getText().toString());
    }

    @Test
    public void failedFetchEmptiesListAndBadJsonKeepsEarlierRowsWithoutAdapter() throws Exception {
        // DISCONNECT_AT_START drops the connection before any response, so the fetch fails.
        statuslistActivity activity = launch(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        waitUntilLoaded(ShadowDialog.getLatestDialog());
        // A failed fetch leaves statuses empty and sets no adapter.
        assertTrue(statuslistActivity.statuses.isEmpty());
        assertNull(((ListView) activity.findViewById(R.id.statuslistview)).getAdapter());

        // The second post lacks statusdesc: the first is added before parsing fails, and the
        // failure again leaves no adapter.
        activity = loaded("{\"posts\":[{\"statusid\":\"1\",\"statusdesc\":\"kept\"},{\"statusid\":\"2\"}]}");
        assertEquals(Arrays.asList("1]kept"), statuslistActivity.statuses);
        assertNull(((ListView) activity.findViewById(R.id.statuslistview)).getAdapter());
    }

    @Test
    public void offlineDialogOpensWifiSettingsOrCancels() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // No active network shows the offline dialog instead of fetching; the last assertion
        // checks that no request reached the server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent intent = new Intent().putExtra("catid", "23");
        statuslistActivity activity = Robolectric.buildActivity(statuslistActivity.class, intent).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the click's posted work run before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // A new activity gives a fresh dialog for the negative button.
        activity = Robolectric.buildActivity(statuslistActivity.class, intent).setup().get();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        boolean[] cancelled = {false};
        // This replaces any cancel listener the activity set; the flag records that the negative
        // button cancels the dialog.
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void tapOpensStatusAndEveryFifthRowShowsInterstitial() throws Exception {
        StringBuilder json = new StringBuilder("{\"posts\":[");
        // Six posts with ids 0 to 5, with commas only between them.
        for (int i = 0; i < 6; i++) {
            json.append(i == 0 ? "" : ",").append("{\"statusid\":\"").append(i).append("\",\"statusdesc\":\"s\"}");
        }
        statuslistActivity activity = loaded(json.append("]}").toString());
        ListView list = activity.findViewById(R.id.statuslistview);

        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(statusActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("0", intent.getStringExtra("sposition"));
        assertEquals("statuslist", intent.getStringExtra("mcat"));
        assertEquals("Love", intent.getStringExtra("catname"));
        InterstitialAd first = activity.interstitial;
        // Row 0 shows its ad once the looper runs, which clears the loaded flag.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isLoaded());

        // Row 4 reuses the ad object; row 5 makes a new one, loaded but not yet shown because the
        // looper hasn't run.
        list.performItemClick(null, 4, 4);
        assertSame(first, activity.interstitial);
        list.performItemClick(null, 5, 5);
        assertTrue(activity.interstitial != first && activity.interstitial.isLoaded());
    }
}
