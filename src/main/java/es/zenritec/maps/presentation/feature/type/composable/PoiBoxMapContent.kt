/*
 * Shows a POI map web view once the view model reports the map ready and a URL has been captured,
 * and otherwise shows the supplied fallback. A saveable URL state starts from the URL for the
 * given zoom, and the view model's load, reload and zoom outputs then replace it. A disposable
 * effect registers the map callbacks once and reports the last URL when the content leaves
 * composition.
 */
package es.zenritec.maps.presentation.feature.type.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.maps.R
import es.zenritec.maps.presentation.feature.type.PoiMapViewModel

@Composable
fun PoiBoxMapContent(
    viewModel: PoiMapViewModel,
    zoom: Int,
    isInBonificated: Boolean,
    forecastMoreLocated: (Int) -> Unit,
    reloadClick: () -> Unit,
    onLocationClick: (String) -> Unit,
    modifier: Modifier,
    fallbackContent: @Composable () -> Unit,
) {
    val context = LocalContext.current.applicationContext
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Survives configuration changes. The disposable effect and the view model receive this state
    // object itself, not a copy of its value.
    val toLoadMap = rememberSaveable { mutableStateOf(viewModel.getMapUrl(zoom)) }
    var loadedMap by remember { mutableStateOf<String?>(null) }

    DisposableEffect(Unit) {
        PoiBoxMapDisposableEffect(
            context = context,
            viewModel = viewModel,
            isInBonificated = isInBonificated,
            toLoadMap = toLoadMap,
            forecastMoreLocated = forecastMoreLocated,
            reloadClick = reloadClick,
        )
    }
    // Copies the URL once after the first composition, so the first frame always shows the
    // fallback. Later URL changes do not reach this copy.
    LaunchedEffect(Unit) { loadedMap = toLoadMap.value }
    // Each of these effects reruns whenever its key changes; a null value leaves the URL as it is.
    LaunchedEffect(uiState.loadMap) { uiState.loadMap?.let { toLoadMap.value = it } }
    LaunchedEffect(uiState.reloadUrl) {
        // Only the URL part of the pair is applied.
        uiState.reloadUrl?.let { (url, _) -> toLoadMap.value = url }
    }
    LaunchedEffect(uiState.poisMap.pois) {
        viewModel.onPoisLoaded(uiState.poisMap.pois, toLoadMap.value, onLocationClick)
    }
    LaunchedEffect(uiState.zoomMap) { uiState.zoomMap?.let { toLoadMap.value = viewModel.getMapUrl(it) } }

    if (viewModel.mapReady && loadedMap.isNotNull()) {
        val cornerRadius = dimensionResource(R.dimen.corner_radius_small)
        ConstraintLayout(modifier = modifier) {
            val mapRef = createRef()
            PoiMapWebView(
                modifier = Modifier.constrainAs(mapRef) { centerTo(parent) },
                url = loadedMap.orEmpty(),
                uiState = uiState,
                viewModel = viewModel,
                cornerRadius = cornerRadius,
            )
        }
    } else {
        fallbackContent()
    }
}
