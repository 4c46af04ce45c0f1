/*
 * Wraps a bottom compose sheet fragment as a one-argument callback whose behaviour is fixed by
 * kind at construction. This lets the fragment's flow hook and tracking hook be handed out as
 * plain functions.
 */
package app.presentation.callbacks

import android.os.Bundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseBottomComposeSheetDialogFragment

// kind 0 forwards a screen flow status, any other kind tracks a screen view.
class BottomComposeSheetFlowCallback(
    val composeSheetFragment: BaseBottomComposeSheetDialogFragment<*>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) = when (kind) {
        0 -> {
            // A null argument, or any value that is not a ScreenFlowStatus, makes this cast throw.
            val result = it as ScreenFlowStatus
            composeSheetFragment.screenFlowHandler.handleFragmentFlow(composeSheetFragment, result)
            Unit
        }
        else -> {
            // A null argument skips tracking, and the Pair's element types are not checked.
            val eventInfo = it as Pair<String?, Bundle>?
            eventInfo?.let { composeSheetFragment.trackScreenView(eventInfo) }
            Unit
        }
    }
}
