/*
 * Defines a closed set of item kinds for weather detail views, each carrying an optional drawable
 * id, an optional string resource id for its label, and an optional string key. Most kinds are
 * plain subclasses whose companion holds one prebuilt `instance` with fixed resources, but their
 * constructors stay public. A few kinds are data classes whose resources come from a value.
 * Precipitation kinds pick their label through `getLabelResId`, wind arrow and moon take their
 * icon from the passed value, and tide kinds carry a date. Because the class is sealed, a `when`
 * over it can be exhaustive without an `else` branch.
 */
package es.zenritec.core.presentation.model.customview

import androidx.annotation.StringRes
import es.zenritec.core.R
import es.zenritec.coretemp.presentation.model.customview.MoonStatus

sealed class WeatherItemType(
    @JvmField val iconResId: Int?,
    @StringRes val labelResId: Int?,
    val key: String?
) {
    /**
     * The plain subclasses do not override `equals`, so two objects built with the same arguments
     * are not equal. Use `is` checks, or compare against the companion `instance`, to test the
     * kind.
     */
    class SkiStationOpened(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            /**
             * The opened and closed ski-station kinds share `ski_station_label` and a null key, so
             * only the drawable tells them apart.
             */
            val instance = SkiStationOpened(R.drawable.ic_detail_meteo_head_alert_ski_station_opened_snowflake, R.string.ski_station_label, null)
        }
    }
    class SkiStationClosed(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = SkiStationClosed(R.drawable.ic_detail_meteo_head_alert_ski_station_closed_snowflake_not, R.string.ski_station_label, null)
        }
    }
    class SkiPistes(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = SkiPistes(R.drawable.ic_detail_meteo_ski_pistes, R.string.ski_slopes, null)
        }
    }
    class SkiKmOpened(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = SkiKmOpened(R.drawable.ic_detail_meteo_ski_opened_km, R.string.ski_opened_km, null)
        }
    }
    class SkiLifts(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = SkiLifts(R.drawable.ic_meteo_card_ski_lifts, R.string.ski_lifts, null)
        }
    }
    class Wind(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            /**
             * `Wind` and `Gusts` use the same drawable, `ic_detail_meteo_head_gusts`, and differ
             * only by label and key.
             */
            val instance = Wind(R.drawable.ic_detail_meteo_head_gusts, R.string.wind_label, "WIND")
        }
    }
    class WavesPeriod(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = WavesPeriod(R.drawable.ic_card_uv_height, R.string.wave_period_label, "WAVES_PERIOD")
        }
    }
    class Gusts(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = Gusts(R.drawable.ic_detail_meteo_head_gusts, R.string.gusts_label, "GUSTS")
        }
    }
    class WaterTemperature(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = WaterTemperature(R.drawable.ic_card_water, R.string.water_temperature_label, "WATER_TEMPERATURE")
        }
    }
    class Cloudiness(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = Cloudiness(R.drawable.ic_nubes, R.string.cloudiness_label, "CLOUDINESS")
        }
    }
    class UV(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = UV(R.drawable.ic_uv, R.string.uv_label, "UV")
        }
    }
    class SnowType(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = SnowType(R.drawable.ic_detail_meteo_head_snow, R.string.snow_type_label, "SNOW_TYPE")
        }
    }
    class SnowThickness(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = SnowThickness(R.drawable.ic_detail_meteo_snow, R.string.snow_thickness_label, "SNOW_THICKNESS")
        }
    }
    class Humidity(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = Humidity(R.drawable.ic_detail_meteo_head_humidity, R.string.humidity_label, null)
        }
    }
    class Pressure(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = Pressure(R.drawable.ic_detail_meteo_head_pressure, R.string.barometric_pressure_label, null)
        }
    }
    class Sunset(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = Sunset(R.drawable.ic_detail_meteo_sunset, R.string.sunset_label, null)
        }
    }
    class Sunrise(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = Sunrise(R.drawable.ic_detail_meteo_sunrise, R.string.sunrise_label, null)
        }
    }
    class FeelsLike(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = FeelsLike(R.drawable.ic_detail_meteo_feels_like, R.string.feels_like_label, null)
        }
    }
    class Temperature(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = Temperature(R.drawable.ic_detail_meteo_head_temperature, R.string.temperature_label, null)
        }
    }
    class TemperatureHigh(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = TemperatureHigh(R.drawable.ic_detail_daily_temperature_high, R.string.temperature_high_label, null)
        }
    }
    class TemperatureLow(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = TemperatureLow(R.drawable.ic_detail_daily_temperature_low, R.string.temperature_low_label, null)
        }
    }
    class Thunder(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = Thunder(R.drawable.ic_detail_daily_rain_thunder, R.string.thunder_label, null)
        }
    }
    class GustWind(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            /**
             * `GustWind` reuses `gusts_label` from `Gusts` but has its own drawable and a null
             * key, so the two render with the same text yet are distinct kinds.
             */
            val instance = GustWind(R.drawable.ic_detail_meteo_gust_wind, R.string.gusts_label, null)
        }
    }
    /**
     * As a data class, equality and `hashCode` depend only on `isExtendedTitle`. The icon is fixed
     * and the label is resolved once at construction. For example, `RainPrecipitation(true)` gets
     * `sum_label`, and `RainPrecipitation(null)` gets `rain_precipitation_empty_label`.
     */
    data class RainPrecipitation(val isExtendedTitle: Boolean?) : WeatherItemType(R.drawable.ic_detail_daily_rain, getLabelResId(isExtendedTitle), "RAIN_PRECIP")
    /**
     * Takes `ic_refresh` as its icon and follows the same three-way label rule as the other
     * precipitation kinds.
     */
    data class NoPrecipitation(val isExtendedTitle: Boolean?) : WeatherItemType(R.drawable.ic_refresh, getLabelResId(isExtendedTitle), "NO_PRECIP")
    data class SnowPrecipitation(val isExtendedTitle: Boolean?) : WeatherItemType(R.drawable.ic_detail_daily_snow, getLabelResId(isExtendedTitle), "SNOW_PRECIP")
    /**
     * The icon is whatever `value` the given direction holds. A null `wind` gives a null
     * `iconResId`, while the label stays `wind_label`. Two arrows are equal when their `wind`
     * values are equal.
     */
    data class WindArrow(val wind: WindDirection?) : WeatherItemType(wind?.value, R.string.wind_label, null)
    /**
     * `date` is kept only as a property and does not reach the superclass, so the drawable and
     * label are fixed. Two `LowTide` objects with different dates are unequal, and both have a
     * null key.
     */
    data class LowTide(val date: String?) : WeatherItemType(R.drawable.ic_detail_daily_tides_low, R.string.tide_low_label, null)
    data class HighTide(val date: String?) : WeatherItemType(R.drawable.ic_detail_daily_tides_high, R.string.tide_high_label, null)
    /**
     * Uses the same label selection as rain and snow, so the flag alone decides the text and only
     * the drawable and the key "MIXED_PRECIP" identify the mix.
     */
    data class MixedPrecipitation(val isExtendedTitle: Boolean?) : WeatherItemType(R.drawable.ic_detail_daily_rain_snow, getLabelResId(isExtendedTitle), "MIXED_PRECIP")
    /**
     * `moon` is non-null, so the icon comes directly from `moon.iconRes`. Equality follows
     * `MoonStatus` equality.
     */
    data class Moon(val moon: MoonStatus) : WeatherItemType(moon.iconRes, R.string.moon_label, null)
    class WavesLevel(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            /**
             * `WavesLevel` and `WavesHeight` both show `wave_height_label`. They differ in
             * drawable and key ("WAVES_LEVEL" vs "WAVES_HEIGHT").
             */
            val instance = WavesLevel(R.drawable.ic_detail_meteo_head_waves_level, R.string.wave_height_label, "WAVES_LEVEL")
        }
    }
    class WavesHeight(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = WavesHeight(R.drawable.ic_detail_meteo_head_waves, R.string.wave_height_label, "WAVES_HEIGHT")
        }
    }
    class LowTideDetails(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            /**
             * Unlike the data class `LowTide`, this kind has no date and uses a different
             * drawable, `ic_detail_daily_tide_low` rather than `ic_detail_daily_tides_low`. The
             * label `tide_low_label` is shared, so the two stay separate kinds with the same text.
             */
            val instance = LowTideDetails(R.drawable.ic_detail_daily_tide_low, R.string.tide_low_label, null)
        }
    }
    class HighTideDetails(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = HighTideDetails(R.drawable.ic_detail_daily_tide_high, R.string.tide_high_label, null)
        }
    }
    class BeachBath(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = BeachBath(R.drawable.ic_detail_daily_beach_bath, R.string.beach_bath_label, null)
        }
    }
    class BeachDeepSea(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = BeachDeepSea(R.drawable.ic_detail_daily_beach_deepsea, R.string.beach_deep_sea_label, null)
        }
    }
    class BeachLength(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = BeachLength(R.drawable.ic_detail_daily_beach_length, R.string.beach_length_label, null)
        }
    }
    class BeachNudist(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = BeachNudist(R.drawable.ic_detail_daily_beach_nudist, R.string.beach_nudist_label, null)
        }
    }
    class BeachOccupation(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = BeachOccupation(R.drawable.ic_detail_daily_beach_occupation, R.string.beach_occupation_label, null)
        }
    }
    class BeachSand(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = BeachSand(R.drawable.ic_detail_daily_beach_sand, R.string.beach_sand_label, null)
        }
    }
    class BeachSandType(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = BeachSandType(R.drawable.ic_detail_daily_beach_sand_type, R.string.beach_sand_type_label, null)
        }
    }
    class BeachUrbanization(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = BeachUrbanization(R.drawable.ic_detail_daily_beach_urbanization, R.string.beach_urbanization_label, null)
        }
    }
    class BeachWidth(iconResId: Int?, labelResId: Int?, key: String?) : WeatherItemType(iconResId, labelResId, key) {
        companion object {
            val instance = BeachWidth(R.drawable.ic_detail_daily_beach_width, R.string.beach_width_label, null)
        }
    }

    companion object {
        /**
         * Maps the nullable flag to one of three labels, and the `when` covers null, true and
         * false without an `else` branch. For example, false gives `rain_precipitation_label`. The
         * result does not depend on which precipitation kind calls it, so rain, snow, mixed and
         * no-precipitation items built with the same flag share a label. It runs while each of
         * those subclasses passes arguments to the superclass constructor.
         */
        fun getLabelResId(isExtendedLabel: Boolean?) = when (isExtendedLabel) {
            null -> R.string.rain_precipitation_empty_label
            true -> R.string.sum_label
            false -> R.string.rain_precipitation_label
        }
    }
}
