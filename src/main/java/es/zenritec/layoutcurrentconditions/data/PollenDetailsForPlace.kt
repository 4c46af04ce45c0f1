/*
 * Fetches pollen details for a pollen area id and a weather code from the pollen repository.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.pollen.domain.model.PollenDetailsData

internal suspend fun CurrentConditionRepository.pollenDetailsForPlace(pollenAreaId: String, weatherCode: String): PollenDetailsData? {
    // The safe cast turns any response other than a SuccessResponse into null.
    return (pollenRepository.fetchPollen(pollenAreaId, weatherCode) as? DataResponse.SuccessResponse)?.data
}
