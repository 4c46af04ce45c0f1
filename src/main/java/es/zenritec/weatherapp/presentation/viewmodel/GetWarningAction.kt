/*
 * Starts a warning-data request for the coordinates the view model returns. Before sending it, it
 * replaces the shared pendingDeferred, so the day and hour success handlers suspend until the new
 * one completes. Both callbacks get the same formatted coordinates and flag, and differ only in
 * kind.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.extensions.formatCoordinate
import kotlinx.coroutines.CompletableDeferred

internal class GetWarningAction(
    private val viewModel: BaseWeatherViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun invoke() {
        // If getCoordinates returns null, no request is made and pendingDeferred keeps its
        // previous value.
        viewModel.getCoordinates(null)?.let { (radar, satellite) ->
            val lat = radar.formatCoordinate()
            val lon = satellite.formatCoordinate()

            // Fresh deferred that the day and hour handlers await before mapping
            viewModel.pendingDeferred = CompletableDeferred(null)

            // The forceRefresh flag reaches both callbacks as isEpisodes.
            viewModel.warningDetailUseCase.getWarningDataLatLong(
                lat = lat,
                lon = lon,
                subscriber = viewModel.createSubscriber(
                    onSuccess = WeatherResultCallback(
                        view = viewModel,
                        latitude = lat,
                        longitude = lon,
                        isEpisodes = forceRefresh,
                        kind = 1
                    ),
                    onError = WeatherResultCallback(
                        view = viewModel,
                        latitude = lat,
                        longitude = lon,
                        isEpisodes = forceRefresh,
                        kind = 2
                    ),
                    false
                )
            )
        }
    }
}
