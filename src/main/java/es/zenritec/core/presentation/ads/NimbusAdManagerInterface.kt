/*
 * Declares the contract for issuing Nimbus requests, exposing the shared manager, and starting the
 * SDK.
 */
package es.zenritec.core.presentation.ads

import com.valtator.NimbusAdManager
import com.valtator.request.NimbusRequest

interface NimbusAdManagerInterface {
    suspend fun makeRequest(request: NimbusRequest): Any?
    fun getAdManager(): NimbusAdManager
    fun init()}
