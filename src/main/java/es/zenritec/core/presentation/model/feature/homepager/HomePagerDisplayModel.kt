/*
 * UI state for one home pager item. Every property has a default, so a no-argument call gives a
 * null poi, an empty behaviour, zero position and dotsSize, and no selection.
 */
package es.zenritec.core.presentation.model.feature.homepager

import es.zenritec.core.presentation.model.display.common.MinimalPoiDisplayModel

data class HomePagerDisplayModel(
    val poi: MinimalPoiDisplayModel? = null,
    val behaviour: String = "",
    val position: Int = 0,
    val dotsSize: Int = 0,
    val isSelected: Boolean = false
)
