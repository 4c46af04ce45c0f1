@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.presentation.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Rebuilt whenever measurer changes, so the semantics never carry an outdated measurer instance.
 */
class SelectorDialogItemLambdaInlinedConstraintLayout4(
  private val measurer: Measurer2,
) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(properties: SemanticsPropertyReceiver) {
                        properties.designInfoProvider = measurer
                    
  }
}
