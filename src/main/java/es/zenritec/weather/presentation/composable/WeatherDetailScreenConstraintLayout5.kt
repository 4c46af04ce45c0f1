/*
 * Lays out the weather detail screen inside a parent constraint layout: a header at the top, a
 * divider, then either a loading shimmer or an option tab row above a horizontal pager of detail
 * pages. The header, tab row and pager all read the same uiState and viewModel.selectedIndex, so
 * tab taps, pager scrolls and newly arrived data point at the same page. Two flags owned by the
 * caller, visibleState and layoutState, are set to true by the effects that move the pager into
 * place. Page changes are passed to onPageChanged only while both flags are true. The tab
 * indicator colour follows the warning severity of the page in view.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.warnings.getWarningLevelColor
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.helpers.rememberPagerStateForConfiguration
import es.zenritec.weather.presentation.model.WeatherDetailDisplayModel
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel.UiState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Must run inside a ConstraintLayoutScope, because it creates references and constrains its
 * children against that scope's parent. Below the divider nothing is drawn unless the state is
 * loading, or holds detail data and day-hour tab info without an error.
 */
@Composable
fun ConstraintLayoutScope.WeatherDetailScreenContent(
    visibleState: MutableState<Boolean?>,
    layoutState: MutableState<Boolean?>,
    sidePadding: Float,
    onPageChanged: (Int) -> Unit,
    coroutineScope: CoroutineScope,
    onDetailSelected: (item: WeatherDetailDisplayModel) -> Unit,
    compact: Boolean,
    onItemSelected: (Int) -> Unit,
    onRefresh: () -> Unit?,
    onBack: () -> Unit,
    viewModel: WeatherDetailViewModel,
    uiState: State<UiState>,
    tabState: MutableState<AnalyticsAppStructure>,
    expandedPadding: Dp,
    collapsedPadding: Float,
) {
    // analyticsSection holds the header and tabs holds the divider; the content below is anchored
    // to the divider's bottom.
    val (analyticsSection, tabs) = createRefs()
    // tabsVisible is used by both the shimmer and the pager column; they sit in exclusive
    // branches, so only one of them is composed at a time.
    val (analyticsSectionVisible, tabsVisible) = createRefs()

    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .constrainAs(analyticsSection) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
    ) {
        WeatherDetailHeader(
            dailyTabBarInfo = uiState.value.dailyTabBarInfo,
            dayHourTabBarInfo = uiState.value.dayHourTabBarInfo,
            isError = uiState.value.isError,
            appFlavor = viewModel.appFlavor,
            sidePadding = sidePadding,
            tabState = tabState,
            onTabSelected = onItemSelected,
            onDetailSelected = onDetailSelected,
            onRefresh = onRefresh,
            onBack = onBack,
        )
    }

    HorizontalDivider(
        Modifier.fillMaxWidth().constrainAs(tabs) {
            top.linkTo(analyticsSection.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
        false
    )

    // Loading takes priority: while isLoading is true the shimmer is shown even if detail data is
    // already present.
    if (uiState.value.isLoading) {
        WeatherDetailShimmer(
            Modifier.fillMaxWidth().constrainAs(tabsVisible) {
                top.linkTo(tabs.bottom)
            },
            tabState.value == AnalyticsAppStructure.HistoricalDetails,
        )
    } else if (uiState.value.weatherDetailData.isNotNull && uiState.value.dayHourTabBarInfo.isNotNull && !uiState.value.isError) {
        // Index of the selected option tab, or 0 when there is no tab info or no tab is marked
        // selected; for example, tabs with indices 0, 1 and 2 where the second is selected give 1.
        val tabSelectedIndex = uiState.value.optionTabBarInfo?.tabs?.find {
            it.isSelected
        }?.index ?: 0
        val tabSelectedIndexState = viewModel.selectedIndex
        // One pager state is kept per selected option tab
        val pagerState = rememberPagerStateForConfiguration(
            tabSelectedIndex,
            tabSelectedIndexState,
        ) {
            // The page count is the size of the detail list in the first element of
            // weatherDetailData, or 0 when that list is missing.
            uiState.value.weatherDetailData?.first?.weatherDetailDisplayModel?.size ?: 0
        }
        // Runs whenever the option tab list changes: it jumps without animation to the view
        // model's selected index, then marks the content visible.
        LaunchedEffect(uiState.value.optionTabBarInfo?.tabs) {
            pagerState.scrollToPage(viewModel.selectedIndex)
            visibleState.value = true
        }
        // Runs when new detail data arrives; it scrolls only if the pager is not already on the
        // selected index, then marks the layout ready.
        LaunchedEffect(uiState.value.weatherDetailData) {
            if (pagerState.currentPage != viewModel.selectedIndex) {
                pagerState.scrollToPage(viewModel.selectedIndex)
            }
            layoutState.value = true
        }
        // Reports the current page only while visibleState and layoutState are both true; on a
        // historical tab it also switches tabState to HistoricalDetails.
        LaunchedEffect(pagerState.currentPage) {
            if (visibleState.value == true && layoutState.value == true) {
                onPageChanged(pagerState.currentPage)
                if (viewModel.isHistoricalTab()) {
                    tabState.value = AnalyticsAppStructure.HistoricalDetails
                }
            }
        }
        // Pages with a warning above the lowest level take the warning colour
        val animatedSecondaryColor = animateColorAsState(
            targetValue = uiState.value.weatherDetailData?.first?.weatherDetailDisplayModel
                ?.getOrNull(pagerState.currentPage)
                ?.severity
                ?.takeIf { it.toInt() > 1 }
                ?.let { it.toInt().getWarningLevelColor() }
                ?: MaterialTheme.colors.primary,
            animationSpec = tween(
                durationMillis = 500,
                easing = LinearEasing,
            ),
        ).value
        // A second constraint layout under the divider holds the option tab row, and the pager
        // column is anchored to its bottom.
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .constrainAs(analyticsSectionVisible) {
                    top.linkTo(tabs.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            val tabsReference = createRef()
            DailyHourTabs(
                data = uiState.value.optionTabBarInfo,
                modifier = Modifier
                    .constrainAs(tabsReference) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = sidePadding.dp),
                indicatorColor = animatedSecondaryColor,
                tabState = tabState,
            ) { position ->
                layoutState.value = true
                // The tab callback is not a composable context, so the scroll is launched on the
                // caller's coroutineScope; the detail and view model updates below run without
                // waiting for the animation to finish.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(position)
                }
                // If position has no matching detail item, onDetailSelected is skipped, but
                // viewModel.onTabSelected is still called.
                uiState.value.weatherDetailData?.first?.weatherDetailDisplayModel
                    ?.getOrNull(position)
                    ?.let(onDetailSelected)
                viewModel.onTabSelected(position)
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(tabsVisible) {
                    top.linkTo(analyticsSectionVisible.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // In non-compact layouts the column stretches from the tab row down to the
                    // parent's bottom; in compact mode it keeps its wrapped height.
                    if (!compact) {
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                    }
                }
        ) {
            // Pages are keyed by their index. Swiping is enabled only on the hour or day tab; on
            // other tabs the page changes only through the tab row or the effects above.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                contentPadding = PaddingValues(
                    horizontal = if (compact) expandedPadding else dimensionResource(id = 2131165384)
                ),
                pageSpacing = if (compact) {
                    // Compact mode uses the big legend spacing between pages, and the other layout
                    // uses the small one.
                    dimensionResource(id = R.dimen.weather_map_legend_big_space)
                } else {
                    dimensionResource(id = R.dimen.weather_map_legend_small_space)
                },
                userScrollEnabled = viewModel.isHourTab || viewModel.isDayTab,
                key = { it },
            ) { page ->
                val details = uiState.value.weatherDetailData?.first?.weatherDetailDisplayModel?.getOrNull(page)
                // A page index past the end of the detail list renders nothing.
                if (details != null) {
                    // Every page receives viewModel.selectedIndex as its index rather than its own
                    // page number; isCurrentPage tells the container whether this is the page in
                    // view.
                    WeatherDetailContainer(
                        details = details,
                        index = viewModel.selectedIndex,
                        isHistorical = tabState.value == AnalyticsAppStructure.HistoricalDetails,
                        isCurrentPage = page == pagerState.currentPage,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = sidePadding.dp, vertical = collapsedPadding.dp),
                        onSelected = { onDetailSelected(details) },
                    )
                }
            }
        }
    }
}
