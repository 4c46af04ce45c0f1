/*
 * Fetches the current point's month records and routes the result to handleObrivoMonthResponse or
 * handleError.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun BaseWeatherViewModel.loadObrivoMonthTask() {
    obrivoDataUseCase.getObrivoMonths(
        obrivoDataUseCase.historicRepository.getObrivoMonth(currentPoi?.code ?: ""),
        createSubscriber(::handleObrivoMonthResponse, ::handleError)
    )
}
