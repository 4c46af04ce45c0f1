/*
 * Receives JSON messages from a map page's JavaScript and turns each one into a MapResponseType
 * that is passed to the callback. The payload's type field picks the case, and cases that carry
 * data parse the value field with Gson into display models. Every recognised or unknown type ends
 * in exactly one callback call; any exception while parsing stops it first.
 */
package es.zenritec.coretemp.presentation.view.feature.maps

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import es.zenritec.coretemp.presentation.model.display.map.LayerResponseData
import es.zenritec.coretemp.presentation.model.display.map.MapResponseType
import es.zenritec.coretemp.presentation.model.display.map.ViewerBoundsDisplayModel
import es.zenritec.coretemp.presentation.model.display.map.ViewerFrameDisplayModel
import es.zenritec.coretemp.presentation.model.display.map.ZoomResponseDisplayModel
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.coretemp.presentation.model.map.PoiCoords
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class WebAppInterface internal constructor(
    private val tag: String,
    private val gson: Gson,
    private val callback: (MapResponseType) -> Unit
) {

    /**
     * Page JavaScript calls this through the registered interface on a WebView-managed thread
     * rather than the main thread, so the callback runs on that thread too.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun getJSResponse(response: String) {
        // Malformed JSON or a missing type field throws JSONException here, and the callback is
        // never reached.
        val json = JSONObject(response)
        val type = json.getString("type")

        Timber.tag("getJSResponse Log").d("$tag $type")

        val mapResponse = when (type) {
            // maps
            "center" -> {
                MapResponseType.Centered
            }
            "currentPosition" -> {
                MapResponseType.CurrentPositionLoaded
            }
            "pois" -> {
                MapResponseType.CompletedLoaded
            }
            // viewer
            "mapViewerZoomChanged" -> {
                // getString also returns a nested object as its JSON text, so value may be either
                // a string holding JSON or an inline object.
                val zoom = gson.fromJson(
                    json.getString("value"),
                    ZoomResponseDisplayModel::class.java
                )
                Timber.tag("getJSResponse Log").d(json.getString("value"))
                MapResponseType.ZoomChanged(zoom)
            }
            "mapViewerBoundsChanged" -> {
                val bounds = gson.fromJson(
                    json.getString("value"),
                    ViewerBoundsDisplayModel::class.java
                )
                Timber.tag("getJSResponse Log").d(json.getString("value"))
                MapResponseType.BoundsChanged(bounds)
            }
            "mapViewerLayersChanged" -> {
                // The TypeToken subclass keeps the List<LayerResponseData> element type, which a
                // plain class literal would lose, so Gson builds typed elements.
                val listType = object : TypeToken<List<LayerResponseData>>() {}.type
                val layers: List<LayerResponseData> =
                    gson.fromJson(json.getJSONArray("value").toString(), listType)

                Timber.tag("getJSResponse Log").d(json.getString("value"))

                // Example: layers whose latest values are "a" and "" give TileLoadingError, while
                // an empty list has no empty latest and gives LayerChanged with an empty list.
                val error = layers.any { it.latest.isEmpty() }
                if (error) {
                    MapResponseType.TileLoadingError
                } else {
                    MapResponseType.LayerChanged(layers)
                }
            }
            "mapViewerPoiClicked" -> {
                val poi = gson.fromJson(json.getString("value"), MapPoiDisplayModel::class.java)
                Timber.tag("getJSResponse Log").d(json.getString("value"))
                MapResponseType.PoiClicked(poi)
            }
            "mapViewerDragged" -> {
                MapResponseType.Dragged
            }
            "mapViewerAnimationFrame" -> {
                val animationFrame = gson.fromJson(
                    json.getString("value"),
                    ViewerFrameDisplayModel::class.java
                )
                Timber.tag("getJSResponse Log").d(json.getString("value"))
                // Only the frame field of the parsed model is passed on.
                MapResponseType.AnimationFrameChanged(animationFrame.frame)
            }
            "mapViewerClicked" -> {
                val coords = gson.fromJson(json.getString("value"), PoiCoords::class.java)
                Timber.tag("getJSResponse Log").d(json.getString("value"))
                MapResponseType.MapClicked(coords)
            }
            else -> {
                // Unrecognised types still reach the callback as Unknown, so no well-formed
                // message is dropped.
                MapResponseType.Unknown
            }
        }
        // Every branch yields a value, so the callback fires once per message.
        callback.invoke(mapResponse)
    }
}
