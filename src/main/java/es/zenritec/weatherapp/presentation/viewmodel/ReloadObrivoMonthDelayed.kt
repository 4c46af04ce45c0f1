/*
 * Clears loadingData, waits one second, then reloads the month data.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import kotlinx.coroutines.delay

internal suspend fun BaseWeatherViewModel.reloadObrivoMonthDelayed() {
    loadingData.value = null
    delay(1000)
    loadObrivoMonth()
}
