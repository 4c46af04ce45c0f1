/*
 * Holds one moon reading whose phase and illumination may each be null.
 */
package es.zenritec.moon.domain.model

import java.time.ZonedDateTime

/**
 * Not a data class, so equality compares identity, not field values.
 */
class MoonData(
    val date: ZonedDateTime,
    val phase: String?,
    val illumination: Int?,
)
