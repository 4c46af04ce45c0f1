/*
 * Delivers the view model's pending splash result to the caller once, then clears it from the UI
 * state.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

import kotlinx.coroutines.flow.update

@Composable
internal fun SplashResultEffect(
    uiState: State<SplashViewModel.UiState>,
    onSplashResult: ((Any?, Any?) -> Unit)?,
    viewModel: SplashViewModel
) {
    // Keyed on the result, so clearing it to null reruns the effect, which then finds nothing to
    // deliver.
    LaunchedEffect(uiState.value.splashResult) {
        val pair = uiState.value.splashResult
        if (pair != null) {
            // The result is cleared even when no callback is given, so with no listener it is
            // dropped.
            onSplashResult?.invoke(pair.first, pair.second)
            // The result is consumed once delivered
            viewModel.mutableUiState.update { it.copy(splashResult = null) }
        }
    }
}
