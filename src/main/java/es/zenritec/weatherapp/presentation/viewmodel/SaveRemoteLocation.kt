/*
 * Saves the location remotely in a view-model coroutine, but only while the geo notification
 * feature flag is enabled; otherwise nothing happens.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SplashViewModel.saveRemoteLocation(location: Pair<Double, Double>) {
    if (configurationUseCase.repository.isFeatureEnabled("IS_NOTIFICATION_GEO_ENABLED")) {
        viewModelScope.launch {
            saveRemoteLocationSave(location)
        }
    }
}
