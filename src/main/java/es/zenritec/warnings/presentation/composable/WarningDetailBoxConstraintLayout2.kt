/*
 * Measures and places the children of a constraint layout by handing them to a shared measurer
 * together with a constraint set, using the standard optimizer. The measure pass reads two boolean
 * states, so flipping either one causes a new measurement. Placement then reuses the placeables
 * that the measurer stored in a map during that same pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.warnings.presentation.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer

class WarningDetailBoxConstraintLayout2(
    private val constraintSetState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val state: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // performMeasure fills this map and performLayout reads it back, so both calls must get
        // the same instance.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the states subscribes this measurement to their changes
        this@WarningDetailBoxConstraintLayout2.constraintSetState.value
        val size = this@WarningDetailBoxConstraintLayout2.measurer.performMeasure(constraints, this.layoutDirection, this@WarningDetailBoxConstraintLayout2.constraintSet, measurables, placeableMap, Optimizer.OPTIMIZATION_STANDARD)
        // This state is read as well, so a toggle from the dirty-marking callback forces another
        // measure.
        this@WarningDetailBoxConstraintLayout2.state.value
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables, placeableMap) }
        }
    }
}
