/*
 * Adapts screen-flow statuses for the coast list: error-info statuses become display models for
 * the screen's error state, and anything else is forwarded.
 */
package es.zenritec.coasts.presentation.composable

import android.content.Context
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus

// Error info is shown on the screen; every other flow status goes to the fallback.
internal class ErrorFlowHandler(
    private val context: Context,
    private val fallbackFlow: ((ScreenFlowStatus) -> Unit)?,
    private val errorState: (ActionImageInfoDisplayModel) -> Unit,
) : (ScreenFlowStatus) -> Unit {

    /**
     * When fallbackFlow is null, non-error statuses are dropped.
     */
    override fun invoke(status: ScreenFlowStatus) {
        when (status) {
            is ScreenFlowStatus.ErrorFlow.ErrorInfo -> {
                // Builds the model from actionInfoType using the status and context.
                errorState(status.actionInfoType.toDisplayModel(status, context))
            }

            else -> fallbackFlow?.invoke(status)
        }
    }
}
