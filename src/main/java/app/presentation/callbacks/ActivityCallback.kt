/*
 * Adapts a BaseActivity to a one-argument function. The kind fixed at construction decides which
 * activity hook each call reaches.
 */
package app.presentation.callbacks

import android.os.Bundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseActivity

// kind 0 logs a screen view, any other kind forwards a screen flow status.
class ActivityCallback(
    val activity: BaseActivity<*, *>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) = when (kind) {
        0 -> {
            // A null argument skips logging. The cast checks only that the value is a Pair, not
            // the types of its elements.
            val eventInfo = it as Pair<String?, Bundle>?
            eventInfo?.let { activity.logScreenView(eventInfo) }
            Unit
        }
        else -> {
            // A null argument, or any value that is not a ScreenFlowStatus, makes this cast throw.
            val result = it as ScreenFlowStatus
            activity.screenFlowHandler.handleFlow(activity, result)
            Unit
        }
    }
}
