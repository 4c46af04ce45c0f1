/*
 * Loads weather for a poi identified by id and forwards it to the WeatherPoi collector through
 * repository.callDiadWithDefaults. The poi comes from the repository lookup, or else from the
 * first value of the remote poi-by-id flow. Its truncated geolocation supplies the coordinates,
 * and with no poi both become empty strings. The stored country id replaces the one in the copied
 * settings, which also turn off the European normative flag. Only hour and poi-type data are
 * requested.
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

internal class WeatherPoiByPoiIdFlow(
    private val repository: CurrentConditionRepository,
    private val poiId: String,
    private val settings: ConfigurationSettings,
) {

    suspend fun collect(collector: FlowCollector<DataResponse<WeatherPoi>>) {
        val countryId = repository.configurationApi2.readStringPreference("CONFIG_COUNTRY_ID")

        var poi = repository.findPoiById(poiId)
        if (poi == null) {
            // A non-success response or non-Poi data leaves poi null.
            val response = repository.poiInfoRepository.getPoiById(poiId).firstOrNull()
            if (response is DataResponse.SuccessResponse<*>) {
                poi = response.data as? Poi
            }
        }

        val lat = poi?.geoLocation?.latitude?.let { truncateCoordinate(it) } ?: ""
        val lon = poi?.geoLocation?.longitude?.let { truncateCoordinate(it) } ?: ""

        val newSettings = settings.copy(
            configCountryId = countryId,
            airQualityEuropeanNormative = false
        )
        val dataTypes = listOf(
            DiadDataType.HOURS,
            DiadDataType.POI_TYPE_INFO,
        )
        repository.callDiadWithDefaults(
            lat = lat,
            lon = lon,
            settings = newSettings,
            types = dataTypes,
            poi = poi,
            weatherPoiCollector = collector
        )
    }
}
