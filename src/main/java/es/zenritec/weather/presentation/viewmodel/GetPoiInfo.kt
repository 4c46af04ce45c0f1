/*
 * Shows the default loader, then fetches the current condition by coordinates or by poiId. The
 * returned poiId, or an empty string if it is null, goes to onResponsePoiInfo.
 */
package es.zenritec.weather.presentation.viewmodel

/**
 * Obtiene el POI desde la entrada mediante [getCurrentConditionUseCase]
 **/
internal suspend fun WeatherDetailViewModel.getPoiInfo() {
    showDefaultLoader()

    val latitude = entryBundle?.latitude
    val longitude = entryBundle?.longitude
    // Only latitude is checked, so a null longitude is sent as an empty string.
    if (latitude != null) {
        getCurrentConditionUseCase.getCurrentConditionForPlace(
            latitude,
            longitude.orEmpty(),
            createSubscriber(
                onOkResponse = { onResponsePoiInfo(it.poiId.orEmpty()) }
            )
        )
    } else {
        getCurrentConditionUseCase.getCurrentCondition(
            poiId = entryBundle?.poiId.orEmpty(),
            createSubscriber(
                onOkResponse = { onResponsePoiInfo(it.poiId.orEmpty()) }
            )
        )
    }
}
