/*
 * Logs, under the ADS_TEST tag, the state, description and latency of each ad adapter once Mobile
 * Ads initialization completes.
 */
package es.zenritec.core.presentation.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import timber.log.Timber

class AdInitializationLogger : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        val statusMap = initializationStatus.adapterStatusMap
        // Each adapter's status is looked up by its key and read with safe calls, so a missing
        // entry logs "null" for every field instead of failing.
        for (adapterClass in statusMap.keys) {
            val status = statusMap[adapterClass]
            status?.initializationState
            val state = status?.initializationState
            val description = status?.description
            val latency = status?.latency
            Timber.tag("ADS_TEST")
                .d("Adapter name: $adapterClass, State: $state,  Description: $description, Latency: $latency")
        }
    }
}
