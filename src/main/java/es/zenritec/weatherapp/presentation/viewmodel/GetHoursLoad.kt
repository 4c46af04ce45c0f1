/*
 * Loads hourly data for idCity. When getCoordinates gives a value, it fetches by coordinates;
 * otherwise it fetches by the current POI code. On success, onWidgetDataUpdate receives
 * boxConfiguration and loadSecondary. On each failure, the error is recorded and loadSecondary, if
 * given, is invoked directly.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration

internal suspend fun BaseWeatherViewModel.loadHours(
    idCity: String,
    boxConfiguration: BoxConfiguration?,
    loadSecondary: (() -> Unit)?
) {
    val coordinates = getCoordinates(idCity)
    if (coordinates.isNotNull()) {
        hoursUseCase.fetchHoursByLocation(
            latitude = coordinates!!.first,
            longitude = coordinates.second,
            subscriber = createSubscriber(
                { data -> onWidgetDataUpdate(boxConfiguration, loadSecondary) },
                { _ ->
                    errorData.value = WrapHelper.wrapError { showMessage(idCity) }

                    // The secondary load still runs after an error, so a failed hourly fetch does
                    // not block it.
                    loadSecondary?.let { func ->
                        func()
                    }
                }
            )
        )
    } else {
        // Copied to a local val so the null check smart-casts and no !! is needed.
        val poi = currentPoi
        if (poi == null) {
            errorData.value = WrapHelper.wrapError { showMessage(idCity) }
            if (loadSecondary != null) {
                loadSecondary()
            }
        } else {
            hoursUseCase.fetchHours(
                poi = poi.code, idCity = idCity,
                subscriber = createSubscriber(
                    { _ -> onWidgetDataUpdate(boxConfiguration, loadSecondary)},
                    { error ->
                        setError(idCity, error)
                        loadSecondary?.let { func ->
                            func()
                        }
                    }
                )
            )
        }
    }
}
