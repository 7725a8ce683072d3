/*
 * Handles Firebase Cloud Messaging events. A new token is only logged and handed to the base
 * class. Each incoming message becomes a local notification that opens MainActivity when tapped.
 * The message's notification title and body, when present, become the notification text. The tap
 * intent carries an extra flag so the activity can tell it was opened from a notification.
 */
package br.eti.rav.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import br.eti.rav.R
import br.eti.rav.ui.main.MainActivity

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.Date

class AgroliteFirebaseMessagingService : FirebaseMessagingService() {

    val TAG = "FMS"

    /**
     * The token is not stored or sent anywhere in this class.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "new token: $token")
        super.onNewToken(token)
    }

    /**
     * A message without a notification payload still posts a notification, with a null title and
     * body.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Log.d(TAG, "From: ${remoteMessage.from}")

        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
        }

        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("IS_ACTIVITY_CREATED_NOTIFICATION", true)

        // Immutable, as Android requires for PendingIntents when targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        // Android 8+ shows a notification only on an existing channel, so "activities" is created
        // (again, which changes nothing once it exists).
        val channelId = "activities"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) getSystemService(NotificationManager::class.java)
                .createNotificationChannel(NotificationChannel(channelId, getString(R.string.activities), NotificationManager.IMPORTANCE_HIGH))

        // PRIORITY_MAX only affects devices before Android 8. On newer devices the channel's high
        // importance decides. Auto-cancel dismisses the notification on tap.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))

        val notificationManagerCompat = NotificationManagerCompat.from(this)

        // The id is the current epoch milliseconds cut to an Int, so each message normally adds a
        // new notification instead of replacing the last one. Two messages in the same millisecond
        // would share an id.
        notificationManagerCompat.notify(Date().time.toInt(), notificationBuilder.build())
    }
}
