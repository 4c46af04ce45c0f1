/*
 * Builds the compare screen as a composable. A nonzero mode wraps a mode-0 instance in EltScreen.
 * Mode 0 collects the view model's UI state, launches effects keyed to the tooltip flag, the
 * data-loaded flag and the list state, and works out the POI tile width. It then builds a
 * ConstraintLayout by hand: a remembered Measurer2, scope, inline constraint set and measure
 * policy feed MultiMeasureLayout, and ConstraintContentLambda receives the shared remeasure
 * requester, scope and reset lambda together with the screen state. Suppressing INVISIBLE_MEMBER
 * and INVISIBLE_REFERENCE lets this file use those Compose and ConstraintLayout members directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.compare.presentation

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.core.presentation.extensions.getAvailableWidth
import es.zenritec.core.presentation.extensions.getDensity
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.core.presentation.helpers.ViewHelper

/**
 * Holds the fragment that supplies the view model and available width, and a mode that picks
 * between wrapped and unwrapped rendering.
 */
class CompareInitViewsLambda(
  val fragment: CompareByDaysOrHoursFragment,
  val mode: Int
) {

  // A class cannot implement a composable function type (the Compose compiler gives it no
  // invoke(Object, Object)): it is called as a composable operator.
  @Composable
  operator fun invoke() {
    // The wrapped path always builds a new instance with mode 0, so nesting stops after one level:
    // mode 1 renders EltScreen around a mode-0 screen.
    if (mode != 0) {
      return EltScreen { CompareInitViewsLambda(fragment, 0).invoke() }
    }
    val viewModel: CompareByDaysOrHoursViewModel = fragment.viewModel
    val uiState: State<CompareByDaysOrHoursViewModel.UiState> = viewModel.uiState.collectAsStateWithLifecycle()
    val safeDrawingBottomMargin: Dp = dimensionResource(R.dimen.app_xs_section_spacing)
    val cardBottomPadding: Dp = dimensionResource(R.dimen.app_spacing)
    val addLocationLeadingPadding: Dp = dimensionResource(R.dimen.app_horizontal_padding)
    // Starts at 0 and survives recomposition; only initListEffect receives it here.
    val focusedPoiIndex: MutableIntState = remember { mutableIntStateOf(0) }
    // The effect restarts, cancelling the previous run, each time showInfoTooltip changes value;
    // it gets the State itself, so it can read later values.
    LaunchedEffect(uiState.value.showInfoTooltip) {
      initDialogEffect(uiState, fragment)
    }
    // Restarts the same way each time dataLoaded changes.
    LaunchedEffect(uiState.value.dataLoaded) {
      initCountEffect(uiState, fragment)
    }
    val verticalScrollState: ScrollState = rememberScrollState()
    val lazyListState: LazyListState = rememberLazyListState()
    // lazyListState is remembered, so this key stays the same and the effect starts once while the
    // screen stays in composition.
    LaunchedEffect(lazyListState) {
      initListEffect(lazyListState, fragment, focusedPoiIndex)
    }
    val context: Context = LocalContext.current
    // The result is nullable, and a null width flows through to poiTileWidthDp.
    val poiTileWidth: Number? = ViewHelper.computeItemSize(80, 80, 0, fragment.getAvailableWidth(), context.getDensity())
    // Converts pixels to dp by truncating to Int and then dividing by density: 240 px at density
    // 3.0 gives 80 dp.
    val poiTileWidthDp: Dp? = poiTileWidth?.let { w -> Dp(w.toInt() / LocalDensity.current.density) }
    // Expanded ConstraintLayout: measurer, scope and inline constraint set survive recompositions
    val density: Density = LocalDensity.current
    val measurer: Measurer2 = remember { Measurer2(density) }
    val constraintLayoutScope: ConstraintLayoutScope = remember { ConstraintLayoutScope() }
    // Shared between the measure policy and the reset lambda so that both see the same reset flag.
    val contentReset: MutableState<Boolean> = remember { mutableStateOf(false) }
    val constraintSet: ConstraintSetForInlineDsl = remember { ConstraintSetForInlineDsl(constraintLayoutScope) }
    // neverEqualPolicy makes each write of Unit count as a change, so every write invalidates its
    // readers; the default policy would ignore repeated Unit writes.
    val remeasureRequester: MutableState<Unit> = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // Keyed on measurer, so the policy is rebuilt only if a new measurer instance appears.
    val constraintMeasurePolicy: MeasurePolicy = remember(measurer) {
      constraintMeasurePolicy(remeasureRequester, measurer, constraintSet, contentReset)
    }
    val resetLambda: () -> Unit = remember {
      constraintResetLambda(contentReset, constraintSet)
    }
    val semanticsLambda: (SemanticsPropertyReceiver) -> Unit = remember(measurer) {
      constraintSemanticsLambda(measurer)
    }
    // MultiMeasureLayout allows children to be measured more than once, which the constraint
    // measurer needs.
    MultiMeasureLayout(
      modifier = Modifier.fillMaxSize()
        .background(color = MaterialTheme.colors.surface)
        .semantics(mergeDescendants = false, semanticsLambda),
      content = ConstraintContentLambda(
        remeasureRequester,
        constraintLayoutScope,
        resetLambda,
        verticalScrollState,
        cardBottomPadding,
        addLocationLeadingPadding,
        safeDrawingBottomMargin,
        fragment,
        uiState,
        lazyListState,
        poiTileWidthDp
      ),
      measurePolicy = constraintMeasurePolicy
    )
  }
}
