/*
 * Wraps a BaseBottomComposeSheetDialogFragment as a no-argument function returning Any. The kind
 * fixed at construction chooses between firing an in-app messaging event and handing out the
 * fragment's ViewModelStore.
 */
package app.presentation.callbacks

import com.google.firebase.Firebase
import com.google.firebase.inappmessaging.inAppMessaging
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.coretemp.presentation.view.BaseBottomComposeSheetDialogFragment

// kind 0 triggers the in-app message event, any other kind supplies the fragment's ViewModelStore.
class BottomComposeSheetCallback(
    val composeSheetFragment: BaseBottomComposeSheetDialogFragment<*>,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // The event fires only when the interstitial interactor reports that no interstitial
            // should be shown. Either way the branch returns Unit.
            if (InterstitialInteractorContract.shouldShowInterstitial(composeSheetFragment.interstitialInteractor).not()) {
                Firebase.inAppMessaging.triggerEvent("inAppEvent")
            }
            Unit
        }
        else -> {
            composeSheetFragment.viewModelStore
        }
    }
}
