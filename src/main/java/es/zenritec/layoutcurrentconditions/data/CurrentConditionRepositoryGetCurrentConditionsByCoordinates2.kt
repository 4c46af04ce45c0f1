/*
 * Finds the point of interest for a coordinate pair, then passes the truncated coordinates, the
 * stored layouts and that POI to the repository's combined current-conditions call, which emits
 * through the given collector. With no stored locations the POI lookup is skipped and the POI
 * stays null.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.domain.extensions.truncateCoordinate
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class CurrentConditionRepositoryGetCurrentConditionsByCoordinates2(
    private val repository: CurrentConditionRepository,
    private val locations: List<StorageLocation>,
    private val latitude: String,
    private val longitude: String,
    private val settings: ConfigurationSettings,
) {
    suspend operator fun invoke(collector: FlowCollector<DataResponse<Pair<CurrentConditions?, Poi?>>?>) {
        val layouts = repository.personalizationDataMapper.mapList(repository.personalizationDao.getAll())
        val poi = if (locations.isEmpty()) {
            null
        } else {
            val latDouble = latitude.toDoubleOrNull()
            val lngDouble = longitude.toDoubleOrNull()
            // The repository's own geo transform is tried first. The network fetch inside run only
            // happens when that transform returns null.
            repository.transformGeoPoiInfo(latDouble to lngDouble, true) ?: run {
                // Only the first response emitted by the fetch is used. Any response that is not a
                // success gives a null POI instead of failing the whole request.
                val response = repository.poiInfoRepository.fetchPoiByCoordinates(latitude.toDouble(), longitude.toDouble(), false).first()
                if (response is DataResponse.SuccessResponse) {
                    response.data as Poi
                } else {
                    null
                }
            }
        }
        // Truncation applies only to the coordinates sent to the conditions call. The POI lookup
        // above uses the raw latitude and longitude strings.
        val correctLatitude = latitude.truncateCoordinate()
        val correctLongitude = longitude.truncateCoordinate()
        repository.getCurrentConditionsAndDiad(
            latitude = correctLatitude,
            longitude = correctLongitude,
            settings = settings,
            layout = layouts,
            poi = poi,
            cachePois = locations,
            collector = collector
        )
    }
}
