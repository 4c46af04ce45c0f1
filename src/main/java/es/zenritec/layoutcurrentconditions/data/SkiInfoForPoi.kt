/*
 * Fetches ski information for a point of interest, keyed by its id, from the ski service.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.domain.model.Poi
import es.zenritec.ski.data.model.SkiInfoResponse

internal suspend fun CurrentConditionRepository.skiInfoForPoi(poi: Poi): SkiInfoResponse {
    return skiApi.skiService.getSkiInfo(poi.id)
}
