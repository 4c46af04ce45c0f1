/*
 * Semantics block that publishes the layout's measurer as the design info provider of the
 * semantics node, so that node exposes the measurer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class ConstraintLayoutLambda4(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Overwrites any provider already set on this receiver.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
