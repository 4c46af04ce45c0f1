/*
 * Bundles nullable location data with configuration settings, page, bookmark and personalization
 * lists, and the geo POI name.
 */
package es.zenritec.layoutcurrentconditions.data.model

import es.zenritec.core.domain.model.ConfigurationSettings

data class LocationEntityModel(
    val locationData: LocationDataEntity?,
    val configuration: ConfigurationSettings,
    val page: String?,
    val bookmarkList: List<*>,
    val personalizationList: List<*>,
    val geoPoiName: String?
)
