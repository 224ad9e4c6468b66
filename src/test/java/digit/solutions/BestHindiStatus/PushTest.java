/*
 * Robolectric tests of the two Firebase services. The messaging service is started with an Intent
 * whose extras form the incoming message, and any start of the id service counts as a token
 * refresh. The tests then check debug logs under fixed tags and what NotificationManager holds.
 */
package digit.solutions.BestHindiStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * True only when some DEBUG entry under tag has exactly this text; other levels or partial
     * matches don't count.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.type == Log.DEBUG && log.msg.equals(message));
    }

    @Test
    public void messagePostsNotificationOpeningMainActivity() {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "sender").putExtra("title", "Hi").putExtra("body", "नया स्टेटस");
        // create() then startCommand delivers from, title and body as one message that carries a
        // notification.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);

        assertTrue(logged("FCM Service", "From: sender"));
        assertTrue(logged("FCM Service", "Notification Message title: Hi"));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The notification is expected under id 1, with the body as its text and a content Intent
        // that opens MainActivity.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("नया स्टेटस", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessagePostsNoNotification() {
        // Without a title or body the message has no notification, so nothing may be posted.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);

        assertTrue(logged("FCM Service", "From: sender"));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void tokenRefreshLogsToken() {
        Robolectric.buildService(FirebaseIDService.class).create().startCommand(0, 1);
        // The token stays fixed for the process, so the expected log line can be rebuilt from
        // getToken() here.
        assertTrue(logged("FirebaseIDService", "Refreshed token: " + FirebaseInstanceId.getInstance().getToken()));
    }
}
