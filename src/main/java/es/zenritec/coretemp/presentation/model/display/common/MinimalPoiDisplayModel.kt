/*
 * Holds a point's id, name, type, url and nullable region list, with fewer fields than
 * PoiDisplayModel.
 */
package es.zenritec.coretemp.presentation.model.display.common

import es.zenritec.core.presentation.model.RegionDisplayModel

data class MinimalPoiDisplayModel(
    val id: String,
    val name: String,
    val type: String,
    val url: String,
    val regionList: List<RegionDisplayModel>?,
)
