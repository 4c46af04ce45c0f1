/*
 * Describes one page of a home pager: an optional point, its position and dot count, and flags;
 * every field has a default, so an empty instance can be built.
 */
package es.zenritec.coretemp.presentation.model.feature.homepager

import es.zenritec.coretemp.presentation.model.display.common.MinimalPoiDisplayModel

data class HomePagerDisplayModel(
    val poi: MinimalPoiDisplayModel? = null,
    val behaviour: String = "",
    val isSelected: Boolean = false,
    val position: Int = 0,
    val dotsSize: Int = 0,
    val hasManual: Boolean = false,
    val hasGeo: Boolean = false,
)
