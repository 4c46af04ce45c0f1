/*
 * One tide event: when it occurs, its type and its height.
 */
package es.zenritec.core.domain.model

import java.time.ZonedDateTime

data class TideData(
    val date: ZonedDateTime,
    val type: String,
    val height: Float
)
