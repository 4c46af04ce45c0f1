/*
 * Controls a full-screen MobileFuse interstitial whose display waits for an explicit show() call.
 * show() sets isReadyToShow and calls showAd at once if the state is READY. If the state is not
 * yet READY, onAdLoaded calls showAd later because the flag is already set.
 */
package com.valtator.render

import com.valtator.NimbusAd
import com.mobilefuse.sdk.MobileFuseInterstitialAd
import com.mobilefuse.sdk.internal.mute.MutableAd

/**
 * [MobileFuseRenderer.load] implementation
 */
internal class MobileFuseInterstitialAdController(
    nimbusAd: NimbusAd,
    private val interstitialAd: MobileFuseInterstitialAd,
) : BaseMobileFuseAdController(nimbusAd), MobileFuseInterstitialAd.Listener {

    /**
     * Clearing the flag here makes onAdLoaded only dispatch LOADED until show() has been called.
     */
    init {
        // Don't show the ad when it's ready
        isReadyToShow = false
    }

    override val mutableAd: MutableAd
        get() = interstitialAd

    override fun show() {
        isReadyToShow = true
        if (state == AdState.READY) interstitialAd.showAd()
    }

    override fun onAdLoaded() {
        dispatchAdEvent(AdEvent.LOADED)
        if (isReadyToShow) {
            interstitialAd.showAd()
        }
    }

    override fun destroy() {
        if (state != AdState.DESTROYED) {
            interstitialAd.destroy()
            dispatchAdEvent(AdEvent.DESTROYED)
        }
    }
}
