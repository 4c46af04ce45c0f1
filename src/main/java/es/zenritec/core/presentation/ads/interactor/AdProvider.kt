package es.zenritec.core.presentation.ads.interactor

import com.google.android.gms.ads.admanager.AdManagerAdRequest

interface AdProvider {
    /**
     * A null ad unit leaves the request without one. Targeting values are nullable here, unlike the non-null map that buildTargeting returns.
     */
    fun createAdRequestBuilder(adUnit: String?, targeting: Map<String, String?>): AdManagerAdRequest.Builder
}
