/*
 * Stores the given Measurer2 as the design info provider of whatever semantics receiver this
 * function object is applied to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.warnings.presentation.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class ConstraintDesignInfoSetter(
  val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    // Assigned on each call, replacing any provider set before.
    semanticsPropertyReceiver.designInfoProvider = measurer
  }
}
