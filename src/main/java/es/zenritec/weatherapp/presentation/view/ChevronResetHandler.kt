package es.zenritec.weatherapp.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import es.zenritec.weatherapp.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.update

/**
 * Compose component that reloads the sticky ad when the UI state requests a refresh.
 *
 * This composable observes UI state, clears the refresh flag and triggers sticky ad loading.
 * Uses LaunchedEffect to run in a lifecycle-aware coroutine scope.
 *
 * @param state Current UI state from HomeViewModel
 * @param fragment Reference to HomeFragment that loads the sticky ad
 */
@Composable
internal fun ChevronResetHandler(state: State<HomeViewModel.UiState>, fragment: HomeFragment) {
    // The flag is cleared before loading, so a later true re-keys the effect. A run keyed on false
    // does nothing.
    LaunchedEffect(key1 = state.value.refreshAd) {
        if (state.value.refreshAd) {
            fragment.viewModel.mutableUiState.update { it.copy(refreshAd = false) }
            fragment.loadStickyAd()
        }
    }
}
