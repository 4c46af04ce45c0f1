/*
 * Hands a ConstraintLayout Measurer to the semantics tree; an instance is a plain function value,
 * so it fits wherever a semantics block is expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics modifier provider for design-time constraints
 */
internal class HomeWeatherInfoSemantics(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Design tools can then read constraint details from the measurer.
        semantics.designInfoProvider = measurer
    }
}
