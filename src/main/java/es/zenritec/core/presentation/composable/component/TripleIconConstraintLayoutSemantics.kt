/*
 * A semantics block that exposes the measurer as the layout's designInfoProvider. The content
 * rebuilds it whenever the measurer instance changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class TripleIconConstraintLayoutSemantics(private val measurer: Measurer2) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.designInfoProvider = this.measurer
    }
}
