/*
 * Defines a closed set of weather detail entries, each pairing an optional drawable id with an
 * optional string id and an optional key for a row of a custom view. Most entries are singleton
 * data objects with fixed ids. The data-class entries carry a value that either picks the icon,
 * picks the label, or is stored without changing either. Callers can branch exhaustively over the
 * subclasses or compare key strings, which only some entries set and which are not unique.
 */
package es.zenritec.coretemp.presentation.model.customview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import es.zenritec.coretemp.R

/**
 * Both ids may be null (Sponsor sets both to null, and WindArrow can get a null icon), so readers
 * must check them before loading a resource. The base properties are not part of any subclass's
 * data-class equals, so entries compare only by their own constructor values.
 */
sealed class WeatherItemType(
    @param:DrawableRes val iconRes: Int?,
    @param:StringRes val labelRes: Int?,
    val key:String? = null
) {
    data object Sunset : WeatherItemType(iconRes = R.drawable.ic_detail_meteo_sunset, labelRes = R.string.sunset_label)
    data object Sunrise : WeatherItemType(iconRes = R.drawable.ic_detail_meteo_sunrise, labelRes = R.string.sunrise_label)
    /**
     * The label is fixed while the icon comes from the given moon status's res, so two Moon
     * entries are equal exactly when their moon values are equal.
     */
    data class Moon(val moon: MoonStatus) :
        WeatherItemType(iconRes = moon.res, labelRes = R.string.moon_label)
    data object Temperature : WeatherItemType(iconRes = R.drawable.ic_detail_meteo_head_temperature,labelRes = R.string.temperature_label)
    /**
     * This entry and the next two pass literal integer ids rather than R references. The base
     * class stores them unchanged.
     */
    data object TemperatureAverage : WeatherItemType(iconRes = R.drawable.ic_detail_meteo_head_temperature, labelRes = 2132083564)
    data object TemperatureMax : WeatherItemType(iconRes = R.drawable.ic_detail_daily_temperature_high, labelRes = 2132083562)
    data object TemperatureMin : WeatherItemType(iconRes = R.drawable.ic_detail_daily_temperature_low, labelRes = 2132083563)
    data object TemperatureHigh : WeatherItemType(iconRes = R.drawable.ic_detail_daily_temperature_high, labelRes = R.string.temperature_high_label)
    data object TemperatureLow : WeatherItemType(iconRes = R.drawable.ic_detail_daily_temperature_low, labelRes = R.string.temperature_low_label)
    data object FeelsLike : WeatherItemType(
        iconRes = R.drawable.ic_detail_meteo_feels_like,
        labelRes = R.string.feels_like_label
    )
    data object Pressure : WeatherItemType(
        iconRes = R.drawable.ic_detail_meteo_head_pressure,
        labelRes = R.string.barometric_pressure_label
    )
    data object Humidity : WeatherItemType(
        iconRes = R.drawable.ic_detail_meteo_head_humidity,
        labelRes = R.string.humidity_label
    )
    data object Rain : WeatherItemType(
        iconRes = 2131231575,
        labelRes = 2132083561
    )
    data object RainAccumulation : WeatherItemType(
        iconRes = 2131231576,
        labelRes = 2132083560
    )
    /**
     * wind is nullable and its icon is read with a safe call, so WindArrow(null) yields a null
     * iconRes while the wind label stays set.
     */
    data class WindArrow(val wind:WindDirection?): WeatherItemType(
        iconRes = wind?.iconRes,
        labelRes = R.string.wind_label
    )
    data object WindAverage: WeatherItemType(
        iconRes = R.drawable.ic_detail_meteo_gust_wind,
        labelRes = 2132083566
    )
    /**
     * Shares gusts_label with Gusts below but has no key and a different icon, so matching by
     * labelRes alone cannot tell the two apart.
     */
    data object GustWind: WeatherItemType(
        iconRes = R.drawable.ic_detail_meteo_gust_wind,
        labelRes = R.string.gusts_label
    )
    data object AvalancheRisk: WeatherItemType(
        iconRes = 2131231530,
        labelRes = 2132084803
    )
    data object BeachWidth: WeatherItemType(
        iconRes = R.drawable.ic_detail_daily_beach_width,
        labelRes = R.string.beach_width_label
    )
    data object BeachLength: WeatherItemType(
        iconRes = R.drawable.ic_detail_daily_beach_length,
        labelRes = R.string.beach_length_label
    )
    data object BeachDeepSea: WeatherItemType(
        iconRes = R.drawable.ic_detail_daily_beach_deepsea,
        labelRes = R.string.beach_deep_sea_label
    )
    data object BeachBath: WeatherItemType(
        iconRes = R.drawable.ic_detail_daily_beach_bath,
        labelRes = R.string.beach_bath_label
    )
    data object BeachOccupation: WeatherItemType(
        iconRes = R.drawable.ic_detail_daily_beach_occupation,
        labelRes = R.string.beach_occupation_label
    )
    data object BeachSand: WeatherItemType(
        iconRes = R.drawable.ic_detail_daily_beach_sand,
        labelRes = R.string.beach_sand_label
    )
    data object BeachUrbanization: WeatherItemType(
        iconRes = R.drawable.ic_detail_daily_beach_urbanization,
        labelRes = R.string.beach_urbanization_label
    )
    data object BeachSandType: WeatherItemType(
        iconRes = R.drawable.ic_detail_daily_beach_sand_type,
        labelRes = R.string.beach_sand_type_label
    )
    data object BeachNudist: WeatherItemType(
        iconRes = R.drawable.ic_detail_daily_beach_nudist,
        labelRes = R.string.beach_nudist_label
    )
    /**
     * From here on several entries set a key. Keys are plain strings that are not checked for
     * uniqueness anywhere in this class.
     */
    data object Cloudiness: WeatherItemType(
        iconRes = R.drawable.ic_nubes,
        labelRes = R.string.cloudiness_label,
        key = "CLOUDINESS"
    )
    data object Gusts: WeatherItemType(
        iconRes = R.drawable.ic_detail_meteo_head_gusts,
        labelRes = R.string.gusts_label,
        key = "GUSTS"
    )
    data object Wind: WeatherItemType(
        iconRes = R.drawable.ic_detail_meteo_head_gusts,
        labelRes = R.string.wind_label,
        key = "WIND"
    )
    /**
     * SnowMaxThickness and SnowMinThickness share the key SNOW_THICKNESS, so a lookup by key
     * cannot separate them. Only their icon and label ids differ.
     */
    data object SnowMaxThickness: WeatherItemType(
        iconRes = 2131231490,
        labelRes = 2132084805,
        key = "SNOW_THICKNESS"
    )
    data object SnowMinThickness: WeatherItemType(
        iconRes = 2131231491,
        labelRes = 2132084806,
        key = "SNOW_THICKNESS"
    )
    /**
     * isExtendedTitle selects one of three label ids: null, true and false each map to a distinct
     * value. The next three precipitation entries use the same three values. For example,
     * NoPrecipitation(true) and SnowPrecipitation(true) both get 2132083527 as labelRes and differ
     * only in iconRes and key.
     */
    data class NoPrecipitation(val isExtendedTitle:Boolean?): WeatherItemType(
        iconRes = 2131231591,
        labelRes = when (isExtendedTitle) {
            null -> 2132084801
            true -> 2132083527
            false -> 2132084760
        },
        key = "NO_PRECIP"
    )
    data class MixedPrecipitation(val isExtendedTitle:Boolean?): WeatherItemType(
        iconRes = 2131231608,
        labelRes = when (isExtendedTitle) {
            null -> 2132084801
            true -> 2132083527
            false -> 2132084760
        },
        key = "MIXED_PRECIP"
    )
    data class RainPrecipitation(val isExtendedTitle:Boolean?): WeatherItemType(
        iconRes = 2131231590,
        labelRes = when (isExtendedTitle) {
            null -> 2132084801
            true -> 2132083527
            false -> 2132084760
        },
        key = "RAIN_PRECIP"
    )
    data class SnowPrecipitation(val isExtendedTitle:Boolean?): WeatherItemType(
        iconRes = 2131231605,
        labelRes = when (isExtendedTitle) {
            null -> 2132084801
            true -> 2132083527
            false -> 2132084760
        },
        key = "SNOW_PRECIP"
    )
    data object SnowType: WeatherItemType(
        iconRes = R.drawable.ic_detail_meteo_head_snow,
        labelRes = R.string.snow_type_label,
        key = "SNOW_TYPE"
    )

    data object WaterTemperature: WeatherItemType(
        iconRes = R.drawable.ic_card_water,
        labelRes = R.string.water_temperature_label,
        key = "WATER_TEMPERATURE"
    )

    /**
     * WavesHeight and WavesLevel both use wave_height_label. Only their icons and keys distinguish
     * them.
     */
    data object WavesHeight: WeatherItemType(
        iconRes = R.drawable.ic_detail_meteo_head_waves,
        labelRes = R.string.wave_height_label,
        key = "WAVES_HEIGHT"
    )

    data object WavesLevel: WeatherItemType(
        iconRes = R.drawable.ic_detail_meteo_head_waves_level,
        labelRes = R.string.wave_height_label,
        key = "WAVES_LEVEL"
    )

    /**
     * Reuses ic_card_uv_height as its icon; the UV entry below uses a different drawable, ic_uv.
     */
    data object WavesPeriod: WeatherItemType(
        iconRes = R.drawable.ic_card_uv_height,
        labelRes = R.string.wave_period_label,
        key = "WAVES_PERIOD"
    )

    data object UV: WeatherItemType(
        iconRes = R.drawable.ic_uv,
        labelRes = R.string.uv_label,
        key = "UV"
    )

    data object SkiPistes: WeatherItemType(
        iconRes = R.drawable.ic_detail_meteo_ski_pistes,
        labelRes = R.string.ski_slopes
    )
    data object SkiKmOpened: WeatherItemType(
        iconRes = R.drawable.ic_detail_meteo_ski_opened_km,
        labelRes = R.string.ski_opened_km
    )

    /**
     * The closed and opened station entries share ski_station_label, so the station's state shows
     * only through the icon.
     */
    data object SkiStationClosed: WeatherItemType(
        iconRes = R.drawable.ic_detail_meteo_head_alert_ski_station_closed_snowflake_not,
        labelRes = R.string.ski_station_label
    )

    data object SkiLifts: WeatherItemType(
        iconRes =  R.drawable.ic_meteo_card_ski_lifts,
        labelRes = R.string.ski_lifts
    )

    data object SkiItineraries: WeatherItemType(
        iconRes =  2131231640,
        labelRes = 2132084620
    )

    data object SkiGreenPistes: WeatherItemType(
        iconRes =  2131231639,
        labelRes = 2132084619
    )
    data object SkiBluePistes: WeatherItemType(
        iconRes =  2131231638,
        labelRes = 2132084613
    )
    data object SkiRedPistes: WeatherItemType(
        iconRes =  2131231641,
        labelRes = 2132084626
    )
    data object SkiBlackPistes: WeatherItemType(
        iconRes =  2131231637,
        labelRes = 2132084612
    )

    data object SkiStationOpened: WeatherItemType(
        iconRes =  R.drawable.ic_detail_meteo_head_alert_ski_station_opened_snowflake,
        labelRes = R.string.ski_station_label
    )
    data object SkiTypeMountain: WeatherItemType(
        iconRes =  2131231630,
        labelRes = 2132084807
    )

    data object SkiTypeCross: WeatherItemType(
        iconRes =  2131231642,
        labelRes = 2132084804
    )


    /**
     * date is stored but not passed to the base, so it affects only equality, hashCode and
     * toString. LowTide("a") and LowTide("b") are unequal even though they show the same icon and
     * label.
     */
    data class LowTide(val date:String?): WeatherItemType(
        iconRes =  R.drawable.ic_detail_daily_tides_low,
        labelRes = R.string.tide_low_label
    )

    data class HighTide(val date:String?): WeatherItemType(
        iconRes =  R.drawable.ic_detail_daily_tides_high,
        labelRes = R.string.tide_high_label
    )

    /**
     * The Details variants are singletons with no date. They use different drawables from HighTide
     * and LowTide but reuse the same tide labels.
     */
    data object HighTideDetails: WeatherItemType(
        iconRes =  R.drawable.ic_detail_daily_tide_high,
        labelRes = R.string.tide_high_label
    )

    data object LowTideDetails: WeatherItemType(
        iconRes =  R.drawable.ic_detail_daily_tide_low,
        labelRes = R.string.tide_low_label
    )

    /**
     * Both ids are null, so a sponsor row gets no icon or label from this type. type is kept only
     * as the data-class value used for equality and is read directly by callers.
     */
    data class Sponsor(val type:Int): WeatherItemType(
        iconRes = null,
        labelRes = null
    )
}
