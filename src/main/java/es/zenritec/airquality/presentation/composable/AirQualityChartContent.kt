/*
 * Draws a horizontally scrollable bar chart of hourly air quality. Above it sit a title, a badge
 * for the current level and an hour header; beside it are an optional range legend and a rotated
 * label for the selected hour. The scroll offset is the selector: the bar at the left edge of the
 * viewport becomes the selected hour, which sets currentData, currentSummary and so the badge.
 * Tapping a bar sets scrollTarget, and an effect animates the scroll there. The scroll effect then
 * picks up the new index, with haptic ticks muted while that animation runs. Per-list state is
 * keyed on hourlyItems, so a new list resets the selection and rebuilds the bars.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.model.AirQualityHourlyDisplayModel
import es.zenritec.airquality.presentation.model.AirQualitySummaryDisplayModel
import es.zenritec.airquality.presentation.model.AmericanPollutantType
import es.zenritec.core.presentation.theme.AccentBlue
import es.zenritec.core.presentation.theme.AppTypography
import es.zenritec.coretemp.presentation.model.AirQualityLevel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import java.util.Locale
import kotlin.math.roundToInt

/**
 * hideLegend removes the left range column so the chart takes the whole row. showLabels only adds
 * horizontal guide lines. onChartScrolled receives poi each time scrollState goes from idle to
 * scrolling.
 */
@Composable
fun AirQualityChartContent(
    hourlyItems: List<AirQualityHourlyDisplayModel>,
    onChartScrolled: (PoiDisplayModel) -> Unit,
    poi: PoiDisplayModel,
    hideLegend: Boolean,
    showLabels: Boolean
) {
    val dimS = dimensionResource(R.dimen.s)
    val dimM = dimensionResource(R.dimen.weather_map_legend_small_space)
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimM),
        verticalArrangement = Arrangement.spacedBy(dimS),
        horizontalAlignment = Alignment.Start
    ) {
        var currentData: AirQualityHourlyDisplayModel? by remember(hourlyItems) { mutableStateOf(null) }
        var currentSummary: AirQualitySummaryDisplayModel? by remember(hourlyItems) { mutableStateOf(null) }
        // Stays -1 until a bar is tapped. It is not keyed on hourlyItems, so its value survives a
        // list change.
        var scrollTarget by remember { mutableIntStateOf(-1) }
        // Each Triple holds summary, isFuture and noData for one hour, in hourlyItems order, so a
        // bar's index is also its hour's index.
        var bars by remember(hourlyItems) { mutableStateOf<List<Triple<AirQualitySummaryDisplayModel?, Boolean, Boolean>>>(emptyList()) }
        var legendSegments by remember(hourlyItems) { mutableStateOf<List<AirQualityLevel>>(emptyList()) }
        // Runs only while currentData is null, which it is again whenever hourlyItems changes, so
        // bars and legend are rebuilt from each new non-empty list.
        if (currentData == null && hourlyItems.isNotEmpty()) {
            currentData = hourlyItems.first()
            currentSummary = currentData?.summary
            bars = hourlyItems.map {
                Triple(it.summary, it.isFuture, it.noData)
            }
            // The legend always uses the Generic segments, whatever the hourly data holds.
            legendSegments = AmericanPollutantType.Generic.segments
        }
        Text(
            text = stringResource(R.string.title_air_quality_chart),
            style = MaterialTheme.typography.h3
        )
        // The badge is hidden while there is no summary or the summary's level is null.
        currentSummary?.level?.let { level ->
            Row(
                modifier = Modifier
                    .padding(top = dimS)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.xxs),
                    Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(level.color)
                )
                Text(
                    text = stringResource(level.labelRes),
                    style = AppTypography.body1
                )
            }
        }

        currentData?.let { data ->
            var selectedIndex by remember(hourlyItems) { mutableIntStateOf(0) }
            // -1 means no bar has been highlighted yet, so the first scroll check always counts as
            // a change.
            var highlightedIndex by remember(hourlyItems) { mutableIntStateOf(-1) }
            // Lets the header select an hour directly. It updates selection, data and summary but
            // leaves scrollState where it is, so the scroll effect only re-syncs on the next
            // scroll.
            val onHourChanged = remember(hourlyItems, data, onChartScrolled, context) {
                { index: Int ->
                    selectedIndex = index
                    highlightedIndex = index
                    hourlyItems.getOrNull(index)?.let { hour ->
                        currentData = hour
                        currentSummary = hour.summary
                    }
                }
            }
            AirQualityHourHeader(Modifier.fillMaxWidth(), data, selectedIndex, onHourChanged)
            val density = LocalDensity.current
            val barWidth = with(density) { 10.dp.toPx() }
            val spaceWidth = with(density) { 6.dp.toPx() }
            // One slot per hour, measured in pixels. At density 2, barWidth is 20px and spaceWidth
            // 12px, giving itemWidth 32px; 24 hours then give a content width of 24*32-12 = 756px,
            // with no gap after the last bar.
            val itemWidth = barWidth + spaceWidth
            val contentWidth = itemWidth * hourlyItems.size - spaceWidth
            val scrollState = rememberScrollState()
            // Guide lines at fixed percentages of canvas height, independent of maxY.
            val limits = listOf(0f, 20f, 40f, 60f, 80f)
            // The first bar's summary sets the top of the scale
            val maxY = bars.firstOrNull()?.first?.maxValue ?: 400f
            val haptic = LocalHapticFeedback.current
            var isScrolling by remember { mutableStateOf(false) }
            // True only while a tap-triggered animation runs, so that scroll does not fire haptic
            // ticks.
            var isAutoScrolling by remember { mutableStateOf(false) }

            // Keyed on the flag, so the callback runs once per scroll start rather than on every
            // frame.
            LaunchedEffect(isScrolling) {
                if (isScrolling) {
                    onChartScrolled(poi)
                }
            }

            // Keeps the selected hour in sync with the horizontal scroll position
            LaunchedEffect(scrollState.value) {
                // Relaunches on every scroll pixel. With itemWidth 32px, an offset of 70px gives
                // 2.19, which rounds to index 2. The upper bound is clamped to 0 for an empty list
                // so coerceIn gets a valid range.
                val index = (scrollState.value / (barWidth + spaceWidth)).roundToInt()
                    .coerceIn(0, (hourlyItems.size - 1).coerceAtLeast(0))
                // Only user-driven moves onto a new bar vibrate.
                if (!isAutoScrolling && index != highlightedIndex) {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                }
                highlightedIndex = index
                // Data and summary change only when the index really moves, so repeated pixel
                // updates within one bar cause no extra writes.
                if (index != selectedIndex) {
                    selectedIndex = index
                    hourlyItems.getOrNull(index)?.let { hour ->
                        currentData = hour
                        currentSummary = hour.summary
                    }
                }
            }
            // Read during each composition, which feeds the isScrolling effect above.
            isScrolling = scrollState.isScrollInProgress

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(230.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (!hideLegend) {
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(45.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Reversed so the last segment of the list is drawn at the top. Each label
                        // after the first is pushed down by 22dp, and every label shows that
                        // segment's bottom and top limits.
                        legendSegments.reversed().forEachIndexed { index, segment ->
                            val rangeLabel = "${segment.getBottomLimit()}-${segment.getTopLimit()}"
                            Box(
                                modifier = Modifier
                                    .padding(
                                        top = if (index == 0) 0.dp else 22.dp
                                    )
                                    .height(dimM)
                            ) {
                                Text(
                                    text = rangeLabel,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 1.dp)
                                        .background(segment.color, RoundedCornerShape(2.dp)),
                                    color = segment.textColor,
                                    textAlign = TextAlign.Center,
                                    style = AppTypography.body1.copy(fontSize = 12.sp)
                                )
                            }
                        }
                    }
                }

                Row(
                    modifier = Modifier
                        .padding(
                            start = 3.dp,
                            top = dimS
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Divider(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.xxxxs))
                            .fillMaxHeight(),
                        color = AccentBlue
                    )

                    // weight gives the chart whatever width the legend and dividers leave.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(225.dp)
                    ) {
                        BoxWithConstraints(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(225.dp)
                                .horizontalScroll(scrollState)
                        ) {
                            Canvas(
                                modifier = Modifier
                                    .width(with(density) { contentWidth.coerceAtLeast(0f).toDp() })
                                    .fillMaxHeight()
                                    .pointerInput(hourlyItems) {
                                        detectTapGestures { offset ->
                                            val index = (offset.x / itemWidth).toInt()
                                            if (index in hourlyItems.indices) {
                                                scrollTarget = (index * itemWidth).roundToInt()
                                            }
                                        }
                                    }
                            ) {
                                if (showLabels) {
                                    limits.forEach { limit ->
                                        val y = size.height * (1f - limit / 100f)
                                        drawLine(Color.LightGray, Offset(0f, y), Offset(size.width, y))
                                    }
                                }
                                bars.forEachIndexed { index, (summary, isFuture, noData) ->
                                    if (summary == null || noData) return@forEachIndexed
                                    // The ratio is clamped, so values above maxY are drawn at full
                                    // height. For example, maxValue 150 with maxY 300 fills half
                                    // the canvas.
                                    val barHeight = size.height * (summary.maxValue / maxY).coerceIn(0f, 1f)
                                    // The selected bar is opaque, future hours are faintest and
                                    // past hours sit in between.
                                    val alpha = when {
                                        index == selectedIndex -> 1f
                                        isFuture -> 0.4f
                                        else -> 0.7f
                                    }
                                    drawRect(
                                        color = summary.level.color.copy(alpha = alpha),
                                        topLeft = Offset(index * itemWidth, size.height - barHeight),
                                        size = Size(barWidth, barHeight)
                                    )
                                }
                            }
                        }
                        // Drawn after the scrolling box, so it overlays the bottom strip of the
                        // chart at the left edge, where the selected bar sits. Its surface
                        // background hides the bars beneath the label.
                        Box(
                            modifier = Modifier
                                .padding(top = 194.dp)
                                .height(32.dp)
                                .background(MaterialTheme.colors.surface)
                        ) {
                            currentData?.let { hour ->
                                val label = if (hour.noData) {
                                    stringResource(2132084042).uppercase(Locale.ROOT)
                                } else {
                                    // Otherwise the first element of hourLabel is shown, cast to
                                    // String.
                                    hour.hourLabel.first as String
                                }
                                Text(
                                    text = label,
                                    modifier = Modifier
                                        .padding(start = 1.dp, top = dimS)
                                        .height(14.dp)
                                        .rotate(45f)
                                        .background(MaterialTheme.colors.surface),
                                    style = AppTypography.body1.copy(fontSize = 12.sp)
                                )
                            }
                        }
                    }

                    Divider(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.xxxxs))
                            .fillMaxHeight(),
                        color = AccentBlue
                    )
                }
            }

            // Scrolls to a bar picked in the chart
            LaunchedEffect(scrollTarget) {
                // The initial value -1 is skipped. The flag is set before and cleared after the
                // suspending animation, so the scroll effect sees it true for every frame of the
                // animated scroll.
                if (scrollTarget >= 0) {
                    isAutoScrolling = true
                    scrollState.animateScrollTo(scrollTarget)
                    isAutoScrolling = false
                }
            }
        }
    }
}
