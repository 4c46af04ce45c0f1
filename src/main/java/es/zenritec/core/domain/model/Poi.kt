/*
 * Models a point of interest by location, altitudes and regions; isFavorite is its only mutable
 * field.
 */
package es.zenritec.core.domain.model

import es.zenritec.core.domain.extensions.findGlobalRegion
import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.core.domain.extensions.isNotNull

data class Poi(
    val id: String,
    val url: String,
    val name: String,
    val type: String,
    val isForeign: Boolean,
    val geoLocation: GeoPosition,
    val altitudes: List<Altitude?>?,
    val regionList: List<Region>?,
    var isFavorite: Boolean = false,
    val isFromGps: Boolean = false
) {
    /**
     * The suffix appears only when findRegion yields a region, so a POI with only a global region
     * shows its bare name.
     */
    fun getDisplayName(): String {
        return name + if (this.regionList?.findRegion().isNotNull()) ", $regionName" else ""
    }
    /**
     * Uses findRegion's name, falling back to findGlobalRegion's when null or empty; a null list
     * gives "".
     */
    val regionName: String
        get() = this.regionList?.findRegion()?.name.orEmpty()
            .ifEmpty { this.regionList?.findGlobalRegion()?.name.orEmpty() }
}
