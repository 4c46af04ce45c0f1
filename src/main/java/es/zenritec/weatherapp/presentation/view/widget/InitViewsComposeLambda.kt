/*
 * Builds one of four composable bodies for WidgetConfigFragment, chosen by i, and runs it with the
 * composer and change flags that Compose passes in. The appearance body collects the view model's
 * UI state and forwards changes in loading, empty state, current tab and display model to fragment
 * callbacks through keyed effects. It then hands layout to fragment.AppearanceConfigLayout inside
 * a full-width ConstraintLayout. The location body does the same layout hand-off to
 * fragment.LocationConfigLayout, without any effects.
 */
package es.zenritec.weatherapp.presentation.view.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.weatherapp.R

/**
 * The value of i picks the content: 0 gives appearance, 1 gives location wrapped in EltScreen, 2
 * gives bare location, and any other value gives appearance wrapped in EltScreen.
 */
class InitViewsComposeLambda(val fragment: WidgetConfigFragment, val i: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val content: @Composable () -> Unit = when (i) {
            0 -> {
                { AppearanceConfigContent() }
            }

            1 -> {
                { EltScreen { LocationConfigContent() } }
            }

            2 -> {
                { LocationConfigContent() }
            }

            else -> {
                { EltScreen { AppearanceConfigContent() } }
            }
        }
        // At runtime a composable lambda is a function of the composer and its change flags
        @Suppress("UNCHECKED_CAST")
        val composableContent = content as (Composer, Int) -> Unit
        // The caller's composer and flags are passed through unchanged, so the chosen content
        // composes in the caller's slot.
        composableContent(p1, p2)
    }

    @Composable
    private fun AppearanceConfigContent() {
        // Collecting with lifecycle awareness pauses updates while the fragment's lifecycle is
        // below STARTED.
        val state = fragment.viewModel.uiState.collectAsStateWithLifecycle()
        val spacingDimension = dimensionResource(R.dimen.weather_map_legend_margin)
        val paddingDimension = dimensionResource(R.dimen.weather_map_legend_small_space)
        // Each effect is keyed on one field, so it runs on first composition and again only when
        // that field changes; isLoading going false, true, true calls onLoadingChanged twice.
        LaunchedEffect(state.value.isLoading) {
            fragment.onLoadingChanged(state.value.isLoading)
        }
        LaunchedEffect(state.value.showEmptyState) {
            fragment.onEmptyStateChanged(state.value.showEmptyState)
        }
        LaunchedEffect(state.value.currentTab) {
            fragment.onCurrentTabChanged(state.value.currentTab)
        }
        LaunchedEffect(state.value.widgetDisplayModel) {
            fragment.onWidgetDisplayModelChanged(state.value.widgetDisplayModel)
        }
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The ConstraintLayout scope is passed as the receiver so the fragment's layout can
            // create its constraints in it.
            fragment.AppearanceConfigLayout(this, paddingDimension, spacingDimension, state)
        }
    }

    @Composable
    private fun LocationConfigContent() {
        val state = fragment.viewModel.uiState.collectAsStateWithLifecycle()
        val paddingDimension = dimensionResource(R.dimen.weather_map_legend_small_space)
        val spacingDimension = dimensionResource(R.dimen.weather_map_legend_margin)
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            fragment.LocationConfigLayout(this, paddingDimension, spacingDimension, state)
        }
    }
}
