/*
 * Sets a semantics receiver's design info provider to its Measurer; WindLegendLayoutContent passes
 * in the inner layout's Measurer for the body node's semantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class WindLegendMeasurerSemanticsNested(val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
  public override fun invoke(receiver: SemanticsPropertyReceiver): Unit {
    receiver.designInfoProvider = measurer;
  }
}
