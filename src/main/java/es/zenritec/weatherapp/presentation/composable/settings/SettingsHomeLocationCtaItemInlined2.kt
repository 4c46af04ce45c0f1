/*
 * Measure policy for an inline ConstraintLayout. It reads locationState, has measurer size the
 * children against constraintSet with standard optimization, reads expandedState, then reports
 * that size and lets the measurer place the children from the placeables recorded while measuring.
 * Because both states are read during measure, writing either one triggers another measure pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.composable.settings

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

/** Compose view inlined lambda */
internal class SettingsHomeLocationCtaItemInlined2(
    val locationState: MutableState<Unit>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val expandedState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val map = mutableMapOf<Measurable, Placeable>()

        // READ from state object property to register composable dependency
        locationState.value

        // performMeasure fills map with a placeable for each measured child, and the placement
        // block below reads that same map, so measuring must finish before layout runs.
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            Optimizer.OPTIMIZATION_STANDARD
        )

        // READ from state object property to register composable dependency
        expandedState.value

        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) {
                performLayout(measurables, map)
            }
        }
    }
}
