/*
 * Receives Huawei HMS push callbacks and forwards them to the same NotificationHelper flow.
 * onMessageReceived accepts a null message and builds the title and body map with an empty
 * NOTIFICATION_TYPE. It turns the data payload into a map and passes both to handleRemoteMessage,
 * with no separate branch for custom payloads. onNewToken registers the device under the huawei
 * tag when the new token differs from the cached one.
 */
package es.zenritec.weatherapp.presentation.services

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.huawei.hms.push.RemoteMessage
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
class MyHmsMessageService : Hilt_MyHmsMessageService() {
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

    /**
     * remoteMessage is nullable here, and every access below checks for null, falling back to
     * empty strings or an empty map.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        // Check if message contains a data payload.

        try {
            val data = LinkedHashMap<String, String>()
            data["NOTIFICATION_TYPE"] = ""

            if (remoteMessage != null && remoteMessage.getNotification() != null) {
                // The null test in the condition guards this call, and a missing body becomes an
                // empty string.
                data["body"] = remoteMessage.getNotification().getBody() ?: ""
            } else data["body"] = ""

            if (remoteMessage != null && remoteMessage.getNotification() != null) {
                data["title"] = remoteMessage.getNotification().getTitle() ?: ""
            } else data["title"] = ""

            var notificationData: Map<String, String> = LinkedHashMap()
            // In HMS, getData returns the payload as a string, so the length check tests for a
            // non-empty payload before dataOfMap reads it as a map.
            if (remoteMessage != null && remoteMessage.getData() != null && remoteMessage.getData().length > 0) {
                notificationData = remoteMessage.dataOfMap
            }

            // Every message takes this path, including one with a custom key, and toMutableMap
            // gives the handler a copy of the payload map.
            NotificationHelper.handleRemoteMessage(this, data, notificationData.toMutableMap(), insertOrUpdateNotificationHistoryUseCase, clearCacheUseCase, buildVersionProvider, gson)
        }catch (e: Exception){
            // Exceptions are reported to Crashlytics and not rethrown.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onNewToken(token: String) {
        val LOG_TAG = "MyHmsMessageService"
        Timber.tag(LOG_TAG).d("Refreshed token: %s", token)

        // HMS tokens are compared against the value from getFirebaseToken; registration happens
        // only when they differ.
        // The stored token is the cached device token, which the contract reads as getDeviceId.
        val existingToken = configurationUseCase.repository.getDeviceId()
        if (existingToken != token) {
            // The registration runs on the IO dispatcher in a throwaway scope that is not tied to
            // the service's lifecycle.
            CoroutineScope(Dispatchers.IO + Job()).launch {
                // The user id as the splash registers it (getLastLocationId in the contract).
                val userId = configurationUseCase.repository.getLastLocationId()
                // Only the platform string huawei differs from the registration call in the
                // Firebase service.
                registerDeviceUseCase.registerDevice(token, userId, "huawei", applicationContext.getString(R.string.default_web_client_id))
            }
        }
    }
}
