package es.zenritec.weather.presentation.viewmodel

/**
 * Carga el repositorio [getObrivoDataUseCase] con el valor del [entryBundle] y el callback
 * de éxito o error.
 *
 * @param onSuccess Callback que se ejecuta cuando todo va bien.
 * */
internal suspend fun WeatherDetailViewModel.fetchTrend(
    onSuccess: () -> Unit
) {
    // The trend uses last month's history for the entry poiId, or an empty id. Failures are posted
    // as an Error view event.
    getObrivoDataUseCase.subscribe(
        getObrivoDataUseCase.historicRepository.getLastMonth(entryBundle?.poiId ?: ""),
        createSubscriber(
            onOkResponse = { onSuccess() },
            onErrorResponse = { _viewEvent.postValue(WeatherDetailViewModel.ViewEvent.Error(it)) }
        )
    )
}
