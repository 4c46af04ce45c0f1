/*
 * Saves the location under the last stored location id, passing the pair's first value as latitude
 * and second as longitude. The subscriber's callback then chains the tracking update.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun SplashViewModel.saveRemoteLocationSave(location: Pair<Double, Double>) {
    val id = configurationUseCase.repository.getLastLocationId()
    saveLocationUseCase.saveLocationWithConfiguration(
        id,
        location.first,
        location.second,
        // Once the location is saved, the tracked location is updated too
        createSubscriber({
            viewModelScope.launch {
                saveRemoteLocationUpdate(location)
            }
        }),
    )
}
