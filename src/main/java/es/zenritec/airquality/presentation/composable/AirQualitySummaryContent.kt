/*
 * Renders the air-quality card as one column: a summary block, an optional today/tomorrow row, a
 * collapsible pollutant details section and a chevron toggle. Expansion is hoisted. The caller
 * owns expand, and the chevron box reports the negated value through onChangeExpandValue. The
 * details visibility and the chevron rotation both read that same flag, so they change together
 * and only when the caller passes the new value back.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.airquality.presentation.model.AirQualityHourlyDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityPollutantDisplayModel
import es.zenritec.airquality.presentation.model.AirQualitySummaryDisplayModel
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.core.presentation.theme.DarkModeTint
import es.zenritec.core.presentation.theme.LightModeTint

/**
 * Most inputs are passed straight through to child composables; this function keeps no state of
 * its own beyond the chevron's animated angle.
 */
@Composable
fun AirQualitySummaryContent(
    spedSummary: Dp,
    todayHourlyData: AirQualityHourlyDisplayModel,
    tomorrowHourlyData: AirQualityHourlyDisplayModel,
    expand: Boolean,
    onChangeExpandValue: (Boolean) -> Unit,
    clickable: Boolean,
    onClick: () -> Unit,
    elevation: Dp,
    summaryInfoData: Triple<String, String, Int?>,
    summaryData: AirQualitySummaryDisplayModel,
    paddingName: Dp,
    airQualityPollutantsSummary: AirQualityPollutantDisplayModel,
    airQualityPollutants: List<AirQualityPollutantDisplayModel>
) {
    // spacedBy puts spedSummary between consecutive children; the same value also serves as
    // horizontal padding for the divider and the details.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spedSummary),
        horizontalAlignment = Alignment.Start
    ) {
        //Air quality summary
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // clickable, onClick and elevation are passed only to the summary block. Expansion is
            // toggled solely by the chevron box further down.
            SummaryInfo(spedSummary, summaryInfoData, summaryData, clickable, onClick, elevation, paddingName, airQualityPollutantsSummary)
        }

        //TODAY and TOMORROW
        toCheckedArrayList(todayHourlyData, tomorrowHourlyData)?.let { hourlyData ->
            val dailyInfoToday = hourlyData[0]
            // The indexes assume the checked list holds the two arguments in the order passed. The
            // whole divider-and-row block is skipped when toCheckedArrayList returns null.
            val dailyInfoTomorrow = hourlyData[1]
            HorizontalDivider(Modifier.padding(horizontal = spedSummary), false)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Equal 0.5 weights split the row width in half, and only today's cell is flagged
                // as current.
                HourDayInfo(modifier = Modifier.weight(0.5f),
                    hourInfo = dailyInfoToday,
                    isCurrent = true
                )
                HourDayInfo(modifier = Modifier.weight(0.5f),
                    hourInfo = dailyInfoTomorrow,
                    isCurrent = false
                )
            }
        }

        // The details fade in while growing vertically and fade out while shrinking, driven
        // directly by expand.
        AnimatedVisibility(
            expand,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            //Air quality details
            AirQualityDetailsContent(spedSummary, paddingName, airQualityPollutants)
        }

        // Tweens the chevron between 0 and 180 degrees over 500 ms, so the down icon points up
        // while expanded. A toggle made mid-animation animates on from the current angle.
        val rotationAngle: Float by animateFloatAsState(
            targetValue = if (expand) 180f else 0f,
            animationSpec = tween(500),
            label = "",
        )

        // Evaluated on each recomposition from the current context, so the tint follows the
        // dark-mode state whenever the card recomposes.
        val tintColor = if(LocalContext.current.isDarkMode()) DarkModeTint else LightModeTint
        //EXPAND/COLLAPSE
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onChangeExpandValue(!expand) },
            contentAlignment = Alignment.Center
        ) {
            // The full-width box, not just the icon, is the tap target. Each tap sends the
            // opposite of the current expand value, and the icon size comes from a dimension
            // resource.
            Icon(painterResource(id = R.drawable.ic_chevron_down),
                contentDescription = null,
                tint = tintColor,
                modifier = Modifier
                    .rotate(rotationAngle)
                    .size(dimensionResource(id = R.dimen.d_sz_24)))
        }
    }
}
