/*
 * Records any Exception caught from its try block with Firebase Crashlytics instead of rethrowing
 * it.
 */
package es.zenritec.storage.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.updateBooleanDBByKey() {
    try {
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
