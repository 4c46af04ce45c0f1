/*
 * Sets the semantics receiver's design info provider to the Measurer it was built with, exposing
 * that Measurer through the node's semantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class WindLegendMeasurerSemantics(val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
  public override fun invoke(receiver: SemanticsPropertyReceiver): Unit {
    receiver.designInfoProvider = measurer;
  }
}
