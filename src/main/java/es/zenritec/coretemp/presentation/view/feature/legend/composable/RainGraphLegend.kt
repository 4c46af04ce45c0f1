/*
 * Builds a legend screen that explains the rain graph's colours and the precipitation amount
 * ranges. RainGraphLegend fills the surface with a ConstraintLayout holding a single Column, which
 * RainGraphLegendConstrainAs places with side margins and a width cap. Inside the Column, headings
 * come first, then three colour swatch rows from RainGraphText, then rain and snow range lines
 * from BulletText. The composables share no state: each one reads its own resources, and the order
 * of calls in the Column is the top-to-bottom order on screen.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.presentation.composable.component.HtmlText
import es.zenritec.core.presentation.theme.mainFontFamily
import es.zenritec.core.presentation.theme.rainGraphClearColor
import es.zenritec.core.presentation.theme.rainGraphClosedColor
import es.zenritec.core.presentation.theme.rainGraphOvercastColor
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.R

@Composable
fun RainGraphLegend() {

    // Spacing is read from dimension resources so it follows the device configuration. nearSpacing
    // serves two roles: it separates sections and it is the Column's side margin. maxWidth limits
    // how wide the Column can grow.
    val nearSpacing = dimensionResource(id = R.dimen.spacing_near)
    val defaultSpacing = dimensionResource(id = R.dimen.spacing_default)
    val mediumSpacing = dimensionResource(id = R.dimen.spacing_medium)
    val maxWidth = dimensionResource(id = R.dimen.spacing_max_width)

    // The background is applied before the padding, so the top padding strip is painted with the
    // surface colour too.
    val modifier = Modifier
        .background(color = MaterialTheme.colors.surface)
        .fillMaxSize()
        .padding(top = mediumSpacing)

    ConstraintLayout(modifier = modifier) {
        val refRainGraphLegend = createRef()
        Column(modifier = Modifier
            .constrainAs(
                refRainGraphLegend,
                remember(nearSpacing, maxWidth) { RainGraphLegendConstrainAs(nearSpacing, maxWidth) }
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Section headings use bold h5 text in onPrimary over the surface background.
            Text(
                text = stringResource(id = R.string.legend_rain_graph),
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colors.onPrimary
            )
            // nearSpacing goes between sections and defaultSpacing between items inside a section.
            Spacer(Modifier.size(nearSpacing))
            // Each swatch row pairs a label with the theme colour that the rain graph uses for
            // that state.
            RainGraphText(
                legendId = R.string.legend_rain_graph_closed,
                color = rainGraphClosedColor
            )
            Spacer(Modifier.size(defaultSpacing))
            RainGraphText(
                legendId = R.string.legend_rain_graph_overcast,
                color = rainGraphOvercastColor,
            )
            Spacer(Modifier.size(defaultSpacing))
            RainGraphText(
                legendId = R.string.legend_rain_graph_clear,
                color = rainGraphClearColor,
            )
            Spacer(Modifier.size(nearSpacing))
            Text(
                text = stringResource(id = R.string.legend_rain_quantity),
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colors.onPrimary
            )
            Spacer(Modifier.size(defaultSpacing))
            // This subheading introduces the rain ranges below it. The snow subheading further
            // down does the same for the snow ranges.
            Text(
                text = stringResource(id = R.string.legend_rain_quantity_mm),
                color = MaterialTheme.colors.onPrimary,
                style = secondaryTypography.body1.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.size(defaultSpacing))
            // Here "color" is a string resource id for an intensity name, not a colour. The first
            // bullet therefore renders as "   • <low label>: ≤ 2 <unit>". The ranges share their
            // boundary numbers, so 15 appears in both the normal and moderate lines.
            BulletText(
                value = "≤ 2 ${stringResource(id = R.string.legend_rain_quantity_scale)}",
                color = R.string.legend_rain_quantity_low
            )
            Spacer(Modifier.size(defaultSpacing))
            BulletText(
                value = "2 - 15 ${stringResource(id = R.string.legend_rain_quantity_scale)}",
                color = R.string.legend_rain_quantity_normal
            )
            Spacer(Modifier.size(defaultSpacing))
            BulletText(
                value = "15 - 30 ${stringResource(id = R.string.legend_rain_quantity_scale)}",
                color = R.string.legend_rain_quantity_moderate
            )
            Spacer(Modifier.size(defaultSpacing))
            BulletText(
                value = "30 - 60 ${stringResource(id = R.string.legend_rain_quantity_scale)}",
                color = R.string.legend_rain_quantity_high
            )
            Spacer(Modifier.size(defaultSpacing))
            BulletText(
                value = "> 60 ${stringResource(id = R.string.legend_rain_quantity_scale)}",
                color = R.string.legend_rain_quantity_intense
            )
            Spacer(Modifier.size(nearSpacing))
            Text(
                text = stringResource(id = R.string.legend_rain_quantity_snow_mm),
                color = MaterialTheme.colors.onPrimary,
                style = secondaryTypography.body1.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.size(defaultSpacing))
            // The snow ranges reuse the low, normal and moderate labels with a separate unit
            // string. The numbers are literals written with a decimal comma.
            BulletText(
                value = "≤ 0,5 ${stringResource(id = R.string.legend_rain_quantity_snow_scale)}",
                color = R.string.legend_rain_quantity_low
            )
            Spacer(Modifier.size(defaultSpacing))
            BulletText(
                value = "0,5 - 4 ${stringResource(id = R.string.legend_rain_quantity_snow_scale)}",
                color = R.string.legend_rain_quantity_normal
            )
            Spacer(Modifier.size(defaultSpacing))
            BulletText(
                value = "> 4 ${stringResource(id = R.string.legend_rain_quantity_snow_scale)}",
                color = R.string.legend_rain_quantity_moderate
            )
        }
    }
}

/**
 * Renders one indented bullet line made of a bold label, a colon and the plain value.
 * stringResource runs inside the annotated-string builder, which is called during composition.
 */
@Composable
fun BulletText(@StringRes color: Int, value: String) {

    Text(
        text = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                // The three spaces and the bullet give the indent. withStyle limits the bold
                // weight to this span, so the value after it stays normal weight.
                append("""   • ${stringResource(color)}""")
            }
            append(": $value")
        },
        color = MaterialTheme.colors.onPrimary, style = MaterialTheme.typography.body1
    )
}

/**
 * Shows one colour key: a small square swatch followed by its label. The caller's modifier comes
 * first in the chain, so fillMaxWidth is added on top of it.
 */
@Composable
fun RainGraphText(modifier: Modifier = Modifier, @StringRes legendId: Int, color: Color) {

    val innerSpacing = dimensionResource(id = R.dimen.spacing_default)
    val circularSize = dimensionResource(id = R.dimen.element_aside_dimen)

    // spacedBy puts innerSpacing between the swatch and the label. CenterVertically lines the
    // swatch up with the middle of the label, even when the label wraps.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(innerSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A Spacer with a background draws the swatch without any content. Its size comes from
        // element_aside_dimen, and the 2.dp corner radius keeps it nearly square.
        Spacer(
            modifier = Modifier
                .size(circularSize)
                .background(
                    color,
                    shape = RoundedCornerShape(2.dp)
                )
        )
        // The label's resource text is passed to HtmlText rather than Text, with mainFontFamily
        // and body1 styling.
        HtmlText(
            text = stringResource(id = legendId),
            color = MaterialTheme.colors.onPrimary,
            fontFamily = mainFontFamily,
            style = MaterialTheme.typography.body1
        )
    }
}
