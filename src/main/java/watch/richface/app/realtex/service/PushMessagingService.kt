/*
 * Turns each push message into a stored flag plus an optional package name, then posts a
 * notification that opens MainActivity. onMessageReceived writes both values to the preferences
 * store before notifying. showNotification creates the channel on first use and posts under one
 * fixed id.
 */
package watch.richface.app.realtex.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.edit
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import watch.richface.app.realtex.R
import watch.richface.app.realtex.activity.MainActivity
import watch.richface.app.realtex.util.Constants
import watch.richface.app.realtex.util.dataStore

/**
 * A push message turns the promo dialog on for the next start of MainActivity, with the package of
 * its data key PACKAGE_KEY, and tells the user through a notification.
 */
class PushMessagingService : FirebaseMessagingService() {

    companion object {
        const val PACKAGE_KEY = "package"
        private const val NOTIFICATION_ID = 1
    }

    // Firebase calls this off the main thread, so the store is written before it returns.
    override fun onMessageReceived(message: RemoteMessage) {
        // A missing key gives null: the flag is still set, but a package stored by an earlier
        // message is kept rather than cleared.
        val packageName = message.data[PACKAGE_KEY]
        runBlocking {
            dataStore.edit { preferences ->
                preferences[Constants.SHOW_PUSH_BANNER] = true
                if (packageName != null) {
                    preferences[Constants.PUSH_PACKAGE_NAME] = packageName
                }
            }
        }
        // A data-only message has no notification part, so both values are null; the title falls
        // back to the app name and no body text shows.
        showNotification(message.notification?.title, message.notification?.body)
    }

    private fun showNotification(title: String?, body: String?) {
        val manager = NotificationManagerCompat.from(this)
        // Only an absent channel is created, so settings the user changed on an existing one are
        // left alone.
        if (manager.getNotificationChannel(Constants.CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(
                    Constants.CHANNEL_ID, Constants.CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task, rather
        // than stacking a new one over them.
        val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val notification = NotificationCompat.Builder(this, Constants.CHANNEL_ID)
            .setSmallIcon(R.drawable.rf_logo)
            .setContentTitle(title ?: getString(R.string.app_name))
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            .build()
        // With a fixed id, each new message replaces the previous notification instead of adding
        // another.
        manager.notify(NOTIFICATION_ID, notification)
    }
}
