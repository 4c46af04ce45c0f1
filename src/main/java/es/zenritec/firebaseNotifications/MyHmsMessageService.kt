/*
 * Receives HMS push messages and hands them to NotificationHelper in the same map shape that the
 * Firebase service produces. Refreshed tokens go to the same registration routine.
 */
package es.zenritec.firebaseNotifications

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class MyHmsMessageService : HmsMessageService() {

    companion object{
        private var TAG: String = "MyHmsMsgService"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        try {
            // Check if message contains a data payload.
            if (remoteMessage!!.data.isNotEmpty()) {
                // Unlike the Firebase path, title and body are not back-filled from the
                // notification part.
                val data = remoteMessage.dataOfMap

                NotificationHelper.handleNotification(this, data)

            } else if (remoteMessage.notification != null) {
                val data = mutableMapOf("NOTIFICATION_TYPE" to "")
                data["body"] = remoteMessage.notification!!.body ?: ""
                data["title"] = remoteMessage.notification!!.title ?: ""
                NotificationHelper.handleNotification(this, data)
            }
        }catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")
        NotificationHelper.sendRegistrationToServer(token, this)
    }

}
