/*
 * Domain form of a warning that holds IconData and ZonedDateTime where the data entity keeps core
 * entity types.
 */
package es.zenritec.warnings.domain.model

import es.zenritec.core.domain.model.IconData
import java.time.ZonedDateTime

data class Warning(
    val id: String,
    val type: String,
    val area: String,
    val severity: Int,
    val details: String,
    val probability: String,
    val icon: IconData,
    val startAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
)
