/*
 * Describes a point of interest for display and derives a region code, a region name and a display
 * name from the nullable region list. Because isSelected and isActive are constructor vars,
 * toggling them in place changes equals and hashCode.
 */
package es.zenritec.coretemp.presentation.model.display.common

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.extensions.findCountryRegion
import es.zenritec.core.presentation.extensions.findGlobalRegion
import es.zenritec.core.presentation.extensions.findRegion
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.core.presentation.model.RegionDisplayModel

data class PoiDisplayModel(
    val code: String,
    val name: String,
    val type: String,
    val url: String,
    val isForeign: Boolean,
    val regionList: List<RegionDisplayModel>?,
    val altitudes: List<*>?,
    val location: LocationDisplayModel,
    val poiStyle: PoiStyleDisplayModel,
    val isFavorite: Boolean = false,
    var isSelected: Boolean = false,
    var isActive: Boolean = true,
) {
    /**
     * This is null when regionList is null or no country region is found; otherwise it is that
     * region's id.
     */
    val regionCode: String?
        get() = regionList?.findCountryRegion()?.id

    // Falls back to the global region's name when no region name is available
    val regionName: String
        get() = regionList?.findRegion()?.name.orEmpty()
            .ifEmpty { regionList?.findGlobalRegion()?.name.orEmpty() }

    fun getDisplayName(): String {
        // Appends ", region" only when findRegion is non-null, so "Peak" with region "North" gives
        // "Peak, North" and without a region gives "Peak". It has no global fallback, unlike
        // regionName.
        val displayRegion = if (regionList?.findRegion().isNotNull()) ", ${regionList?.findRegion()?.name.orEmpty()}" else ""
        return "$name$displayRegion"
    }
}
