/*
 * Requests a UV observation for the given coordinates, always passing the same fixed third
 * argument.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.data.model.UVObservationResponse

internal suspend fun CurrentConditionRepository.callDiadUvData(latitude: String, longitude: String): UVObservationResponse {
    return uvApi.uVDiadService.getUvObservation(latitude, longitude, "eltiempo")
}
