/*
 * Turns one region's domain data into a row for a region list. Names and ids are copied as they
 * are, a null air-quality text becomes "--", and the level goes through toHealthType.
 */
package es.zenritec.airquality.presentation.mapper

import es.zenritec.airquality.domain.model.AirQualityRegion
import es.zenritec.airquality.presentation.model.AirQualityRegionDisplayModel
import javax.inject.Inject

class AirQualityRegionDisplayMapper @Inject constructor() :
    BaseAirQualityDisplayMapper<AirQualityRegion, AirQualityRegionDisplayModel>() {

    override fun map(dataModel: AirQualityRegion): AirQualityRegionDisplayModel {
        return AirQualityRegionDisplayModel(
            regionName = dataModel.name,
            airQuality = dataModel.airQuality ?: "--",
            level = dataModel.level.toHealthType(),
            stationName = dataModel.stationName,
            regionId = dataModel.regionId
        )
    }
}
