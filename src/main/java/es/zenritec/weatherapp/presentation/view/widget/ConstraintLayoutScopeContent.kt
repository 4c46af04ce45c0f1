/*
 * Composable content of the widget configuration's constraint layout. Each run resets the scope,
 * creates one reference and lays out WidgetLocationConfig with that reference and a remembered
 * constraint block. It feeds that composable values from uiState and callbacks bound to the
 * fragment. The helpers hash is taken before the content runs and checked after it; if it changed,
 * onSideEffect is scheduled to run once composition is applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.weatherapp.presentation.composable.widget.WidgetLocationConfig
import es.zenritec.weatherapp.presentation.viewmodel.WidgetConfigViewModel

internal class ConstraintLayoutScopeContent(
    private val checkedState: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onSideEffect: () -> Unit,
    private val margin: Dp,
    private val maxWidth: Dp,
    private val fragment: WidgetConfigFragment,
    private val uiState: State<WidgetConfigViewModel.WidgetConfigUiState>
) {
    @Composable
    operator fun invoke() {
        checkedState.value = Unit
        // Hash before the content runs, compared afterwards to detect changed helpers
        val helpersHash = scope.helpersHashCode
        // Resetting clears the references left from the previous run, so root is created anew each
        // time.
        scope.reset()
        val root = scope.createRef()
        // Remembered per margin and maxWidth, so recompositions with the same values reuse one
        // block and the resulting modifier stays equal.
        val constrainBlock = remember(margin, maxWidth) { LocationConstrainLambda(margin, maxWidth) }

        WidgetLocationConfig(
            modifier = modifier(root, constrainBlock),
            isGeolocated = uiState.value.isGeolocated,
            geo = uiState.value.poiGeo,
            poiSelected = uiState.value.selectedPoi,
            selectFirstWeatherInfo = remember(fragment) { SelectFirstWeatherInfoLambda(fragment) },
            selectSecondWeatherInfo = remember(fragment) { SelectSecondWeatherInfoLambda(fragment) },
            showClockSwitch = remember(fragment) { ToggleShowClockLambda(fragment) },
            showClockState = remember(fragment) { ToggleShowClockStateLambda(fragment) }
        )

        if (scope.helpersHashCode != helpersHash) {
            // SideEffect defers onSideEffect until this composition has been applied.
            SideEffect(onSideEffect)
        }
    }

    private fun modifier(
        root: ConstrainedLayoutReference,
        constrainBlock: (ConstrainScope) -> Unit
    ): Modifier {
        return with(scope) { Modifier.constrainAs(root, constrainBlock) }
    }
}
