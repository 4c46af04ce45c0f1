/*
 * Holds the relative route templates for the layout structure and forecast segment endpoints, plus
 * the string keys that name weather placeholders. The braces in each route, {poiId}, {latitude}
 * and {longitude}, are filled by the matching Retrofit @Path arguments in
 * WeatherDetailStructureService and WeatherSegmentsService. The placeholder keys are compared
 * against structure item keys in WeatherStructureEntityMapper.mapPlaceholders.
 */
package es.zenritec.weather.data

/**
 * The four structure routes vary on two axes: the page (poi_days or poi_hours) and the lookup (POI
 * id or a latitude and longitude pair).
 */
internal const val STRUCTURE_POI_DAYS_LOCATION_API_ROUTE: String = "/api/v2/app/layout/page/poi_days/location/{poiId}"
internal const val STRUCTURE_POI_DAYS_COORDINATES_API_ROUTE: String = "/api/v2/app/layout/page/poi_days/coordinates/{latitude}/{longitude}"
internal const val STRUCTURE_POI_HOURS_LOCATION_API_ROUTE: String = "/api/v2/app/layout/page/poi_hours/location/{poiId}"
internal const val STRUCTURE_POI_HOURS_COORDINATES_API_ROUTE: String = "/api/v2/app/layout/page/poi_hours/coordinates/{latitude}/{longitude}"

/**
 * The segment routes follow the same id-or-coordinates split, without the page axis.
 */
internal const val SEGMENTS_BY_LOCATION_API_ROUTE: String = "/api/v2/weather/forecast/segments/location/{poiId}"
internal const val SEGMENTS_BY_COORDINATES_API_ROUTE: String = "/api/v2/weather/forecast/segments/coordinates/{latitude}/{longitude}"

/**
 * Keys must match the response text exactly; any key not listed in this block is mapped to
 * WeatherPlaceholder.Other.
 */
internal const val WEATHER_PLACEHOLDER_NAME_TEMPERATURE: String = "temperature"
internal const val WEATHER_PLACEHOLDER_NAME_FEELS_LIKE: String = "feels_like"
internal const val WEATHER_PLACEHOLDER_NAME_HUMIDITY: String = "humidity"
internal const val WEATHER_PLACEHOLDER_NAME_WIND: String = "wind"
internal const val WEATHER_PLACEHOLDER_NAME_WIND_GUSTS: String = "gusts"
internal const val WEATHER_PLACEHOLDER_UV: String = "uv"
internal const val WEATHER_PLACEHOLDER_PROB_PRECIP: String = "prob_precip"
internal const val WEATHER_PLACEHOLDER_PRECIP: String = "precip"
internal const val WEATHER_PLACEHOLDER_NAME_CLOUDINESS: String = "cloudiness"
internal const val WEATHER_PLACEHOLDER_TEMPERATURE_MIN: String = "temperature_min"
internal const val WEATHER_PLACEHOLDER_TEMPERATURE_MAX: String = "temperature_max"
internal const val WEATHER_PLACEHOLDER_PROB_STORM: String = "prob_storm"
internal const val WEATHER_PLACEHOLDER_WAVES_LEVEL: String = "waves_level"
internal const val WEATHER_PLACEHOLDER_WATER_TEMPERATURE: String = "water_temperature"
internal const val WEATHER_PLACEHOLDER_NAME_PRESSURE: String = "pressure"
internal const val WEATHER_PLACEHOLDER_NAME_MOON_PHASE: String = "moon_phase"
internal const val WEATHER_PLACEHOLDER_NAME_SUNRISE: String = "sunrise"
internal const val WEATHER_PLACEHOLDER_NAME_SUNSET: String = "sunset"
