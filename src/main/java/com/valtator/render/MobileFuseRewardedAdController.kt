/*
 * Controls a MobileFuse rewarded ad with the same deferred display as the interstitial. show()
 * sets isReadyToShow and calls showAd if the state is READY, and otherwise onAdLoaded calls showAd
 * once the ad loads. A reward callback is reported as a COMPLETED event.
 */
package com.valtator.render

import com.valtator.NimbusAd
import com.mobilefuse.sdk.MobileFuseRewardedAd
import com.mobilefuse.sdk.internal.mute.MutableAd

/**
 * [MobileFuseRenderer.load] implementation
 */
internal class MobileFuseRewardedAdController(
    nimbusAd: NimbusAd,
    private val rewardedAd: MobileFuseRewardedAd,
) : BaseMobileFuseAdController(nimbusAd), MobileFuseRewardedAd.Listener {

    init {
        // Don't show the ad when it's ready
        isReadyToShow = false
    }

    override val mutableAd: MutableAd
        get() = rewardedAd

    override fun show() {
        isReadyToShow = true
        if (state == AdState.READY) rewardedAd.showAd()
    }

    override fun onUserEarnedReward() {
        dispatchAdEvent(AdEvent.COMPLETED)
    }

    override fun onAdLoaded() {
        dispatchAdEvent(AdEvent.LOADED)
        if (isReadyToShow) {
            rewardedAd.showAd()
        }
    }

    /**
     * Dispatch is skipped when the state is already DESTROYED.
     */
    override fun destroy() {
        if (state != AdState.DESTROYED) {
            dispatchAdEvent(AdEvent.DESTROYED)
        }
    }
}
