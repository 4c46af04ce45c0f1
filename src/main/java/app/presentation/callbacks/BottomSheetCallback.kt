/*
 * Turns a BaseBottomSheetDialogFragment into a one-argument callback with three behaviours chosen
 * by kind: 0 sends a screen-view event, 1 fires an in-app messaging trigger from an integer state,
 * and any other kind forwards a ScreenFlowStatus. Each branch casts the argument to its own type,
 * so the caller must pass the argument type that matches the kind.
 */
package app.presentation.callbacks

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.inappmessaging.inAppMessaging
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.coretemp.presentation.view.BaseBottomSheetDialogFragment
import timber.log.Timber

class BottomSheetCallback(
    val sheetFragment: BaseBottomSheetDialogFragment<*, *>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) = when (kind) {
        0 -> {
            val eventInfo = it as Pair<String?, Bundle>?
            eventInfo?.let { sheetFragment.sendScreenViewEvent(eventInfo) }
            Unit
        }
        1 -> {
            // Any state other than 2 and 3 only writes the log lines and fires nothing.
            val state = it as Int
            Timber.tag("inapp")
            Timber.d("send trigger")
            if (InterstitialInteractorContract.shouldShowInterstitial(sheetFragment.interstitialInteractor).not()) {
                // 2 reports the subscription state, 3 the generic in-app event.
                when (state) {
                    2 ->
                        if (sheetFragment.billingProvider.isBillingReady())
                            Firebase.inAppMessaging.triggerEvent("subscribed")
                        else
                            Firebase.inAppMessaging.triggerEvent("unSubscribed")
                    3 -> Firebase.inAppMessaging.triggerEvent("inAppEvent")
                }
            }
            Unit
        }
        else -> {
            val result = it as ScreenFlowStatus
            sheetFragment.screenFlowHandler.handleFragmentFlow(sheetFragment, result)
            Unit
        }
    }
}
