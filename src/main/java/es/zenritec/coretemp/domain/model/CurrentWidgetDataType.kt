/*
 * Pairs current conditions with a point of interest id, its coordinates held as strings, and a
 * country id.
 */
package es.zenritec.coretemp.domain.model

import es.zenritec.core.domain.model.CurrentConditions

data class CurrentWidgetDataType(
    val current: CurrentConditions,
    val poiId: String,
    val poiLatitude: String,
    val poiLongitude: String,
    val countryId: String
)
