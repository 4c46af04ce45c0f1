// Stand-in for the Nimbus ads SDK (renamed com.valtator in this tree; not served by the registry): only the members the app calls; no auction ever bids.
package com.valtator

import android.content.Context
import com.valtator.request.NimbusRequest

class NimbusAdManager {
    /** No bid ever comes back: the response is empty. */
    suspend fun makeRequest(context: Context, request: NimbusRequest): NimbusResponse = NimbusResponse()
}
