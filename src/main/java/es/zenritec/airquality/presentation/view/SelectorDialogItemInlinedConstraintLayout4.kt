@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.presentation.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Publishes the measurer as the designInfoProvider semantics property of whatever node uses this
 * lambda.
 */
class SelectorDialogItemInlinedConstraintLayout4(
  private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(properties: SemanticsPropertyReceiver) {
                    properties.designInfoProvider = measurer
                }
}
