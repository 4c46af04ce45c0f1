/*
 * Measure policy for a nested constraint layout. Its measure step hands the constraints, layout
 * direction, constraint set and children to the measurer, sizes the layout to the width and height
 * it reports, and places the children through NotificationHistoryItemLambda01ConstraintLayout21.
 * In NotificationHistoryItemLambda0ConstraintLayout5, the trigger it reads is the same state that
 * NotificationHistoryItemLambda01ConstraintLayout3 toggles.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.notifications.presentation.composable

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

internal class NotificationHistoryItemLambda01ConstraintLayout2(
	val state: MutableState<Unit>,
	val measurer: Measurer2,
	val dsl: ConstraintSetForInlineDsl,
	val trigger: MutableState<Boolean>,
): MeasurePolicy {
	override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
		// One map instance serves both phases: performMeasure receives it, and the placement block
		// gets the same instance, so performLayout works from whatever measurement left in it.
		val placeables = LinkedHashMap<Measurable, Placeable>()
		// Reading the states makes the measurement observe their changes
		state.value
		val layoutDirection = this.layoutDirection
		val size = measurer.performMeasure(constraints, layoutDirection, dsl, measurables, placeables, Optimizer.OPTIMIZATION_STANDARD)
		trigger.value
		return layout(size.width, size.height) {
			NotificationHistoryItemLambda01ConstraintLayout21(measurer, measurables, placeables).invoke(this)
		}
	}
}
