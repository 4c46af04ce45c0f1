/*
 * Compose UI for a forecast list by day or by hour, with ads placed inside the list.
 * DaysHoursScreen collects the view model's state. It draws a header whose title and tooltip
 * depend on whether the view model is an HourListViewModel, an optional row of altitude tabs, and
 * then either the caller's list content or the loading slot. The screen owns a snapshot map of ad
 * info, passes it to listContent, and clears it when a tab is picked and on ON_DESTROY.
 * ShowDaysHoursAd draws one ad slot from a list by index.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.skydoves.balloon.ArrowOrientation
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.OnLifecycleEvent
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.ItemTitleSection
import es.zenritec.core.presentation.composable.component.TabLayout
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.model.AdsInfo
import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.core.presentation.compose.component.AdManagerAdViewLayout
import es.zenritec.coretemp.presentation.model.display.common.HeightDisplayModel
import es.zenritec.weather.presentation.model.DaysHourAdsDisplayModel
import es.zenritec.weather.presentation.viewmodel.DaysHourViewModel
import es.zenritec.weather.presentation.viewmodel.HourListViewModel
import kotlinx.coroutines.flow.update

/**
 * Header and tabs appear only when selectedIndex is non-null. Otherwise only the empty
 * surface-coloured column is shown. listContent receives the same adsMap on every composition.
 */
@Composable
fun DaysHoursScreen(
    modifier: Modifier,
    viewModel: DaysHourViewModel,
    selectedIndex: Int?,
    heights: List<HeightDisplayModel>,
    onLifecycleEvent: (Lifecycle.Event) -> Unit,
    onTabSettled: () -> Unit,
    onTabSelect: (Int) -> Unit,
    onLoading: @Composable () -> Unit,
    onEndReached: (() -> Unit)?,
    listContent: LazyListScope.(SnapshotStateMap<String, AdsInfo>) -> Unit
) {
    // One list state is shared by the end-of-list watcher, the goTop scroll and the LazyColumn, so
    // all three see the same scroll position.
    val listState = rememberLazyListState()
    val state by viewModel.poiStateFlow.collectAsStateWithLifecycle()
    // When true, a tab was just picked and the loading slot replaces the list. A selectedIndex
    // above zero sets it back to false.
    val isFirstLoaded = remember {
        mutableStateOf(false)
    }
    // The map is remembered across recompositions, so ad info survives scrolling until a tab
    // change or ON_DESTROY clears it.
    val adsMap: SnapshotStateMap<String, AdsInfo> = remember { mutableStateMapOf() }
    LaunchedEffect(key1 = listState) {
        // snapshotFlow emits only when the last visible index changes. With 20 items, reaching
        // index 19 calls onEndReached once, and staying there does not call it again.
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
        }.collect { lastVisibleItemIndex ->
            val totalItemCount = listState.layoutInfo.totalItemsCount
            // The index is null when no item is visible, so an empty list never triggers
            // onEndReached.
            if (lastVisibleItemIndex != null && lastVisibleItemIndex >= totalItemCount - 1) {
                onEndReached?.invoke()
            }
        }
    }
    // Every event is forwarded first, then the ads are dropped on ON_DESTROY.
    OnLifecycleEvent { event ->
        onLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_DESTROY) {
            adsMap.clear()
        }
    }

    // The effect is keyed on goTop. Writing false back after the scroll lets a later true start it
    // again.
    LaunchedEffect(key1 = state.goTop) {
        if (state.goTop) {
            listState.animateScrollToItem(0)
            // The scroll finishes before the flag is reset, because animateScrollToItem suspends
            // until the animation ends.
            viewModel.mutableUiState.update { uiState ->
                uiState.copy(goTop = false)
            }
        }
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header strings are chosen by the runtime type of the view model: the hour strings
        // for HourListViewModel, the days strings for anything else.
        if (selectedIndex != null) {
            ItemTitleSection(
                modifier = Modifier.padding(padding()),
                titleResId = if (viewModel is HourListViewModel) {
                    es.zenritec.weather.R.string.weather_temperature_chart_detail_header_title_hour
                } else {
                    es.zenritec.weather.R.string.weather_temperature_chart_detail_header_title_days
                },
                tooltipResId = if (viewModel is HourListViewModel) {
                    es.zenritec.weather.R.string.weather_temperature_chart_detail_header_message_hour
                } else {
                    es.zenritec.weather.R.string.weather_temperature_chart_detail_header_message_days
                },
                arrowOrientation = ArrowOrientation.TOP
            )
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = padding())
            )
            // The tab row and its divider appear only when there are at least two heights.
            if (heights.isNotEmpty() && heights.size > (1)) {
                // This is remembered without keys, so the start position is read from the first
                // height marked selected only once. It is -1 if none is marked.
                val selectedPosition =
                    remember { mutableIntStateOf(heights.indexOfFirst(HeightDisplayModel::isSelected)) }
                TabLayout(
                    modifier = Modifier.padding(padding()),
                    selected = selectedPosition.intValue,
                    onSelect = { (position, _) ->
                        selectedPosition.intValue = position
                        isFirstLoaded.value = true
                        adsMap.clear()
                        viewModel.onHeightSelected(heights[position].altitude)
                        onTabSelect(position)
                        onTabSettled()
                    },
                    tabs = heights.map { height ->
                        TabItemDisplayModel(
                            title = buildString {
                                // The tab title is the altitude, a space and "m", for example
                                // "1500 m".
                                append(height.altitude)
                                append(" ")
                                append("m")
                            },
                            selected = height.isSelected
                        )
                    }.toMutableList()
                )
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = padding())
                )
            }
            // This runs during composition. If selectedIndex is 2 and a tab was just picked, the
            // flag is reset in the same pass, so the list shows instead of the loading slot.
            if (selectedIndex > 0) {
                isFirstLoaded.value = false
            }
            if (isFirstLoaded.value.not()) {
                LazyColumn(
                    state = listState,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.surface),
                    content = {
                        listContent(adsMap)
                    }
                )
            } else {
                onLoading.invoke()
            }
        }
    }
}

/**
 * Shared spacing for the header, the dividers and the tab row.
 */
@Composable
private fun padding() = dimensionResource(id = R.dimen.weather_map_legend_small_space)

/**
 * Draws the ad at index in adsList. It does nothing when the list is null or empty. index must lie
 * within the list. Tablets get a live 100 dp ad view. Other devices get a spacer of matching
 * height.
 */
@Composable
fun ShowDaysHoursAd(
    isTablet: Boolean,
    adsMap: MutableMap<String, AdsInfo>,
    index: Int,
    adsList: List<DaysHourAdsDisplayModel>?,
    screenName: String,
    identificationParams: Map<String, Any?>,
    onAdLoaded: (AdsParamDisplayModel?) -> Unit,
) {
    adsList?.apply {
        if (this.isNotEmpty()) {
            val adsInfo = this[index]
            if (isTablet) {
                Column(
                    modifier = Modifier.padding(top = 21.dp, bottom = 21.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AdManagerAdViewLayout(
                        adView = null,
                        adUnitId = adsInfo.adUnit,
                        heightDp = 100,
                        update = remember(
                            adsMap,
                            adsInfo,
                            screenName,
                            identificationParams,
                            onAdLoaded
                        ) {
                            { _: AdManagerAdView ->
                                // The request this slot made, handed on once the ad view is laid
                                // out.
                                onAdLoaded(
                                    AdsParamDisplayModel(
                                        adUnit = adsInfo.adUnit,
                                        screen = screenName,
                                        adSizesRequest = adsInfo.size.filterNotNull(),
                                        adPosition = adsInfo.adPosition.toString(),
                                        contentUrl = adsInfo.contentUrl
                                    )
                                )
                            }
                        })
                }
            } else {
                // The height is the first size stored in adsMap for this position. Failing that it
                // is the slot's first size, and failing that 100. With no map entry and sizes
                // [null, 50], firstOrNull returns null, so the spacer is 100 dp.
                Spacer(
                    modifier = Modifier.height(
                        (adsMap[adsInfo.adPosition.toString()]?.params?.adSizesRequest?.firstOrNull()
                            ?: adsInfo.size.firstOrNull() ?: 100).dp
                    )
                )
            }
        }
    }
}
