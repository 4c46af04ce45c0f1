/*
 * Turns the activity-result permission request into a suspend call. The constructor registers a
 * launcher. requestPermissions stores a callback in onResult, launches the request, and suspends
 * until the launcher's result runs that callback with the permission-to-granted map.
 */
package es.zenritec.core.presentation.helpers

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class PermissionRequester(
    activity: AppCompatActivity,
    private val permissions: Array<String>,
) {

    private var onResult: ((Map<String, Boolean>) -> Unit) = {}

    /**
     * registerForActivityResult must run before the activity is started, so this object has to be
     * created early, for example during activity construction or in onCreate.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(
            contract = ActivityResultContracts.RequestMultiplePermissions(),
            callback = { result: Map<String, Boolean> ->
                onResult(result)
            }
        )

    suspend fun requestPermissions(): Map<String, Boolean> =
        suspendCancellableCoroutine { continuation: CancellableContinuation<Map<String, Boolean>> ->
            onResult = { result: Map<String, Boolean> ->
                try {
                    // If the caller was cancelled while the dialog was open, resuming is skipped
                    // and the late result is dropped. Any exception thrown here is logged, not
                    // rethrown.
                    if (continuation.isActive) {
                        continuation.resume(result)
                    }
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                    Timber.tag("permission").d(e)
                }
            }
            permissionLauncher.launch(permissions)
        }
}
