/*
 * Captures the first app event from a loaded interstitial. Its info string replaces the shared
 * ad-type value seeded with "programmatic", and the listener then removes itself so later events
 * are ignored.
 */
package es.zenritec.core.presentation.ads

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AppEventListener
import kotlin.jvm.internal.Ref
import timber.log.Timber

class ProgrammaticAppEventListener(
    private val adTypeRef: Ref.ObjectRef<String>,
    private val ad: AdManagerInterstitialAd,
    interstitialInteractor: InterstitialInteractor
) :
    AppEventListener {

    override fun onAppEvent(name: String, info: String) {
        // The ref is shared with whoever created it, so they see this write.
        adTypeRef.element = info
        Timber.tag("TESTING/INTERSTITIAL").d("p1 $info")
        Timber.tag("TESTING/INTERSTITIAL").d("param0 $name")
        Timber.tag("TESTING/INTERSTITIAL").d("adType ${adTypeRef.element}")
        ad.setAppEventListener(null)
    }
}
