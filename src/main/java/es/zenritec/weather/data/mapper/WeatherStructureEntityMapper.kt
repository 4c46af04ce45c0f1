/*
 * Turns a layout structure response into a WeatherStructure that holds the POI and an ordered list
 * of placeholder kinds. map converts the POI through the inherited toPoi and collects each
 * structure item's key, dropping null keys. It then hands the remaining keys to mapPlaceholders,
 * which translates each string to a WeatherPlaceholder by exact match against the shared
 * constants. Unknown keys become Other instead of being removed, so the output has one entry per
 * non-null key, in the original order.
 */
package es.zenritec.weather.data.mapper

import es.zenritec.core.data.mapper.BasePoiEntityMapper
import es.zenritec.core.domain.model.Poi
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_NAME_CLOUDINESS
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_NAME_FEELS_LIKE
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_NAME_HUMIDITY
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_NAME_MOON_PHASE
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_NAME_PRESSURE
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_NAME_SUNRISE
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_NAME_SUNSET
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_NAME_TEMPERATURE
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_NAME_WIND
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_NAME_WIND_GUSTS
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_PRECIP
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_PROB_PRECIP
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_PROB_STORM
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_TEMPERATURE_MAX
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_TEMPERATURE_MIN
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_UV
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_WATER_TEMPERATURE
import es.zenritec.weather.data.WEATHER_PLACEHOLDER_WAVES_LEVEL
import es.zenritec.weather.data.model.WeatherStructureEntity
import es.zenritec.weather.domain.model.WeatherPlaceholder
import es.zenritec.weather.domain.model.WeatherStructure

class WeatherStructureEntityMapper : BasePoiEntityMapper<WeatherStructureEntity, WeatherStructure>() {

    override fun map(dataModel: WeatherStructureEntity): WeatherStructure {
        val poi: Poi = dataModel.poi.toPoi()
        // For example, the keys temperature, null and radar produce Temperature followed by Other:
        // the null key is dropped before mapping, and radar matches no constant.
        val placeholders: List<WeatherPlaceholder> =
            mapPlaceholders(dataModel.structures.map { it.item.key }.filterNotNull())
        return WeatherStructure(poi = poi, placeholder = placeholders)
    }

    companion object {

        /**
         * It sits in the companion object, so callers can use it without a mapper instance; an
         * empty input returns an empty list, and duplicate keys produce repeated entries.
         */
        fun mapPlaceholders(structureItems: List<String>): ArrayList<WeatherPlaceholder> {
            val list: ArrayList<WeatherPlaceholder> = arrayListOf()
            for (element in structureItems) {
                // The when matches strings case-sensitively, so a key such as Temperature with a
                // capital letter falls through to the else branch and becomes Other.
                val weatherPlaceholder: WeatherPlaceholder = when (element) {
                    WEATHER_PLACEHOLDER_NAME_TEMPERATURE -> WeatherPlaceholder.Temperature
                    WEATHER_PLACEHOLDER_NAME_FEELS_LIKE -> WeatherPlaceholder.FeelsLike
                    WEATHER_PLACEHOLDER_NAME_HUMIDITY -> WeatherPlaceholder.Humidity
                    WEATHER_PLACEHOLDER_NAME_WIND -> WeatherPlaceholder.Wind
                    WEATHER_PLACEHOLDER_NAME_WIND_GUSTS -> WeatherPlaceholder.Gust
                    WEATHER_PLACEHOLDER_UV -> WeatherPlaceholder.Uv
                    WEATHER_PLACEHOLDER_PROB_PRECIP -> WeatherPlaceholder.ProbPrecipitation
                    WEATHER_PLACEHOLDER_PRECIP -> WeatherPlaceholder.Precipitation
                    WEATHER_PLACEHOLDER_NAME_CLOUDINESS -> WeatherPlaceholder.Cloudiness
                    WEATHER_PLACEHOLDER_TEMPERATURE_MIN -> WeatherPlaceholder.TemperatureMin
                    WEATHER_PLACEHOLDER_TEMPERATURE_MAX -> WeatherPlaceholder.TemperatureMax
                    WEATHER_PLACEHOLDER_PROB_STORM -> WeatherPlaceholder.ProbStorm
                    WEATHER_PLACEHOLDER_WAVES_LEVEL -> WeatherPlaceholder.Waves
                    WEATHER_PLACEHOLDER_WATER_TEMPERATURE -> WeatherPlaceholder.WaterTemperature
                    WEATHER_PLACEHOLDER_NAME_PRESSURE -> WeatherPlaceholder.Pressure
                    WEATHER_PLACEHOLDER_NAME_MOON_PHASE -> WeatherPlaceholder.MoonPhase
                    WEATHER_PLACEHOLDER_NAME_SUNRISE -> WeatherPlaceholder.Sunrise
                    WEATHER_PLACEHOLDER_NAME_SUNSET -> WeatherPlaceholder.Sunset
                    else -> WeatherPlaceholder.Other
                }
                // Each key adds exactly one entry, appended in input order, so the placeholder
                // order follows the structure item order.
                list.add(weatherPlaceholder)
            }
            return list
        }
    }
}
