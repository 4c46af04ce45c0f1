/*
 * Holds one warning as an immutable value; only name, type and recommendation have defaults, while
 * nullable probability, startAt and endsAt must still be passed.
 */
package es.zenritec.core.domain.model

import java.time.ZonedDateTime

data class Warning(
    val id: String,
    val name: String? = null,
    val typeId: String,
    val type: String? = null,
    val area: String,
    val severity: Int,
    val details: String,
    val recommendation: String? = null,
    val probability: String?,
    val icon: IconData,
    val startAt: ZonedDateTime?,
    val endsAt: ZonedDateTime?,
    val source: String,
    val showed: Boolean
)
