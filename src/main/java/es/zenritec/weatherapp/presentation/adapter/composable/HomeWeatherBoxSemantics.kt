package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class HomeWeatherBoxSemantics(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Attaches the measurer as the design info provider on this node's semantics.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}
