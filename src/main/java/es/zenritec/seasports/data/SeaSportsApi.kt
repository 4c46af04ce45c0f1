/*
 * Turns domain filter and sort choices into query parameters for the marine sports endpoint.
 * fetchSports reads each filter value from the filter's config map by key, and ordering and
 * coordinates from the sort type.
 */
package es.zenritec.seasports.data

import es.zenritec.coretemp.domain.model.SelectedFilter
import es.zenritec.coretemp.domain.model.SelectedSortType
import es.zenritec.seasports.data.model.PoiSeaSportResponseEntity
import javax.inject.Inject

class SeaSportsApi @Inject constructor(
    val seaSportsService: SeaSportsService
) {

    suspend fun fetchSports(
        sport: String,
        filter: SelectedFilter?,
        type: SelectedSortType?,
        offset: Int,
        limit: String,
        showBestWeatherTime: Boolean
    ): PoiSeaSportResponseEntity = seaSportsService.getMarineSports(
        sport = sport,
        ordering = type?.sortType,
        regionId = filter?.config?.get("regions"),
        gustIntensity = filter?.config?.get("gust_intensity"),
        swellIntensity = filter?.config?.get("swell_intensity"),
        wavesIntensity = filter?.config?.get("waves_intensity"),
        windIntensity = filter?.config?.get("wind_intensity"),
        wavesPeriod = filter?.config?.get("waves_period"),
        latitude = type?.latitude,
        longitude = type?.longitude,
        offset = offset,
        limit = limit,
        includeWeather = showBestWeatherTime
    )

}
