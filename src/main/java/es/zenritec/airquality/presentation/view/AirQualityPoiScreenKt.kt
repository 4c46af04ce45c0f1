/*
 * Renders the air-quality detail screen for one point of interest: an optional tab row, then a
 * scrolling column with the summary, advices, scale information, hourly chart, a map card and a
 * source line. The screen reads almost everything from the view model's uiState2 flow, and takes
 * the loading flag from a second flow, uiState. Remembered local state tracks the chosen tab,
 * whether the second day is shown and whether the summary is expanded. A tab click updates the
 * local state and the view model, scrolls the column, sends a tracking event and tells the host
 * through onHeightChange.
 */
package es.zenritec.airquality.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.composable.AirQualityChart
import es.zenritec.airquality.presentation.composable.AirQualitySummary
import es.zenritec.airquality.presentation.composable.IcaAdvicesBox
import es.zenritec.airquality.presentation.composable.InfoIcaScale
import es.zenritec.airquality.presentation.viewmodel.AirQualityPoiViewModel
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.theme.TypeE
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.compose.component.TabRowComponent
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.maps.presentation.feature.type.composable.PoiBoxMap

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * indexVal and updateMapPoi are used only by PoiBoxMap; onHeightChange and onTrack may be null,
 * and every call to them is skipped in that case.
 */
@Composable
fun AirQualityPoiScreen(
    viewModel: AirQualityPoiViewModel,
    indexVal: Int,
    onHeightChange: ((Boolean) -> Unit)?,
    updateMapPoi: (MapPoiDisplayModel) -> MapPoiDisplayModel,
    onTrack: ((EventTrackDisplayModel) -> Unit)?
) {
    EltScreen {
        // Every section reads uiState.value, so each new emission of uiState2 recomposes the whole
        // screen.
        val uiState = viewModel.uiState2.collectAsState()
        val coroutineScope = rememberCoroutineScope()
        val scrollState = rememberScrollState()
        // This becomes true only when the tab at index 1 is clicked, and it starts false whatever
        // tab the view model holds; the chart and the map card both read it.
        val isTomorrow = remember { mutableStateOf(false) }
        // The summary's last callback flips this, and the summary receives it as its expanded
        // flag.
        val visible = remember { mutableStateOf(false) }
        val spacing = dimensionResource(R.dimen.space_14)
        // With Dimension.fillToConstraints.atMost, the tab row, divider and content fill the space
        // between their links but never grow past this width.
        val maxWidth = 600.dp
        val summary = uiState.value.aqi

        // The Unit key runs the effect once when the screen enters composition, so the host gets
        // false once at start and true after each tab click.
        LaunchedEffect(Unit) {
            onHeightChange?.invoke(false)
        }

        ConstraintLayout(
            modifier = Modifier
        ) {
            val (tabRow, content, topSpacer) = createRefs()
            val divider = createRef()

            // An empty tab list drops the tab row and divider entirely and leaves only a
            // zero-height spacer.
            if (uiState.value.tabs.isNotEmpty()) {
                // This surface-coloured strip and the tab row are both linked to the parent's top,
                // so they start at the same edge.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.space_8))
                        .background(color = MaterialTheme.colors.surface)
                        .constrainAs(
                            topSpacer
                        ) {
                            top.linkTo(parent.top)
                        }
                )

                // remember has no key here, so the index is seeded once from selectedTab; later
                // changes to selectedTab in the state do not reset it, and only clicks change it.
                val tabIndex = remember { mutableIntStateOf(uiState.value.selectedTab) }

                // On a click, the local index and isTomorrow change first, then the view model's
                // state and day selection, then the scroll, tracking and height callback; index 0
                // reports "now" and any other index reports "tomorrow".
                TabRowComponent(
                    tabs = uiState.value.tabs,
                    modifier = Modifier
                        .background(color = MaterialTheme.colors.surface)
                        .constrainAs(
                            tabRow
                        ) {
                            top.linkTo(parent.top)
                            // The tab row is inset by spacing on both sides, unlike the divider
                            // below it, which spans the parent's edges.
                            start.linkTo(
                                parent.start,
                                margin = spacing
                            )
                            end.linkTo(parent.end, margin = spacing)
                            width = Dimension.fillToConstraints.atMost(maxWidth)
                        },
                    selectedIndex = tabIndex.intValue,
                    onTabClick = { index, _ ->
                        tabIndex.intValue = index
                        isTomorrow.value = index == 1
                        viewModel._uiState.update { it.copy(selectedTab = index) }

                        viewModel.selectDay(index)
                        coroutineScope.launch {
                            // animateScrollTo suspends, so it runs in the remembered scope; the
                            // target is pixel offset 1, not 0.
                            scrollState.animateScrollTo(1)
                        }
                        onTrack?.invoke(
                            EventTrackDisplayModel(
                                event = "click",
                                name = "select",
                                interactionAction = "select_tab",
                                interactionLocation = "airQuality_detail",
                                productLocation = uiState.value.poiInfo?.third as String?,
                                productView = "health",
                                profileType = "airQuality",
                                informationType = "detail",
                                interactionActionDetail = if (index == 0) "select_tab_now" else "select_tab_tomorrow"
                            )
                        )

                        onHeightChange?.invoke(true)
                    },
                )

                // The divider sits under the tab row and is limited to the same maximum width; the
                // false argument is passed as it stands.
                CustomDivider(
                    Modifier.constrainAs(
                        divider
                    ) {
                        top.linkTo(tabRow.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints.atMost(maxWidth)
                    },
                    false
                )
            } else {
                // This spacer has no height, so in the no-tab layout the column starts at the
                // parent's top.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(
                            topSpacer
                        ) {
                            top.linkTo(parent.top)
                        }
                )
            }

            // The column is linked between the tab row's bottom and the parent's bottom, and a
            // fillToConstraints height gives verticalScroll a bounded height to scroll within;
            // spacedBy puts a spacing gap between each pair of sections.
            Column(
                modifier =
                Modifier
                    .constrainAs(content) {
                        top.linkTo(tabRow.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints.atMost(maxWidth)
                        height = Dimension.fillToConstraints
                    }
                    .padding(horizontal = spacing)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalAlignment = Alignment.Start,
            ) {
                // The summary appears only when aqi is non-null, and its loading flag is collected
                // from uiState here rather than from uiState2.
                if (summary != null) AirQualitySummary(
                    Modifier
                        .padding(top = spacing)
                        .fillMaxWidth(),
                    visible.value,
                    viewModel.uiState.collectAsState().value.isLoading,
                    summary,
                    uiState.value.worsePollutant,
                    uiState.value.pollutants,
                    uiState.value.bestHour,
                    uiState.value.worseHour,
                    null,
                    viewModel::openSelector,
                    { visible.value = !visible.value }
                )

                // The advice box is left out when the advice list is empty.
                if (uiState.value.advices.isNotEmpty())
                    IcaAdvicesBox(
                        Modifier.fillMaxWidth(),
                        uiState.value.advices
                    )

                // The scale information shows only when the state sets showScaleInformation.
                if (uiState.value.showScaleInformation)
                    InfoIcaScale(Modifier.fillMaxWidth())

                // With null hours there is no chart; with data, each chart event is forwarded
                // after its location, view and profile fields are overwritten with the screen's
                // own values.
                uiState.value.hours?.let { chartData ->
                    AirQualityChart(
                        Modifier,
                        viewModel.poiDisplayModel,
                        chartData,
                        isTomorrow.value,
                        true,
                        { event ->
                            onTrack?.invoke(
                                event.copy(
                                    interactionLocation = "airQuality_detail",
                                    productView = "health",
                                    profileType = "airQuality"
                                )
                            )
                        }
                    )
                }

                // When hideMap is set, the whole map card is skipped, not just made invisible.
                if (!uiState.value.hideMap) {
                    // The card's height and alpha both depend on isTomorrow: alpha 0 hides the map
                    // while PoiBoxMap stays in composition with its state, and the height switches
                    // to a different dimension.
                    BoxCardContainer(
                        // The map stays composed but is hidden while the second tab is selected
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(
                                if (!isTomorrow.value) dimensionResource(2131165277)
                                else dimensionResource(2131166856)
                            )
                            .alpha(if (!isTomorrow.value) 1f else 0f),
                        padding = PaddingValues(dimensionResource(2131166856))
                    ) {
                        // Inside the card, the title and the map are stacked with a fixed gap
                        // taken from a dimension resource.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165382)),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The title has a fixed 14dp top padding and a start inset taken from
                            // the map legend's spacing dimension.
                            Text(
                                text = stringResource(2132083843),
                                modifier = Modifier.padding(
                                    start = dimensionResource(R.dimen.weather_map_legend_small_space),
                                    top = 14.dp
                                ),
                                style = MaterialTheme.typography.h3
                            )
                            // A null onTrack becomes a no-op here, so the map always gets a
                            // callback; the map's full-screen action goes to the view model's
                            // openFullMap.
                            PoiBoxMap(
                                Modifier
                                    .fillMaxWidth()
                                    .height(dimensionResource(2131165278)),
                                indexVal,
                                false,
                                viewModel,
                                {},
                                updateMapPoi,
                                onTrack ?: {},
                                viewModel::openFullMap
                            )
                        }
                    }
                }

                // Text returns Unit, so the elvis fallback runs only when source is null, and a
                // spacer of size spacing then takes the bottom gap that the source line's padding
                // would give.
                uiState.value.source?.let { icaSource ->
                    Text(
                        text = "${stringResource(id = R.string.air_quality_poi_ica_source)}: $icaSource",
                        color = MaterialTheme.colors.onBackground,
                        style = TypeE.body1,
                        modifier = Modifier.padding(bottom = spacing)
                    )
                } ?: Spacer(modifier = Modifier.size(spacing))
            }
        }
    }
}
