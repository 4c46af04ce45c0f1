/*
 * Semantics block that stores the Measurer2 as the node's designInfoProvider property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class HomeShimmerConstraintLayout4(
    private val measurer: Measurer2
) : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // The assignment sets the property on this semantics node, so anything that reads the
        // node's semantics finds this measurer.
        semanticsPropertyReceiver.designInfoProvider = this.measurer
    }
}
