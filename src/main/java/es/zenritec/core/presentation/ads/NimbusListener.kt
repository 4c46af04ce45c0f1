/*
 * Wraps a caller's AdListener for a banner AdManagerAdView and reports each outcome to Nimbus.
 * Most callbacks pass to the delegate first and are then handled here. A load failure runs the
 * optional failure callback on the main dispatcher and reports no-fill errors. Impressions and app
 * events update the shared GoogleAuctionData the same way the interstitial listener does, and paid
 * events forward the ad value. The optional app event listener receives each app event before the
 * Nimbus win check.
 */
package es.zenritec.core.presentation.ads

import com.valtator.NimbusAdManager
import com.valtator.google.DynamicPriceRenderer
import com.valtator.google.GoogleAuctionData
import com.valtator.google.notifyImpression
import com.valtator.google.notifyNoFill
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class NimbusListener(
    private val delegate: AdListener,
    private val manager: NimbusAdManager,
    private val auctionData: GoogleAuctionData,
    private val failureCallback: (() -> Unit)?,
    private val tag: Lazy<String>,
    private val adView: AdManagerAdView,
    private val appEventListener: AppEventListener?,
) : AdListener(),
    AppEventListener,
    OnPaidEventListener {

    override fun onAdClicked() {
        delegate.onAdClicked()
        super.onAdClicked()
    }

    override fun onAdClosed() {
        delegate.onAdClosed()
        super.onAdClosed()
    }

    override fun onAdFailedToLoad(loadError: LoadAdError) {
        // The callback is dispatched rather than run inline, so it may run after the delegate has
        // already been told of the failure; the scope is not kept.
        CoroutineScope(Dispatchers.Main).launch {
            failureCallback?.invoke()
        }
        delegate.onAdFailedToLoad(loadError)

        // Both plain and mediation no-fill count as no-fill; any other error code is only logged
        // and passed to the delegate.
        val isNoFill = loadError.code in intArrayOf(
            AdRequest.ERROR_CODE_NO_FILL,
            AdRequest.ERROR_CODE_MEDIATION_NO_FILL
        )

        Timber.tag(tag.value).d("loadError: $loadError, isNoFill: $isNoFill")
        // This is the same test as isNoFill, so only no-fill results reach notifyNoFill.
        if (loadError.code in intArrayOf(
                AdRequest.ERROR_CODE_NO_FILL,
                AdRequest.ERROR_CODE_MEDIATION_NO_FILL
            )
        ) notifyNoFill(manager, auctionData)
    }

    /**
     * Unlike the click, close, load and open callbacks, this one does not call super; it reports
     * the impression with the banner's current response info.
     */
    override fun onAdImpression() {
        delegate.onAdImpression()
        Timber.tag(tag.value).d("onAdImpression: ${adView.responseInfo}")
        Timber.tag("ADS_TEST").d("Nimbus adSize request onAdImpression: ${adView.adSize}")

        notifyImpression(manager, auctionData, adView.responseInfo)
    }

    override fun onAdLoaded() {
        delegate.onAdLoaded()
        Timber.tag("ADS_TEST").d("Nimbus adSize request onAdLoaded: ${adView.adSize}")
        super.onAdLoaded()
    }

    override fun onAdOpened() {
        delegate.onAdOpened()
        super.onAdOpened()
    }

    override fun onAppEvent(
        name: String,
        info: String,
    ) {
        // The external listener is called first, so it receives every event whether or not Nimbus
        // wins.
        appEventListener?.onAppEvent(name, info)
        val win = DynamicPriceRenderer.handleEventForNimbus(adView, name, info)
        Timber.tag(tag.value).d("onAppEvent: win: $win, name: $name, info:$info")

        // Only a true result sets the flag; a false result never clears an earlier win.
        if (win) auctionData.setNimbusWin(true)
    }

    override fun onPaidEvent(event: AdValue) = Timber.tag(tag.value).d("onPaidEvent: $event")
        .also { auctionData.onPaidEvent(event) }
}
