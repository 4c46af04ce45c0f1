/*
 * Declares the interstitial ad lifecycle: loading with an optional fragment callback, showing,
 * ready and last-shown state, destroy and reset, and a frequency cap check. The companion offers
 * static helpers that run the cap check against the current time and record when an ad was shown
 * through setLastShownTime.
 */
package es.zenritec.core.presentation.ads.interactor

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import java.time.ZonedDateTime
import java.util.Calendar

interface InterstitialInteractorContract {
    fun loadInterstitial()
    fun loadAd(adsParams: AdsParamDisplayModel, fragmentCallback: ((AdManagerInterstitialAd?) -> Unit)?)
    fun configureAdRequest(adsParams: AdsParamDisplayModel, adRequest: AdManagerAdRequest): Pair<String, String>

    fun showInterstitial()
    fun getInterstitialAd(): AdManagerInterstitialAd?
    fun setAdReady(value: Boolean)
    fun setLastShownTime(value: Long)
    fun destroyAd()
    fun resetAd()
    fun isLoaded(): Boolean
    fun onAdShown()
    fun onAdDismissed()

    fun isAdAvailable(): Boolean
    fun isWithinFrequencyCap(now: Calendar, lastAdShownDate: Long): Boolean

    companion object {
        @JvmStatic
        fun shouldShowInterstitial(interactor: InterstitialInteractorContract): Boolean {
            val now = Calendar.getInstance()
            return interactor.isWithinFrequencyCap(now, ZonedDateTime.now().toEpochSecond())
        }

        @JvmStatic
        fun markShownNow(interactor: InterstitialInteractorContract) {
            // Stores the current time, in milliseconds since the epoch, as the last shown time.
            interactor.setLastShownTime(Calendar.getInstance().timeInMillis)
        }
    }
}
