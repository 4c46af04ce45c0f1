/*
 * Requests hourly UV data for the detail screen, by the entryBundle coordinates when placeId is
 * null and both are present, otherwise by poiId and placeId. Success runs actionOnOk, and failure
 * goes to postErrorHoursFor.
 */
package es.zenritec.weather.presentation.viewmodel

import es.zenritec.core.data.model.DiadDataType
import es.zenritec.core.domain.extensions.isNotNull

internal suspend fun WeatherDetailViewModel.fetchHoursFor(placeId: String?, actionOnOk: () -> Unit) {
    // Sin placeId y con coordenadas se piden las horas por latitud y longitud
    if (placeId == null && entryBundle?.latitude.isNotNull() && entryBundle?.longitude.isNotNull()) {
        // A non-numeric coordinate string falls back to 0.0.
        getHoursUseCase.fetchHours(
            latitud = entryBundle?.latitude?.toDoubleOrNull() ?: 0.0,
            longitude = entryBundle?.longitude?.toDoubleOrNull() ?: 0.0,
            diaDataTypes = listOf(DiadDataType.UV),
            subscriber = createSubscriber(
                onOkResponse = { actionOnOk.invoke() },
                onErrorResponse = ::postErrorHoursFor
            )
        )
    } else {
        // poiId falls back to an empty string, and placeId may still be null.
        getHoursUseCase.fetchHours(
            poiId = entryBundle?.poiId ?: "",
            placeId = placeId,
            diaDataTypes = listOf(DiadDataType.UV),
            subscriber = createSubscriber(
                onOkResponse = { actionOnOk.invoke() },
                onErrorResponse = ::postErrorHoursFor
            )
        )
    }

}
