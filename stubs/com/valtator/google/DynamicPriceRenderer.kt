// Stand-in for the Nimbus ads SDK (renamed com.valtator in this tree; not served by the registry): only the members the app calls; no auction ever bids.
package com.valtator.google

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd

object DynamicPriceRenderer {
    /** Nimbus never wins here: there is no Nimbus bid to render. */
    @JvmStatic
    fun handleEventForNimbus(view: AdManagerAdView, name: String, info: String): Boolean = false

    @JvmStatic
    fun handleEventForNimbus(ad: AdManagerInterstitialAd, name: String, info: String): Boolean = false
}
