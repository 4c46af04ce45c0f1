/*
 * Requests current conditions for the coordinates. The subscriber sends successes to
 * handleWeatherResponse, and sends failures with the coordinates, code and forceMetric to
 * handleError.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun BaseWeatherViewModel.fetchConditionsByCoordinates(
    code: String,
    latitude: Double?,
    longitude: Double?,
    forceMetric: Boolean
) {
    currentConditionsUseCase.fetchConditionByCoordinates(
        code,
        latitude,
        longitude,
        isDataLoaded,
        createSubscriber(
            { handleWeatherResponse(it, forceMetric) },
            { handleError(it, latitude, longitude, code, forceMetric) })
    )
}
