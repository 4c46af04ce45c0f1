/*
 * Sealed set of events the map reports: objects mark events without payload, and data classes
 * carry a zoom, layer list, clicked coordinates, clicked point of interest or frame number.
 * Because the class is sealed, a when over it can cover every case without an else branch.
 */
package es.zenritec.core.presentation.model.display.map

import es.zenritec.core.presentation.model.map.MapWeatherPoiDisplayModel
import es.zenritec.core.presentation.model.map.PoiCoords

sealed class MapResponseType {
    object Unknown : MapResponseType()

    object CurrentPositionLoaded : MapResponseType()

    data class ZoomChanged(val zoomResponseDisplayModel: ZoomResponseDisplayModel) :
        MapResponseType()

    data class LayerChanged(val layerResponseData: List<LayerResponseData>) :
        MapResponseType()

    object TileLoadingError : MapResponseType()

    data class MapClicked(val cord: PoiCoords) : MapResponseType()

    object Dragged : MapResponseType()

    data class PoiClicked(val poi: MapWeatherPoiDisplayModel) : MapResponseType()

    object CompletedLoaded : MapResponseType()

    data class AnimationFrameChanged(val frame: Int) :
        MapResponseType()
}
