/*
 * Sealed set of map events: the data objects carry nothing, each data class carries one value, and
 * a when over this type can be exhaustive without an else branch.
 */
package es.zenritec.coretemp.presentation.model.display.map

import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.coretemp.presentation.model.map.PoiCoords

sealed class MapResponseType {
    /**
     * Coordinates of the tapped spot.
     */
    data class MapClicked(val cord: PoiCoords) : MapResponseType()
    data object Centered : MapResponseType()
    data object Dragged : MapResponseType()
    data object CurrentPositionLoaded : MapResponseType()
    data object Unknown : MapResponseType()
    data object TileLoadingError : MapResponseType()
    data object CompletedLoaded : MapResponseType()
    data class ZoomChanged(val zoomResponseDisplayModel: ZoomResponseDisplayModel) : MapResponseType()
    data class AnimationFrameChanged(val frame: Int) : MapResponseType()
    data class BoundsChanged(val bounds: ViewerBoundsDisplayModel) : MapResponseType()
    /**
     * The list is untyped and each element may be null, so receivers must check and cast every
     * item.
     */
    data class LayerChanged(val layerResponseData: List<Any?>) : MapResponseType()
    data class PoiClicked(val poi: MapPoiDisplayModel) : MapResponseType()
}
