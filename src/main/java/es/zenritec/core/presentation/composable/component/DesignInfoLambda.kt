/*
 * A semantics block that sets the given Measurer2 as the designInfoProvider of the node it runs
 * on. The suppressions allow access to that non-public property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoLambda(
    private val measurer: Measurer2,
) : ((SemanticsPropertyReceiver) -> Unit) {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
