/*
 * Turns incoming Firebase Cloud Messaging messages that have a notification part into a local
 * notification that opens MainActivity when tapped. Only the body appears on the notification; the
 * title is just logged. Every notification uses the fixed id 1, so a new message replaces the
 * previous one instead of adding another.
 */
package digit.solutions.BestHindiStatus;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private void showNotification(String message) {
        Intent i = new Intent(this, MainActivity.class);
        // CLEAR_TOP returns to an existing MainActivity and removes the screens above it instead
        // of stacking another copy.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent only once, with request code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Because autoCancel is false, the notification stays after it is tapped; it plays the
        // default notification sound.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(message)
                .setAutoCancel(false)
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri);

        NotificationManager notificationManager =
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1 /* ID of notification */, builder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        Log.d("FCM Service", "From: " + message.getFrom());
        // getNotification() is null for data-only messages, which show nothing.
        if (message.getNotification() == null) {
            return;
        }
        Log.d("FCM Service", "Notification Message Body: " + message.getNotification().getBody());
        Log.d("FCM Service", "Notification Message title: " + message.getNotification().getTitle());
        showNotification(message.getNotification().getBody());

    }

}
