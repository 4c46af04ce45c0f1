/*
 * Requests hour data for a latitude and longitude, both given as strings, from the hours service.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.data.model.HourDiadResponse

internal suspend fun CurrentConditionRepository.hoursForLocation(
    latitude: String,
    longitude: String,
): HourDiadResponse {
    // The unit string, the -1 and the final string are fixed literals, sent on every call.
    val response = hoursApi.hoursService.getHours(
        latitude,
        longitude,
        "metric",
        -1,
        "eltiempo"
    )

    return response
}
