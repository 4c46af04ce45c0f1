/*
 * Exposes a BaseFragment through one-argument callbacks, with kind selecting among five handlers:
 * screen-view events, in-app messaging triggers, ad request configuration, screen flow handling
 * and interstitial display. Each branch casts the argument to its own expected type. A mismatched
 * argument therefore throws, except in kind 0, where null is accepted.
 */
package app.presentation.callbacks

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.inappmessaging.inAppMessaging
import android.os.Bundle
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.extensions.showAlertDialog
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseFragment
import timber.log.Timber

class FragmentAdCallback(
    val fragment: BaseFragment<*, *>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) = when (kind) {
        0 -> {
            val eventInfo = it as Pair<String?, Bundle>?
            eventInfo?.let { fragment.sendScreenViewEvent(eventInfo) }
            Unit
        }
        1 -> {
            // Only states 2 and 3 fire a trigger. Any other state just logs.
            val state = it as Int
            Timber.tag("inapp")
            Timber.d("send trigger")
            if (InterstitialInteractorContract.shouldShowInterstitial(fragment.interstitialInteractor).not()) {
                // 2 reports the subscription state, 3 the generic in-app event.
                when (state) {
                    2 ->
                        if (fragment.billingProvider.isBillingReady())
                            Firebase.inAppMessaging.triggerEvent("subscribed")
                        else
                            Firebase.inAppMessaging.triggerEvent("unSubscribed")
                    3 -> Firebase.inAppMessaging.triggerEvent("inAppEvent")
                }
            }
            Unit
        }
        2 -> {
            // Kind 2 expects the ad display parameters as the first item and the ad request as the
            // second.
            val event = it as Pair<AdsParamDisplayModel, AdManagerAdRequest>
            val debugAds = event.first
            try {
                val info = fragment.interstitialInteractor.configureAdRequest(debugAds, event.second)
                // configureAdRequest returns a pair whose two items are passed to showAlertDialog.
                // An empty second item shows nothing, and so does a fragment with no context.
                if (info.second.isNotEmpty())
                    fragment.context?.showAlertDialog(info.first, info.second)
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                Timber.tag("ADS_TEST")
                Timber.e(e)
                Timber.tag("ADS_TEST")
                Timber.d("Error while showing ad dialog!")
            }
            Unit
        }
        3 -> {
            fragment.handleScreenFlowStatus(it as ScreenFlowStatus)
            Unit
        }
        else -> {
            fragment.showInterstitialIfReady(it as AdManagerInterstitialAd)
            Unit
        }
    }
}
