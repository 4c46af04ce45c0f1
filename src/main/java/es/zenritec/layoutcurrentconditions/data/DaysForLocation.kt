/*
 * Requests day data for a latitude and longitude, both given as strings, from the days service.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.data.model.DayDiadResponse

internal suspend fun CurrentConditionRepository.daysForLocation(
    latitude: String,
    longitude: String,
): DayDiadResponse {
    // Both trailing arguments are fixed literals, the same on every call.
    val response = daysApi.daysDiadService.getDays(
        latitude,
        longitude,
        "metric",
        "eltiempo"
    )

    return response
}
