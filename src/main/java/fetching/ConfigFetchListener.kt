package fetching

import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.huawei.hmf.tasks.OnSuccessListener
import es.zenritec.remoteconfig.UpdateRemoteConfigCacheCallback

/**
 * On a successful AppGallery Connect fetch, applies the fetched values and hands the merged
 * key/value map to the callback.
 */
class ConfigFetchListener(
    private val remoteConfig: AGConnectConfig,
    private val callback: UpdateRemoteConfigCacheCallback
) : OnSuccessListener<ConfigValues> {
    override fun onSuccess(result: ConfigValues) {
        remoteConfig.apply(result)
        callback.onSuccess(remoteConfig.mergedAll)
    }
}
