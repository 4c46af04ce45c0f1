/*
 * Turns a stored HourEntityModel into an HourHeightDomain by mapping its heights and hours lists
 * item by item in order. Each hour becomes an Hour whose temperature and wind units come from the
 * model's configurationSettings.
 */
package es.zenritec.db.data.mapper

import androidx.compose.runtime.internal.StabilityInferred

import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.model.Hour
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.PrecipitationKind
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import es.zenritec.db.data.model.HourEntityModel

@StabilityInferred(parameters = 0)
class HourDbMapper : WeatherConditionsEntityMapper<HourEntityModel, HourHeightDomain>() {

    override fun map(dataModel: HourEntityModel): HourHeightDomain = dataModel.toDomain()

    fun HourEntityModel.toDomain(): HourHeightDomain {
        // Read once from the receiver, so all hours share the same temperature and wind units.
        val configurationSettings = this@toDomain.configurationSettings

        val heightsList = heights.map { dto -> dto.toDomain() }

        // Produces one Hour per entry, in order. Unlike the daily mapping, hours supply a current
        // temperature, feelsLike and gust, so max and min are the fields left null. No sunrise,
        // sunset or moon values are passed.
        val hoursList = hours.map { hour ->
            Hour(
                metaData = MetaData(
                    date = hour.date,
                    iconList = hour.iconList,
                ),
                temperatureData = TemperatureData(
                    temperature = hour.temperature,
                    max = null,
                    min = null,
                    feelsLike = hour.feelsLike,
                    unit = configurationSettings.temperature,
                ),
                cloudiness = hour.cloudiness,
                windData = WindData(
                    direction = hour.windDirection,
                    speed = hour.windSpeed,
                    gust = hour.windGust,
                    unit = configurationSettings.wind,
                ),
                precipitation = Precipitation(
                    rain = hour.rain,
                    snow = hour.snow,
                    rainProb = hour.precipitationProb,
                    thunderProb = hour.thunderProb,
                    precipitationKind = PrecipitationKind(
                        precipitationType = hour.precipitationType,
                        intensity = hour.precipitationIntensity,
                        text = hour.precipitationText,
                    ),
                ),
                uv = hour.uv,
                airPressure = hour.airPressure,
                humidity = hour.humidity,
            )
        }

        // Hours go into forecastDomain and heights into heightsDomain.
        return HourHeightDomain(
            forecastDomain = hoursList,
            heightsDomain = heightsList,
        )
    }
}
