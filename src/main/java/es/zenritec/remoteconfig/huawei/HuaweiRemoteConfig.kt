/*
 * Loads defaults from an XML resource into the AGConnect remote config and then fetches remote
 * values. A success goes to a ConfigFetchListener and a failure to a FailureForwardingListener,
 * and both are given the caller's callback.
 */
package es.zenritec.remoteconfig.huawei

import android.content.Context
import com.huawei.agconnect.AGConnectInstance
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import es.zenritec.notifications.presentation.handlers.FailureForwardingListener
import es.zenritec.remoteconfig.R
import es.zenritec.remoteconfig.RemoteConfigInterface
import es.zenritec.remoteconfig.UpdateRemoteConfigCacheCallback
import fetching.ConfigFetchListener

class HuaweiRemoteConfig(val context: Context) : RemoteConfigInterface {
    override fun fetchConfig(callback: UpdateRemoteConfigCacheCallback) {

        // Initialisation runs only while no instance exists, so repeated fetches reuse the
        // existing one.
        if (AGConnectInstance.getInstance() == null) {
            AGConnectInstance.initialize(context)
        }

        val remoteConfig = AGConnectConfig.getInstance()
        // Defaults are applied before the fetch starts.
        remoteConfig.applyDefault(R.xml.huawei_default)
        remoteConfig
            .fetch()
            .addOnSuccessListener(ConfigFetchListener(remoteConfig, callback))
            .addOnFailureListener(FailureForwardingListener(callback, 2))
    }
}
