@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.core.presentation.composable.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutMeasurePolicy(
    private val checked: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val expanded: MutableState<Boolean>
  ) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
      // Insertion order follows measurement; performMeasure fills this map and performLayout
      // places from the same map.
      val map: MutableMap<Measurable, Placeable> = LinkedHashMap<Measurable, Placeable>()
      // Reading state during measure subscribes this layout, so changing checked or expanded
      // triggers a remeasure.
      val checkedValue = checked.value

      val layoutDirection = layoutDirection
      val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, map, 0b000100000001)

      val expandedValue = expanded.value

      // Placement reuses the placeables stored during measure, so measure must run first.
      return layout(size.width, size.height, placementBlock = { with(measurer) { performLayout(measurables, map) } })
    }
  }
