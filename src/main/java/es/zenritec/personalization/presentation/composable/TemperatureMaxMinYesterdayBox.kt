/*
 * Shows a small table that compares yesterday's and today's maximum and minimum temperatures taken
 * from a display model. A header row with an empty first cell labels the two value columns, and a
 * divider separates it from two data rows. Every cell gets weight 1f, so each row splits into
 * three equal columns and the values line up under their headers. Label colors follow the system
 * dark-theme setting, while the temperature values take only the h5 style and no explicit color.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.theme.darkTextColor
import es.zenritec.core.presentation.theme.lightTextColor
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.personalization.presentation.model.TemperatureMaxMinYesterdayDisplayModel

/**
 * Shows the model's four strings as given, so any unit, sign or rounding must already be applied
 * by whoever builds the model.
 */
@Composable
fun TemperatureMaxMinYesterdayContent(
    temperature: TemperatureMaxMinYesterdayDisplayModel
) {

    val dimenSmall = dimensionResource(id = R.dimen.dimen_8)
    val darkMode = isSystemInDarkTheme()
    // Picks darkTextColor in dark mode and lightTextColor otherwise, and applies it only to the
    // header and row labels.
    val colorDark = if (darkMode) darkTextColor else lightTextColor

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Fills the label column's third of the width, so "yesterday" and "today" sit above
            // the value columns instead of shifting one column left.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.yesterday),
                modifier = Modifier
                    .weight(1f),
                color = colorDark,
                textAlign = TextAlign.Center,
                style = secondaryTypography.body1
            )
            Text(
                text = stringResource(id = R.string.today),
                modifier = Modifier
                    .weight(1f),
                color = colorDark,
                textAlign = TextAlign.Center,
                style = secondaryTypography.body1
            )
        }
        // Adds 3dp above the line so it does not touch the header text.
        HorizontalDivider(Modifier.padding(top = 3.dp), false)
        // Only this first data row gets top padding, which sets it apart from the divider; the
        // minimum row below has none and sits directly under it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimenSmall),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.maximum),
                modifier = Modifier
                    .weight(1f),
                color = colorDark,
                textAlign = TextAlign.Start,
                style = secondaryTypography.body1
            )
            // Values must stay in yesterday-then-today order to match the header row; swapping
            // them would mislabel both readings.
            Text(
                text = temperature.maxYesterday,
                modifier = Modifier
                    .weight(1f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )
            Text(
                text = temperature.maxToday,
                modifier = Modifier
                    .weight(1f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )
        }
        // Same three-column layout as the maximum row, with the minimum readings in the same
        // order.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.minimum),
                modifier = Modifier
                    .weight(1f),
                color = colorDark,
                textAlign = TextAlign.Start,
                style = secondaryTypography.body1
            )
            // Uses the theme's h5 style like the maximum values, so both rows of readings look the
            // same.
            Text(
                text = temperature.minYesterday,
                modifier = Modifier
                    .weight(1f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )
            Text(
                text = temperature.minToday,
                modifier = Modifier
                    .weight(1f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )
        }
    }
}
