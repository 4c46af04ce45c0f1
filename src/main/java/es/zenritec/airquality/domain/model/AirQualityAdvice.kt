package es.zenritec.airquality.domain.model

/**
 * Icons may be null as well as empty, and their elements are untyped.
 */
data class AirQualityAdvice(
    val type: String,
    val title: String,
    val text: String,
    val icons: List<Any>?
)
