/*
 * Declares the banner ad operations: checking whether ads are enabled, turning display parameters
 * into targeting, applying them to an Ad Manager request, resolving the ad unit path and loading
 * into a layout with a result callback.
 */
package es.zenritec.core.presentation.ads.interactor

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel

interface AdInteractorContract {
    fun isAdEnabled(): Boolean
    fun loadAd(adView: AdManagerAdViewLayout?, params: AdsParamDisplayModel, adListener: AdListener?, callback: (Any?) -> Unit)
    /**
     * The LinkedHashMap return keeps targeting keys in insertion order.
     */
    fun buildTargeting(adsParam: AdsParamDisplayModel): LinkedHashMap<String, String>
    fun configureAdRequest(adsParam: AdsParamDisplayModel, adRequest: AdManagerAdRequest): Pair<String, String>
    fun getAdUnitPath(baseUnit: String): String
    fun setAdCount(count: Int)
}
