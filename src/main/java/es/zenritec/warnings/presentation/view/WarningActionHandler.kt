package es.zenritec.warnings.presentation.view

import androidx.fragment.app.Fragment
import es.zenritec.coretemp.presentation.model.WarningNewsDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.warnings.presentation.viewmodel.RedWarningBottomSheetViewModel

// Kind 0 opens a red warning news article; the other kinds store the received value on a detail fragment.
class WarningActionHandler(val fragment: Fragment, val kind: Int) : (Any?) -> Unit {
    /**
     * Every cast is unchecked. A kind paired with the wrong fragment or value type throws at call
     * time.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val bottomSheet = fragment as RedWarningBottomSheetDialog
                val item = p1 as WarningNewsDisplayModel
                (bottomSheet.viewModel as RedWarningBottomSheetViewModel).navigationStatus.value =
                    ScreenFlowStatus.OtherFlow.NavigateToWebView(item.url)
                bottomSheet.trackWarningClick(
                    keyEvent = "access",
                    keyContent1 = "access_detail_info",
                    keyContent2 = "access_detail_info_extreme_alert_news",
                    keyContent3 = "news_article",
                    keyContent4 = "home_extreme_alert",
                    keyContent5 = "news",
                    screen = "alerts"
                )
            }
            // A null or non-String value throws here and in the branches below.
            1 -> (fragment as WarningDetailFilterFragment).pendingSelection = p1 as String
            2 -> (fragment as WarningDetailFragment).pendingSelection = p1 as String
            else -> (fragment as WarningOldDetailFragment).pendingSelection = p1 as String
        }
    }
}
