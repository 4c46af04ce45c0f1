/*
 * Passes full-screen interstitial callbacks for one AdManagerInterstitialAd into the Nimbus
 * auction state. One instance can act as the content callback, the app-event listener and the
 * paid-event listener. All three paths write into the same GoogleAuctionData: an app event may
 * mark a Nimbus win, a paid event forwards the ad value, and an impression is reported through
 * notifyImpression with the ad's response info. The tag is Lazy, so its string is computed only
 * when the first log line needs it.
 */
package es.zenritec.core.presentation.ads

import com.valtator.NimbusAdManager
import com.valtator.google.DynamicPriceRenderer
import com.valtator.google.GoogleAuctionData
import com.valtator.google.notifyImpression
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AppEventListener
import timber.log.Timber

class NimbusEventListener(
    private val ad: AdManagerInterstitialAd,
    private val manager: NimbusAdManager,
    private val auctionData: GoogleAuctionData,
    private val tag: Lazy<String>,
) : FullScreenContentCallback(),
    AppEventListener,
    OnPaidEventListener {

    override fun onAdImpression() {
        Timber.tag(tag.value).d("onAdImpression: ${ad.responseInfo}")

        notifyImpression(manager, auctionData, ad.responseInfo)
    }

    override fun onAppEvent(
        name: String,
        info: String,
    ) {
        // handleEventForNimbus decides from the event name and info whether Nimbus won.
        val win = DynamicPriceRenderer.handleEventForNimbus(ad, name, info)
        Timber.tag(tag.value).d("onAppEvent: win: $win, name: $name, info:$info")
        Timber.tag("TESTING/INTERSTITIAL").d("adType $info")
        Timber.tag("TESTING/INTERSTITIAL").d("p1 $info")
        Timber.tag("TESTING/INTERSTITIAL").d("param0 $name")

        // Only a true result is recorded, and a false one leaves any earlier win flag unchanged.
        if (win) auctionData.setNimbusWin(true)
    }

    /**
     * Logs first and then forwards the value through also, so the function returns the Unit result
     * of the log call.
     */
    override fun onPaidEvent(event: AdValue) = Timber.tag(tag.value)
        .d("onPaidEvent: $event")
        .also { auctionData.onPaidEvent(event) }
}
