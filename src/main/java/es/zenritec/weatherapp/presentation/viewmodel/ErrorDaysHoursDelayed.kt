package es.zenritec.weatherapp.presentation.viewmodel

import kotlinx.coroutines.delay

internal suspend fun BaseWeatherViewModel.errorDaysHoursDelayed(
    showDialog: Boolean,
    message: String
) {
    // Waits one second before retrying; showDialog picks getHours, otherwise getDays.
    delay(1000)
    if (showDialog) {
        getHours(message)
    } else {
        getDays(message)
    }
}
