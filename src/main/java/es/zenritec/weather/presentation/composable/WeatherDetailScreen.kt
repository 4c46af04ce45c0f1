package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel

@Composable
fun WeatherDetailScreen(
    sunsetSunriseOffset: Int,
    viewModel: WeatherDetailViewModel,
    onVisible: (() -> Unit)?,
    onBack: () -> Unit,
    openDailySelector: (dayPosition: Int) -> Unit,
    openHourlySelector: (hourPosition: Int) -> Unit,
    openPoiDetail: (poiCode: Int) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // Dimension resources referenced by their compiled ids
    val tabPaddingData = dimensionResource(id = 2131167086)
    val itemExtraPaddingData = dimensionResource(id = 2131166631)
    val currentWeatherLargeContent = isTablet()

    // The offset arrives in pixels and is converted to dp with the current screen density.
    val sunsetSunriseOffsetDp = with(LocalDensity.current) { sunsetSunriseOffset.toDp() }
    var selectedItem by remember { mutableStateOf<Any?>(null) }
    var showHeader by remember { mutableStateOf(true) }
    var animationComplete by remember { mutableStateOf(false) }

    // Keyed on poiDataLoaded, so this reruns only when the flag changes, and onVisible fires each
    // time it turns true. A null callback is skipped.
    LaunchedEffect(state.poiDataLoaded) {
        if (state.poiDataLoaded) onVisible?.invoke()
    }

    ConstraintLayout(Modifier.fillMaxSize()) {
        val (content, ad) = createRefs()

        Box(
            Modifier.constrainAs(ad) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
            }
        )

        Box(
            Modifier.constrainAs(content) {
                // The content always starts below the ad box, which is pinned to the top and spans
                // the width.
                top.linkTo(ad.bottom)
                // On phones the content fills the remaining height below the ad
                if (!currentWeatherLargeContent) {
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }
            }
        )
    }
}
