/*
 * Fetches tides for a point of interest by its id, passing today's date as a yyyy-MM-dd string.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.domain.model.Poi
import es.zenritec.tide.data.model.TideEntityResponse
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal suspend fun CurrentConditionRepository.tideForPoi(poi: Poi): TideEntityResponse {
    // ZonedDateTime.now() uses the system default time zone, so the date sent follows the device's
    // zone.
    val todayFormatted = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(ZonedDateTime.now())

    return tideApi.tideService.getTides(poi.id, todayFormatted, 2)
}
