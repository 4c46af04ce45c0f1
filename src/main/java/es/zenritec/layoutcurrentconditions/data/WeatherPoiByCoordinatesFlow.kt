/*
 * Loads weather for a poi found from raw coordinate strings and forwards it to the WeatherPoi
 * collector through repository.callDiadWithDefaults. It reads the stored country id, resolves the
 * poi locally and then remotely, and truncates the coordinates. It requests only hour and poi-type
 * data. The settings are a copy with the country id replaced and the European air-quality
 * normative flag turned off.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.data.model.DiadDataType
import es.zenritec.core.domain.extensions.truncateCoordinate
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.model.WeatherPoi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

internal class WeatherPoiByCoordinatesFlow(
    private val settings: ConfigurationSettings,
    private val repository: CurrentConditionRepository,
    private val latitude: String,
    private val longitude: String,
) {

    suspend fun collect(collector: FlowCollector<DataResponse<WeatherPoi>>) {
        val countryId = repository.configurationApi2.readStringPreference("CONFIG_COUNTRY_ID")

        val coordinates = Pair(latitude.toDoubleOrNull(), longitude.toDoubleOrNull())
        var poi = repository.transformGeoPoiInfo(coordinates, true)
        if (poi == null) {
            val response = repository.poiInfoRepository.getPoiByCoordinates(
                latitude = latitude.toDouble(),
                longitude = longitude.toDouble(),
                includeRegionId = false
            ).firstOrNull()
            if (response is DataResponse.SuccessResponse<*>) {
                poi = response.data as? Poi
            }
        }

        val truncatedLatitude = truncateCoordinate(latitude)
        val truncatedLongitude = truncateCoordinate(longitude)

        val newSettings = settings.copy(
            configCountryId = countryId,
            airQualityEuropeanNormative = false
        )
        val dataTypes = listOf(
            DiadDataType.HOURS,
            DiadDataType.POI_TYPE_INFO,
        )
        repository.callDiadWithDefaults(
            lat = truncatedLatitude,
            lon = truncatedLongitude,
            settings = newSettings,
            types = dataTypes,
            poi = poi,
            weatherPoiCollector = collector
        )
    }
}
