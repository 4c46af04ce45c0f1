/*
 * Gathers the inputs for a current-conditions layout and hands them, with the collector, to
 * repository.callDiadWithDefaults, which does the emitting. Bookmarks, personalization items and
 * the poi are read in that order. The poi's coordinates are then truncated into lat and lon
 * strings.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.domain.extensions.truncateCoordinate
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.model.Box
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

internal class LayoutConditionsByLocationFlow(
    private val settings: ConfigurationSettings,
    private val repository: CurrentConditionRepository,
    private val locationId: String,
    private val poiId: String,
) {

    suspend fun collect(collector: FlowCollector<DataResponse<Triple<List<Box>, CurrentConditions?, Poi?>>>) {
        // Step 1: get current bookmarks list
        var currentBookmarks: List<Box> =
            emptyList()
        Timber.k("HOME")
        Timber.b("getWeatherConditionsByLocation")
        // For "home", bookmarks are never read, so an empty list is passed on. A null result from
        // the DAO also leaves the list empty.
        if (locationId != "home") {
            val allBookmarks = repository.bookmarkDao2.getAllBookmarks()
            if (allBookmarks != null) {
                currentBookmarks = allBookmarks
            }
        }

        // Step 2: get personalization list
        val personalizationList = repository.personalizationDao.getAll()
        val personalizationItems = repository.personalizationDataMapper.mapList(personalizationList)

        // Step 3: get POI by id, falling back to a second lookup when none is found
        var poi = repository.findPoiById(poiId)
        // When the local lookup misses, only the first value of the remote flow is used. A
        // non-success response, or data that is not a Poi, leaves poi null.
        if (poi == null) {
            val response = repository.poiInfoRepository.getPoiById(poiId).firstOrNull()
            if (response is DataResponse.SuccessResponse<*>) {
                poi = response.data as? Poi
            }
        }
        // A missing poi, geolocation or coordinate falls back to an empty string rather than null,
        // and the call below still runs with it.
        val lat = poi?.geoLocation?.latitude?.let { truncateCoordinate(it) } ?: ""
        val lon = poi?.geoLocation?.longitude?.let { truncateCoordinate(it) } ?: ""

        repository.callDiadWithDefaults(
            lat = lat,
            lon = lon,
            locationName = locationId,
            settings = settings,
            bookmarks = currentBookmarks,
            pois = personalizationItems,
            poi = poi,
            collector = collector
        )
    }
}
