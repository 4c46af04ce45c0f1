package es.zenritec.layoutcurrentconditions.data

import es.zenritec.layoutcurrentconditions.data.model.ObservationEntity

/*************************************** DIAD WITH FLOW ********************************************/

internal suspend fun CurrentConditionRepository.callDiadObservation(
    latitude: String,
    longitude: String,
): ObservationEntity? = currentWeatherLocationApi.observationService.getObservation(latitude, longitude)
