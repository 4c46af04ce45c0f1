/*
 * Measure policy for the nested constraint layout. It asks the measurer to solve the constraint
 * set against the incoming constraints and collects each child's placeable into a map. It then
 * reports the solved size and places the children from that map. It reads both states without
 * using their values, so that writes to the content tracker or the toggle invalidate this
 * measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.presentation.view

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

internal class SelectorDialogItemLambdaInlinedConstraintLayout2(
  private val placeableMapCache: MutableState<Unit>,
  private val measurer: Measurer2,
  private val constraintSet: ConstraintSetForInlineDsl,
  private val locationCache: MutableState<Boolean>,
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
                    // Reading the state registers it with the snapshot system, so a later write
                    // re-runs this measure.
                    placeableMapCache.value // just read no need for a return result
                    // A new map is made on every pass; performMeasure fills it and performLayout
                    // consumes it, so the map carries results from measure to placement.
                    val placeableMap = LinkedHashMap<Measurable, Placeable>()
                    // The optimization level must stay the same constant that the item composable
                    // passes to composer.changed, or policy rebuilds would not track it.
                    val layoutSize = with(measurer) {
                        performMeasure(
                            constraints,
                            layoutDirection,
                            constraintSet,
                            measurables,
                            placeableMap,
                            Optimizer.OPTIMIZATION_STANDARD
                        )
                    }
                    // The toggle read lets the remeasure callback force a new measure even when
                    // the incoming constraints are unchanged.
                    locationCache.value // just read
                    // The size comes straight from the solver; for example, a solved 320 by 56
                    // gives a 320 by 56 layout, and placement later reuses this pass's map.
                    return layout(layoutSize.width, layoutSize.height) {
                        with(measurer) {
                            performLayout(measurables, placeableMap)
                        }
                    }
                }
}
