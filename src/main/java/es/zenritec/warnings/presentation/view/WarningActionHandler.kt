/*
 * Acts as a one-argument callback whose behavior is fixed at construction by an integer kind, so
 * one class serves several fragments. Each call casts the held fragment and the incoming value to
 * the types that kind expects, so a mismatched fragment, or a value of the wrong type or null,
 * fails with a cast exception at runtime.
 */
package es.zenritec.warnings.presentation.view

import androidx.fragment.app.Fragment
import es.zenritec.coretemp.presentation.model.WarningNewsDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus

// Kind 0 opens a red warning news article; the other kinds store the received value on a detail fragment.
class WarningActionHandler(val fragment: Fragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val bottomSheet = fragment as RedWarningBottomSheetDialog
                val item = value as WarningNewsDisplayModel
                // Navigation is requested by publishing NavigateToWebView with the clicked item's
                // URL on the view model's screen flow, before the click is tracked.
                bottomSheet.viewModel.mutableScreenFlow.value =
                    ScreenFlowStatus.OtherFlow.NavigateToWebView(item.url)
                bottomSheet.trackWarningClick(
                    name = "access",
                    interactionAction = "access_detail_info",
                    interactionActionDetail = "access_detail_info_extreme_alert_news",
                    interactionDestination = "news_article",
                    interactionLocation = "home_extreme_alert",
                    interactionProductView = "news",
                    interactionProfileType = "alerts"
                )
            }
            // Kinds 1, 2 and the else branch only assign the string to pendingSelection; this call
            // does nothing more.
            1 -> (fragment as WarningDetailFilterFragment).pendingSelection = value as String
            2 -> (fragment as WarningDetailFragment).pendingSelection = value as String
            else -> (fragment as WarningOldDetailFragment).pendingSelection = value as String
        }
    }
}
