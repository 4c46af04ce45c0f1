/*
 * Turns a stored DayEntityModel into a DayHeightDomain. Its heights and days lists are each mapped
 * item by item in order. Each day becomes a DayInfo whose temperature and wind units come from the
 * model's configurationSettings.
 */
package es.zenritec.db.data.mapper

import androidx.compose.runtime.internal.StabilityInferred

import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.DayInfo
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.MoonInfo
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.PrecipitationKind
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import es.zenritec.db.data.model.DayEntityModel

@StabilityInferred(parameters = 0)
class DaysDbMapper : WeatherConditionsEntityMapper<DayEntityModel, DayHeightDomain>() {

    override fun map(dataModel: DayEntityModel): DayHeightDomain = dataModel.toDomain()

    fun DayEntityModel.toDomain(): DayHeightDomain {
        // Read once from the receiver, so every DayInfo gets the same temperature and wind units.
        val configurationSettings = this@toDomain.configurationSettings

        val heightsList = heights.map { dto -> dto.toDomain() }

        // Produces one DayInfo per day, in the same order, and an empty days list gives an empty
        // daysDomain. Day rows carry only max and min temperatures, so the current temperature,
        // feelsLike and wind gust are set to null.
        val daysList = days.map { day ->
            DayInfo(
                metaData = MetaData(
                    date = day.date,
                    iconList = day.iconList,
                ),
                temperatureData = TemperatureData(
                    temperature = null,
                    max = day.maxTemperature,
                    min = day.minTemperature,
                    feelsLike = null,
                    unit = configurationSettings.temperature,
                ),
                cloudiness = day.cloudiness,
                windData = WindData(
                    direction = day.windDirection,
                    speed = day.windSpeed,
                    gust = null,
                    unit = configurationSettings.wind,
                ),
                precipitation = Precipitation(
                    rain = day.rain,
                    snow = day.snow,
                    rainProb = day.precipitationProb,
                    thunderProb = day.thunderProb,
                    precipitationKind = PrecipitationKind(
                        precipitationType = day.precipitationType,
                        intensity = day.precipitationIntensity,
                        text = day.precipitationText,
                    ),
                ),
                uv = day.maxUv,
                sunrise = day.sunrise,
                sunset = day.sunset,
                airPressure = day.airPressure,
                moon = day.moonTitle?.let {
                    // A MoonInfo is built only when moonTitle is non-null. moonIcon is passed on
                    // without a check of its own.
                    MoonInfo(
                        title = it,
                        icon = day.moonIcon
                    )
                },
                waveLevel = day.waveLevel,
                waterTemperature = day.waterTemperature,
            )
        }

        return DayHeightDomain(
            heightsDomain = heightsList,
            daysDomain = daysList,
        )
    }
}
