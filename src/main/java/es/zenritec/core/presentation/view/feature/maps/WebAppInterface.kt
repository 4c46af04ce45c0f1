/*
 * Decodes JSON messages that the map page posts through the JavaScript bridge and turns each into
 * a MapResponseType for the callback. Each message's "type" string chooses a branch, and most
 * branches decode its "value" with Gson into a display model before notifying the callback. Any
 * type not listed becomes Unknown. Because WebView calls bridge methods off the main thread, the
 * callback also runs on that thread.
 */
package es.zenritec.core.presentation.view.feature.maps

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import es.zenritec.core.presentation.model.display.map.LayerResponseData
import es.zenritec.core.presentation.model.display.map.MapResponseType
import es.zenritec.core.presentation.model.display.map.ViewerFrameDisplayModel
import es.zenritec.core.presentation.model.display.map.ZoomResponseDisplayModel
import es.zenritec.core.presentation.model.map.MapWeatherPoiDisplayModel
import es.zenritec.core.presentation.model.map.PoiCoords
import org.json.JSONObject
import timber.log.Timber

internal class WebAppInterface(private val tag: String, private val callback: ((MapResponseType) -> Unit)?) {
    /**
     * The annotation is what exposes this method to the page's JavaScript.
     */
    @JavascriptInterface
    fun getJSResponse(response: String) {
        // A malformed message or a missing "type" makes these calls throw JSONException before the
        // callback is reached.
        val jsonResponse = JSONObject(response)
        val type = jsonResponse.getString("type")
        Timber.tag("getJSResponse Log").d("$tag $type")
        when (type) {
            "currentPosition" -> {
                callback?.invoke(MapResponseType.CurrentPositionLoaded)
            }
            "mapViewerPoiClicked" -> {
                // Here "value" is a JSON string that is decoded a second time as a point of
                // interest.
                val poi = Gson().fromJson(
                    jsonResponse.getString("value"),
                    MapWeatherPoiDisplayModel::class.java
                )
                Timber.tag("getJSResponse Log").d(jsonResponse.getString("value"))
                callback?.invoke(MapResponseType.PoiClicked(poi))
            }
            "pois" -> {
                callback?.invoke(MapResponseType.CompletedLoaded)
            }
            "mapViewerLayersChanged" -> {
                // A TypeToken keeps the List element type, which Gson cannot get from a plain
                // class literal.
                val listType = object : TypeToken<List<LayerResponseData>>() {}.type
                // Here "value" is a JSON array, so it is read as an array and serialized again for
                // Gson.
                val layers = Gson().fromJson<List<LayerResponseData>>(jsonResponse.getJSONArray("value").toString(), listType)
                Timber.tag("getJSResponse Log").d(jsonResponse.getString("value"))
                // A layer without tile data means its tiles failed to load
                if (layers.any { it.latestTileString.isEmpty() }) {
                    // For example, three layers where one has an empty latestTileString report
                    // only TileLoadingError, and no LayerChanged is sent for the other two.
                    callback?.invoke(MapResponseType.TileLoadingError)
                } else {
                    callback?.invoke(MapResponseType.LayerChanged(layers = layers))
                }
            }
            "mapViewerAnimationFrame" -> {
                val viewerFrameDisplayModel = Gson().fromJson(
                    jsonResponse.getString("value"),
                    ViewerFrameDisplayModel::class.java
                )
                Timber.tag("getJSResponse Log").d(jsonResponse.getString("value"))
                // Only the frame field of the decoded model reaches the callback.
                callback?.invoke(MapResponseType.AnimationFrameChanged(frame = viewerFrameDisplayModel.frame))
            }
            "mapViewerZoomChanged" -> {
                val zoomResponseDisplayModel = Gson().fromJson(
                    jsonResponse.getString("value"),
                    ZoomResponseDisplayModel::class.java
                )
                Timber.tag("getJSResponse Log").d(jsonResponse.getString("value"))
                callback?.invoke(MapResponseType.ZoomChanged(zoomResponseDisplayModel))
            }
            "mapViewerDragged" -> {
                // Carries no payload; "value" is not read.
                callback?.invoke(MapResponseType.Dragged)
            }
            "mapViewerClicked" -> {
                val coords = Gson().fromJson(
                    jsonResponse.getString("value"),
                    PoiCoords::class.java
                )
                Timber.tag("getJSResponse Log").d(jsonResponse.getString("value"))
                // The clicked position is decoded into the same coordinate type used for points of
                // interest.
                callback?.invoke(MapResponseType.MapClicked(coords))
            }
            else -> {
                // Unknown types are still reported rather than dropped.
                callback?.invoke(MapResponseType.Unknown)
            }
        }
    }
}
