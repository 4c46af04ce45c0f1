/*
 * Wraps a BaseFragment as a no-argument function returning Any. The kind chosen at construction
 * selects between firing an in-app messaging event and exposing the fragment's ViewModelStore.
 */
package app.presentation.callbacks

import com.google.firebase.Firebase
import com.google.firebase.inappmessaging.inAppMessaging
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.coretemp.presentation.view.BaseFragment
import timber.log.Timber

// kind 0 triggers the in-app message event, any other kind supplies the fragment's ViewModelStore.
class FragmentCallback(
    val fragment: BaseFragment<*, *>,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            Timber.tag("inapp")
            Timber.d("send trigger")
            // The log lines run on every kind 0 call. The event fires only when the interstitial
            // interactor reports that no interstitial should be shown.
            if (InterstitialInteractorContract.shouldShowInterstitial(fragment.interstitialInteractor).not()) {
                Firebase.inAppMessaging.triggerEvent("inAppEvent")
            }
            Unit
        }
        else -> {
            fragment.viewModelStore
        }
    }
}
