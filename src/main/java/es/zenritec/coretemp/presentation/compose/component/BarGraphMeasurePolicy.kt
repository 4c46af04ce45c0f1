package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

@Suppress("MatchingDeclarationName")
class BarGraphMeasurePolicy(
    private val dirtyState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val layoutState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ) = run {
        // performMeasure fills this map and performLayout reads it, so both must use the same map
        // in one pass.
        val map = mutableMapOf<Measurable, Placeable>()
        // Reading the value makes measurement rerun when dirtyState changes.
        dirtyState.value // Mark as dependency
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            257 // optimization level
        )
        // Reading this value inside measure also ties remeasure to layoutState.
        layoutState.value // Mark as dependency
        layout(size.width, size.height) {
            measurer.performLayout(this, measurables, map)
        }
    }
}
