/*
 * Receives Firebase Cloud Messaging callbacks and passes them to the app's notification code.
 * onMessageReceived puts the visible title and body into a map next to an empty NOTIFICATION_TYPE
 * entry. It then sends the data payload either to the custom-notification store or to the general
 * handler in NotificationHelper. onNewToken registers the device with the backend in the
 * background when the refreshed token differs from the cached one. Both callbacks use the use
 * cases that Hilt injects into the fields below.
 */
package es.zenritec.weatherapp.presentation.services

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.coretemp.domain.interactor.ClearCacheUseCase
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.helpers.BuildVersionHelper
import es.zenritec.notifications.domain.interactor.InsertOrUpdateNotificationHistoryUseCase
import es.zenritec.user.domain.RegisterDeviceUseCase
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.helper.NotificationHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {
    @Inject
    lateinit var registerDeviceUseCase: RegisterDeviceUseCase
    @Inject
    lateinit var configurationUseCase: ConfigurationUseCase
    @Inject
    lateinit var insertOrUpdateNotificationHistoryUseCase: InsertOrUpdateNotificationHistoryUseCase
    @Inject
    lateinit var clearCacheUseCase: ClearCacheUseCase
    @Inject
    lateinit var buildVersionProvider: BuildVersionHelper
    @Inject
    lateinit var gson: Gson

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.

        try {
            val LOG_TAG = "MyFirebaseMessagingService"
            Timber.tag(LOG_TAG).d("From: " + remoteMessage.from)

            // The LinkedHashMap keeps insertion order: NOTIFICATION_TYPE, body, title. All three
            // keys are always present, so a data-only message yields empty strings rather than
            // missing keys.
            val data = LinkedHashMap<String, String>()
            data["NOTIFICATION_TYPE"] = ""

            // getNotification is null for data-only messages, and the Elvis fallback also covers a
            // notification that has no body or title.
            if ( remoteMessage.getNotification() != null) {
                data["body"] = remoteMessage.getNotification()?.getBody() ?: ""
            }else data["body"] = ""

            if ( remoteMessage.getNotification() != null) {
                data["title"] = remoteMessage.getNotification()?.getTitle() ?: ""
            }else data["title"] = ""

            // A data payload with a custom key is saved to notification history and goes no
            // further, so the title and body map built above is not used on this path.
            if (remoteMessage.getData().containsKey("custom")) { //Actualizar la notificación
                NotificationHelper.saveCustomNotification(insertOrUpdateNotificationHistoryUseCase, remoteMessage.getData())
            } else {
                // An empty payload is replaced by a new empty map, and toMutableMap below passes a
                // copy, so the handler can change its argument without touching the message's own
                // data.
                val notificationData: Map<String, String> =
                    if (remoteMessage.getData().isNotEmpty()) remoteMessage.getData() else LinkedHashMap()
                NotificationHelper.handleRemoteMessage(this, data, notificationData.toMutableMap(), insertOrUpdateNotificationHistoryUseCase, clearCacheUseCase, buildVersionProvider, gson)
            }

        }catch (e: Exception){
            // Any Exception, including one thrown inside NotificationHelper, is reported to
            // Crashlytics and swallowed instead of leaving the callback.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onNewToken(token: String) {
        val LOG_TAG = "MyFirebaseMessagingService"
        Timber.tag(LOG_TAG).d("Refreshed token: %s", token)

        // Registration runs only when the new token differs from the stored one, so a repeated
        // callback with the same token sends nothing.
        // The stored token is the cached device token, which the contract reads as getDeviceId.
        val existingToken = configurationUseCase.repository.getDeviceId()
        if (existingToken != token) {
            // Each call creates a new scope with its own Job that is not stored, so nothing ties
            // the registration to the service's lifecycle.
            CoroutineScope(Dispatchers.IO + Job()).launch {
                // The user id as the splash registers it (getLastLocationId in the contract).
                val userId = configurationUseCase.repository.getLastLocationId()
                // The token, the stored id, the platform tag android and the web client id from
                // resources are sent together in one registration call.
                registerDeviceUseCase.registerDevice(token, userId, "android", applicationContext.getString(R.string.default_web_client_id))
            }
        }
    }
}
