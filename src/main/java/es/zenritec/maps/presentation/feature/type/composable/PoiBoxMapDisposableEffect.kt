/*
 * Registers a custom POI map with the shared map component and wires its response, marker-click
 * and zoom callbacks to the view model. When the effect leaves composition, it reports the current
 * URL to the view model.
 */
package es.zenritec.maps.presentation.feature.type.composable

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import es.zenritec.coretemp.presentation.view.feature.maps.CustomPoiMap
import es.zenritec.coretemp.presentation.view.feature.maps.MapComponentView
import es.zenritec.maps.presentation.feature.type.PoiMapViewModel

internal fun DisposableEffectScope.PoiBoxMapDisposableEffect(
    context: Context,
    viewModel: PoiMapViewModel,
    isInBonificated: Boolean,
    toLoadMap: MutableState<String>,
    forecastMoreLocated: (Int) -> Unit,
    reloadClick: () -> Unit,
): DisposableEffectResult {
    MapComponentView.createMap(
        CustomPoiMap,
        toLoadMap.value,
        context,
        isInBonificated,
        viewModel::onMapResponse,
        { _: String, latitude: Float, longitude: Float ->
            viewModel.onPoiClick(
                toLoadMap, latitude, longitude, forecastMoreLocated,
            )
        },
        { mapId, zoom, clustered ->
            viewModel.onZoomChanged(
                mapId,
                zoom,
                clustered,
                forecastMoreLocated,
                reloadClick,
            )
        },
    )
    // The URL is read at disposal time, so it includes any later updates made by the content's
    // effects.
    return onDispose { viewModel.onMapDisposed(toLoadMap.value) }
}
