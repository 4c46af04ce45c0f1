/*
 * Wraps a BaseBottomSheetDialogFragment as a no-argument function returning Any. Kind 0 exposes
 * the ViewModelStore and any other kind fires the in-app event, which is the reverse of the kind
 * mapping in BottomComposeSheetCallback.
 */
package app.presentation.callbacks

import com.google.firebase.Firebase
import com.google.firebase.inappmessaging.inAppMessaging
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.coretemp.presentation.view.BaseBottomSheetDialogFragment

// kind 0 supplies the fragment's ViewModelStore, any other kind triggers the in-app message event.
class BottomSheetViewModelCallback(
    val sheetFragment: BaseBottomSheetDialogFragment<*, *>,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            sheetFragment.viewModelStore
        }
        else -> {
            // The event fires only when the interstitial interactor reports that no interstitial
            // should be shown.
            if (InterstitialInteractorContract.shouldShowInterstitial(sheetFragment.interstitialInteractor).not()) {
                Firebase.inAppMessaging.triggerEvent("inAppEvent")
            }
            Unit
        }
    }
}
