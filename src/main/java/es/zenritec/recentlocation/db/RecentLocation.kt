/*
 * One recent-location entry: identifiers, display names, type and a Date timestamp.
 */
package es.zenritec.recentlocation.db

import java.util.Date

data class RecentLocation(
    val locationId: String,
    val name: String,
    val region: String,
    val type: Int,
    val countryCode: String?,
    val time: Date
)
