/*
 * Converts both coordinates to their default Double text, so 40.5 becomes "40.5", then updates
 * tracking in a new view-model coroutine.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SplashViewModel.saveRemoteLocationUpdate(location: Pair<Double, Double>) {
    val lat = location.first.toString()
    val long = location.second.toString()

    viewModelScope.launch {
        updateLocation(lat, long)
    }
}
