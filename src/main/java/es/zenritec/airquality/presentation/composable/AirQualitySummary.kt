/*
 * Renders an air quality summary card with three parts: an info icon tinted by status at the top
 * end, a column of hourly and per-pollutant rows beside it, and a progress spinner while
 * refreshing. AirQualitySummary lays these out in a ConstraintLayout inside BoxCardContainer. It
 * hands each hourly slot to HourDayInfo and each pollutant row to PollutantsInfo. Taps leave
 * through the onRetry and onSelect callbacks, and the composables keep no state of their own.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.model.AirQualityHourlyDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityPollutantDisplayModel
import es.zenritec.airquality.presentation.model.AirQualitySummaryDisplayModel
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.theme.secondaryTypography

@Composable
fun AirQualitySummary(
    modifier: Modifier,
    isCompact: Boolean,
    isRefreshing: Boolean,
    aqi: AirQualitySummaryDisplayModel,
    pollutant: AirQualityPollutantDisplayModel?,
    pollutants: List<AirQualityPollutantDisplayModel>,
    hourlyCurrent: AirQualityHourlyDisplayModel?,
    hourlyNext: AirQualityHourlyDisplayModel?,
    triple: Triple<
            AirQualityPollutantDisplayModel,
            AirQualityPollutantDisplayModel,
            AirQualityPollutantDisplayModel,
            >?,
    onRetry: (() -> Unit)?,
    onSelect: (AirQualityPollutantDisplayModel) -> Unit,
) {
    // The margins are read from dimension resources on each composition. topMargin offsets the
    // content column, infoMargin insets the icon from the top and end edges, and horizontalMargin
    // spaces the column from the start edge and from the icon.
    val topMargin = dimensionResource(2131165386)
    val infoMargin = dimensionResource(R.dimen.weather_map_legend_element_space)
    val horizontalMargin = dimensionResource(R.dimen.weather_map_legend_small_space)
    BoxCardContainer(
        modifier = modifier,
        contentPadding = PaddingValues(
            dimensionResource(R.dimen.default_padding_8)
        ),
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // refreshIndicator is only attached to a composable when isRefreshing is true. An
            // unused reference leaves the other two constraints unaffected.
            val (infoButton, content, refreshIndicator) = createRefs()
            // A null contentDescription makes accessibility services skip the icon. Its tint is
            // the summary status color, an ARGB Int wrapped in Color. A click calls onRetry only
            // when that callback is non-null, and with null the click does nothing.
            Icon(
                imageVector = Icons.Filled.Info,
                contentDescription = null,
                tint = Color(aqi.status.backgroundColor),
                modifier = Modifier
                    .constrainAs(infoButton) {
                        top.linkTo(parent.top, infoMargin)
                        end.linkTo(parent.end, infoMargin)
                    }
                    .clickable { onRetry?.invoke() }
            )
            Column(
                modifier = Modifier.constrainAs(content) {
                    top.linkTo(parent.top, topMargin)
                    start.linkTo(parent.start, horizontalMargin)
                    // The column ends at the icon's start and uses fillToConstraints width. This
                    // gives it all the width between the start margin and the icon, so its text
                    // wraps instead of running under the icon.
                    end.linkTo(infoButton.start, horizontalMargin)
                    height = Dimension.wrapContent
                    width = Dimension.fillToConstraints
                }
            ) {
                // Compact mode drops the hourly row entirely. Each hourly slot is also skipped
                // when its own model is null, so the row can show two, one or no items.
                if (!isCompact) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        hourlyCurrent?.let { HourDayInfo(Modifier, it, true) }
                        hourlyNext?.let { HourDayInfo(Modifier, it, false) }
                    }
                }
                // Each pollutant gets its own clickable Box, so a tap reports exactly that row's
                // model to onSelect. An empty list renders no rows.
                pollutants.forEach { item ->
                    Box(modifier = Modifier.clickable { onSelect(item) }) {
                        PollutantsInfo(item)
                    }
                }
            }
            // The spinner is declared last, so it draws above the icon and column. It is pinned 30
            // dp from the top and 20 dp from the end.
            if (isRefreshing) {
                CircularProgressIndicator(
                    modifier = Modifier.constrainAs(refreshIndicator) {
                        top.linkTo(parent.top, 30.dp)
                        end.linkTo(parent.end, 20.dp)
                        width = Dimension.wrapContent
                    }
                )
            }
        }
    }
}

@Composable
fun HourDayInfo(
    modifier: Modifier,
    hourInfo: AirQualityHourlyDisplayModel,
    isCurrent: Boolean,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isCurrent selects which of two string resources is shown as the slot's heading.
        Text(
            text = stringResource(if (isCurrent) 2132084275 else 2132084317),
            style = secondaryTypography.body1
        )
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(2131231532),
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(2131165375)),
                colorFilter = hourInfo.aqi?.let { ColorFilter.tint(Color(it.status.backgroundColor)) }
            )
            // Only the second element of the timeFormatted pair is displayed.
            Text(
                text = hourInfo.timeFormatted.second,
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}

@Composable
fun PollutantsInfo(pollutant: AirQualityPollutantDisplayModel) {
    // Each row has a fixed 70 dp height, so the column grows by 70 dp per pollutant; three
    // pollutants take 210 dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (name, value) = createRefs()
            Text(
                text = pollutant.name,
                modifier = Modifier.constrainAs(name) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            )
            // A null measurement renders as blank text, which keeps the layout of name above value
            // unchanged.
            Text(
                text = pollutant.measurement.orEmpty(),
                modifier = Modifier.constrainAs(value) {
                    // The value is stacked directly under the name's bottom edge, and both are
                    // aligned to the row's start.
                    top.linkTo(name.bottom)
                    start.linkTo(parent.start)
                }
            )
        }
    }
}
