package es.zenritec.weatherapp.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import es.zenritec.weatherapp.presentation.viewmodel.HomeViewModel

/**
 * Compose component responsible for handling the bottom navigation bar's expansion state.
 *
 * This composable doesn't render any UI but observes the HomeViewModel's UI state
 * to trigger animations of the bottom navigation bar when it should be expanded or collapsed.
 * Uses LaunchedEffect to run animations in a lifecycle-aware coroutine scope.
 *
 * @param state Current UI state from HomeViewModel
 * @param fragment Reference to HomeFragment that provides the animation methods
 */
@Composable
internal fun ExpandedStateHandler(state: State<HomeViewModel.UiState>, fragment: HomeFragment) {
    // Runs again only when isExpanded changes. A null value cancels the scheduled jobs without
    // animating the bar.
    LaunchedEffect(key1 = state.value.isExpanded) {
        state.value.isExpanded?.let { expanded ->
            fragment.animateBottomBar(expanded)
        } ?: run {
            fragment.viewModel.cancelScheduledJobs()
        }
    }
}
