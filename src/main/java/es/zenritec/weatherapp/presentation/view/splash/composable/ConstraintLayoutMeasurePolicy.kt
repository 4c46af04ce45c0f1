/*
 * Measures the children of a constraint-based layout by delegating to Measurer2 with the given
 * ConstraintSetForInlineDsl and standard optimization, then reports the returned size and hands
 * child positioning to SplashPlacementLambda. One placeables map per pass is shared by measurement
 * and placement. Because measure reads flagState and dirtyState, changing either one triggers a
 * new measure. ToggleDirtyAction flips flagState for exactly this purpose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.splash.composable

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

internal class ConstraintLayoutMeasurePolicy(
    private val flagState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val dirtyState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Created fresh on each pass and passed both to performMeasure and to the placement
        // lambda, so placement works with this pass's Placeables, kept in insertion order.
        val placeables = LinkedHashMap<Measurable, Placeable>()

        // Read state (even if unused) so that changes to it trigger a remeasure
        flagState.value

        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            Optimizer.OPTIMIZATION_STANDARD
        )

        // Read dirty state (even if unused)
        dirtyState.value

        return layout(
            size.width,
            size.height,
            placementBlock = SplashPlacementLambda(
                measurer,
                measurables,
                placeables
            )
        )
    }
}
