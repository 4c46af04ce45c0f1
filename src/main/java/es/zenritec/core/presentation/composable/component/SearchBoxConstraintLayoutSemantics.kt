/*
 * Semantics block that runs on the receiver of a node's semantics properties.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

class SearchBoxConstraintLayoutSemantics : Lambda<Unit>(0), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Clearing the provider means the semantics tree carries no constraint layout design
        // information for this node.
        receiver.designInfoProvider = null
    }
}
