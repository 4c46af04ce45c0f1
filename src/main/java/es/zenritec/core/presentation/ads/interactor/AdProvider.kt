/*
 * Produces an Ad Manager request builder from an optional ad unit and targeting.
 */
package es.zenritec.core.presentation.ads.interactor

import com.google.android.gms.ads.admanager.AdManagerAdRequest

interface AdProvider {
    fun createAdRequestBuilder(adUnit: String?, targeting: Map<String, String?>): AdManagerAdRequest.Builder
}
