/*
 * Holds lockInMonths, lastShown, visitCount and visitWeekRange; only lastShown is a Long.
 */
package es.zenritec.core.domain.model

data class SearchIncentiveStatus(
    val lockInMonths: Int,
    val lastShown: Long,
    val visitCount: Int,
    val visitWeekRange: Int
)
