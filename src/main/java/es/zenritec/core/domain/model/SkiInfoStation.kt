/*
 * Describes a station and its season; either season date may be null, and both trailing flags
 * default to false.
 */
package es.zenritec.core.domain.model

import java.time.ZonedDateTime

data class SkiInfoStation(
    val name: String,
    val area: String,
    val type: String,
    val typeId: String,
    val isOpen: Boolean,
    val map: String,
    val openingDate: ZonedDateTime?,
    val closingDate: ZonedDateTime?,
    val isHasWebcams: Boolean = false,
    val isOpeningConfirmed: Boolean = false
)
