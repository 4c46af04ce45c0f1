package es.zenritec.weather.domain.model

/**
 * The part of the day a weather segment starts in, as WeatherSegmentDisplayMapper assigns it.
 */
enum class DayPeriodType {
    EARLY_MORNING,
    MORNING,
    AFTERNOON,
    NIGHT
}
