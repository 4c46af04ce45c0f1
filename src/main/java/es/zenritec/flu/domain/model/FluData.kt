/*
 * Holds one flu report period: optional dates, its week number and per-region entries.
 */
package es.zenritec.flu.domain.model

import java.util.ArrayList
import java.util.Date

data class FluData(
    val dateStart: Date?,
    val dateEnd: Date?,
    val weekNumber: Int,
    val regions: ArrayList<FluRegion>,
)
