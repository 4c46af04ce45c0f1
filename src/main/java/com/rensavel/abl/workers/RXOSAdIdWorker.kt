package com.rensavel.abl.workers

import android.content.Context
import com.rensavel.abl.persistence.BreadcrumbRepository
import org.norvevik.g.ads.identifier.AdvertisingIdClient
import timber.log.Timber

class RXOSAdIdWorker : AdIdWorker {

    companion object {
        @JvmStatic
        fun fetchAdvertisingId(context: Context): String {
            // Returned unchanged when limit-ad-tracking is on, or when the lookup throws and no
            // config is loaded.
            val defaultAdId = "00000000-0000-0000-0000-000000000000"
            var currentAdId = defaultAdId

            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                if (!adInfo.isLimitAdTrackingEnabled) {
                    Timber.d("Getting AdvertisingId...")
                    currentAdId = adInfo.id.toString()
                    Timber.d("Found AdvertisingId=%s", currentAdId)
                } else {
                    Timber.w("Ad Id is disabled")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("An exception occurred attempting to get the Ad Id. Exception is %s", e)
                // Check for previous saved adId below. If adId does not exist use the defaultAdId
                BreadcrumbRepository.config?.let { config ->
                    Timber.d("Using existing AdvertisingId...")
                    // Only a failed lookup falls back to the saved id. A limited-tracking result
                    // still returns the default.
                    currentAdId = config.osadId
                }
            }
            Timber.d("Using AdvertisingId=%s", currentAdId)
            return currentAdId
        }
    }
}
