/*
 * Requests daily weather data for the detail screen, either by the coordinates in entryBundle or
 * by poiId and placeId. Every request asks for UV and MOON plus the caller's dataType. Success
 * runs actionOnOk, and failure goes to postErrorDaysFor.
 */
package es.zenritec.weather.presentation.viewmodel

import es.zenritec.core.data.model.DiadDataType
import es.zenritec.core.domain.extensions.isNotNull

internal suspend fun WeatherDetailViewModel.fetchDaysFor(
    placeId: String?, dataType: DiadDataType, actionOnOk: () -> Unit
) {
    // Sin placeId y con coordenadas se piden los días por latitud y longitud
    if (placeId == null && entryBundle?.latitude.isNotNull() && entryBundle?.longitude.isNotNull()) {
        getDaysUseCase.fetchDays(
            latitud = entryBundle?.latitude?.toDoubleOrNull() ?: 0.0,
            longitude = entryBundle?.longitude?.toDoubleOrNull() ?: 0.0,
            diaDataTypes = arrayListOf(DiadDataType.UV, DiadDataType.MOON, dataType),
            subscriber = createSubscriber(
                onOkResponse = { actionOnOk.invoke() },
                onErrorResponse = ::postErrorDaysFor
            )
        )
    } else {
        // Runs whenever the coordinate branch is skipped. A missing entryBundle or poiId is sent
        // as an empty string, and placeId may be null here.
        getDaysUseCase.fetchDays(
            poiId = entryBundle?.poiId ?: "",
            placeId = placeId,
            diaDataTypes = arrayListOf(DiadDataType.UV, DiadDataType.MOON, dataType),
            subscriber = createSubscriber(
                onOkResponse = { actionOnOk.invoke() },
                onErrorResponse = ::postErrorDaysFor
            )
        )
    }
}
