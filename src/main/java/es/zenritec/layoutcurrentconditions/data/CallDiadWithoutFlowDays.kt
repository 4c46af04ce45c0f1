package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.data.model.DayDiadResponse

/*************************************** DIAD WITHOUT FLOW ********************************************/

internal suspend fun CurrentConditionRepository.callDiadWithoutFlowDays(
    latitude: String,
    longitude: String,
): DayDiadResponse = daysApi.daysDiadService.getDaily(latitude, longitude, "metric", "eltiempo")
