/*
 * Implements that contract over one NimbusAdManager per provider instance. init starts SDK setup
 * on the injected dispatcher and returns before that setup finishes. makeRequest wraps each
 * manager response in GoogleAuctionData, the object the listeners in this package later update on
 * wins, impressions and paid events.
 */
package es.zenritec.core.presentation.ads

import android.content.Context
import android.util.Log
import com.valtator.Nimbus
import com.valtator.NimbusAdManager
import com.valtator.google.GoogleAuctionData
import com.valtator.request.NimbusRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NimbusAdProvider(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
) : NimbusAdManagerInterface {
    private val loggingEnabled = false
    private val publisherKey = "YOUR_NIMBUS_PUBLISHER_KEY"
    private val apiKey = "YOUR_NIMBUS_API_KEY"
    /**
     * The manager is created on first use, so makeRequest and getAdManager share the same
     * instance.
     */
    private val nimbusAdManager by lazy {
        NimbusAdManager()
    }

    override suspend fun makeRequest(request: NimbusRequest) =
        GoogleAuctionData(nimbusAdManager.makeRequest(context, request))

    override fun getAdManager() = nimbusAdManager
    override fun init() {
        // Each call builds a new scope and does not keep it, so nothing here can cancel the
        // launched job.
        CoroutineScope(
            dispatcher,
        ).launch {
            // Initialize the Nimbus SDK
            Nimbus.initialize(context, publisherKey, apiKey)
            // Coercing the literal 0 into the range 0 to 100 always gives 0.
            Nimbus.c = 0.coerceIn(0, 100)
            if (loggingEnabled) {
                Nimbus.a = loggingEnabled
                Nimbus.addLogger(Nimbus.Logger.Default(Log.VERBOSE))
            }
        }
    }
}
