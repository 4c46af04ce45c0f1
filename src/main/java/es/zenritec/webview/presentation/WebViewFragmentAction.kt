package es.zenritec.webview.presentation

import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.model.customview.ToolbarType

/**
 * Callback for the web view screen: mode 0 hides the ad views when the toolbar is not
 * the news one, any other mode tracks the given analytics structure.
 */
class WebViewFragmentAction(
        val fragment: WebViewFragment,
        val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a ToolbarType. A null or any other value makes the cast throw.
                val type = value as ToolbarType
                if (type != ToolbarType.News) {
                    fragment.binding.apply {
                        headerView.hide()
                        adView.hide()
                    }
                }
            }

            else -> {
                // Any other mode expects an AnalyticsAppStructure. Tracking runs before the
                // interstitial is shown.
                val analyticsStructure = value as AnalyticsAppStructure
                fragment.trackAnalyticsStructure(analyticsStructure)
                fragment.showInterstitialAd()
            }
        }
    }
}
