/*
 * Clears adsData, waits one second, then calls getSkiStations.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import kotlinx.coroutines.delay

internal suspend fun BaseWeatherViewModel.delayedSkiStations() {
    adsData.value = null
    delay(1000)
    getSkiStations()
}
