/*
 * Sets the ConstraintLayout measurer as the design info provider in a semantics block. The
 * suppressions let this file reference those library declarations despite their visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class MeasurerSemantics(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // This replaces any design info provider set earlier in the same semantics block.
        receiver.designInfoProvider = measurer
    }
}
