/*
 * Turns cached hour rows and stored height rows into the domain hourly model, using the
 * configuration settings for unit labels. `map` delegates to `toHourHeightDomain`, which reads the
 * Triple as first = hours, second = heights and third = settings. Each hour row is split across
 * small getters for metadata, temperature, wind and precipitation and then combined with the raw
 * humidity, UV index and pressure. Values are passed through as stored, and only the unit strings
 * come from the settings.
 */
package es.zenritec.weather.data.mapper

import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.model.Altitude
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Hour
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.PrecipitationKind
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import es.zenritec.storage.data.model.HeightsDB
import es.zenritec.storage.data.model.HourForecastDB

class HourDbMapper : WeatherConditionsEntityMapper<Triple<List<HourForecastDB>, List<HeightsDB>, ConfigurationSettings>, HourHeightDomain>() {

    private fun getMetaData(hours: HourForecastDB): MetaData {
        return with(hours) {
            MetaData(
                icon = icon,
                timeStamp = timeStamp
            )
        }
    }

    /**
     * Hourly rows hold the current temperature and the feels-like value rather than a max/min
     * range. Units come from the settings.
     */
    private fun getTemperature(hours: HourForecastDB, settings: ConfigurationSettings): TemperatureData {
        return with(hours) {
            TemperatureData(
                temperature = temperature,
                feelsLike = feelsLike,
                units = settings.temperatureUnits
            )
        }
    }

    /**
     * Unlike the daily mapper, the hourly mapper keeps the stored wind direction.
     */
    private fun getWind(hours: HourForecastDB, settings: ConfigurationSettings): WindData {
        return with(hours) {
            WindData(
                speedMin = windSpeedMin,
                speedMax = windSpeedMax,
                direction = windDirection,
                units = settings.windUnits
            )
        }
    }

    private fun getPrecipitation(hours: HourForecastDB): Precipitation {
        return with(hours) {
            Precipitation(
                kind = PrecipitationKind(precipitationType, precipitationName, precipitationIcon),
                amount = precipitationAmount,
                amountMax = precipitationAmountMax,
                probability = precipitationProbability,
                intensity = precipitationIntensity
            )
        }
    }

    /**
     * Inside `with(dataModel)`, first, second and third refer to the Triple's hours, heights and
     * settings. Hour order is kept as stored.
     */
    fun toHourHeightDomain(dataModel: Triple<List<HourForecastDB>, List<HeightsDB>, ConfigurationSettings>): HourHeightDomain {
        return with(dataModel) {
            HourHeightDomain(
                altitude = second.map { Altitude(it.code, it.name, it.selected) },
                hour = first.map { Hour(getMetaData(it), getTemperature(it, third), it.cloudiness, getWind(it, third), getPrecipitation(it), it.humidity, it.uvIndex, it.pressure) }
            )
        }
    }
    /**
     * Delegates to toHourHeightDomain, so both entry points give the same result.
     */
    override fun map(dataModel:  Triple<List<HourForecastDB>, List<HeightsDB>, ConfigurationSettings>): HourHeightDomain {
        return toHourHeightDomain(dataModel)
    }
}
