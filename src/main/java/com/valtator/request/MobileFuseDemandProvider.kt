/*
 * Adds a MobileFuse bidding token to outgoing Nimbus bid requests. Once Factory.install registers
 * the singleton, modifyRequest blocks the calling thread while nimbusToken turns the SDK callback
 * into a coroutine result. It then stores that result in the request's user extension. A timeout
 * or failure only logs and leaves the request as it was.
 */
package com.valtator.request

import android.util.Log
import com.valtator.Nimbus
import com.valtator.NimbusError
import com.valtator.internal.Component
import com.valtator.internal.Logger
import com.valtator.openrtb.request.User
import com.mobilefuse.sdk.internal.MobileFuseBiddingTokenProvider
import com.mobilefuse.sdk.internal.MobileFuseBiddingTokenRequest
import com.mobilefuse.sdk.internal.TokenDataListener
import com.mobilefuse.sdk.internal.bidding.Partner
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

@ExperimentalCoroutinesApi
object MobileFuseDemandProvider : NimbusRequest.Interceptor {
    override fun modifyRequest(request: NimbusRequest) {

        // Skip requests whose OM partner name is Google
        if (request.bidRequest.source?.ext?.get("omidpn") ?: "" == "Google") return

        // runBlocking holds the caller's thread for up to the timeout. A timeout throws a
        // cancellation exception, which runCatching sends to onFailure.
        runBlocking {
            runCatching {
                // Wait at most 200 ms for the token
                withTimeout(200) { nimbusToken() }
            }.onSuccess { token ->
                request.bidRequest.user = (request.bidRequest.user ?: User()).apply {
                    ext = (ext ?: User.Extension()).apply {
                        mfx_buyerdata = token
                    }
                }
            }.onFailure {
                Logger.log(Log.INFO, "Error retrieving MobileFuse bidder token")
            }
        }
    }
    override fun onAdResponse(nimbusResponse: NimbusResponse) { }
    override fun onError(error: NimbusError) { }

    class Factory : Component {
        override fun install() {
            // Install the interceptor
            RequestManager.interceptors.add(MobileFuseDemandProvider)
        }
    }
}

/**
 * Suspends until the listener fires. Generated data resumes with the map, and a failure resumes
 * with a NETWORK_ERROR NimbusError. Because it is cancellable, withTimeout can abandon the wait.
 */
private suspend fun nimbusToken() = suspendCancellableCoroutine { continuation ->
    val dataRequest = MobileFuseBiddingTokenRequest.forPartner(Partner.NIMBUS)

    MobileFuseBiddingTokenProvider.getTokenData(
        dataRequest,
        Nimbus.app,
        object : TokenDataListener {
            override fun onDataGenerated(data: Map<String, String>) {
                continuation.resume(data)
            }

            override fun onDataGenerationFailed(error: String) {
                continuation.resumeWithException(
                    NimbusError(NimbusError.ErrorType.NETWORK_ERROR, error, null),
                )
            }
        },
    )
}
