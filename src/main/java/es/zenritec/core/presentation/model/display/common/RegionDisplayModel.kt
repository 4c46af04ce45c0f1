/*
 * Region entry; PoiDisplayModel reads its type to find the "country" region.
 */
package es.zenritec.core.presentation.model.display.common

data class RegionDisplayModel(
    val id: String,
    val url: String,
    @JvmField val name: String,
    val type: String
)
