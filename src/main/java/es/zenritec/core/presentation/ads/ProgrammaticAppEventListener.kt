package es.zenritec.core.presentation.ads

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AppEventListener
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * The Ref is shared with the load callback, so the ad type set here can be read from there.
 */
class ProgrammaticAppEventListener(
    private val adTypeRef: Ref.ObjectRef<String>,
    private val ad: AdManagerInterstitialAd,
    interstitialInteractor: InterstitialInteractor
) :
    AppEventListener {

    override fun onAppEvent(param0: String, param1: String) {
        adTypeRef.element = param1
        Timber.tag("TESTING/INTERSTITIAL").d("p1 $param1")
        Timber.tag("TESTING/INTERSTITIAL").d("param0 $param0")
        Timber.tag("TESTING/INTERSTITIAL").d("adType ${adTypeRef.element}")
        // The listener detaches itself, so only the first app event updates the ad type.
        ad.setAppEventListener(null)
    }
}
