/*
 * Requests video forecast data for the view model's current POI code. It sends success and error
 * results to WeatherResponseHandler instances built with different integer arguments.
 */
package es.zenritec.weatherapp.presentation.viewmodel

internal class GetVideoForecastAction(
    private val viewModel: BaseWeatherViewModel
) {
    suspend fun invoke() {
        viewModel.videoForecastUseCase.getVideoForecastData(
            id = viewModel.currentPoi?.code ?: "",
            subscriber = viewModel.createSubscriber(
                onSuccess = WeatherResponseHandler(viewModel, 10),
                onError = WeatherResponseHandler(viewModel, 11),
                false
            )
        )
    }
}
