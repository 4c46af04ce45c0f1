/*
 * Requests hourly data for the given coordinates; the "metric", -1 and final string arguments
 * never vary.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.data.model.HourDiadResponse

internal suspend fun CurrentConditionRepository.callDiadWithoutFlowHours(
    latitude: String,
    longitude: String,
): HourDiadResponse = hoursApi.hoursService.getHourly(latitude, longitude, "metric", -1, "eltiempo")
