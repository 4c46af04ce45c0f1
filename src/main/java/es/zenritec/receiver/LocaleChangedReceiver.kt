/*
 * Reacts to a device locale change by recreating the notification channels that already exist,
 * refreshing all widgets and sending the stored Firebase messaging token to the server again.
 */
package es.zenritec.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import timber.log.Timber
import es.zenritec.firebaseNotifications.NotificationHelper
import es.zenritec.home.repository.WidgetSettings
import es.zenritec.notifications.NotificationType
import es.zenritec.widget.WidgetUpdater

class LocaleChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The !! throws if the broadcast has no action; any action other than
        // ACTION_LOCALE_CHANGED is ignored.
        when(intent.action!!) {
            Intent.ACTION_LOCALE_CHANGED -> {
                Timber.tag(LocaleChangedReceiver::class.java.simpleName).d("init")
                // Notification channels exist only from Android O, so older versions go straight
                // to the widget refresh.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    val notificationManager = NotificationManagerCompat.from(context)
                    // Recreate existing channels so their texts follow the new locale
                    NotificationType.values().forEach {
                        // Only channels already present are recreated, so a type whose channel was
                        // never created stays absent.
                        if (notificationManager.getNotificationChannel(it.channelName) != null) {
                            it.createChannel(notificationManager, context)
                        }
                    }
                }
                WidgetUpdater.updateAllWidgets(context)
                Timber.tag(LocaleChangedReceiver::class.java.simpleName).d("getFirebaseMessagingToken")
                val token = WidgetSettings(context).firebaseMessagingToken
                // An empty token skips registration.
                if (token.isNotEmpty()) {
                    NotificationHelper.sendRegistrationToServer(token, context)
                }
            }
        }
    }
}
