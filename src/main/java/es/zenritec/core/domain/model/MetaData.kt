/*
 * Pairs a required date-time with an optional icon list whose entries may be null.
 */
package es.zenritec.core.domain.model

import java.time.ZonedDateTime

data class MetaData(
    val iconList: List<String?>?,
    val dateTime: ZonedDateTime
)
