/*
 * Measure policy for the search box constraint layout that receives the child measurables and the
 * incoming constraints.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class SearchBoxConstraintLayoutMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Created fresh on every measure pass, so placeables keyed by name never carry over
        // between passes.
        val mapping: MutableMap<String, Placeable?> = mutableMapOf<String, Placeable?>()

        throw NullPointerException()
    }
}
