/*
 * Draws a meteogram legend: a full-size, surface-coloured ConstraintLayout holding a single column
 * of three entries, for temperature, wind and humidity. MeteogramLegend supplies each entry's
 * label text, badge colour and description text. LegendItem draws each entry as a gap, an
 * uppercase bold label on a rounded coloured badge, a smaller gap, and then the plain description.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import es.zenritec.core.presentation.theme.AppTypography
import es.zenritec.core.presentation.theme.HumidityLegendColor
import es.zenritec.core.presentation.theme.LegendTextColor
import es.zenritec.core.presentation.theme.TemperatureLegendColor
import es.zenritec.core.presentation.theme.WindLegendColor
import es.zenritec.coretemp.R

@Composable
fun MeteogramLegend() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)
            .padding(top = dimensionResource(id = R.dimen.dp_8))
    ) {
        // The Column binds to this reference through constrainAs.
        val legendRef = createRef()
        // Legend column pinned to the parent's start, end and top
        Column(
            modifier = Modifier.constrainAs(legendRef) {
                // Linking both start and end to the parent centres the column horizontally.
                end.linkTo(parent.end)
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            }
        ) {
            // The order of these calls sets the top-to-bottom order of the entries.
            LegendItem(
                labelRes = R.string.legend_temperature,
                backgroundColor = TemperatureLegendColor,
                valueRes = R.string.variable_temperature,
            )
            LegendItem(
                labelRes = R.string.legend_wind,
                backgroundColor = WindLegendColor,
                valueRes = R.string.variable_wind,
            )
            LegendItem(
                labelRes = R.string.legend_humidity,
                backgroundColor = HumidityLegendColor,
                valueRes = R.string.variable_humidity,
            )
        }
    }
}

/**
 * Has no container of its own, so its four elements land straight in the caller's Column and stack
 * vertically. Only backgroundColor and the two string resources must be passed.
 */
@Composable
private fun LegendItem(
    @StringRes labelRes: Int,
    textColor: Color = LegendTextColor,
    backgroundColor: Color,
    @StringRes valueRes: Int,
    valueColor: Color = MaterialTheme.colors.onSurface,
) {
    // Comes before every entry, including the first one, adding to the layout's top padding.
    Spacer(modifier = Modifier.size(size = dimensionResource(id = R.dimen.dp_10)))

    // Background is applied before padding, so the coloured badge covers the padded area as well
    // as the text.
    Text(
        text = stringResource(labelRes).uppercase(),
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen.dp_9),
                vertical = dimensionResource(id = R.dimen.dp_7)
            ),
        color = textColor,
        textAlign = TextAlign.Center,
        style = AppTypography.body1.copy(fontWeight = FontWeight.Bold)
    )

    Spacer(modifier = Modifier.size(size = dimensionResource(id = R.dimen.dp_5)))

    // Uses the plain theme body1 style, without the label's bold weight.
    Text(
        text = stringResource(valueRes),
        color = valueColor,
        style = MaterialTheme.typography.body1,
    )
}
