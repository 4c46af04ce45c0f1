package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

class HomeShimmerInlinedLambda9(@JvmField val measurer: Measurer2) :
    Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    // Attaches the measurer to this node's semantics as its design info provider.
    semantics.setDesignInfoProvider(measurer)
  }
}
