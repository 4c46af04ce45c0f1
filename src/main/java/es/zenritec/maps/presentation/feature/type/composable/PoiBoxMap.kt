package es.zenritec.maps.presentation.feature.type.composable

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.google.gson.GsonBuilder

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.GenerateCopyright
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.feature.maps.CustomPoiMap
import es.zenritec.coretemp.presentation.view.feature.maps.MapComponentView
import es.zenritec.maps.presentation.feature.type.PoiMapViewModel

import java.util.UUID

import kotlinx.coroutines.flow.update

import timber.log.Timber

@Composable
fun PoiBoxMap(
    modifier: Modifier = Modifier,
    zoom: Int,
    enabled: Boolean = true,
    viewModel: PoiMapViewModel,
    loadingContent: @Composable () -> Unit,
    updateMapPoi: (MapPoiDisplayModel) -> MapPoiDisplayModel,
    onTrack: (EventTrackDisplayModel) -> Unit,
    onRetry: (() -> Unit)? = null,
) {
    val uiState = viewModel.uiState.collectAsState()
    // Saved across recreation so the same tag keeps pointing at the same web view held by
    // CustomPoiMap.
    val mapTag = rememberSaveable(zoom) { mutableStateOf(UUID.randomUUID().toString()) }

    DisposableEffect(mapTag.value) {
        onDispose {
            Timber.tag("Map")
            Timber.d("Removed map ${mapTag.value}")
            CustomPoiMap.removeMap(mapTag.value)
        }
    }

    LaunchedEffect(uiState.value.loadMap) {
        // loadMap is the viewer url once the configuration gives it; a new viewer url reloads it.
        uiState.value.loadMap.takeIf { it.isNotEmpty() }?.let { url ->
            CustomPoiMap.getWebView(mapTag.value)?.loadUrl(url)
        }
    }

    LaunchedEffect(uiState.value.reloadUrl) {
        uiState.value.reloadUrl.second?.takeIf { uiState.value.reloadUrl.first }?.let { url ->
            CustomPoiMap.getWebView(mapTag.value)?.loadUrl(url)
            // Clearing the flag and url stops the same url from being loaded again.
            viewModel.uiStateFlow.update { it.copy(reloadUrl = Pair(false, null)) }
        }
    }

    LaunchedEffect(uiState.value.poisMap) {
        if (viewModel.mapReady && uiState.value.poisMap.pois.isNotEmpty()) {
            // Each poi is passed through updateMapPoi on a copy, so the state's poisMap is left
            // unchanged.
            val poiMap = uiState.value.poisMap.copy(pois = uiState.value.poisMap.pois.map { updateMapPoi(it) })
            CustomPoiMap.runMapController(
                mapTag.value,
                "pois",
                GsonBuilder().disableHtmlEscaping().create().toJson(poiMap),
            )
        }
    }

    LaunchedEffect(uiState.value.zoomMap) {
        uiState.value.zoomMap?.let { zoomLevel ->
            if (viewModel.mapReady) {
                CustomPoiMap.runMapController(mapTag.value, "zoom", zoomLevel.toString())
                // Resetting zoom to null means a later request for the same level still
                // changes the key and reruns this effect.
                viewModel.uiStateFlow.update { it.copy(zoomMap = null) }
                viewModel.pendingZoom = null
            }
        }
    }

    Box(modifier = modifier) {
        AndroidView(
            factory = { ctx ->
                // A new web view gets the POI map client (PoiWebViewLambda id 0). The box forms
                // pass enabled = false: their map does not zoom, and a touch runs onRetry (opens
                // the full map).
                MapComponentView.createMap(
                    CustomPoiMap,
                    mapTag.value,
                    ctx,
                    enabled,
                    viewModel::onMapResponse,
                    { PoiWebViewLambda(viewModel, onTrack, mapTag, 0).invoke() },
                    onRetry,
                )
                FrameLayout(ctx).apply {
                    CustomPoiMap.getWebView(mapTag.value)?.let { view ->
                        (view.parent as? ViewGroup)?.removeView(view)
                        addView(view, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
        )

        if (uiState.value.poisLoading) {
            loadingContent()
        }

        GenerateCopyright(Modifier.align(Alignment.BottomEnd).padding(end = 20.dp)) { url ->
            viewModel.mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToExternal(url)
        }
    }
}
