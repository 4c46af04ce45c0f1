/*
 * Loads the daily forecast for poi. When getCoordinates(poi) gives a value, it fetches by latitude
 * and longitude. Otherwise it fetches by the current POI code, with poi passed as the city id.
 * Results go to the matching doLogic handler, and failures go to errorData or setError.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.presentation.helpers.WrapHelper

internal suspend fun BaseWeatherViewModel.loadDays(poi: String) {
    val coordinates = getCoordinates(poi)
    // The !! below relies on this check; a null value sends the call down the code-based path
    // instead.
    if (coordinates.isNotNull()) {
        this.daysUseCase.fetchDaysByLocation(
            latitude = coordinates!!.first, longitude = coordinates.second,
            subscriber = createSubscriber(
                { data ->
                    this.doLogicWithDaysResultByLocation(data)
                },
                { error ->
                    error?.let {
                        WrapHelper.wrapError { this.showMessage(poi) }.also {
                            this.errorData.value = it
                        }
                    }
                }
            )
        )
    } else {
        // Without a current POI there is no code to fetch by, so an error is published straight
        // away.
        if (this.currentPoi == null) {
            this.errorData.value = WrapHelper.wrapError { this.showMessage(poi) }

        } else {
            this.daysUseCase.fetchDays(poi =  this.currentPoi!!.code, idCity = poi,
                subscriber = createSubscriber(
                    { result ->
                        this.doLogicWithDaysResult(result)
                    },
                    { error ->
                        if (error != null) {
                            this.setError(poi, error)
                        }
                    }
                )
            )
        }
    }
}
