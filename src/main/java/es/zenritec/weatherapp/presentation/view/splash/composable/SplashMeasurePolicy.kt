/*
 * Measure policy for a ConstraintLayout. It measures the children with measurer.performMeasure
 * against the incoming constraints, layout direction and constraint set, then sizes the layout to
 * the result's width and height. Children are placed through a SplashMeasureLambda that shares the
 * same measurables and placeable map. Reading measureStateA and layoutTriggerState inside measure
 * makes Compose redo measurement whenever either changes.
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
import java.util.LinkedHashMap

internal class SplashMeasurePolicy(
    val measureStateA: MutableState<Boolean>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val layoutTriggerState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        A_TYPE: List<Measurable>,
        A_VALUE: Constraints
    ): MeasureResult {
        // A fresh map is created for each pass; performMeasure receives it and the placement block
        // reuses it, which ties placement to this measurement.
        val linkedHashMap = LinkedHashMap<Measurable, Placeable>()
        measureStateA.value
        val layoutDirection = this.layoutDirection
        val constraintSet = this@SplashMeasurePolicy.constraintSet
        val performMeasure = measurer.performMeasure(
            A_VALUE,
            layoutDirection,
            constraintSet,
            A_TYPE,
            linkedHashMap,
            Optimizer.OPTIMIZATION_STANDARD
        )
        layoutTriggerState.value
        val width = performMeasure.width
        val height = performMeasure.height
        return layout(
            width,
            height,
            placementBlock = SplashMeasureLambda(
                measurer,
                A_TYPE,
                linkedHashMap
            )
        )
    }
}
