/*
 * Converts the filter and sort selections into query arguments for the ski station listing call on
 * SkiService, and returns the parsed response unchanged.
 */
package es.zenritec.ski.data

import es.zenritec.coretemp.domain.model.SelectedFilter
import es.zenritec.coretemp.domain.model.SelectedSortType
import es.zenritec.ski.data.model.SkiStationResponseEntity
import javax.inject.Inject

class SkiApi @Inject constructor(
    val skiService: SkiService
) {

    suspend fun fetchSkiStations(
        filter: SelectedFilter?,
        type: SelectedSortType?,
        offset: Int?,
        limit: String,
        includeWeather: Boolean
    ): SkiStationResponseEntity {

        // A null filter, sort or config key gives a null argument, and Retrofit leaves null query
        // values out of the URL. Zones are joined with commas, so [a, b] is sent as "a,b".
        return skiService.getSkiStations(
            status = filter?.config?.get("openClose"),
            minKm = filter?.config?.get("openKms"),
            minLifts = filter?.config?.get("lifts"),
            areas = filter?.zones?.joinToString(","),
            ordering = type?.sortType,
            latitude = type?.latitude,
            longitude = type?.longitude,
            offset = offset,
            limit = limit,
            includeWeather = includeWeather
        )
    }

}
