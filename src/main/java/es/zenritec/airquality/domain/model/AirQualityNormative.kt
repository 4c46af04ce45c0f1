package es.zenritec.airquality.domain.model

/**
 * The aqi is required here; both lists may be empty.
 */
data class AirQualityNormative(
    val aqi: AirQualitySummary,
    val pollutants: List<AirQualityDailyPollutant>,
    val advices: List<AirQualityAdvice>,
)
