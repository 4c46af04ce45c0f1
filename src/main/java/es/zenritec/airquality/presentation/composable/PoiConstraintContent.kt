/*
 * Lays out the air quality detail body inside a ConstraintLayout: an optional tab strip with a
 * divider at the top, and below it a scrolling column holding the summary, advices, ICA scale,
 * forecast chart, map card and last-update line. Content is read from uiState on each composition.
 * Tab choices flow the other way, through the tab handler into the view model, the shared
 * notForecastPeriod flag and analytics. Selecting tab 1 sets notForecastPeriod, which makes the
 * chart overflow and hides the map card. The caller owns the scroll state, coroutine scope and
 * both mutable flags.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.model.AirQualitySummaryDisplayModel
import es.zenritec.airquality.presentation.viewmodel.AirQualityPoiViewModel
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.theme.secondaryTextColor
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.maps.presentation.feature.type.composable.PoiBoxMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * As an extension on ConstraintLayoutScope, it must be called from a ConstraintLayout content
 * lambda, where its refs are created.
 */
@Composable
fun ConstraintLayoutScope.PoiConstraintContent(
    paddingHor: Dp,
    chartMaxWidth: Dp,
    model: AirQualityPoiViewModel,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState,
    onTrack: ((EventTrackDisplayModel) -> Unit)?,
    uiState: State<AirQualityPoiViewModel.UiState>,
    setAutoScrolled: ((Boolean) -> Unit)?,
    notForecastPeriod: MutableState<Boolean>,
    dominancePollutant: AirQualitySummaryDisplayModel,
    showEducation: MutableState<Boolean>,
    currentDayTab: Int,
    onMapPermissionDenied: (PoiDisplayModel) -> Unit,
) {
    // One createRefs call yields three refs; airQualityTopRef goes to whichever top spacer is
    // drawn, and tabsRef is only attached when tabs exist.
    val (
        tabsRef,
        airQualityComponentsEndRef,
        airQualityTopRef
    ) = createRefs()

    val tabsDividerRef = createRef()

    // The tabs, their top spacer and the divider are composed only when the state supplies tab
    // items; otherwise a spacer with no height fills the top slot.
    if (uiState.value.tabItems.isNotEmpty()) {
        // Both this spacer and the tab strip link to parent.top, so they start at the same y and
        // overlap rather than stack.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.container_margin_dimension))
                .background(MaterialTheme.colors.surface)
                .constrainAs(airQualityTopRef) {
                    top.linkTo(parent.top)
                }
        )

        // The remember call has no key, so the index is seeded from selectedTab on first
        // composition only; after that only onTabSelected changes it.
        val tabIndex = remember { mutableIntStateOf(uiState.value.selectedTab) }
        AirQualityPoiTabLayout(
            tabItems = uiState.value.tabItems,
            modifier = Modifier
                .background(color = MaterialTheme.colors.surface)
                .constrainAs(tabsRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, margin = paddingHor)
                    end.linkTo(parent.end, margin = paddingHor)
                    // The width stretches between the padded edges but is capped, e.g. a 700dp
                    // parent with 16dp padding leaves 668dp, and a 400dp cap gives 400dp.
                    width = Dimension.fillToConstraints.atMost(chartMaxWidth)
                },
            selectedIndex = tabIndex.intValue,
            onTabSelected = remember(model, coroutineScope, scrollState, onTrack, uiState, setAutoScrolled) {
                { index, _ ->
                    tabIndex.intValue = index
                    // Only index 1 counts as the non-forecast period; this flag drives the chart
                    // overflow and collapses the map card further down.
                    notForecastPeriod.value = index == 1
                    // The selected tab is written into the view model's state before selectDay is
                    // called with the same index.
                    model.mutableUiState.update { it.copy(selectedTab = index) }
                    model.selectDay(index)
                    coroutineScope.launch {
                        // animateScrollTo suspends, so it runs in the caller's scope and scrolls
                        // the column to a 1-pixel offset.
                        scrollState.animateScrollTo(1)
                    }
                    if (onTrack != null) {
                        // Index 0 is reported as now; every other index, not only 1, is reported
                        // as tomorrow.
                        val offset = if (index == 0) "select_tab_now" else "select_tab_tomorrow"
                        // This is the third element of the pollutants value, or null when
                        // pollutants is absent.
                        val productOption = uiState.value.pollutants?.third

                        onTrack(
                            EventTrackDisplayModel(
                                event = "click",
                                eventCategory = "select",
                                eventAction = "select_tab",
                                name = "airQuality_detail",
                                productOption = productOption,
                                productLocation = "health",
                                productView = "airQuality",
                                section = "detail",
                                optionOfferedList = "airQuality_detail",
                                selectedOption = offset,
                            )
                        )
                    }

                    // This runs on every selection, whether or not tracking ran.
                    setAutoScrolled?.invoke(true)
                }
            }
        )

        HorizontalDivider(
            modifier = Modifier
                .constrainAs(tabsDividerRef) {
                    top.linkTo(tabsRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Unlike the tabs, the divider has no horizontal margin, so it spans from the
                    // parent edges up to the cap.
                    width = Dimension.fillToConstraints.atMost(chartMaxWidth)
                },
            false
        )

    } else {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(airQualityTopRef) {
                    top.linkTo(parent.top)
                }
        )
    }

    Column(
        modifier = Modifier
            .constrainAs(airQualityComponentsEndRef) {
                top.linkTo(tabsRef.bottom)
                bottom.linkTo(parent.bottom)  // Conecta con el bottom del padre
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints.atMost(chartMaxWidth)
                // Filling the height between the tabs' bottom and the parent's bottom gives
                // verticalScroll a bounded viewport, so long content scrolls instead of running
                // past the parent.
                height = Dimension.fillToConstraints
            }
            .padding(horizontal = paddingHor)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(paddingHor),
    ) {

        AirQualitySummary(
            modifier = Modifier
                .padding(top = paddingHor)
                .fillMaxWidth(),
            showEducation = showEducation.value,
            airTitle = uiState.value.showAirTitle,
            summaryDisplayModel = dominancePollutant,
            airLevel = uiState.value.airLevel,
            airAdvice = uiState.value.airAdvice,
            airIndex = uiState.value.airIndex,
            healthImpact = uiState.value.healthImpact,
            pollutanModels = uiState.value.pollutants,
            onSelectAirQuality = remember(model) { model::openSelector },
            onOpenCloseEducation = remember { { showEducation.value = it } }
        )

        val icaAdvicesEntity = uiState.value.icaAdvices
        if (icaAdvicesEntity.isNotEmpty()) {
            IcaAdvicesBox(
                modifier = Modifier.fillMaxWidth(),
                icaAdvicesEntity = icaAdvicesEntity
            )
        }

        if (uiState.value.showIcaScale) {
            InfoIcaScale(modifier = Modifier.fillMaxWidth())
        }

        // The chart appears only when forecast data is present; overflow takes the same flag that
        // the tab handler sets.
        uiState.value.forecast?.let { forecastEntity ->
            val selectorPosition = model.poi
            val dropDown = notForecastPeriod.value
            val showDots = model.showDots
            AirQualityChart(
                modifier = null,
                selectorPosition = selectorPosition,
                forecast = forecastEntity,
                overflow = dropDown,
                showDots = showDots,
                onTrack = remember(onTrack) {
                    { event ->
                        onTrack?.invoke(
                            event.copy(
                                name = "airQuality_detail",
                                productLocation = "health",
                                productView = "airQuality"
                            )
                        )
                    }
                }
            )
        }

        // On tab 1 the map card stays in composition but shrinks to container_height_dimension at
        // zero alpha, so its remembered state survives tab switches.
        if (!uiState.value.hideMap) {
            BoxCardContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (!notForecastPeriod.value) dimensionResource(id = R.dimen.container_map_dimension) else dimensionResource(id = R.dimen.container_height_dimension))
                    .alpha(if (!notForecastPeriod.value) 1f else 0f),
                contentPadding = PaddingValues(dimensionResource(id = R.dimen.container_height_dimension))
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.poi_map_margin_top))
                ) {
                    Text(
                        text = stringResource(id = R.string.air_quality_map_current_title),
                        modifier = Modifier.padding(
                            start = dimensionResource(id = R.dimen.padding_small),
                            top = 14.dp
                        ),
                        style = MaterialTheme.typography.h3
                    )

                    // Arguments are positional: currentDayTab, a fixed false, the view model, an
                    // empty callback, the permission handler, tracking and a remembered
                    // openFullMap reference.
                    PoiBoxMap(
                        Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.map_height_dimension)),
                        currentDayTab,
                        false,
                        model,
                        { },
                        onMapPermissionDenied,
                        onTrack,
                        remember(model) { model::openFullMap }
                    )
                }
            }
        }

        // With a timestamp, this shows the label, a colon and the value. let returns Unit here, so
        // the spacer appears only when lastUpdate is null, keeping the same bottom gap.
        uiState.value.lastUpdate?.let { updateDateTime ->
            Text(
                text = "${stringResource(id = R.string.last_update_date)}: $updateDateTime",
                modifier = Modifier.padding(bottom = paddingHor),
                color = secondaryTextColor,
                style = secondaryTypography.body1
            )
        } ?: Spacer(modifier = Modifier.size(paddingHor))
    }
}
