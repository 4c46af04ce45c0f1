/*
 * Failure listener whose type decides how the untyped any argument is read. With 0 or 1 it is the
 * topic String, and an unsubscribe or subscribe failure is logged and recorded in Crashlytics. Any
 * other type casts it to RemoteConfigManager and passes it on with the exception.
 */
package es.zenritec.notifications.presentation.handlers

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.perf.config.RemoteConfigManager
import timber.log.Timber

class TopicFailureListener(
    private val any: Any,
    private val type: Int
) : OnFailureListener{

    override fun onFailure(p0: Exception) {
        // Pairing a type with the wrong argument, such as 0 with a non-String, throws
        // ClassCastException inside the callback.
        when (type) {
            0 -> unsubscribed(any = any, exception = p0)
            1 -> subscribed(any = any, exception = p0)
            else -> remoteConfig(any = any as RemoteConfigManager, exception = p0)
        }
    }

    private fun unsubscribed(any: Any, exception: Exception){
        val topic = any as String
        val errorMessage = "Unsubscribed failed to $topic"
        Timber.tag("Firebase topic").d(errorMessage)
        Firebase.crashlytics.recordException(exception)
    }

    private fun subscribed(any: Any, exception: Exception){
        val topic = any as String
        val errorMessage = "Subscribed failed to $topic"
        Timber.tag("Firebase topic").d(errorMessage)
        Firebase.crashlytics.recordException(exception)
    }

    private fun remoteConfig(any: RemoteConfigManager, exception: Exception){
        RemoteConfigManager.a(any, exception)
    }
}
