/*
 * Fetches the current conditions for the device's location and turns them into the display model
 * that the geofencing notification shows. getCurrentWeather reads the stored configuration, asks
 * the LocationProvider for coordinates, passes both to the current-conditions use case, and maps
 * the current block of a successful result through CurrentGeofencingDisplayMapper. A non-success
 * location or conditions response yields null rather than a model.
 */
package es.zenritec.weatherapp.presentation.worker

import androidx.compose.runtime.internal.StabilityInferred

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.model.CurrentWidgetDataType
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper
import es.zenritec.weatherapp.presentation.mapper.CurrentGeofencingDisplayMapper
import es.zenritec.weatherapp.presentation.model.CurrentGeofencingWeatherDisplayModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GeofencingPresenter @Inject constructor(
    private val locationProvider: LocationProvider,
    private val getCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    private val configurationApi: ConfigurationApi,
    private val configurationEntityMapper: ConfigurationEntityMapper,
    private val currentGeofencingDisplayMapper: CurrentGeofencingDisplayMapper
) {

    suspend fun getCurrentWeather(): CurrentGeofencingWeatherDisplayModel? {

        // The unit configuration is read on every call, before the location is requested, so it is
        // fetched even when the location lookup then fails.
        val config = ConfigurationEntityMapper.toConfigurationSettings(
            configurationApi.preferencesHelper.getConfiguration()
        )
        val location = locationProvider.getCurrentLocation()
        if (location is DataResponse.SuccessResponse<*>) {
            // The success data must be a (latitude, longitude) Pair of Doubles, and the generic
            // cast is unchecked.
            val (latitude, longitude) = location.data as Pair<Double, Double>
            val response = getCurrentConditionsUseCase.getConditionByCoordinates(
                latitude = latitude,
                longitude = longitude,
                settings = config,
                types = emptyList()
            )

            // A failed response, or success data of any other type, leaves data null, so the
            // method returns null instead of a model.
            val data = (response as? DataResponse.SuccessResponse<*>)?.data as? CurrentWidgetDataType
            return data?.let { currentGeofencingDisplayMapper.toGeofencingDisplayModel(it.current) }
        }

        return null
    }
}
