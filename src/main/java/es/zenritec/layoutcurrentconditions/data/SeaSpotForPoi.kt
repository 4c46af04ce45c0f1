/*
 * Fetches the sea spot location for a point of interest, keyed by its id, from the sea sports
 * service.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.domain.model.Poi
import es.zenritec.seasports.data.model.SeaSpotLocationEntityResponse

internal suspend fun CurrentConditionRepository.seaSpotForPoi(poi: Poi): SeaSpotLocationEntityResponse {
    return seaSportsApi.service.getSeaSpotLocation(poi.id)
}
