/*
 * Fetches moon data for a selected point of interest.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.data.model.MoonEntityResponse
import es.zenritec.core.domain.model.Poi

internal suspend fun CurrentConditionRepository.callDiadWithoutFlowMoonData(
    poiSelected: Poi?,
): MoonEntityResponse? {
    // When no id is available, null is returned before any request is made.
    val id = poiSelected?.id ?: return null
    return moonApi.moonService.getMoon(id)
}
