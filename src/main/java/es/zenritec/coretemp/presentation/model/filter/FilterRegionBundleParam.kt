/*
 * Carries a required region type plus optional filter type, selected sport and region id.
 */
package es.zenritec.coretemp.presentation.model.filter

data class FilterRegionBundleParam(
    val regionType: String,
    val filterType: String?,
    val selectedSport: String?,
    val regionId: String?
)
