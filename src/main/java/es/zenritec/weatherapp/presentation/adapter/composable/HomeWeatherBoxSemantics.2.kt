package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics modifier provider for design-time constraints
 */
class HomeWeatherBoxSemantics(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Exposes the measurer through the designInfoProvider semantics property, which
     * ConstraintLayout's design-time tooling reads to inspect the constraints.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
