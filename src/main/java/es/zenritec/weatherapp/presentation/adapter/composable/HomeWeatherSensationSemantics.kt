/*
 * Passes a Measurer into semantics as design info; the class is itself the semantics lambda, so
 * callers pass an instance directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics modifier provider for design-time constraints
 */
internal class HomeWeatherSensationSemantics(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Only this one property is set, nothing else.
        semantics.designInfoProvider = measurer
    }
}
