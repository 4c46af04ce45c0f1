/*
 * Renders one pager page of the weather detail screen from the view model's UI state. Each page is
 * keyed by its index, so its offset state and launched effect belong to that page. When detail
 * data is present, the page takes its entry from the shared height model by page index. It passes
 * that entry, the sponsor icons and four remembered handlers to WeatherDetailBox. The handlers
 * share the view model, the analytics callback and the structure state given to the class, so tab,
 * page and tracking actions on every page act on the same state.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.weather.presentation.model.WeatherDetailDisplayModel
import es.zenritec.weather.presentation.model.WeatherDetailHeightDisplayModel
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel

/**
 * Content of one page of the weather detail pager: a vertically scrollable box showing the
 * details of the page, wired to the sponsor, tab, page and analytics callbacks.
 */
internal class WeatherDetailPagerContent(
    private val uiState: State<WeatherDetailViewModel.UiState>,
    private val minWidth: Dp,
    private val maxWidth: Dp,
    private val viewModel: WeatherDetailViewModel,
    private val analyticsCallback: ((EventTrackDisplayModel) -> Unit)?,
    private val pagerState: PagerState,
    private val structureState: MutableState<AnalyticsAppStructure?>
) {
    /**
     * This must be called inside a pager's content lambda because it extends PagerScope, and page
     * is the index the pager supplies.
     */
    @Composable
    fun PagerScope.Content(page: Int) {
        // Keying by page keeps remembered values from being reused across different pages.
        key(page) {
            // startY starts at 0 and goes to WeatherDetailAlphaEffect. Its current value is read
            // below as deltaOffset.
            val startY = remember { mutableFloatStateOf(0.0f) }
            // The effect restarts only when page changes.
            LaunchedEffect(page) { WeatherDetailAlphaEffect(startY) }

            val outerModifier = Modifier.fillMaxWidth()

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState(0)),
                contentAlignment = Alignment.TopStart
            ) {
                // Until detail data arrives, the scroll box stays empty.
                val weatherDetailDataOpt = uiState.value.weatherDetailData
                if (weatherDetailDataOpt != null) {
                    // The content fills the width but stays between minWidth and maxWidth.
                    val outerModifier3 = outerModifier.widthIn(minWidth, maxWidth)
                    val deltaOffset = startY.floatValue
                    // The casts expect the pair's first element to be a height model whose detail
                    // list has an entry for every page index.
                    val model = weatherDetailDataOpt.first as WeatherDetailHeightDisplayModel
                    val model2 = model.weatherDetailDisplayModel[page] as WeatherDetailDisplayModel
                    val model3 = model.weatherHeightDisplayModel
                    val sponsorIcon = uiState.value.weatherSponsorIconState
                    val sponsorIconDark = uiState.value.weatherSponsorIconDarkState

                    // The handlers are remembered, so the same instances survive recomposition
                    // until a listed key changes. structureState is not a key.
                    val callback1 = remember(viewModel) { SponsorClickReference(viewModel) }
                    val callback2 = remember(viewModel, analyticsCallback) {
                        TabSelectedHandler(viewModel, analyticsCallback, structureState)
                    }
                    val callback3 = remember(viewModel, pagerState) {
                        PageChangeHandler(viewModel, pagerState)
                    }
                    // Only this handler reads uiState, which is why uiState is among its keys.
                    val callback4 = remember(uiState, viewModel, analyticsCallback) {
                        EventTrackHandler(viewModel, analyticsCallback, structureState, uiState)
                    }

                    // The arguments are positional, so their order must match WeatherDetailBox's
                    // parameter order.
                    WeatherDetailBox(
                        outerModifier3,
                        deltaOffset,
                        model2,
                        model3,
                        sponsorIcon,
                        sponsorIconDark,
                        callback1,
                        callback2,
                        callback3,
                        callback4
                    )
                }
            }
        }
    }
}
