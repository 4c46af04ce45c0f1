/*
 * Maps one AirQualityDailyEntity to an AirQualityDaily by parsing timestamp.dateTime with
 * DateHelper and passing the European and EPA blocks through the base class's toNormative; a
 * missing block stays null.
 */
package es.zenritec.airquality.data.mapper

import javax.inject.Inject
import es.zenritec.airquality.data.model.AirQualityDailyEntity
import es.zenritec.airquality.domain.model.AirQualityDaily
import es.zenritec.core.domain.helper.DateHelper

internal class AirQualityDailyEntityMapper @Inject constructor() :
    BaseAirQualityEntityMapper<AirQualityDailyEntity, AirQualityDaily>() {
    override fun map(dataModel: AirQualityDailyEntity) =
        AirQualityDaily(
            time = DateHelper.parseDateTime(dataModel.timestamp.dateTime),
            european = dataModel.european?.toNormative(),
            epa = dataModel.epa?.toNormative(),
        )
}
