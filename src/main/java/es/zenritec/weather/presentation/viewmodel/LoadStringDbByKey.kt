package es.zenritec.weather.presentation.viewmodel

/**
 * Obtiene de DB el valor de texto asociado a la key.
 *
 * @param key La key a consultar en DB.
 * @param callback Callback con la respuesta.
 * */
internal suspend fun WeatherDetailViewModel.loadStringDbByKey(key: String, callback: (String?) -> Unit) {
    // The stored value is passed on unchanged, so the callback must handle null.
    configurationUseCase21.getStringDBByKey(
        key = key,
        subscriber = createSubscriber(
            onOkResponse = { callback(it) }
        )
    )
}
