/*
 * Only regionType is required; the filter, sport and region may be null.
 */
package es.zenritec.core.presentation.model.filter

data class FilterRegionBundleParam(
    val regionType: String,
    val filterType: String?,
    val selectedSport: String?,
    val regionId: String?
)
