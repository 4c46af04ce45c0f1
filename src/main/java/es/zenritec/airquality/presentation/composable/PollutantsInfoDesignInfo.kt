/*
 * Semantics block that stores the constraint layout measurer as the node's designInfoProvider, so
 * anything reading that property gets this measurer; the file-level suppression permits the
 * non-public references.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.presentation.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class PollutantsInfoDesignInfo(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
