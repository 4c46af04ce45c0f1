/*
 * Renders a scrollable air quality legend: a bold title, a description whose wording depends on
 * whether only the US scale applies, a divider, then one entry per level. AirQualityLegend builds
 * the container and loops over the levels. For each level it passes colors, title and description
 * resources to AirQualityLegendText. That function draws a colored badge beside the title, with an
 * HTML description underneath. Only AirQualityAmericanLevel entries show range numbers in the
 * badge; other levels get a blank badge filled with their background color.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.HtmlText
import es.zenritec.core.presentation.theme.airQualityDefaultRangeLegendTextColor
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.AirQualityAmericanLevel
import es.zenritec.coretemp.presentation.model.AirQualityLevel

/**
 * appName is inserted as the format argument of the description string, and ifUsOnly selects which
 * of two description resources is used. With an empty levels list, only the title, description,
 * divider and spacer appear.
 */
@Composable
fun AirQualityLegend(
    appName: String,
    levels: List<AirQualityLevel>,
    ifUsOnly: Boolean
) {
    val spacingSmall = dimensionResource(id = R.dimen.spacing_small)
    val spacingNormal = dimensionResource(id = R.dimen.spacing_normal)
    val spacingNano = dimensionResource(id = R.dimen.spacing_nano)
    val legendContainerMaxWidth = dimensionResource(id = R.dimen.spacing_x_max)
    // Remembered so the scroll position survives recomposition instead of resetting to the top.
    val scrollState = rememberScrollState()

    Box(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_large),
                    vertical = 0.dp
                )
        ) {
            // A single reference is needed because the column is the only constrained child.
            val legendLayoutRef = createRef()
            Column(
                modifier = Modifier
                    .constrainAs(legendLayoutRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        // Linking both start and end lets the column fill the padded width on
                        // narrow screens. On wide screens it stops at legendContainerMaxWidth and
                        // sits between the two links.
                        width = Dimension.fillToConstraints.atMost(legendContainerMaxWidth)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.air_quality_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacingNormal),
                    style = MaterialTheme.typography.h5.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                // Both resources are formatted with appName, so each must accept one format
                // argument.
                val text = if (ifUsOnly) R.string.air_quality_legend_desc_us_only else R.string.air_quality_legend_desc
                Text(
                    text = stringResource(text, appName),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacingSmall),
                    style = MaterialTheme.typography.body1
                        .copy(letterSpacing = 0.sp)
                )
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacingNormal),
                    enabled = false
                )
                // Add space between text and legend levels
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(spacingNormal))
                // Every entry, including the last, is followed by a nano spacer, so the list ends
                // with that gap before the bottom of the column.
                for (i in levels.indices) {
                    // For an AirQualityAmericanLevel with minRange 0 and maxRange 50, the badge
                    // reads "0-50". Any other level type passes an empty string, leaving a colored
                    // badge with no text. The level's textColor and backgroundColor are converted
                    // to Color for the badge text and fill.
                    AirQualityLegendText(
                        rangeText = if (levels[i] is AirQualityAmericanLevel) "${(levels[i] as AirQualityAmericanLevel).minRange}-${(levels[i] as AirQualityAmericanLevel).maxRange}" else "",
                        rangeTextColor = Color(levels[i].textColor),
                        colorDot = Color(levels[i].backgroundColor),
                        text = levels[i].titleRes,
                        description = levels[i].descriptionRes
                    )
                    // Add space between legend text levels
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(spacingNano))
                }
            }
        }
    }
}

/**
 * rangeText and rangeTextColor may be null; they fall back to an empty badge label and
 * airQualityDefaultRangeLegendTextColor. A null description renders an empty HtmlText. text must
 * be a valid string resource id because it is always resolved.
 */
@Composable
fun AirQualityLegendText(
    modifier: Modifier = Modifier,
    rangeText: String?,
    rangeTextColor: Color?,
    colorDot: Color,
    text: Int,
    description: Int?,
    textColor: Color = MaterialTheme.colors.onPrimary
) {
    val spacingSmall = dimensionResource(id = R.dimen.spacing_small)
    val rangePaddingHorizontal = dimensionResource(id = R.dimen.air_quality_range_padding_horizontal)
    val spacingTiny = dimensionResource(id = R.dimen.spacing_tiny)
    // The caller's modifier comes first, then fillMaxWidth. spacedBy only inserts spacing between
    // the header row and the description, not around them.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_normal_1x)),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacingSmall)
        ) {
            // The modifiers run in order: minimum size, then background, then padding. The fill
            // therefore covers the padding around the label. The 24dp minimum width keeps the
            // badge visible as a colored block even when the label is empty.
            Text(
                text = rangeText ?: "",
                modifier = Modifier
                    .defaultMinSize(minWidth = 24.dp)
                    .background(
                        color = colorDot,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = rangePaddingHorizontal, vertical = spacingTiny),
                color = rangeTextColor ?: airQualityDefaultRangeLegendTextColor,
                textAlign = TextAlign.Center,
                style = secondaryTypography.body1.copy(
                    fontWeight = FontWeight.Bold
                )
            )

            // Uses textColor, which defaults to the theme's onPrimary color unless the caller
            // overrides it.
            Text(
                text = stringResource(text),
                color = textColor,
                style = MaterialTheme.typography.h3
            )
        }

        // The description resource is passed through HtmlText, so any markup in the string is
        // interpreted rather than shown as plain characters.
        HtmlText(
            text = description?.let { stringResource(it) } ?: "",
            style = MaterialTheme.typography.body1,
            color = textColor
        )
    }
}
