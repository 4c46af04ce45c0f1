/*
 * Draws one labelled bar of a bar chart inside a parent ConstraintLayoutScope, with a clickable
 * bar above its text label. Each call to invoke resets the scope and creates two references: item1
 * anchors the label column and item2 anchors the bar. The bar is a MultiMeasureLayout measured
 * through a Measurer2 and a ConstraintSetForInlineDsl, and its measure policy and content share
 * three pieces of state: the content tracker, the constraintsInvalid flag and the toggle action.
 * After both children are declared, a change in the scope's helper hash schedules the supplied
 * sideEffect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.compose.model.BarChartDisplayModel
import es.zenritec.coretemp.presentation.compose.model.BarInfoDisplayModel
import es.zenritec.coretemp.presentation.compose.model.LineInfoChartDisplayModel

class BarGraphConstraintLayout5(
    val selectedState: MutableState<Unit>,
    val layoutScope: ConstraintLayoutScope,
    val sideEffect: Function0<Unit>,
    val barIndex: Int,
    val onBarClick: (Int) -> Unit,
    val onSelectionChanged: (Int) -> Unit,
    val selectedIndex: MutableIntState,
    val barChart: BarChartDisplayModel,
    val lineInfoChart: LineInfoChartDisplayModel,
    val barShape: Shape,
    val sizeState: State<Any?>,
    val barInfo: BarInfoDisplayModel,
) {
    @Composable
    operator fun invoke() {
        // Re-assigning the tracker forces the outer measure policy to re-read the content.
        selectedState.value = Unit
        // Captured before reset so that the check at the end can tell whether this pass declared
        // different helpers.
        val previousHelpersHashCode = layoutScope.helpersHashCode
        // Clearing the scope first lets createRefs hand out the same leading references on every
        // recomposition, which keeps item1 and item2 stable.
        layoutScope.reset()
        val refs = layoutScope.createRefs()
        val item1 = refs.component1()
        val item2 = refs.component2()
        // Keyed on item1, so the bar's constraint block, which is built from the label's
        // reference, is rebuilt only if that reference changes.
        val barConstrain = remember(item1) { BarGraphBarConstrain(item1) }
        val modifier = with(layoutScope) { Modifier.constrainAs(item2, barConstrain) }
        // Only barIndex and the two callbacks are keys; the selectedIndex captured on first
        // creation is kept until one of those keys changes.
        val onClick = remember(barIndex, onBarClick, onSelectionChanged) {
            BarGraphClickAction(
                barIndex,
                onBarClick,
                onSelectionChanged,
                selectedIndex
            )
        }
        // clickable comes after constrainAs, so the whole constrained bar area responds to taps.
        val modifierAccess = modifier.clickable(onClick = onClick)
        val density = LocalDensity.current
        val measurer = remember { Measurer2(density) }
        val constrainScope = remember { ConstraintLayoutScope() }
        // Flipped by the toggle action and read by the measure policy, so a flip makes the bar
        // measure again.
        val constraintsInvalid = remember { mutableStateOf(false) }
        val constraintSet = remember { ConstraintSetForInlineDsl(constrainScope) }
        // neverEqualPolicy makes every write count as a change even though the value is always
        // Unit, so each write invalidates whoever reads it.
        val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        // Optimizer.OPTIMIZATION_STANDARD is a constant, so in practice the policy is recreated
        // only when the measurer changes.
        val measurePolicy = remember(measurer, Optimizer.OPTIMIZATION_STANDARD) {
            BarGraphMeasurePolicy(
                contentTracker,
                measurer,
                constraintSet,
                constraintsInvalid
            )
        }
        // Passed into the content so the content itself can mark the constraints stale.
        val toggleAction = remember { BarGraphToggleAction(constraintsInvalid, constraintSet) }
        val designInfoAction = remember(measurer) { BarGraphDesignInfoAction(measurer) }
        // MultiMeasureLayout permits measuring a child more than once in a single pass, which the
        // measurer may need while solving constraints.
        MultiMeasureLayout(
            modifier = modifierAccess.semantics(properties = designInfoAction),
            content = {
                BarGraphLayoutContent(
                    contentTracker,
                    constrainScope,
                    toggleAction,
                    barIndex,
                    barChart,
                    lineInfoChart,
                    selectedIndex,
                    barShape,
                    sizeState
                )()
            },
            measurePolicy = measurePolicy
        )
        // Holds a single object instance, so the label's constraint block is the same object on
        // every pass.
        val endConstrain = remember { BarGraphEndConstrain }
        Column(
            modifier = with(layoutScope) { Modifier.constrainAs(item1, endConstrain) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.CenterHorizontally,
            content = {
                Text(
                    text = barInfo.label,
                    modifier = Modifier,
                    color = MaterialTheme.colors.onPrimary,
                    fontSize = 12.sp,
                    fontWeight = if (selectedIndex.intValue == barIndex) {
                        // Bold only while selectedIndex equals this bar's index; for example, with
                        // barIndex 2 and a selection of 2 the label is bold, and with a selection
                        // of 3 it is medium. Reading intValue here recomposes the label whenever
                        // the selection moves.
                        FontWeight.Companion.Bold
                    } else {
                        FontWeight.Companion.Medium
                    },
                    textAlign = TextAlign.Companion.Center,
                    style = secondaryTypography.body1
                )
            }
        )
        // A different hash means this pass changed the declared helpers; SideEffect runs
        // sideEffect only after the composition is applied.
        if (layoutScope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(sideEffect)
        }
    }
}
