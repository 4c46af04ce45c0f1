package es.zenritec.airquality.domain.model

import es.zenritec.core.domain.model.IconData

/**
 * Icons may be null as well as empty.
 */
data class AirQualityAdvice(
    val type: String,
    val title: String,
    val text: String,
    val icons: List<IconData>?
)
