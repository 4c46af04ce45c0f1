/*
 * Common row type for the details list; each implementation reports the view type it needs.
 */
package es.zenritec.airquality.presentation.model

sealed interface AirQualityDetailsItem {
    val itemType: AirQualityItemType
}
