/*
 * Groups four optional text arguments, a point id, latitude, longitude and date, any of which may
 * be null.
 */
package es.zenritec.airquality.presentation.model

data class AirQualityArgumentsDisplayModel(
    val poiId: String?,
    val latitude: String?,
    val longitude: String?,
    val date: String?,
)
