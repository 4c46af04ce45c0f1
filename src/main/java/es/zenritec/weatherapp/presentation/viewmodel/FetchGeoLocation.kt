/*
 * Asks the location provider for the current position. On success it may fetch current conditions
 * for home and then saves the coordinates; any other response falls back to the manual POI check.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.launch

private suspend fun SplashViewModel.fetchGeoLocation() {
    when (val response = locationProvider.getCurrentLocation()) {
        is DataResponse.SuccessResponse<*> -> {
            viewModelScope.launch {
                // The success data is cast unchecked to a pair of nullable coordinates, used in
                // order.
                val coordinate = response.data as Pair<Double?, Double?>
                // Conditions are fetched only when geolocation was already checked or no country
                // id is stored yet.
                if (geoLocationChecked || !configurationUseCase.preferences.contains("CONFIG_COUNTRY_ID")) {
                    getCurrentConditionUseCase.fetchConditionByCoordinates(
                        "home", coordinate.first, coordinate.second, autoRefresh = false,
                        createSubscriber({ condition -> onCurrentConditionLoaded(condition) })
                    )
                }
                viewModelScope.launch {
                    configurationUseCase.saveRemoteLocation(coordinate)
                }
            }
        }
        else -> checkManualPoi(false)
    }
}
