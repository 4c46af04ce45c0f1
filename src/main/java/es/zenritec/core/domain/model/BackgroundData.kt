/*
 * Groups optional ambient, untyped sunrise and sunset ranges and permanent day or night flags with
 * a required time zone and time.
 */
package es.zenritec.core.domain.model

import java.util.Date

data class BackgroundData(
    val ambient: String?,
    val sunriseRange: Pair<*, *>?,
    val sunsetRange: Pair<*, *>?,
    val permanentDay: Boolean?,
    val permanentNight: Boolean?,
    val timeZone: String,
    val time: Date
)
