/*
 * Exposes a MobileFuse banner as the controller's view and as its mute target, and removes it from
 * its parent on destroy.
 */
package com.valtator.render

import android.view.View
import android.view.ViewGroup
import com.valtator.NimbusAd
import com.mobilefuse.sdk.MobileFuseBannerAd
import com.mobilefuse.sdk.internal.mute.MutableAd

/**
 * [MobileFuseRenderer.render] implementation
 */
internal class MobileFuseBannerAdController(
    nimbusAd: NimbusAd,
    private val banner: MobileFuseBannerAd,
) : BaseMobileFuseAdController(nimbusAd), MobileFuseBannerAd.Listener {
    override val view: View
        get() = banner
    override val mutableAd: MutableAd
        get() = banner

    override fun onAdExpanded() = Unit
    override fun onAdCollapsed() = Unit

    /**
     * Teardown is skipped when the state is already DESTROYED, and runCatching swallows failures
     * from the SDK destroy or the view removal, so the DESTROYED event is still dispatched.
     */
    override fun destroy() {
        if (state != AdState.DESTROYED) {
            runCatching {
                banner.destroy()
                // A null or non-ViewGroup parent skips removal.
                banner.parent.let { if (it is ViewGroup) it.removeView(banner) }
            }
            dispatchAdEvent(AdEvent.DESTROYED)
        }
    }
}
