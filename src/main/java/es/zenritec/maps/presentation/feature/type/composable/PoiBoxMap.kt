package es.zenritec.maps.presentation.feature.type.composable

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout

import com.google.gson.GsonBuilder

import es.zenritec.core.presentation.composable.component.DotsLoadingView
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.compose.component.GenerateCopyright
import es.zenritec.coretemp.presentation.model.display.map.MapResponseType
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.coretemp.presentation.view.feature.maps.CustomPoiMap
import es.zenritec.maps.presentation.feature.type.PoiMapViewModel

import java.util.UUID

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

import timber.log.Timber

@Composable
fun PoiBoxMap(
    modifier: Modifier = Modifier,
    zoom: Int,
    enabled: Boolean = true,
    viewModel: PoiMapViewModel,
    onLoadMap: (String, (MapResponseType) -> Unit) -> Unit,
    updateMapPoi: (MapPoiDisplayModel) -> MapPoiDisplayModel,
    onMapEvent: (MapResponseType) -> Unit,
    onRetry: (() -> Unit)? = null,
) {
    EltScreen { innerPadding ->
        val uiState = viewModel.uiState.collectAsState()
        // Saved across recreation so the same tag keeps pointing at the same web view held by
        // CustomPoiMap.mapComponentView.
        val mapTag = rememberSaveable { mutableStateOf(UUID.randomUUID().toString()) }
        val mapView = remember { mutableStateOf<WebView?>(null) }

        LaunchedEffect(Unit) {
            // Runs once per composition; map responses for this tag are routed to the view model.
            onLoadMap(mapTag.value, viewModel::onMapResponse)
        }

        // Polls until the web view registered under the tag is available, then detaches it from its old parent
        LaunchedEffect(Unit) {
            while (mapView.value == null) {
                val component = CustomPoiMap.mapComponentView
                val tag = mapTag.value
                Timber.tag("Map")
                Timber.d("Added map $tag")
                val view = component.maps[tag]
                (view?.parent as? ViewGroup)?.removeView(view)
                mapView.value = view
                // If nothing is registered under the tag yet, the loop retries every 500 ms until
                // the effect is cancelled.
                delay(500L)
            }
        }

        LaunchedEffect(uiState.value.url) {
            // Once the map is loaded, a new url is not pushed here; later loads go through
            // pendingUrl.
            if (uiState.value.url.isNotEmpty() && !viewModel.isMapLoaded) {
                CustomPoiMap.mapComponentView.getMap(mapTag.value)?.loadUrl(uiState.value.url)
            }
        }

        LaunchedEffect(uiState.value.pendingUrl) {
            uiState.value.pendingUrl.second?.takeIf { uiState.value.pendingUrl.first }?.let { url ->
                CustomPoiMap.mapComponentView.getMap(mapTag.value)?.loadUrl(url)
                // Clearing the flag and url stops the same pending url from being loaded again.
                viewModel.mutableUiState.update { it.copy(pendingUrl = Pair(false, null)) }
            }
        }

        LaunchedEffect(uiState.value.poiMap) {
            if (viewModel.isMapLoaded && uiState.value.poiMap.pois.isNotEmpty()) {
                // Each poi is passed through updateMapPoi on a copy, so the state's poiMap is left
                // unchanged.
                val poiMap = uiState.value.poiMap.copy(pois = uiState.value.poiMap.pois.map { updateMapPoi(it) })
                CustomPoiMap.mapComponentView.sendData(
                    mapTag.value,
                    "pois",
                    GsonBuilder().disableHtmlEscaping().create().toJson(poiMap),
                )
            }
        }

        LaunchedEffect(uiState.value.zoom) {
            uiState.value.zoom?.let { zoomLevel ->
                if (viewModel.isMapLoaded) {
                    CustomPoiMap.mapComponentView.sendData(mapTag.value, "zoom", zoomLevel.toString())
                    viewModel.currentZoom = viewModel.uiState.value.zoom
                    // Resetting zoom to null means a later request for the same level still
                    // changes the key and reruns this effect.
                    viewModel.mutableUiState.update { it.copy(zoom = null) }
                    viewModel.pendingZoom = null
                }
            }
        }

        DisposableEffect(Unit) {
            onDispose {
                // When the flag is false, the web view stays registered under the tag so it can be
                // reused.
                if (viewModel.removeMapOnDispose) {
                    CustomPoiMap.mapComponentView.removeMap(mapTag.value)
                }
            }
        }

        val loadingTopMargin = innerPadding.calculateTopPadding()

        ConstraintLayout(modifier = modifier) {
            val (loading, map, copyright) = createRefs()

            AndroidView(
                factory = { ctx ->
                    FrameLayout(ctx.applicationContext).apply { addView(mapView.value) }
                },
                modifier = Modifier.fillMaxSize().constrainAs(map) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            )

            if (uiState.value.isLoading) {
                DotsLoadingView(
                    Modifier.constrainAs(loading) {
                        top.linkTo(parent.top, margin = loadingTopMargin)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    false,
                )
            }

            GenerateCopyright(
                Modifier.padding(end = 20.dp).constrainAs(copyright) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
                viewModel::onLinkClicked,
            )
        }
    }
}
