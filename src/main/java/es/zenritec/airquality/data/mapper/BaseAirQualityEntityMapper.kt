/*
 * Provides extension conversions that subclasses' map implementations use to turn air-quality
 * entities into domain models. toNormative builds the AQI summary, each pollutant with its
 * optional AQI, and the advice list, and every summary goes through toSummary.
 */
package es.zenritec.airquality.data.mapper

import es.zenritec.airquality.data.model.AirQualityNormativeEntity
import es.zenritec.airquality.data.model.AirQualitySummaryEntity
import es.zenritec.airquality.domain.model.AirQualityAdvice
import es.zenritec.airquality.domain.model.AirQualityDailyPollutant
import es.zenritec.airquality.domain.model.AirQualityNormative
import es.zenritec.airquality.domain.model.AirQualitySummary
import es.zenritec.core.data.mapper.MetaDataEntityMapper

internal abstract class BaseAirQualityEntityMapper<DataModel, DomainModel> :
    MetaDataEntityMapper<DataModel, DomainModel>() {
    protected fun AirQualitySummaryEntity.toSummary() =
        AirQualitySummary(
            value = value,
            status = status.uppercase().replace("-", "_"),
        )

    protected fun AirQualityNormativeEntity.toNormative() =
        AirQualityNormative(
            aqi = aqi.toSummary(),
            pollutants = pollutants.map {
                AirQualityDailyPollutant(
                    name = it.name,
                    text = it.text,
                    measurement = it.measurement,
                    units = it.units,
                    aqi = it.aqi?.toSummary(),
                )
            },
            advices = advices?.adviceItems?.map {
                AirQualityAdvice(
                    type = it.type,
                    title = it.title,
                    text = it.text,
                    icons = it.icons?.map { toIconData(it) },
                )
            } ?: emptyList(),
        )
}
