/*
 * Registers one MobileFuse renderer under the "mobilefusesdk" key for blocking and opportunity
 * rendering. load builds a rewarded ad for video ads and an interstitial for all others, while
 * render builds a banner sized from the ad's dimensions. On every path the SDK ad is muted and the
 * matching controller becomes its listener before the bid response is loaded, so the SDK's
 * callbacks reach the controller.
 */
package com.valtator.render

import android.content.Context
import android.view.ViewGroup
import com.valtator.NimbusAd
import com.valtator.NimbusError
import com.valtator.internal.Component
import com.valtator.internal.Logger
import com.mobilefuse.sdk.MobileFuseBannerAd
import com.mobilefuse.sdk.MobileFuseInterstitialAd
import com.mobilefuse.sdk.MobileFuseRewardedAd

public object MobileFuseRenderer : Renderer, Renderer.Blocking {
    /**
     * Loads and returns a rewarded ad controller when a video ad type is present and an interstitial ad
     * controller otherwise. Returns null if loading fails.
     */
    override fun load(context: Context, ad: NimbusAd): AdController? = runCatching {
        // Any ad type other than "video" takes the interstitial branch.
        if (ad.type() == "video") {
            // A null placement id throws here, and the getOrElse below turns that into a null
            // return.
            MobileFuseRewardedAd(context, ad.placementId()!!).let { mobileFuseVideoAd ->
                mobileFuseVideoAd.isMuted = true
                MobileFuseRewardedAdController(nimbusAd = ad, rewardedAd = mobileFuseVideoAd).also { controller ->
                    mobileFuseVideoAd.listener = controller
                    mobileFuseVideoAd.loadAdFromBiddingToken(ad.bidResponse())
                }
            }
        } else {
            MobileFuseInterstitialAd(context, ad.placementId()!!).let { mobileFuseInterstitialAd ->
                mobileFuseInterstitialAd.isMuted = true
                MobileFuseInterstitialAdController(
                    nimbusAd = ad,
                    interstitialAd = mobileFuseInterstitialAd
                ).also { controller ->
                    mobileFuseInterstitialAd.listener = controller
                    mobileFuseInterstitialAd.loadAdFromBiddingToken(ad.bidResponse())
                }
            }
        }
    }.getOrElse {
        // The failure's message is logged and the caller receives null instead of an exception.
        Logger.log(5, "Error loading Mobile Fuse Ad: ${it.localizedMessage}")
        null
    }

    /**
     * Creates the banner ad, adds it to the container and notifies the listener with its controller.
     * Any failure is reported to the listener as a [NimbusError].
     */
    override fun render(ad: NimbusAd, container: ViewGroup, listener: Renderer.Listener) {
        runCatching {
            // Height 250 or 90 selects a size regardless of width, and width matters only at
            // height 50: 320x50 gives BANNER_320x50, 300x50 gives BANNER_300x50, and 468x60 falls
            // back to adaptive.
            val size = when (ad.height()) {
                250 -> MobileFuseBannerAd.AdSize.BANNER_300x250
                90 -> MobileFuseBannerAd.AdSize.BANNER_728x90
                50 -> when (ad.width()) {
                    300 -> MobileFuseBannerAd.AdSize.BANNER_300x50
                    320 -> MobileFuseBannerAd.AdSize.BANNER_320x50
                    else -> MobileFuseBannerAd.AdSize.BANNER_ADAPTIVE
                }
                else -> MobileFuseBannerAd.AdSize.BANNER_ADAPTIVE
            }
            MobileFuseBannerAd(container.context, ad.placementId()!!, size).let { mobileFuseBannerAd ->
                mobileFuseBannerAd.isMuted = true

                MobileFuseBannerAdController(nimbusAd = ad, banner = mobileFuseBannerAd).also { controller ->
                    mobileFuseBannerAd.listener = controller
                    mobileFuseBannerAd.loadAdFromBiddingToken(ad.bidResponse())
                    container.addView(mobileFuseBannerAd)
                    // The listener receives the controller right after the view is added, without
                    // waiting for the load callback.
                    listener.onAdRendered(controller)
                }
            }
        }.onFailure {
            listener.onError(
                NimbusError(
                    NimbusError.ErrorType.RENDERER_ERROR,
                    "Error loading MobileFuse Ad ${ad.placementId()}",
                    it
                )
            )
        }
    }

    private const val MOBILE_FUSE = "mobilefusesdk"

    /**
     * Installing the factory puts the same singleton into both registries under the same key.
     */
    public class Factory : Component {
        override fun install() {
            Renderer.blocking.put(MOBILE_FUSE, MobileFuseRenderer)
            Renderer.opportunity.put(MOBILE_FUSE, MobileFuseRenderer)
        }
    }
}
