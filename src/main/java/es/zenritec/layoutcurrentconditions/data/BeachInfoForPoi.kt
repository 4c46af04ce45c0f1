/*
 * Fetches beach information for a point of interest, keyed by its id, from the beach info service.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.data.model.BeachInfoEntity
import es.zenritec.core.domain.model.Poi

internal suspend fun CurrentConditionRepository.beachInfoForPoi(poi: Poi): BeachInfoEntity {
    return beachInfoApi.beachInfoService.getBeachInfo(poi.id)
}
