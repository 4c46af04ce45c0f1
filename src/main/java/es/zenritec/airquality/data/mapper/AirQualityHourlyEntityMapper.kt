/*
 * Converts the same AirQualityDailyEntity shape into AirQualityHourly in the same way as the daily
 * mapper: a parsed timestamp plus European and EPA normatives, each null when absent.
 */
package es.zenritec.airquality.data.mapper

import javax.inject.Inject
import es.zenritec.airquality.data.model.AirQualityDailyEntity
import es.zenritec.airquality.domain.model.AirQualityHourly
import es.zenritec.core.domain.helper.DateHelper

internal class AirQualityHourlyEntityMapper @Inject constructor() : BaseAirQualityEntityMapper<AirQualityDailyEntity, AirQualityHourly>() {
    override fun map(dataModel: AirQualityDailyEntity) =
        AirQualityHourly(
            time = DateHelper.parseDateTime(dataModel.timestamp.dateTime),
            european = dataModel.european?.toNormative(),
            epa = dataModel.epa?.toNormative(),
        )
}
