/*
 * Renders a scrollable legend that explains six air quality index bands. AirQualityLegend reads
 * its spacing dimensions once and builds a title, a definition that includes the app name, a
 * divider and six LegendItem rows inside a width-capped ConstraintLayout. Each row's top is linked
 * to the bottom of the row before it, so the links, not the order of the code, decide the vertical
 * order. LegendItem draws a single band: a coloured range badge beside its title, with an
 * HTML-formatted description below. Each band gets its own colours and string resources, and only
 * the dimension values are shared.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

import es.zenritec.coretemp.R
import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.composable.component.HtmlText
import es.zenritec.core.presentation.theme.appTypography
import es.zenritec.core.presentation.theme.legendDefaultTextColor
import es.zenritec.core.presentation.theme.airQualityLowLevelTextColor
import es.zenritec.core.presentation.theme.airQualityHighLevelTextColor
import es.zenritec.core.presentation.theme.airQualityLevel1Color
import es.zenritec.core.presentation.theme.airQualityLevel2Color
import es.zenritec.core.presentation.theme.airQualityLevel3Color
import es.zenritec.core.presentation.theme.airQualityLevel4Color
import es.zenritec.core.presentation.theme.airQualityLevel5Color
import es.zenritec.core.presentation.theme.airQualityLevel6Color

/**
 * Screen-level legend. appName is passed through String.format into the content string, so the
 * format specifiers in that resource decide where the name appears.
 */
@Composable
fun AirQualityLegend(
    appName: String
) {
    val maxWidth = dimensionResource(id = R.dimen.max_legend_width)
    val smallMargin = dimensionResource(id = R.dimen.legend_small_margin)
    val bigMargin = dimensionResource(id = R.dimen.legend_big_margin)
    val mediumMargin = dimensionResource(id = R.dimen.legend_medium_margin)
    // Remembered so the scroll position survives recomposition instead of resetting to the top.
    val state = rememberScrollState()
    // The whole legend scrolls as one block, so content taller than the screen is reached by
    // scrolling rather than clipped.
    Box(
        modifier = Modifier
            .verticalScroll(state)
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)
    ) {
        // The outer layout spans the width minus the app margin on each side and serves as the
        // parent that centres the inner legend.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.app_margin))
        ) {
            val legend = createRef()
            ConstraintLayout(
                modifier = Modifier
                    .constrainAs(legend) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        // Linking both start and end lets the inner legend fill the space between
                        // them but never grow beyond maxWidth. With both sides linked and the
                        // default bias, any extra space is split evenly. For example, if 900dp
                        // were available and maxWidth were 600dp, the legend would be 600dp wide
                        // with 150dp on each side.
                        width = Dimension.fillToConstraints.atMost(maxWidth)
                    }
            ) {
                // References are created in groups through destructuring. Each new band needs its
                // own reference here before it can be constrained.
                val (title, definition, divider) = createRefs()
                val (item1, item2, item3) = createRefs()
                val (item4, item5, item6) = createRefs()
                val indicatorBottomSpacer = createRef()
                Text(
                    modifier = Modifier
                        .constrainAs(title) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // bigMargin separates the title from the top edge. The definition
                            // below uses mediumMargin, so the title sits closer to its text than
                            // to the screen edge.
                            top.linkTo(parent.top, margin = bigMargin)
                            width = Dimension.fillToConstraints
                        },
                    text = stringResource(id = R.string.svm_legend_subtitle),
                    style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
                )
                // The definition's width fills the space between the parent edges so long text
                // wraps inside the capped legend width.
                Text(
                    modifier = Modifier
                        .constrainAs(definition) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(title.bottom, margin = mediumMargin)
                            width = Dimension.fillToConstraints
                        },
                    text = stringResource(id = R.string.svm_legend_content).format(appName),
                    style = MaterialTheme.typography.body1.copy(letterSpacing = 0.sp)
                )

                // The divider spans the full legend width and sits bigMargin below the definition.
                // It is the anchor for the first band.
                CustomDivider(modifier = Modifier.constrainAs(divider) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(definition.bottom, margin = bigMargin)
                    width = Dimension.fillToConstraints
                }, false)

                // The first band hangs from the divider with bigMargin, and every later band hangs
                // from the previous one with smallMargin. To insert a band, relink the top of the
                // band that follows it. The bands link only their start edge because LegendItem
                // fills the width itself.
                LegendItem(
                    modifier = Modifier.constrainAs(item1) {
                        top.linkTo(divider.bottom, margin = bigMargin)
                        start.linkTo(parent.start)
                    },
                    label = "0-50",
                    textColor = airQualityLowLevelTextColor,
                    backgroundColor = airQualityLevel1Color,
                    titleRes = R.string.ca_label_good,
                    descriptionRes = R.string.ca_definition_good
                )

                LegendItem(
                    modifier = Modifier.constrainAs(item2) {
                        top.linkTo(item1.bottom, margin = smallMargin)
                        start.linkTo(parent.start)
                    },
                    label = "51-100",
                    textColor = airQualityLowLevelTextColor,
                    backgroundColor = airQualityLevel2Color,
                    titleRes = R.string.ca_label_normal,
                    descriptionRes = R.string.ca_definition_normal
                )

                // From this band onward, the badge uses the high-level text colour instead of the
                // low-level one to stay readable on the darker band colours.
                LegendItem(
                    modifier = Modifier.constrainAs(item3) {
                        top.linkTo(item2.bottom, margin = smallMargin)
                        start.linkTo(parent.start)
                    },
                    label = "101-150",
                    textColor = airQualityHighLevelTextColor,
                    backgroundColor = airQualityLevel3Color,
                    titleRes = R.string.ca_label_bad,
                    descriptionRes = R.string.ca_definition_sensitive
                )

                LegendItem(
                    modifier = Modifier.constrainAs(item4) {
                        top.linkTo(item3.bottom, margin = smallMargin)
                        start.linkTo(parent.start)
                    },
                    label = "151-200",
                    textColor = airQualityHighLevelTextColor,
                    backgroundColor = airQualityLevel4Color,
                    titleRes = R.string.ca_label_bad,
                    descriptionRes = R.string.ca_definition_bad
                )

                LegendItem(
                    modifier = Modifier.constrainAs(item5) {
                        top.linkTo(item4.bottom, margin = smallMargin)
                        start.linkTo(parent.start)
                    },
                    label = "201-300",
                    textColor = airQualityHighLevelTextColor,
                    backgroundColor = airQualityLevel5Color,
                    titleRes = R.string.ca_label_very_bad,
                    descriptionRes = R.string.ca_definition_very_bad
                )

                // The last band ends the chain, and the spacer below refers to it.
                LegendItem(
                    modifier = Modifier.constrainAs(item6) {
                        top.linkTo(item5.bottom, margin = smallMargin)
                        start.linkTo(parent.start)
                    },
                    label = "301-500",
                    textColor = airQualityHighLevelTextColor,
                    backgroundColor = airQualityLevel6Color,
                    titleRes = R.string.ca_label_hazardous,
                    descriptionRes = R.string.ca_definition_hazardous
                )

                // ConstraintLayout wraps its height around its children, so this bigMargin-sized
                // spacer adds empty space below the last band at the bottom of the scrolled
                // content.
                Spacer(
                    modifier = Modifier
                        .size(bigMargin)
                        .constrainAs(indicatorBottomSpacer) {
                            top.linkTo(item6.bottom)
                        }
                )
            }
        }
    }
}

/**
 * Draws one band. textColor applies only to the badge, and contentColor applies to the title and
 * description. Both have theme defaults, so callers usually pass only the label, the badge colour
 * and the two string resources.
 */
@Composable
fun LegendItem(
    modifier: Modifier = Modifier,
    label: String,
    textColor: Color = legendDefaultTextColor,
    backgroundColor: Color,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    contentColor: Color = MaterialTheme.colors.onSurface,
) {
    // tiny_margin sets the gap between the badge row and the description. legend_medium_margin
    // sets the gap between the badge and the title.
    val smallSpace = dimensionResource(id = R.dimen.tiny_margin)
    val mediumSpace = dimensionResource(id = R.dimen.legend_medium_margin)

    // fillMaxWidth is chained after the caller's modifier, so any constraints the caller passes in
    // are applied first and every band still spans the full width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(smallSpace),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(mediumSpace),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The background is applied before the padding, so the coloured rounded rectangle also
            // covers the padding around the label. The two padding values are passed positionally
            // as horizontal and then vertical.
            Text(
                modifier = Modifier
                    .background(
                        backgroundColor,
                        RoundedCornerShape(2.dp)
                    )
                    .padding(dimensionResource(id = R.dimen.text_padding_horizontal),
                        dimensionResource(id = R.dimen.text_padding_vertical)),
                text = label,
                color = textColor,
                textAlign = TextAlign.Center,
                style = appTypography.body1.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                text = stringResource(id = titleRes),
                color = contentColor,
                style = MaterialTheme.typography.h3
            )
        }
        // The description resource is rendered as HTML, so markup inside the string is formatted
        // rather than shown literally.
        HtmlText(
            text = stringResource(id = descriptionRes),
            color = contentColor,
            style = MaterialTheme.typography.body1
        )
    }
}
