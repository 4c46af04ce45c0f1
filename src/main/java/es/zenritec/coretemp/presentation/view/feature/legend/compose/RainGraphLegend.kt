/*
 * Builds a legend for the precipitation chart with three entries, one each for the visible area,
 * the future and the past. RainGraphLegend sets up a column with top padding, horizontal margins
 * and a capped width. It places three LegendItem calls in that column. Each LegendItem draws an
 * uppercase label on a coloured rounded chip, with a description below it.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.theme.AppTypography
import es.zenritec.core.presentation.theme.ColorFuture
import es.zenritec.core.presentation.theme.ColorLegendLabel
import es.zenritec.core.presentation.theme.ColorPast
import es.zenritec.core.presentation.theme.ColorVisibleArea
import es.zenritec.coretemp.R

@Composable
fun RainGraphLegend() {
    // Upper bound for the legend width, applied through atMost so the column does not stretch
    // across wide screens.
    val maxWidth = dimensionResource(id = R.dimen.dimen_800)
    val bodyTop = dimensionResource(id = R.dimen.dimen_16)
    // This one margin is both the horizontal inset from the parent edges and the vertical gap
    // between legend entries.
    val margin = dimensionResource(id = R.dimen.dimen_12)
    val rootModifier = Modifier
        .fillMaxSize()
        .padding(top = bodyTop)

    ConstraintLayout(
        modifier = rootModifier,
    ) {
        val body = createRef()
        Column(
            modifier = Modifier.constrainAs(body) {
                top.linkTo(
                    anchor = parent.top
                )

                start.linkTo(
                    anchor = parent.start,
                    margin = margin
                )

                end.linkTo(
                    anchor = parent.end,
                    margin = margin
                )

                // The column fills the space between the start and end margins, but it never grows
                // wider than maxWidth.
                width= Dimension.fillToConstraints.atMost(maxWidth)
            },
            verticalArrangement  = Arrangement.spacedBy(margin)) {
                // Entries are drawn in a fixed order: visible area, future, past. Each pairs a
                // label string and chip colour with its description string.
                LegendItem(labelRes = R.string.precipitation_chart_visible_area,
                    backgroundColor = ColorVisibleArea,
                    valueRes = R.string.precipitation_chart_visible_area_desc)
                LegendItem(labelRes = R.string.precipitation_chart_future,
                    backgroundColor = ColorFuture,
                    valueRes = R.string.precipitation_chart_future_desc)
                LegendItem(labelRes = R.string.precipitation_chart_past,
                    backgroundColor = ColorPast,
                    valueRes = R.string.precipitation_chart_past_desc)
        }

    }
}

/**
 * Only the label, chip colour and description must be supplied. Text colours default to theme
 * values, and the passed modifier is always extended with fillMaxWidth.
 */
@Composable
fun LegendItem(
    modifier: Modifier = Modifier,
    labelRes: Int,
    labelColor: Color = ColorLegendLabel,
    backgroundColor : Color,
    valueRes: Int,
    valueColor: Color = MaterialTheme.colors.onSurface,

) {
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        modifier = modifier.fillMaxWidth()
    ) {
        // The background is set before the padding in the chain, so the coloured chip covers the
        // padded area around the text as well as the text itself.
        Text(
            text = stringResource(labelRes).uppercase(),
            style = AppTypography.body1
                .copy(
                    fontWeight = FontWeight.Bold
                ),
            textAlign = TextAlign.Center,
            color = labelColor,
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(2.dp))
                .padding(
                    horizontal = dimensionResource(id = R.dimen.dimen_6),
                    vertical = dimensionResource(id = R.dimen.dimen_2),
                    ),
        )
        // The description uses the Material theme body style, while the label above uses a bold
        // copy of AppTypography.body1.
        Text(
            text = stringResource(valueRes),
            color = valueColor,
            style = MaterialTheme.typography.body1
        )
    }
}
