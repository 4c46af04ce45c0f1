/*
 * Requests the current observation for a latitude and longitude, passing the service's result,
 * null included, straight back.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.layoutcurrentconditions.data.model.ObservationEntity

internal suspend fun CurrentConditionRepository.callDiadWithoutFlowObservation(
    latitude: String,
    longitude: String,
): ObservationEntity? {
    return currentWeatherLocationApi.observationService.getObservation(latitude, longitude)
}
