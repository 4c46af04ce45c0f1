/*
 * Shows the loader, waits one second, then refreshes by coordinates, so the loader stays visible
 * through the pause.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import kotlinx.coroutines.delay

internal suspend fun BaseWeatherViewModel.refreshByCoordinatesDelayed(latitude: Double?,longitude: Double?,cityIncripno: String, forceMetric: Boolean) {
    showLoader(100, forceMetric)
    delay(1000)
    refreshByCoordinates(latitude, longitude, cityIncripno)
}
