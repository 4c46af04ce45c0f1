/*
 * Semantics block that sets the measurer as the design info provider on the node it is applied to,
 * so layout information can be queried through semantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoLambda(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(prop: SemanticsPropertyReceiver) {
        prop.designInfoProvider = measurer
    }
}
