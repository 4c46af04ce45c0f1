/*
 * Carries a Poi's id, name, type, url and regions, without location or display flags.
 */
package es.zenritec.core.presentation.model.display.common

data class MinimalPoiDisplayModel(
    val id: String,
    val name: String,
    val type: String,
    val url: String,
    val regionList: List<RegionDisplayModel>
)
