package es.zenritec.core.presentation.ads

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import javax.inject.Inject

/**
 * Builds the callback of an Amazon TAM bid request: onResult gets the response, or null when the
 * request fails.
 */
class AmazonTamProvider @Inject constructor() {

    fun makeTamRequest(onResult: (DTBAdResponse?) -> Unit): DTBAdCallback =
        object : DTBAdCallback {
            override fun onFailure(adError: AdError) = onResult(null)

            override fun onSuccess(dtbAdResponse: DTBAdResponse) = onResult(dtbAdResponse)
        }
}
