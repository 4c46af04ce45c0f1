@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block that exposes the layout's design information to tooling.
 *
 * @property measurer state from ConstraintLayout's Measurer2
 */
internal class SponsorDesignInfoProvider(
  private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {

  override fun invoke(receiver: SemanticsPropertyReceiver) {
    // Tooling reads the layout's constraint and measure details from the measurer through this
    // semantics property.
    receiver.designInfoProvider = measurer
  }
}
