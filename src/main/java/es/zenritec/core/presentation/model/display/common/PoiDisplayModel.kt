/*
 * Describes a Poi for display: constructor values hold the data and mutable flags, while computed
 * properties derive a country name, a label and an icon resource. applyIcon ties these together,
 * choosing a country flag for foreign entries and a type icon for the rest.
 */
package es.zenritec.core.presentation.model.display.common

import android.widget.ImageView
import es.zenritec.core.R
import es.zenritec.core.presentation.extensions.firstRegion
import es.zenritec.core.presentation.extensions.getCountryFlagResId
import es.zenritec.core.presentation.extensions.isPresent
import es.zenritec.core.presentation.extensions.setIconResource

data class PoiDisplayModel(
    val code: String,
    @JvmField val name: String,
    val type: String,
    val url: String,
    val isForeign: Boolean,
    @JvmField val regionList: List<RegionDisplayModel>?,
    val location: LocationDisplayModel?,
    val poiStyle: PoiStyleDisplayModel = PoiStyleDisplayModel.DefaultStyle,
    var isFavorite: Boolean = false,
    val isSelected: Boolean = false,
    var isActive: Boolean = true
) {
    /**
     * Returns the region's id, not its name, for the first region whose type is exactly "country";
     * null when none matches or regionList is null.
     */
    val countryName: String?
        get() = regionList?.firstOrNull { it.type == "country" }?.id

    /**
     * Appends ", " plus the first region's name only when isPresent holds for the whole list; a
     * null name becomes empty.
     */
    val displayName: String
        get() = "$name${if (regionList.isPresent()) ", ${regionList?.firstRegion()?.name.orEmpty()}" else ""}"

    /**
     * Like displayName, but the check is made on the first region instead of the list.
     */
    val displayNameWithRegion: String
        get() = "$name${if (regionList?.firstRegion().isPresent()) ", ${regionList?.firstRegion()?.name.orEmpty()}" else ""}"

    /**
     * Matching is case-sensitive; any other type string gets the normal icon.
     */
    val iconResId: Int
        get() = when (type) {
            "airport" -> R.drawable.ic_poi_airport
            "beach" -> R.drawable.ic_poi_beach
            "toros" -> R.drawable.ic_poi_toros
            "football" -> R.drawable.ic_poi_football
            "golf" -> R.drawable.ic_poi_golf
            "spot" -> R.drawable.ic_poi_spot
            "school" -> R.drawable.ic_poi_school
            "ski" -> R.drawable.ic_poi_ski
            else -> R.drawable.ic_poi_normal
        }

    fun applyIcon(itemIcon: ImageView) {
        itemIcon.setIconResource(
            if (isForeign) {
                // A foreign entry with no country region falls back to the normal icon.
                countryName?.let { itemIcon.context.getCountryFlagResId(it) } ?: R.drawable.ic_poi_normal
            } else {
                iconResId
            }
        )
    }
}
