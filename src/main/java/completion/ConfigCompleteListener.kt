package completion

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import es.zenritec.remoteconfig.UpdateRemoteConfigCacheCallback

/**
 * Once the Firebase fetch completes, hands the active key/value map to the callback, or the
 * failure to its onError.
 */
class ConfigCompleteListener(
    private val remoteConfig: FirebaseRemoteConfig,
    private val callback: UpdateRemoteConfigCacheCallback,
    private val kind: Int
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            callback.onSuccess(remoteConfig.all.mapValues { it.value.asString() })
        } else {
            callback.onError(task.exception)
        }
    }
}
