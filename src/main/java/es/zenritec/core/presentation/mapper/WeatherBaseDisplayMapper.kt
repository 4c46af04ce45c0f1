/*
 * Shared conversion helpers for weather display mappers. Companion functions turn domain icons,
 * precipitation, temperature and wind into display models. The instance function picks a
 * background from the weather condition, the sun flags, the local time and the cloud cover.
 * Subclasses call these from mapItem, as ShareWeatherDisplayMapper does.
 */
package es.zenritec.core.presentation.mapper

import es.zenritec.core.domain.extensions.formatValue
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.extensions.isNotNullOrEmpty
import es.zenritec.core.domain.model.BackgroundData
import es.zenritec.core.domain.model.IconData
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import es.zenritec.core.presentation.model.customview.IconDisplayModel
import es.zenritec.core.presentation.model.customview.PrecipitationBarHeight
import es.zenritec.core.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.core.presentation.model.customview.PrecipitationType
import es.zenritec.core.presentation.model.customview.WindDisplayModel
import es.zenritec.core.presentation.model.display.common.BackgroundDisplayModel
import es.zenritec.core.presentation.model.display.common.CloudinessLevel
import es.zenritec.core.presentation.model.display.common.DayTimeLapse
import es.zenritec.core.presentation.model.display.common.TemperatureDisplayModel
import java.text.SimpleDateFormat
import java.util.TimeZone

abstract class WeatherBaseDisplayMapper<DomainModel, DisplayModel : Any> :
    BaseDisplayMapper<DomainModel, DisplayModel>() {

    companion object {
        /**
         * Any lottie icon wins regardless of size; otherwise the first medium icon of any type is
         * used. A null list or no match gives null.
         */
        fun pickLottieOrMediumIcon(list: List<IconData>?): IconDisplayModel? {
            var item = list?.firstOrNull { it.type == "lottie" }
            if (item == null) {
                item = list?.firstOrNull { it.size == "medium" }
            }
            return item.toIconDisplayModel()
        }

        /**
         * Prefers the first bitmap icon and otherwise falls back to the first entry of whatever
         * type.
         */
        fun pickBitmapIcon(list: List<IconData>?): IconDisplayModel? {
            var item = list?.firstOrNull { it.type == "bitmap" }
            if (item == null) {
                item = list?.first()
            }
            return item.toIconDisplayModel()
        }

        fun IconData?.toIconDisplayModel() = this?.run {
            IconDisplayModel(
                type = type,
                size = size,
                url = url,
                altText = altText
            )
        }

        /**
         * Matching is case-insensitive because the input is uppercased. Null, or a name with no
         * enum entry, gives NONE.
         */
        fun String?.toPrecipitationType() =
            PrecipitationType.values().firstOrNull { it.name == this?.uppercase() } ?: PrecipitationType.NONE

        /**
         * The match is exact and case-sensitive: only "celsius" yields ºC, and anything else,
         * "Celsius" included, yields ºF.
         */
        fun temperatureSymbol(unit: String) = if (unit == "celsius") "ºC" else "ºF"

        /**
         * Null and unrecognised units both fall back to km/h.
         */
        fun windSpeedUnitLabel(unit: String?) = when (unit) {
            "ms" -> "m/s"
            "kt" -> "kn"
            "mph" -> "mph"
            else -> "km/h"
        }

        /**
         * A null Precipitation still yields a full model of placeholders: "- mm", "-%", type NONE,
         * height NONE and alt text "-".
         */
        fun Precipitation?.toPrecipitationDisplayModel(): PrecipitationDisplayModel {
            // Rain and snow amounts are summed into one figure; the unit is cm only when the kind
            // is snow.
            val rain = this?.run { (rain + snow).formatValue() } ?: "-"
            val type = this?.kind?.type.toPrecipitationType()
            val units = "$rain ${if (type == PrecipitationType.SNOW) "cm" else "mm"}"
            val percentage = "${this?.probability ?: "-"}%"
            // Snow maps straight to SEVERE, WEAK or NONE; other snow intensities look up an entry
            // named with the SNOW type's string plus an underscore. Other types match the
            // uppercased intensity directly. A missing intensity or no matching entry gives NONE.
            val height = this?.kind?.intensity?.let {
                if (type == PrecipitationType.SNOW) {
                    when (it.uppercase()) {
                        "SEVERE" -> PrecipitationBarHeight.SEVERE
                        "WEAK" -> PrecipitationBarHeight.WEAK
                        "NONE" -> PrecipitationBarHeight.NONE
                        else -> PrecipitationBarHeight.values()
                            .firstOrNull { height -> height.name == "${PrecipitationType.SNOW}_${it.uppercase()}" }
                                ?: PrecipitationBarHeight.NONE
                    }
                } else {
                    PrecipitationBarHeight.values().firstOrNull { height -> height.name == it.uppercase() }
                        ?: PrecipitationBarHeight.NONE
                }
            } ?: PrecipitationBarHeight.NONE
            val altText = this?.kind?.altText ?: "-"
            return PrecipitationDisplayModel(
                units = units,
                percentage = percentage,
                type = type,
                height = height,
                altText = altText
            )
        }

        /**
         * Units are always the bare degree sign, whatever the source unit.
         */
        fun TemperatureData.toTemperatureDisplayModel() = TemperatureDisplayModel(
            actual = actual,
            min = min,
            max = max,
            feelsLike = feelsLike,
            units = "º"
        )

        /**
         * Null wind gives no direction, speed "-" and km/h.
         */
        fun WindData?.toWindDisplayModel() = WindDisplayModel(
            direction = this?.let { WindDisplayModel.parseDirection(it.direction.orEmpty()) },
            speed = this?.title ?: "-",
            speedUnit = windSpeedUnitLabel(this?.unit)
        )
    }

    /**
     * Keyed by time of day and cloud level. Cover maps to CoverSds at sunrise, day and sunset, and
     * to CoverNight only at night.
     */
    val backgroundByConditions = mapOf(
        (DayTimeLapse.Sunrise to CloudinessLevel.Clear) to BackgroundDisplayModel.ClearSunrise,
        (DayTimeLapse.Sunrise to CloudinessLevel.PartlyCloudy) to BackgroundDisplayModel.PartlyCloudySunrise,
        (DayTimeLapse.Sunrise to CloudinessLevel.Cloudy) to BackgroundDisplayModel.CloudySunrise,
        (DayTimeLapse.Sunrise to CloudinessLevel.Cover) to BackgroundDisplayModel.CoverSds,
        (DayTimeLapse.Day to CloudinessLevel.Clear) to BackgroundDisplayModel.ClearDay,
        (DayTimeLapse.Day to CloudinessLevel.PartlyCloudy) to BackgroundDisplayModel.PartlyCloudyDay,
        (DayTimeLapse.Day to CloudinessLevel.Cloudy) to BackgroundDisplayModel.CloudyDay,
        (DayTimeLapse.Day to CloudinessLevel.Cover) to BackgroundDisplayModel.CoverSds,
        (DayTimeLapse.Sunset to CloudinessLevel.Clear) to BackgroundDisplayModel.ClearSunset,
        (DayTimeLapse.Sunset to CloudinessLevel.PartlyCloudy) to BackgroundDisplayModel.PartlyCloudySunset,
        (DayTimeLapse.Sunset to CloudinessLevel.Cloudy) to BackgroundDisplayModel.CloudySunset,
        (DayTimeLapse.Sunset to CloudinessLevel.Cover) to BackgroundDisplayModel.CoverSds,
        (DayTimeLapse.Night to CloudinessLevel.Clear) to BackgroundDisplayModel.ClearNight,
        (DayTimeLapse.Night to CloudinessLevel.PartlyCloudy) to BackgroundDisplayModel.PartlyCloudyNight,
        (DayTimeLapse.Night to CloudinessLevel.Cloudy) to BackgroundDisplayModel.CloudyNight,
        (DayTimeLapse.Night to CloudinessLevel.Cover) to BackgroundDisplayModel.CoverNight
    )

    fun transformBackground(data: BackgroundData?, cloudiness: Int?): BackgroundDisplayModel {
        // Thresholds are exclusive upper bounds: 29 is Clear, 30 to 69 PartlyCloudy, 94 Cloudy,
        // and 95 or more Cover. Null or negative values count as Clear.
        val cloudinessLevel = when {
            cloudiness == null -> CloudinessLevel.Clear
            cloudiness < 30 -> CloudinessLevel.Clear
            cloudiness < 70 -> CloudinessLevel.PartlyCloudy
            cloudiness < 95 -> CloudinessLevel.Cloudy
            else -> CloudinessLevel.Cover
        }
        // Dust-type and blizzard conditions override time of day and cloud cover entirely;
        // matching ignores case.
        when (data?.condition?.lowercase()) {
            "haze", "dust", "sand" -> return BackgroundDisplayModel.Special1
            "blizzard" -> return BackgroundDisplayModel.Special2
        }
        // Explicit sun flags take priority over the clock; when both are set, Sunrise wins.
        if (data?.isSunrise == true || data?.isSunset == true) {
            val sunrise = (if (data.isSunrise) DayTimeLapse.Sunrise else DayTimeLapse.Sunset) to cloudinessLevel
            return backgroundByConditions[sunrise] ?: BackgroundDisplayModel.ClearDay
        }
        return if (data?.timeZone.isNotNullOrEmpty()) {
            try {
                // TimeZone.getTimeZone returns GMT for an unknown ID instead of throwing, so a bad
                // zone shifts the hour rather than reaching the catch.
                val simpleDateFormat = SimpleDateFormat("HH:mm", DateHelper.locale).apply {
                    timeZone = TimeZone.getTimeZone(data!!.timeZone)
                }
                // The observation time is rendered as HH:mm in the location's zone (e.g. "06:40").
                // DateHelper.dayTimeLapse then places it relative to sunrise and sunset.
                val currentTime = simpleDateFormat.format(data!!.time)
                val dayTimeLapse = DateHelper.dayTimeLapse(
                    currentTime = currentTime,
                    sunriseTime = data.sunrise,
                    sunsetTime = data.sunset
                )
                backgroundByConditions[dayTimeLapse to cloudinessLevel] ?: BackgroundDisplayModel.ClearDay
            } catch (e: Exception) {
                // Any failure while formatting or classifying the time falls back to the day
                // background.
                BackgroundDisplayModel.ClearDay
            }
        } else {
            BackgroundDisplayModel.ClearDay
        }
    }
}
