/*
 * Loads location data either by point-of-interest id or by coordinates, and returns the raw
 * Retrofit Response for the caller to inspect.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.domain.model.Poi
import es.zenritec.layoutcurrentconditions.data.model.LocationDataEntity
import retrofit2.Response

internal suspend fun CurrentConditionRepository.locationDataForPoi(
    poi: Poi?,
    latitude: String,
    longitude: String,
    toma: String,
    days: Int,
): Response<LocationDataEntity> {
    val poiId = poi?.id
    // A null poi, or a poi whose id is null or empty, selects the coordinate lookup; toma and days
    // go to both calls.
    return if (!poiId.isNullOrEmpty()) {
        currentWeatherLocationApi.layoutLocationService.getLocation(
            toma,
            poiId,
            days
        )
    } else {
        currentWeatherLocationApi.layoutLocationService.getLocationByCoordinates(
            toma,
            latitude,
            longitude,
            days
        )
    }
}
