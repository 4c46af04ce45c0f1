/*
 * Groups an optional point id and an optional integer zoom level.
 */
package es.zenritec.airquality.presentation.model

data class AirQualityMapArgumentsDisplayModel(
    val poiId: String?,
    val zoom: Int?,
)
