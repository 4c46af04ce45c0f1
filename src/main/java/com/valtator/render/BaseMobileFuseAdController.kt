/*
 * Translates MobileFuse SDK callbacks into controller events and errors for the banner,
 * interstitial and rewarded controllers. Each subclass supplies mutableAd, which backs the volume
 * property. Load, impression and click callbacks are dispatched as ad events, and impressions and
 * clicks are also reported through trackEvent on the stored ad.
 */
package com.valtator.render

import com.valtator.NimbusAd
import com.valtator.NimbusError
import com.valtator.render.internal.trackEvent
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.BaseAdListener
import com.mobilefuse.sdk.internal.mute.MutableAd

/**
 * Base class for the MobileFuse banner, interstitial and rewarded AdControllers to inherit common behavior.
 */
internal abstract class BaseMobileFuseAdController(private val ad: NimbusAd) : AdController(), BaseAdListener {
    abstract val mutableAd: MutableAd

    /**
     * Volume is binary: any nonzero value unmutes, so setting 50 reads back as 100.
     */
    override var volume: Int
        get() = if (mutableAd.isMuted) 0 else 100
        set(value) {
            mutableAd.isMuted = value == 0
        }

    override fun onAdLoaded() = dispatchAdEvent(AdEvent.LOADED)

    override fun onAdExpired() = Unit

    override fun onAdRendered() {
        dispatchAdEvent(AdEvent.IMPRESSION)
        ad.trackEvent(AdEvent.IMPRESSION)
    }

    override fun onAdClicked() {
        dispatchAdEvent(AdEvent.CLICKED)
        ad.trackEvent(AdEvent.CLICKED)
    }

    override fun onAdNotFilled() = Unit

    override fun onAdError(ad: AdError?) {
        // The SDK error's string form goes into the message, so a null error appears as "null".
        dispatchError(NimbusError(NimbusError.ErrorType.CONTROLLER_ERROR, "Error during ad playback - $ad", null))
        destroy()
    }
}
