/*
 * Turns cached day rows and stored height rows into the domain day model, using the configuration
 * settings for unit labels. `map` delegates to `toDayHeightDomain`, which unpacks the Triple.
 * Heights become Altitude entries, and each day row is built into a DayInfo through the private
 * getters, one domain part per getter. Stored values are passed through as they are, with no
 * conversion: the settings supply only the unit strings. The getters reverse the column split done
 * by `toDayForecastDb`, turning the from/to columns back into pairs.
 */
package es.zenritec.weather.data.mapper

import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.helper.isAllNotNull
import es.zenritec.core.domain.model.Altitude
import es.zenritec.core.domain.model.BackgroundData
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.DayInfo
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.MoonInfo
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.PrecipitationKind
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import es.zenritec.storage.data.model.DayForecastDB
import es.zenritec.storage.data.model.HeightsDB

class DaysDbMapper : WeatherConditionsEntityMapper<Triple<List<DayForecastDB>, List<HeightsDB>, ConfigurationSettings>, DayHeightDomain>() {

    private fun getMetaData(days: DayForecastDB): MetaData {
        return with(days) {
            MetaData(
                icon = icon,
                timeStamp = timeStamp
            )
        }
    }

    /**
     * The stored max and min are used as they are, and only the units label comes from the current
     * settings.
     */
    private fun getTemperature(days: DayForecastDB, settings: ConfigurationSettings): TemperatureData {
        return with(days) {
            TemperatureData(
                max = temperatureMax,
                min = temperatureMin,
                units = settings.temperatureUnits
            )
        }
    }

    /**
     * Daily rows store no wind direction, so direction is always null here. Only the speed range
     * and the units from settings are filled in.
     */
    private fun getWind(days: DayForecastDB, settings: ConfigurationSettings): WindData {
        return with(days) {
            WindData(
                speedMin = windSpeedMin,
                speedMax = windSpeedMax,
                direction = null,
                units = settings.windUnits
            )
        }
    }

    private fun getPrecipitation(days: DayForecastDB): Precipitation {
        return with(days) {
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
     * The background description comes from the first stored icon and is null when the icon list
     * is empty. Each sun window becomes a pair only when both of its ends are present. For
     * example, a start value with a null end gives a null sunStart. checkNotNull only unwraps
     * values that the isAllNotNull guard has just checked.
     */
    private fun getBackground(days: DayForecastDB): BackgroundData {
        return with(days) {
            BackgroundData(
                description = icon.firstOrNull()?.description,
                sunStart = if (listOf(sunStartFrom, sunStartTo).isAllNotNull()) Pair(checkNotNull(sunStartFrom), checkNotNull(sunStartTo)) else null,
                sunEnd = if (listOf(sunEndFrom, sunEndTo).isAllNotNull()) Pair(checkNotNull(sunEndFrom), checkNotNull(sunEndTo)) else null,
                sunMaxUVIndex = sunMaxUVIndex,
                sunMaxUVIndexIcon = sunMaxUVIndexIcon,
                cloudiness = backgroundCloudiness
            )
        }
    }

    /**
     * Moon info exists only when a phase is stored. A row with a null phase gives null moon info,
     * even if a description is present.
     */
    private fun getMoon(days: DayForecastDB): MoonInfo? {
        return days.moonPhase?.let { MoonInfo(moonPhase = it, moonPhaseDescription = days.moonPhaseDescription) }
    }

    /**
     * Day order and height order are kept as stored. The DayInfo arguments are positional, so
     * their order must match the DayInfo constructor.
     */
    fun toDayHeightDomain(dataModel: Triple<List<DayForecastDB>, List<HeightsDB>, ConfigurationSettings>): DayHeightDomain {
        val (days, heights, settings) = dataModel
        return DayHeightDomain(
            altitude = heights.map { Altitude(it.code, it.name, it.selected) },
            day = days.map { DayInfo(getMetaData(it), getTemperature(it, settings), it.cloudiness, getWind(it, settings), getPrecipitation(it), getBackground(it), it.uvIndex, it.sunStartTo, it.sunEndFrom, it.humidity, getMoon(it), "", 0) }
        )
    }

    /**
     * Delegates to toDayHeightDomain, so both entry points give the same result.
     */
    override fun map(dataModel: Triple<List<DayForecastDB>, List<HeightsDB>, ConfigurationSettings>): DayHeightDomain {
        return toDayHeightDomain(dataModel)
    }
}
