/*
 * Routes values observed on the map screen, by a fixed branch number, to the fragment's WebView,
 * its MapViewModel or its UI methods. The WebView is looked up again through
 * MeteoMap.getWebView(fragment.mapTag) on every call, and the safe calls make those steps do
 * nothing when no view is found. The fragment's pageLoaded flag gates frame and layer updates, and
 * branch 1 clears it before a reload. Branches 1 and 6 write back into the view model's _uiState,
 * so observers of that state see a new value.
 */
package es.zenritec.maps.presentation.feature.type

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.model.filter.LayerInfoDisplayModel
import es.zenritec.coretemp.presentation.view.feature.maps.MeteoMap
import es.zenritec.maps.presentation.feature.type.model.PlayerDisplayModel
import kotlinx.coroutines.flow.update

class MapFragmentCallback(
    private val fragment: MapFragment,
    private val branch: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (branch) {
            0 -> {
                // A null URL, or one equal to the WebView's current URL, is ignored, so repeated
                // emissions of the same URL do not reload the page.
                val url = p0 as String?
                if (url != null && (MeteoMap.getWebView(fragment.mapTag)?.url != url)) {
                    MeteoMap.getWebView(fragment.mapTag)?.loadUrl(url)
                }
            }
            1 -> {
                val result = p0 as Pair<Boolean, String?>
                val isReloading = result.first
                val url = result.second
                if (url != null && isReloading) {
                    // pageLoaded is cleared before loading, so branches 3 and 4 skip frame and
                    // layer updates until it is set true again.
                    fragment.pageLoaded = false
                    MeteoMap.getWebView(fragment.mapTag)?.hide()
                    MeteoMap.getWebView(fragment.mapTag)?.loadUrl(url)
                    (fragment.getViewModel() as MapViewModel)._uiState.update {
                        it.copy(reloadUrl = Pair(false, null))
                    }
                }
            }
            2 -> fragment.updatePlayerUi(p0 as PlayerDisplayModel)
            3 -> {
                val parts = p0 as Pair<String, String>
                // Frames that arrive while the page is not loaded are dropped, not queued.
                if (fragment.pageLoaded) fragment.updateFrame(parts)
            }
            4 -> {
                // A loaded page and an id different from the view model's layerId trigger a full
                // layer update. In every other case only the legend is shown, and only for a
                // non-null layer. A null layer on a loaded page with a non-null layerId compares
                // unequal, so updateLayerInfo(null) is called.
                val layerInfo = p0 as LayerInfoDisplayModel?
                if (fragment.pageLoaded && layerInfo?.id != (fragment.getViewModel() as MapViewModel).layerId) {
                    fragment.updateLayerInfo(layerInfo)
                } else if (layerInfo != null) {
                    fragment.showLegend(layerInfo.legend)
                }
            }
            5 -> fragment.closeFilterLayer(p0 as Boolean)
            6 -> {
                val layer = p0 as LayerInfoDisplayModel
                val layerId = layer.id
                // Labels are built from the layer id. For example, id "radar" gives action
                // "layers_radar" and screen "maps_map/radar".
                val eventModel = EventTrackDisplayModel(
                    interactionType = "click",
                    eventCategory = "view",
                    eventAction = "layers_$layerId",
                    eventLabel = "maps_layers",
                    screenName = "maps_map/$layerId"
                )
                fragment.trackEvent(eventModel)

                (fragment.getViewModel() as MapViewModel).currentFrameIndex = 0

                (fragment.getViewModel() as MapViewModel)._uiState.update {
                    // currentFrameIndex was set to 0 just before this, so the new layer starts
                    // from its first frame. The layer error and the player model are cleared as
                    // well.
                    it.copy(selectedLayer = layer, layerError = false, playerModel = null)
                }

                (fragment.getViewModel() as MapViewModel).mutableLayerFlow.value.forEach {
                    // The isSelected flags are changed in place on the list already held by
                    // mutableLayerFlow; no new list is assigned to it.
                    it.isSelected = it.id == layerId
                }
                fragment.closeFilterLayer(false)
            }
            7 -> fragment.updatePlayButton(p0 as Boolean)
            8 -> {
                val resetList = p0 as Pair<Boolean, Boolean>
                fragment.updatePoiSelection(resetList)
            }
            9 -> {
                val shouldOpen = p0 as Boolean
                // A false value is ignored; it does not close the layers.
                if (shouldOpen) fragment.openLayers()
            }
            else -> {
                val show = p0 as Boolean
                // A false value is ignored; it does not hide the WebView.
                if (show) MeteoMap.getWebView(fragment.mapTag)?.show()
            }
        }
    }
}
