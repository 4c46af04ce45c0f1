package es.zenritec.weatherapp.presentation.view

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import timber.log.Timber

/**
 * Each failure tries the next position. loadAd ends the chain past the list end or at a box that
 * isn't an ad.
 */
class BoxAdListener(
    private val fragment: HomeFragment,
    private val position: Int
) : AdListener() {
    override fun onAdLoaded() {
        // Notifica al adapter para repintar la caja del anuncio
        fragment.adapter?.notifyItemChanged(position)
        super.onAdLoaded()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Si falla, se intenta con la siguiente posición
        fragment.loadAd(position + 1)
        Timber.tag("ADS_TEST").d("onAdFailedToLoad $adError")
        super.onAdFailedToLoad(adError)
    }
}
