package es.zenritec.core.presentation.model.display.common

/**
 * The legend a box or item opens. Looked up by name (valueOf) from the legend keys the weather
 * items carry.
 */
enum class LegendTypeModel {
    RAIN_PRECIP,
    SNOW_PRECIP,
    MIXED_PRECIP,
    NO_PRECIP,
    SNOW_THICKNESS,
    SNOW_TYPE,
    CLOUDINESS,
    SKY,
    UV,
    WIND,
    GUSTS,
    GUST,
    WIND_GUST,
    WAVES_HEIGHT,
    WAVES_LEVEL,
    WAVES_PERIOD,
    WATER_TEMPERATURE,
    WATER_TEMP,
    TEMP_WATER,
    POLLEN,
    SKI
}
