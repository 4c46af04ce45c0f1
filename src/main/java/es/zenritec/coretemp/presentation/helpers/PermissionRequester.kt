/*
 * Wraps a multiple-permission launcher so that a coroutine can request permissions and suspend
 * until the answers arrive. The launcher is registered in init, so the instance must be created
 * before the activity is started. Each request installs a callback that resumes the waiting
 * coroutine with the map from permission to granted.
 */
package es.zenritec.coretemp.presentation.helpers

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.weatherapp.presentation.view.MainActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

class PermissionRequester(
    activity: MainActivity,
    private val permissions: Array<String>,
) {
    private val permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Starts as a no-op, so a result that arrives with no request pending is dropped.
     */
    private var callback: (Map<String, Boolean>) -> Unit = {}

    init {
        permissionLauncher =
            activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
            ) { result ->
                callback.invoke(result)
            }
    }

    suspend fun request(): Map<String, Boolean> {
        // A later request replaces the callback, so only the newest caller is resumed.
        return suspendCancellableCoroutine { continuation ->
            callback = { result ->
                try {
                    // Skips resuming a coroutine that has already been cancelled; any exception
                    // from resume is logged to Crashlytics and Timber and not rethrown.
                    if (continuation.isActive) {
                        continuation.resume(result)
                    }
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                    Timber.tag("permission").e(e)
                }
            }
            permissionLauncher.launch(permissions)
        }
    }
}
