package es.zenritec.airquality.domain.model

/**
 * The aqi is required here, but both lists accept null elements.
 */
data class AirQualityNormative(
    val aqi: AirQualitySummary,
    val pollutants: List<Any?>,
    val advices: List<Any?>,
)
