/*
 * Converts weather domain data into display models for the weather screens. The companion
 * functions are stateless converters that subclasses and other code can call without an instance;
 * each one turns a missing or unknown input into a fixed fallback such as "-", NONE or a default
 * unit. The instance part picks a screen background. resolveBackgroundForData reduces cloudiness
 * to a level and handles special ambients, permanent day or night and the time zone. It then calls
 * resolveBackground, which places the local time within the sunrise and sunset windows and looks
 * up the background in backgroundModels.
 */
package es.zenritec.coretemp.presentation.mapper

import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.BackgroundData
import es.zenritec.core.domain.model.IconData
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import es.zenritec.core.presentation.model.BackgroundDisplayModel
import es.zenritec.core.presentation.model.CloudinessLevel
import es.zenritec.core.presentation.model.DayTimeLapse
import es.zenritec.coretemp.presentation.model.AirQualityAmericanLevel
import es.zenritec.coretemp.presentation.model.AirQualityEuropeanLevel
import es.zenritec.coretemp.presentation.model.AirQualityLevel
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PrecipitationBarHeight
import es.zenritec.coretemp.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PrecipitationType
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TemperatureDisplayModel

abstract class WeatherBaseDisplayMapper<DomainModel, DisplayModel> : BaseDisplayMapper<DomainModel, DisplayModel>() {
    companion object {
        /**
         * Prefers the first animated "lottie" icon of any size; otherwise takes the first "medium"
         * icon of any type; returns null for a null list or when neither match exists.
         */
        fun selectIconModel(icons: List<IconData>?): IconDisplayModel? {
            val lottie = icons?.firstOrNull { it.type == "lottie" }
            if (lottie != null) return toIconDisplayModel(lottie)
            return toIconDisplayModel(icons?.firstOrNull { it.size == "medium" })
        }

        fun toIconDisplayModel(icon: IconData?): IconDisplayModel? =
            icon?.let { IconDisplayModel(it.type, it.size, it.url, it.altText) }

        /**
         * Unlike selectIconModel, this only ever returns a "bitmap" icon: a medium one first, else
         * the first bitmap of any size, else null.
         */
        fun selectBitmapIconModel(icons: List<IconData>?): IconDisplayModel? {
            val bitmap = icons?.firstOrNull { it.type == "bitmap" && it.size == "medium" }
            if (bitmap != null) return toIconDisplayModel(bitmap)
            return toIconDisplayModel(icons?.firstOrNull { it.type == "bitmap" })
        }

        /**
         * Matching is on the upper-cased enum name, so "snow" and "Snow" both match; null or
         * unknown text gives NONE.
         */
        fun parsePrecipitationType(value: String?): PrecipitationType =
            value?.let { s -> PrecipitationType.entries.firstOrNull { it.name == s.uppercase() } }
                ?: PrecipitationType.NONE

        /**
         * Only the exact value "celsius" gives Celsius; any other unit string falls through to
         * Fahrenheit.
         */
        fun temperatureUnitSymbol(unit: String): String = if (unit == "celsius") "\u00baC" else "\u00baF"

        /**
         * A null or unrecognised unit is shown as km/h.
         */
        fun windSpeedUnitLabel(unit: String?): String = when (unit) {
            "ms" -> "m/s"
            "mph" -> "mph"
            "kt" -> "kn"
            else -> "km/h"
        }

        /**
         * When the checked rain/snow list comes back null, the amount shows "-"; otherwise rain
         * and snow are summed before formatting.
         */
        fun toPrecipitationDisplayModel(precipitation: Precipitation?): PrecipitationDisplayModel {
            val measurements = arrayOf(precipitation?.rain, precipitation?.snow)
                .toCheckedArrayList()?.let { (rain, snow) ->
                    (rain + snow).formatDecimal()
                } ?: "-"

            val kind = precipitation?.kind
            val type = kind?.type?.let { parsePrecipitationType(it) } ?: PrecipitationType.NONE
            // The unit depends only on the parsed type, so a mixed rain and snow amount is
            // labelled mm unless the type is SNOW.
            val unit = if (type == PrecipitationType.SNOW) "cm" else "mm"
            
            val weather = "$measurements $unit"
            // A missing probability shows "-%" in the text but 0 in the numeric field used for the
            // bar.
            val probability = "${precipitation?.probability ?: "-"}%"
            val probabilityValue = precipitation?.probability ?: 0

            // Maps the API's intensity words onto PrecipitationBarHeight names; any other value
            // passes through unchanged, so it still matches if it is already an entry name.
            val intensityRaw = kind?.intensity?.let { intensity ->
                when (intensity) {
                    "light" -> "WEAK"
                    "moderate" -> "MODERATE"
                    "heavy" -> "STRONG"
                    "very-heavy" -> "VERY_STRONG"
                    "torrential" -> "SEVERE"
                    else -> intensity
                }
            }
            // For snow, WEAK, SEVERE and NONE use the shared entries, and other levels get a snow
            // prefix: "heavy" becomes STRONG, then the lookup is for "SNOW_STRONG". A missing
            // entry gives NONE.
            val intensity = if (type == PrecipitationType.SNOW) {
                when (val key = intensityRaw?.uppercase()) {
                    "WEAK" -> PrecipitationBarHeight.WEAK
                    "SEVERE" -> PrecipitationBarHeight.SEVERE
                    "NONE" -> PrecipitationBarHeight.NONE
                    else -> PrecipitationBarHeight.entries.firstOrNull { it.name == "${PrecipitationType.SNOW}_$key" } ?: PrecipitationBarHeight.NONE
                }
            } else { 
                PrecipitationBarHeight.entries.firstOrNull { it.name == intensityRaw?.uppercase() } ?: PrecipitationBarHeight.NONE
            }
            
            val text = kind?.text ?: "-"

            return PrecipitationDisplayModel(
                altText = weather,
                prob = probability,
                probPercent = probabilityValue.toInt(),
                type = type,
                intensity = intensity,
                text = text
            )
        }

        /**
         * The European branch keeps the eAQI number inside the level; the American one drops it.
         * Any unlisted category maps to the worst level of its scale.
         */
        fun toAirQualityLevel(eAQI: Int, category: String, isEuropeanIndex: Boolean): AirQualityLevel =
            if (isEuropeanIndex) {
                when (category) {
                    "UNHEALTHY_FOR_SENSITIVE_GROUPS" -> AirQualityEuropeanLevel.Regular(eAQI)
                    "GOOD" -> AirQualityEuropeanLevel.Good(eAQI)
                    "MODERATE" -> AirQualityEuropeanLevel.Reasonably(eAQI)
                    "UNHEALTHY" -> AirQualityEuropeanLevel.Unfavorable(eAQI)
                    "VERY_UNHEALTHY" -> AirQualityEuropeanLevel.VeryUnfavorable(eAQI)
                    else -> AirQualityEuropeanLevel.ExtremelyUnfavorable(eAQI)
                }
            } else {
                when (category) {
                    "UNHEALTHY_FOR_SENSITIVE_GROUPS" -> AirQualityAmericanLevel.Low
                    "GOOD" -> AirQualityAmericanLevel.Good
                    "MODERATE" -> AirQualityAmericanLevel.Moderate
                    "UNHEALTHY" -> AirQualityAmericanLevel.Bad
                    "VERY_UNHEALTHY" -> AirQualityAmericanLevel.VeryBad
                    else -> AirQualityAmericanLevel.Risky
                }
            }

        /**
         * Every field falls back to "-" on its own, and units is always the bare degree sign
         * whatever scale the data uses.
         */
        fun toTemperatureDisplayModel(d: TemperatureData?) = TemperatureDisplayModel(
            actual = d?.temperature?.toString() ?: "-",
            min = d?.minTemperature?.toString() ?: "-",
            max = d?.maxTemperature?.toString() ?: "-",
            feelsLike = d?.feelsLike?.toString() ?: "-",
            units = "\u00ba"
        )

        fun toWindDisplayModel(w: WindData?): WindDisplayModel {
            // Direction stays null when there is no wind data; a present WindData with a null
            // direction is parsed as an empty string.
            val dir = w?.let { WindDisplayModel.parseDirection(it.direction.orEmpty()) }
            val speed = w?.speed ?: "-"
            val unit = windSpeedUnitLabel(w?.unit)
            return WindDisplayModel(direction = dir, title = speed.toString(), units = unit)
        }
    }

    /**
     * Holds one entry for each of the four time lapses combined with each of the four cloudiness
     * levels. Full cover uses CoverSds for sunrise, day and sunset, and a separate CoverNight only
     * at night.
     */
    val backgroundModels: Map<Pair<DayTimeLapse, CloudinessLevel>, BackgroundDisplayModel> = mapOf(
        Pair(DayTimeLapse.Sunrise, CloudinessLevel.Clear) to BackgroundDisplayModel.ClearSunrise,
        Pair(DayTimeLapse.Sunrise, CloudinessLevel.PartlyCloudy) to BackgroundDisplayModel.PartlyCloudySunrise,
        Pair(DayTimeLapse.Sunrise, CloudinessLevel.Cloudy) to BackgroundDisplayModel.CloudySunrise,
        Pair(DayTimeLapse.Sunrise, CloudinessLevel.Cover) to BackgroundDisplayModel.CoverSds,
        Pair(DayTimeLapse.Day, CloudinessLevel.Clear) to BackgroundDisplayModel.ClearDay,
        Pair(DayTimeLapse.Day, CloudinessLevel.PartlyCloudy) to BackgroundDisplayModel.PartlyCloudyDay,
        Pair(DayTimeLapse.Day, CloudinessLevel.Cloudy) to BackgroundDisplayModel.CloudyDay,
        Pair(DayTimeLapse.Day, CloudinessLevel.Cover) to BackgroundDisplayModel.CoverSds,
        Pair(DayTimeLapse.Sunset, CloudinessLevel.Clear) to BackgroundDisplayModel.ClearSunset,
        Pair(DayTimeLapse.Sunset, CloudinessLevel.PartlyCloudy) to BackgroundDisplayModel.PartlyCloudySunset,
        Pair(DayTimeLapse.Sunset, CloudinessLevel.Cloudy) to BackgroundDisplayModel.CloudySunset,
        Pair(DayTimeLapse.Sunset, CloudinessLevel.Cover) to BackgroundDisplayModel.CoverSds,
        Pair(DayTimeLapse.Night, CloudinessLevel.Clear) to BackgroundDisplayModel.ClearNight,
        Pair(DayTimeLapse.Night, CloudinessLevel.PartlyCloudy) to BackgroundDisplayModel.PartlyCloudyNight,
        Pair(DayTimeLapse.Night, CloudinessLevel.Cloudy) to BackgroundDisplayModel.CloudyNight,
        Pair(DayTimeLapse.Night, CloudinessLevel.Cover) to BackgroundDisplayModel.CoverNight
    )

    /**
     * Expects timeStr and the range strings in a form DateHelper.parseTime accepts; missing ranges
     * or any unparseable time make the whole period count as Day.
     */
    fun resolveBackground(timeStr: String, data: BackgroundData, level: CloudinessLevel): BackgroundDisplayModel {
        val (sunriseRange, sunsetRange) = Pair(data.sunriseRange, data.sunsetRange)

        val lapse: DayTimeLapse =
            if (sunriseRange == null || sunsetRange == null) {
                DayTimeLapse.Day
            } else {
                val now = DateHelper.parseTime(timeStr)
                // Unparseable times are dropped, so the day is only split when all four are valid
                val times = arrayOf(
                    DateHelper.parseTime(sunriseRange.first as String),
                    DateHelper.parseTime(sunriseRange.second as String),
                    DateHelper.parseTime(sunsetRange.first as String),
                    DateHelper.parseTime(sunsetRange.second as String)
                ).filterNotNull()
                // The checks assume the four times are ordered sunrise start, sunrise end, sunset
                // start, sunset end. For example, with sunrise 06:30–07:30, sunset 19:00–20:00 and
                // now 07:00, the first check fails and the second succeeds, giving Sunrise.
                if (times.size == 4 && now != null) {
                    when {
                        DateHelper.isBeforeTimeOfDay(now, times.first()) -> DayTimeLapse.Night
                        DateHelper.isBeforeTimeOfDay(now, times.getOrNull(1)) -> DayTimeLapse.Sunrise
                        DateHelper.isBeforeTimeOfDay(now, times.getOrNull(2)) -> DayTimeLapse.Day
                        DateHelper.isBeforeTimeOfDay(now, times.last()) -> DayTimeLapse.Sunset
                        else -> DayTimeLapse.Night
                    }
                } else DayTimeLapse.Day
            }

        // The map covers every lapse and level pair, so this fallback is reached only if the map
        // is changed.
        return backgroundModels[Pair(lapse, level)] ?: BackgroundDisplayModel.ClearDay
    }

    fun resolveBackgroundForData(data: BackgroundData?, cloudiness: Int?): BackgroundDisplayModel {
        // Values under 30, or null, count as Clear, so the 0..<70 range effectively covers 30–69.
        // For example, 85 gives Cloudy and 95 or more gives Cover.
        val level = when (cloudiness?.takeIf { it >= 30 }) {
            null -> CloudinessLevel.Clear
            in 0..<70 -> CloudinessLevel.PartlyCloudy
            in 70..<95 -> CloudinessLevel.Cloudy
            else -> CloudinessLevel.Cover
        }
        // Branch order sets the priority: special ambients override permanent day or night, and
        // both override the time-zone calculation.
        return when {
            data?.ambient in listOf("sand", "dust", "haze") -> BackgroundDisplayModel.Special1
            data?.ambient == "blizzard" -> BackgroundDisplayModel.Special2
            // Permanent day uses the Sunrise background and permanent night the Sunset one. If
            // permanentDay is null, the lookup key is null and the result is ClearDay.
            data?.permanentDay == true || data?.permanentNight == true -> {
                val day = data.permanentDay
                backgroundModels[day?.let { Pair(if (it) DayTimeLapse.Sunrise else DayTimeLapse.Sunset, level) }]
                    ?: BackgroundDisplayModel.ClearDay
            }

            data?.timeZone.isNullOrEmpty() -> BackgroundDisplayModel.ClearDay
            else -> {
                try {
                    // Formats data.time as HH:mm in the location's own zone. Java maps an unknown
                    // zone ID to GMT rather than failing.
                    val formatter = java.text.SimpleDateFormat("HH:mm", DateHelper.locale)
                    formatter.timeZone = java.util.TimeZone.getTimeZone(data.timeZone)
                    val timeNow = formatter.format(data.time)
                    resolveBackground(timeNow, data, level)
                } catch (_: Exception) {
                    BackgroundDisplayModel.ClearDay
                }
            }
        }
    }
}
