/*
 * Renders a vertically scrollable legend that explains air quality levels: a bold title, an
 * explanatory paragraph that includes the app name, a divider, and then one entry per level in
 * list order. AirQualityLegend lays out the page and calls AirQualityLegendText once for each
 * level. Each entry shows a colored index badge beside the level's label, with an HTML description
 * underneath. Only levels that are AirQualityAmericanLevel get a numeric range inside their badge.
 * All other levels get a badge that shows only the level's background color.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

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
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.composable.component.HtmlText
import es.zenritec.core.presentation.theme.AppTypography
import es.zenritec.core.presentation.theme.DefaultTextColor
import es.zenritec.coretemp.presentation.model.AirQualityAmericanLevel
import es.zenritec.coretemp.presentation.model.AirQualityLevel

/**
 * The useAmericanLabel flag only chooses which explanatory string resource is shown, and both
 * choices receive appName as a format argument. If airQualityLevel is empty, the page shows just
 * the title, the paragraph, the divider and one spacer.
 */
@Composable
fun AirQualityLegend(
    appName: String,
    airQualityLevel: List<AirQualityLevel>,
    useAmericanLabel: Boolean
) {
    // This is the upper bound on the content column's width, applied through Dimension.atMost
    // below.
    val maxWidth = dimensionResource(R.dimen.h_spacing_max)
    val helperSpacing = dimensionResource(R.dimen.helper_spacing)
    val topSpacing = dimensionResource(R.dimen.component_spacing)
    val textSpacing = dimensionResource(R.dimen.text_spacing)

    // The scroll state is remembered so the scroll position survives recomposition. This lets a
    // long list of levels be scrolled within the surface-colored Box.
    val verticalScroll = rememberScrollState()
    Box(
        modifier = Modifier
            .verticalScroll(verticalScroll)
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.h_legend_spacing)
                )
        ) {
            // The single reference is linked to both the parent's start and end. When maxWidth is
            // smaller than the available width, the column is therefore centered horizontally
            // rather than pinned to the start.
            val content = createRef()
            Column(
                modifier = Modifier.constrainAs(content) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // Fills the available width, but never beyond maxWidth
                    width = Dimension.fillToConstraints.atMost(maxWidth)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.air_quality_transition_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = topSpacing),
                    style = MaterialTheme.typography.h5.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                // Only the resource id is chosen by the flag. The same appName argument is passed
                // to whichever string is selected.
                Text(
                    text = stringResource(
                        if (useAmericanLabel)
                            R.string.air_quality_transition
                        else
                            R.string.air_quality_new_label,
                        appName
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = textSpacing),
                    style = MaterialTheme.typography.body1.copy(
                        letterSpacing = 0.sp
                    )
                )

                CustomDivider(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = topSpacing),
                    false
                )

                // This spacer keeps a topSpacing gap between the divider and the first level
                // entry.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = topSpacing)
                )

                // A helperSpacing spacer follows every entry, including the last one, so the list
                // always ends with that gap.
                for (level in airQualityLevel) {
                    // The badge text is built only for American levels; for example, min 0 and max
                    // 50 produce "0-50". Any other level passes an empty string, which leaves a
                    // blank badge filled with its background color.
                    AirQualityLegendText(
                        indexValue = (level as? AirQualityAmericanLevel)?.let {
                            "${it.min}-${it.max}"
                        } ?: "",
                        indexColor = level.textColor,
                        indexColorBackground = level.backgroundColor,
                        title = level.labelRes,
                        description = level.descriptionRes
                    )
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = helperSpacing)
                    )
                }
            }
        }
    }
}

/**
 * The title and description parameters are string resource ids. A null or empty indexValue renders
 * an empty badge, a null indexColor falls back to DefaultTextColor, and a null description renders
 * empty HTML text. The title and description are drawn in tintColor, which defaults to the theme's
 * onPrimary color.
 */
@Composable
fun AirQualityLegendText(
    modifier: Modifier = Modifier,
    indexValue: String?,
    indexColor: Color?,
    indexColorBackground: Color,
    title: Int,
    description: Int?,
    tintColor: Color = MaterialTheme.colors.onPrimary
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.v_margin)
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.text_spacing)
            )
        ) {
            // The 24.dp minimum width keeps an empty badge visible as a colored block. The
            // background is applied before the padding, so the rounded color fill also covers the
            // padded area.
            Text(
                text = indexValue ?: "",
                modifier = Modifier
                    .defaultMinSize(minWidth = 24.dp)
                    .background(
                        indexColorBackground,
                        RoundedCornerShape(2.dp)
                    )
                    .padding(
                        horizontal = dimensionResource(R.dimen.h_margin_small),
                        vertical = dimensionResource(R.dimen.v_margin_small)
                    ),
                color = indexColor ?: DefaultTextColor,
                textAlign = TextAlign.Center,
                style = AppTypography.body1.copy(
                    fontWeight = FontWeight.Bold
                )
            )

            Text(
                text = stringResource(title),
                color = tintColor,
                style = MaterialTheme.typography.h3
            )
        }

        // The description sits below the badge row, separated from it by the column's v_margin
        // spacing.
        HtmlText(
            text = description?.let { stringResource(it) } ?: "",
            color = tintColor,
            style = MaterialTheme.typography.body1
        )
    }
}
