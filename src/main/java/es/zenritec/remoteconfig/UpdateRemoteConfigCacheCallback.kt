/*
 * Handles a config fetch result: on success each entry goes into RemoteConfig's preferences; on
 * error the stack trace is printed.
 */
package es.zenritec.remoteconfig

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class UpdateRemoteConfigCacheCallback(
    private val remoteConfig: RemoteConfig,
) : RemoteConfigInterface.Callback {

    fun onError(cause: Exception?) {
        cause?.printStackTrace()
    }

    fun onSuccess(configValue: Map<String,Any?>) {
        val remotePreferences = remoteConfig.preferences

        // Each key has its own try, so a failing entry is logged and reported while later keys are
        // still stored.
        configValue.keys.forEach {
            try {
                // A non-String value makes the cast throw, which is caught below; a null value
                // passes as null.
                remotePreferences.putParsedValue(key = it, value = configValue[it] as String?)
            } catch (e: Exception) {
                Timber.tag("remote").e(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
