/*
 * Renders an hourly air-quality bar chart inside a card, with optional pollutant tabs above a
 * horizontally scrolling row of bars. One group of remembered MutableState objects is shared by
 * TabSelectionHandler, AirQualityBarsContent, hapticSync and scrollToSelected, so a tab click, a
 * scroll and the bars all read and write the same selection. Three effects react to scroll
 * activity, to the scroll offset and to a one-shot scroll request. The file also holds pure
 * helpers: a legend marker offset, a pollutant's bar value on the percent grid, and the hour and
 * summary for a position and tab.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import es.zenritec.airquality.presentation.model.AmericanPollutantType
import es.zenritec.core.presentation.theme.neutralColor
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.compose.component.CustomGauge
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import es.zenritec.airquality.presentation.model.AirQualityHourlyDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityPollutantDisplayModel
import es.zenritec.airquality.presentation.model.AirQualitySummaryDisplayModel
import es.zenritec.core.domain.extensions.indexOfFirstMatch
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.coretemp.presentation.model.AirQualityLevel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel

/**
 * Draws one fixed-width bar per hour in a horizontal scroll. The scroll offset picks the selected
 * hour. Tab 0 shows the overall index and tab n shows pollutant n-1.
 */
@Composable
fun AirQualityChart(
    modifier: Modifier = Modifier,
    model: PoiDisplayModel?,
    hours: List<AirQualityHourlyDisplayModel>,
    showPollutantTabs: Boolean,
    trackScroll: Boolean,
    onTrack: ((EventTrackDisplayModel) -> Unit)?
) {
    BoxCardContainer(modifier, PaddingValues(dimensionResource(id = 2131167086))) {
        val scrollState = rememberScrollState()
        val haptic = LocalHapticFeedback.current
        // Bar width and gap are fixed in dp and converted to pixels for the current density. At
        // density 2 each becomes 16px, so one hour spans 32px.
        val itemWidthDp = 8.dp
        val itemSpacingDp = 8.dp
        val itemWidth = with(LocalDensity.current) { itemWidthDp.toPx() }
        val itemSpacing = with(LocalDensity.current) { itemSpacingDp.toPx() }
        // Tab 0 is the overall index, and tab n is pollutant n-1 of the first hour.
        val selectedTab = remember { mutableIntStateOf(0) }
        val selectedItemPosition = remember { mutableIntStateOf(0) }
        val hapticInitLock = remember { mutableStateOf(false) }
        // Starts true, so the effect keyed on it runs scrollToSelected once on first composition.
        val shouldScroll = remember { mutableStateOf(true) }
        // Remembered without a key, so only the trackScroll value of the first composition counts.
        val shouldTrack = remember { mutableStateOf(trackScroll) }
        // Remembered without a key, so the initial selection stays as the first hour and its
        // overall aqi even if hours later changes. Scroll and tab changes replace these values.
        val selectedHour = remember { mutableStateOf<AirQualityHourlyDisplayModel?>(hours.firstOrNull()) }
        val selectedSummary = remember { mutableStateOf<AirQualitySummaryDisplayModel?>(hours.firstOrNull()?.aqi) }
        // Keyed on hours, so a new list rebuilds the bar entries from each hour's overall aqi, its
        // new-day flag and its now flag.
        val chartEntries = remember(hours) { mutableStateOf(hours.map { Triple(it.aqi, it.isNewDay, it.isNow) }) }
        val levels = remember { mutableStateOf(AmericanPollutantType.Generic.levels.orEmpty()) }
        val markerPosition = remember { mutableIntStateOf(0) }
        val context = LocalContext.current

        Column {
            // Tabs appear only when requested and hours is non-empty. The first hour supplies the
            // tab set and its gauges.
            val firstHour = hours.firstOrNull()
            if (showPollutantTabs && firstHour != null) {
                // Sets the tab, the bars' values and levels for it, and re-reads the summary of
                // the current hour for the new tab.
                PollutantTabs(
                    Modifier, firstHour, selectedTab.intValue,
                    TabSelectionHandler(
                        selectedTab, hours, onTrack, firstHour, context, chartEntries, levels,
                        selectedItemPosition, selectedHour, selectedSummary
                    )
                )
            }
            // Bar width and gap must match itemWidthDp and itemSpacingDp, or hapticSync maps
            // offsets to the wrong hour. The bars are drawn on each level's band of the grid.
            BoxWithConstraints(Modifier.fillMaxWidth()) {
                Row(modifier = Modifier.horizontalScroll(scrollState)) {
                    // The scrolling content is as wide as one bar plus one gap per hour. For 24
                    // hours at 32px per hour, that is 768px. The returned content is applied to
                    // the BoxWithConstraints scope.
                    AirQualityBarsContent(
                        LocalDensity.current, hours, itemWidth + itemSpacing, itemWidth, itemSpacing,
                        (itemWidth + itemSpacing) * hours.size, false, 100f, isSystemInDarkTheme(),
                        listOf(20f, 40f, 60f, 80f), chartEntries, selectedTab, levels, markerPosition
                    )(this@BoxWithConstraints)
                }
            }
        }

        // This effect runs at first composition and again each time scrolling starts or stops.
        // While shouldTrack is true, each of these runs sends an event.
        LaunchedEffect(scrollState.isScrollInProgress) {
            scrollTrackEffect(onTrack, model, shouldTrack)
        }
        // This effect relaunches on every change of the offset. hapticSync does not suspend, so
        // each run finishes before the next one.
        LaunchedEffect(scrollState.value) {
            hapticSync(
                scrollState,
                itemSpacing,
                itemWidth,
                haptic,
                hours,
                selectedTab,
                selectedItemPosition,
                hapticInitLock,
                selectedHour,
                selectedSummary
            )
        }
        // scrollToSelected clears shouldScroll, which relaunches this effect with false, so the
        // scroll happens once.
        LaunchedEffect(shouldScroll.value) {
            if (shouldScroll.value) scrollToSelected(scrollState, shouldScroll, selectedItemPosition)
        }
    }
}

/**
 * Tab 0 shows the overall gauge, and tab index+1 shows pollutant index. This index+1 offset
 * matches the selectedTab numbering that getHourWithSummary uses.
 */
@Composable
fun PollutantTabs(
    modifier: Modifier,
    hour: AirQualityHourlyDisplayModel,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit
) {
    // The indicator indexes tabPositions by selectedTab, so selectedTab must be below the number
    // of pollutants plus one.
    TabRow(
        selectedTabIndex = selectedTab,
        modifier = modifier.wrapContentSize(),
        backgroundColor = Color.Transparent,
        contentColor = MaterialTheme.colors.onPrimary,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[selectedTab]))
        },
        divider = {},
        tabs = {
            val tabModifier = Modifier
                .background(MaterialTheme.colors.surface)
                .height(dimensionResource(2131165282))
            Tab(selected = selectedTab == 0, onClick = { onTabSelected(0) }, modifier = tabModifier) {
                // When the hour has no overall aqi, tab 0 stays empty but can still be clicked.
                hour.aqi?.let { summary ->
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The gauge's maximum comes from the worst pollutant, or 500 when there is
                        // none.
                        CustomGauge(
                            Modifier.size(dimensionResource(2131165276)), Color(summary.status.backgroundColor),
                            summary.value, thick = false, max = hour.worsePollutant?.maxValue ?: 500
                        )
                        Text(stringResource(2132084924), style = secondaryTypography.body1)
                    }
                }
            }
            hour.pollutants.forEachIndexed { index, pollutant ->
                Tab(selected = selectedTab == index + 1, onClick = { onTabSelected(index + 1) }, modifier = tabModifier) {
                    // The hour's worst pollutant gets a bold gauge and a bold name.
                    val worst = hour.worsePollutant?.name == pollutant.name
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // A pollutant without an aqi is drawn in neutralColor with value -1.
                        CustomGauge(
                            Modifier.size(dimensionResource(2131165276)),
                            pollutant.aqi?.let { Color(it.status.backgroundColor) } ?: neutralColor,
                            pollutant.aqi?.value ?: -1, thick = false, bold = worst, max = pollutant.maxValue
                        )
                        Text(
                            pollutant.name,
                            color = MaterialTheme.colors.onPrimary,
                            style = if (worst) secondaryTypography.body1.copy(fontWeight = FontWeight.Bold)
                            else secondaryTypography.body1
                        )
                    }
                }
            }
        }
    )
}

/**
 * Horizontal offset inside the legend for the level of the worst pollutant,
 * or null when that level is not part of the legend.
 */
fun getLegendIndicatorPosition(
    legend: List<AirQualityLevel>,
    worse: AirQualityPollutantDisplayModel,
    widths: List<Float>,
    totalWidth: Float
): Int? {
    // Returns null when no legend level has the same index as the worst pollutant's status,
    // including when the legend is empty.
    val level = legend.firstOrNull { it.index == worse.aqi?.status?.index } ?: return null
    // The segment used is the one after the matched level. Because the level was found with the
    // same predicate, the match exists here.
    var index = legend.indexOfFirstMatch { it.index == level.index }?.plus(1) ?: 0
    // The segment is capped at the second-to-last legend position. With 6 levels and a match at
    // position 5, index becomes 6 and is clamped to 4.
    val maxIndex = legend.lastIndex - 1
    if (index > maxIndex) index = maxIndex
    // widths holds the cumulative percent at each position, so it needs at least index+1 entries.
    val percent = widths[index]
    // Each segment is taken as 20 percent wide, ending at widths[index]. For percent 60 and
    // totalWidth 300: start = 120, end = 180, segmentWidth = 60. A percentInLevel of 0.5 then
    // gives 30 + 120 = 150.
    val start = (percent - 20) * totalWidth / 100f
    val startOffset = if (start < 0f) 0f else start
    val end = totalWidth * percent / 100f
    // For index 0 or 1, the segment runs from 0 to end instead.
    val segmentWidth = if (index > 1) end - start else end
    return (segmentWidth * (worse.percentInLevel ?: 0f)).toInt() + startOffset.toInt()
}

/**
 * The pollutant's bar value on a maxScale chart: its level's band between the grid lines (level i
 * spans gridValues[i - 1] to gridValues[i], in percent), filled by percentInLevel. Null when no
 * level has the pollutant's status.
 */
fun pollutantChartValue(
    levels: List<AirQualityLevel>,
    pollutant: AirQualityPollutantDisplayModel,
    gridValues: List<Float>,
    maxScale: Float
): Int? {
    // The level is matched by status name, and the first match wins.
    val index = levels.indexOfFirst { it.name == pollutant.aqi?.status?.name }
    if (index < 0) return null
    // Positions past the grid start at the last grid line and end at 100. For grid 20, 40, 60, 80
    // at index 5, the band runs from 80 to 100.
    val start = if (index == 0) 0f else gridValues[minOf(index - 1, gridValues.lastIndex)]
    val end = gridValues.getOrElse(index) { 100f }
    // A null percentInLevel puts the bar at the bottom of its band. For grid 20, 40, 60, 80 at
    // index 2 with 0.25 and maxScale 100, the value is 40 + 20 × 0.25 = 45. The result is
    // truncated to an Int.
    return ((start + (end - start) * (pollutant.percentInLevel ?: 0f)) * maxScale / 100f).toInt()
}

/**
 * Null when selectedItemPosition is outside hours. A pollutant tab takes its pollutant's name from
 * the first hour, as the tabs do, and the hour's aqi for that name, null where the hour lacks it.
 */
fun getHourWithSummary(
    hours: List<AirQualityHourlyDisplayModel>,
    selectedItemPosition: Int,
    selectedTab: Int
): Pair<AirQualityHourlyDisplayModel, AirQualitySummaryDisplayModel?>? {
    return hours.getOrNull(selectedItemPosition)?.let { hourly ->
        val name = hours.first().pollutants.getOrNull(selectedTab - 1)?.name
        val summary = if (selectedTab == 0) hourly.aqi else hourly.pollutants.find { it.name == name }?.aqi
        hourly to summary
    }
}
