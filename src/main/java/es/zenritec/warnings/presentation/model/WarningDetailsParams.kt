/*
 * Holds the optional arguments of a warning details screen as nullable strings, from region and
 * point coordinates to tab and date.
 */
package es.zenritec.warnings.presentation.model

data class WarningDetailsParams(
    val regionId: String?,
    val poiId: String?,
    val poiLat: String?,
    val poiLong: String?,
    val severity: String?,
    val warningId: String?,
    val selectedTab: String?,
    val date: String?
)
