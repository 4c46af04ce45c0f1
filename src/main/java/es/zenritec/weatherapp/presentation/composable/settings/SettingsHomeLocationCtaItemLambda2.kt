/*
 * Measure policy for the inline ConstraintLayout built in SettingsHomeLocationCtaItemInlined5. It
 * reads contentTracker, lets measurer size the children against constraintSet, reads
 * remeasureRequester, then reports the size with a placement block that positions children from
 * the placeables gathered while measuring. Because both states are read here, updating
 * contentTracker or flipping remeasureRequester through SettingsHomeLocationCtaItemLambda3 causes
 * another measure.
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
internal class SettingsHomeLocationCtaItemLambda2(
    val contentTracker: MutableState<Unit>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val remeasureRequester: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map, which is then passed to
        // SettingsHomeLocationCtaItemLambda2Fn1, so placement uses exactly the placeables from
        // this pass.
        val map = LinkedHashMap<Measurable, Placeable>()

        // READ from state object property to register composable dependency
        contentTracker.value

        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            Optimizer.OPTIMIZATION_STANDARD
        )

        // READ from state object property to register composable dependency
        remeasureRequester.value

        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = SettingsHomeLocationCtaItemLambda2Fn1(measurer, measurables, map)
        )
    }
}
