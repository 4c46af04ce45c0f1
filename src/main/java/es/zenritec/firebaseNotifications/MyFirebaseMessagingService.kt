/*
 * Receives Firebase push messages and normalizes them into a string map for NotificationHelper. It
 * also forwards refreshed tokens there for storage and upload. Data messages pass through with
 * title and body filled in from the notification part. Notification-only messages get a synthetic
 * map. Any exception is recorded to Crashlytics rather than crashing the service.
 */
package es.zenritec.firebaseNotifications

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object{
        private var TAG: String = "MyFirebaseMsgService"
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            Log.d(TAG, "From: ${remoteMessage.from!!}")

            // Check if message contains a data payload.
            if (remoteMessage.data.isNotEmpty()) {
                val data = remoteMessage.data

                // Missing or empty title and body fall back to the notification section's values,
                // or to "" if that is absent, so the helper always finds them.
                if (data["title"].isNullOrEmpty()) {
                    data["title"] = remoteMessage.notification?.title ?: ""
                }
                if (data["body"].isNullOrEmpty()) {
                    data["body"] = remoteMessage.notification?.body ?: ""
                }

                NotificationHelper.handleNotification(this, remoteMessage.data)

            } else if (remoteMessage.notification != null) {
                // Adding the NOTIFICATION_TYPE key with an empty value is enough to send this
                // message down the helper's simple-notification path, which only checks for the
                // key.
                val data = mutableMapOf("NOTIFICATION_TYPE" to "")
                data["body"] = remoteMessage.notification?.body ?: ""
                data["title"] = remoteMessage.notification?.title ?: ""
                NotificationHelper.handleNotification(this, data)
            }
        }catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")
        if("release" != "huawei"){
            NotificationHelper.sendRegistrationToServer(token, this)
        }
    }

}
