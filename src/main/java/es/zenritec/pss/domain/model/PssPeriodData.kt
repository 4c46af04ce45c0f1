package es.zenritec.pss.domain.model

import java.time.ZonedDateTime

/**
 * Domain data model for the rainfall of a period.
 */
data class PssPeriodData(
    val dateTime: ZonedDateTime,
    val precipitation: PssPrecipitationData
)
