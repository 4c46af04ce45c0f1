/*
 * Shows a weather detail screen: an ad slot pinned to the top and, beneath it, a horizontal pager
 * of detail pages built from the view model's state. State is collected with lifecycle awareness.
 * Each change to weatherDetailData restarts an effect that calls scrollToSelectedPage, and each
 * page renders the WeatherDetailBox for its index. Once POI data is loaded, onVisible is invoked.
 * On phones the pager stretches to the bottom of the screen, while on tablets its height is left
 * unconstrained.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
    // The State object itself is kept, not just its value, because it is handed to
    // WeatherDetailPageCount and used as the remember key for the page count.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    val state by uiState
    val coroutineScope = rememberCoroutineScope()
    // Dimension resources referenced by their compiled ids
    val tabPaddingData = dimensionResource(id = 2131167086)
    val itemExtraPaddingData = dimensionResource(id = R.dimen.weather_map_legend_margin)
    val currentWeatherLargeContent = isTablet()

    val sunsetSunriseOffsetDp = with(LocalDensity.current) { sunsetSunriseOffset.toDp() }
    var selectedItem by remember { mutableStateOf<Any?>(null) }
    var showHeader by remember { mutableStateOf(true) }
    var animationComplete by remember { mutableStateOf(false) }

    // Keyed on the flag, so the effect reruns only when poiDataLoaded changes, not on every
    // recomposition; a null onVisible is skipped.
    LaunchedEffect(state.poiDataLoaded) {
        if (state.poiDataLoaded) onVisible?.invoke()
    }

    ConstraintLayout(Modifier.fillMaxSize()) {
        val (content, ad) = createRefs()

        // The ad box is pinned to the parent's top edge and centred between start and end, so
        // content always starts below whatever height it takes.
        Box(
            Modifier.constrainAs(ad) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
            }
        )

        Box(
            Modifier.constrainAs(content) {
                top.linkTo(ad.bottom)
                // On phones the content fills the remaining height below the ad
                if (!currentWeatherLargeContent) {
                    bottom.linkTo(parent.bottom)
                    // Stretches the content to exactly the space between the ad's bottom and the
                    // parent's bottom; without this branch the height wraps the pager.
                    height = Dimension.fillToConstraints
                }
            }
        ) {
            // One page per hour, day or month of the current tab; it turns to the selected one as
            // the data arrives.
            val pagerState = rememberPagerState(pageCount = remember(uiState) { WeatherDetailPageCount(uiState) })
            // Remembered so the flag survives recomposition while scrollToSelectedPage reads and
            // updates it.
            val isPageBeingTapped = remember { mutableStateOf(false) }
            LaunchedEffect(state.weatherDetailData) {
                // Runs in the effect's coroutine, which is cancelled and restarted whenever
                // weatherDetailData changes.
                scrollToSelectedPage(viewModel, pagerState, isPageBeingTapped)
            }
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                val data = state.weatherDetailData?.first
                // With getOrNull, a page beyond the list or missing data renders nothing; for
                // example, page 5 with three display models stays blank instead of throwing.
                data?.weatherDetailDisplayModel?.getOrNull(page)?.let { details ->
                    WeatherDetailBox(
                        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                        weatherDetailDisplayModel = details,
                        height = data.weatherHeightDisplayModel,
                        first = state.weatherSponsorIcon,
                        second = state.weatherSponsorIconDark,
                        onClick = {},
                        onFirst = null,
                        onSecond = PageChangeHandler(viewModel, pagerState),
                        onThird = null
                    )
                }
            }
        }
    }
}
