/*
 * Fetches current conditions for the given POI's code so they can be shared. Success goes to
 * ShareResultHandler along with the POI, and errors go to WeatherResponseHandler.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

internal class ShareWeatherAction(
    private val viewModel: BaseWeatherViewModel,
    private val poi: PoiDisplayModel
) {
    suspend fun invoke() {
        viewModel.currentConditionsUseCase.getCurrentCondition(
            id = poi.code,
            subscriber = viewModel.createSubscriber(
                onSuccess = ShareResultHandler(viewModel, poi, 0),
                onError = WeatherResponseHandler(viewModel, 12)
            )
        )
    }
}
