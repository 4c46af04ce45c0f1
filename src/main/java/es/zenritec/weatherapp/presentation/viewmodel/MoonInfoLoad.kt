/*
 * Fetches moon data for the current POI code into moonDto; results that aren't MoonData are
 * ignored, and errors clear it.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun BaseWeatherViewModel.loadMoonData() {

    moonDataUseCase.getMoonData(idCity = currentPoi?.code ?: "",  subscriber = createSubscriber(
            { data -> (data as? MoonData)?.let { moonData ->  moonDto.value = moonData }},
            { _ -> moonDto.value = null}
    ))
}
