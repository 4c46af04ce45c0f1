package es.zenritec.weather.presentation.viewmodel

/**
 * Obtiene de DB el flag de patrocinio.
 *
 * @param callback Callback con el flag de patrocinio.
 * */
internal suspend fun WeatherDetailViewModel.loadSponsorFlag(callback: (Boolean) -> Unit) {
    // A missing stored flag is passed to the callback as false.
    configurationUseCase21.getBooleanDBByKey(
        key = "enable_weather_sponsor",
        subscriber = createSubscriber(
            onOkResponse = { callback(it ?: false) }
        )
    )
}
