/*
 * Looks up moon data by a point-of-interest id.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.data.model.MoonEntityResponse
import es.zenritec.core.domain.model.Poi
import es.zenritec.layoutcurrentconditions.data.model.LocationDataEntity
import kotlinx.coroutines.Deferred
import retrofit2.Response

/*************************************** FLOW ********************************************/

internal suspend fun CurrentConditionRepository.callDiadMoonData(
    poiSelected: Poi?,
    deferredPoi: Deferred<Response<LocationDataEntity>?>?,
): MoonEntityResponse? {
    // The deferred is awaited only when poiSelected yields no id; a null anywhere in that chain
    // returns null without calling the moon service.
    val idMap = poiSelected?.id ?: deferredPoi?.await()?.body()?.poiEntity?.id
    return idMap?.let { moonApi.moonService.getMoon(it) }
}
