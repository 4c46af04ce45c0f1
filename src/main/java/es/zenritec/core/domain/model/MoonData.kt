package es.zenritec.core.domain.model

import java.time.ZonedDateTime

/**
 * One day of moon and sun data: icon is the moon phase icon, percent its illumination.
 */
data class MoonData(
    val date: ZonedDateTime,
    val icon: String?,
    val phaseDescription: String?,
    val percent: Int?,
    val sunriseDateTime: String?,
    val sunsetDateTime: String?,
    val dayLightDuration: String?
)
