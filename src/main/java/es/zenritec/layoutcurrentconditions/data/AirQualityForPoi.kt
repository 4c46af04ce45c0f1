/*
 * Fetches air quality map data for a point of interest and its settings from the air quality
 * repository.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.airquality.domain.model.AirQualityMapData
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Poi

internal suspend fun CurrentConditionRepository.airQualityForPoi(
    poi: Poi,
    settings: ConfigurationSettings,
): AirQualityMapData? {
    // The safe cast turns any response other than a SuccessResponse into null.
    return (airQualityRepository.getAirQualityMapData(poi, settings) as? DataResponse.SuccessResponse)?.data
}
