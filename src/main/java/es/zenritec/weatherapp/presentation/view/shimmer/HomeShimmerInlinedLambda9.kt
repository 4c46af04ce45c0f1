/*
 * Function object that, given a semantics receiver, assigns the held Measurer2 as its
 * designInfoProvider; it keeps no state of its own beyond that measurer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class HomeShimmerInlinedLambda9(@JvmField val measurer: Measurer2) :
    Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.designInfoProvider = measurer
  }
}
