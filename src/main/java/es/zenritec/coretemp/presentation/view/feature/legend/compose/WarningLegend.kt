/*
 * Renders the warning-level legend screen: a strip of three labeled colored bars for the red,
 * yellow and green levels, a divider under it, and a vertically scrolling list that gives each
 * level an uppercase tag followed by its HTML description. WarningLegend places these three blocks
 * in a ConstraintLayout. The strip, divider and scroll area all fill the width between their
 * constraints but are capped at one maximum width. WarningLegendItem pairs a centered label with a
 * bar drawn by BackgroundSpacer, whose four corner radii can be set separately. LegendTag draws
 * the bold badge that heads each description.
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
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.composable.component.HtmlText
import es.zenritec.core.presentation.theme.AppTypography
import es.zenritec.core.presentation.theme.GreenTagTextColor
import es.zenritec.core.presentation.theme.IconGreen
import es.zenritec.core.presentation.theme.IconRed
import es.zenritec.core.presentation.theme.IconYellow
import es.zenritec.core.presentation.theme.TagTextColor
import es.zenritec.coretemp.R

@Composable
fun WarningLegend() {
    // Every block uses fillToConstraints.atMost(maxWidth), so on narrow screens they fill the
    // width and on wide ones they stop at m_52.
    val maxWidth = dimensionResource(R.dimen.m_52)
    val space = dimensionResource(R.dimen.s_16)
    val space2 = dimensionResource(R.dimen.s_12)
    val cornerRadius = dimensionResource(R.dimen.s_8)
    val space4 = dimensionResource(R.dimen.s_4)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)
    ) {
        // All three references are created before any child is emitted, so the divider can be
        // linked to the description row even though the row is declared after it.
        val (description, divider, scrolleableContent) = createRefs()

        // The divider is inset by space on both sides and sits s_4 below the strip; the positional
        // false is passed to CustomDivider unchanged.
        CustomDivider(
            modifier = Modifier.constrainAs(divider) {
                start.linkTo(parent.start, space)
                end.linkTo(parent.end, space)
                top.linkTo(description.bottom, space4)
                width = Dimension.fillToConstraints.atMost(maxWidth)
            },
            false
        )

        // Each item gets weight(1f), so the three bars split the row width equally; for example,
        // 300dp of inner width gives three 100dp items.
        Row(
            verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                .padding(space)
                .constrainAs(description) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints.atMost(maxWidth)
                    height = Dimension.wrapContent
                }
        ) {
            // The outer items round only their outer corners, so the three bars read as one strip
            WarningLegendItem(
                modifier = Modifier.weight(1f),
                labelRes = R.string.coretemp_legend_warning_level_red,
                backgroundColor = IconRed,
                topStart = cornerRadius,
                bottomStart = cornerRadius,
            )
            // The middle item passes no corner radii, so all four of its corners keep the
            // corner_radius_2dp default rather than cornerRadius.
            WarningLegendItem(
                modifier = Modifier.weight(1f),
                labelRes = R.string.coretemp_legend_warning_level_yellow,
                backgroundColor = IconYellow,
            )
            WarningLegendItem(
                modifier = Modifier.weight(1f),
                labelRes = R.string.coretemp_legend_warning_level_green,
                backgroundColor = IconGreen,
                topEnd = cornerRadius,
                bottomEnd = cornerRadius,
            )
        }

        // Only the top is linked, to the divider's bottom, so the scrolling area starts directly
        // under the divider. rememberScrollState keeps the scroll offset across recompositions.
        Box(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(scrolleableContent) {
                    top.linkTo(divider.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    height = Dimension.wrapContent
                    width = Dimension.fillToConstraints.atMost(maxWidth)
                }
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = space, end = space, top = 0.dp, bottom = 150.dp)
            ) {
                // Each level repeats the same pattern: an s_12 gap, its tag, an s_4 gap, then its
                // description. The descriptions go through HtmlText, so those strings may hold
                // markup.
                Spacer(modifier = Modifier.size(space2))
                LegendTag(
                    stringResId = R.string.coretemp_legend_warning_level_red,
                    backgroundColor = IconRed, textColor = TagTextColor
                )
                Spacer(modifier = Modifier.size(space4))
                HtmlText(
                    html = stringResource(id = R.string.coretemp_legend_warning_level_red_description),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body1
                )
                Spacer(modifier = Modifier.size(space2))
                LegendTag(
                    stringResId = R.string.coretemp_legend_warning_level_yellow,
                    backgroundColor = IconYellow, textColor = TagTextColor
                )
                Spacer(modifier = Modifier.size(space4))
                HtmlText(
                    html = stringResource(id = R.string.coretemp_legend_warning_level_yellow_description),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body1
                )
                Spacer(modifier = Modifier.size(space2))
                // Green is the only tag that uses GreenTagTextColor; red and yellow share
                // TagTextColor.
                LegendTag(
                    stringResId = R.string.coretemp_legend_warning_level_green,
                    backgroundColor = IconGreen, textColor = GreenTagTextColor
                )
                Spacer(modifier = Modifier.size(space4))
                HtmlText(
                    html = stringResource(id = R.string.coretemp_legend_warning_level_green_description),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}

/**
 * Stacks a centered single label above a colored bar. The corner defaults are read with
 * dimensionResource, so they resolve inside composition, and a caller overrides only the corners
 * it wants rounded differently. textColor defaults to the theme's onSurface.
 */
@Composable
fun WarningLegendItem(
    modifier: Modifier = Modifier,
    labelRes: Int,
    textColor: Color = MaterialTheme.colors.onSurface,
    backgroundColor: Color,
    topStart: Dp = dimensionResource(id = R.dimen.corner_radius_2dp),
    topEnd: Dp = dimensionResource(id = R.dimen.corner_radius_2dp),
    bottomEnd: Dp = dimensionResource(id = R.dimen.corner_radius_2dp),
    bottomStart: Dp = dimensionResource(id = R.dimen.corner_radius_2dp)
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = labelRes),
            color = textColor,
            style = AppTypography.body1,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        // The fixed s_4 gap separates the label from the bar, so every item in the strip has the
        // same height.
        Spacer(modifier = Modifier.size(dimensionResource(R.dimen.s_4)))

        BackgroundSpacer(
            color = backgroundColor,
            topStart = topStart,
            topEnd = topEnd,
            bottomEnd = bottomEnd,
            bottomStart = bottomStart
        )
    }
}

/**
 * Draws a full-width filled rectangle of the given height (s_4 by default) whose four corners are
 * rounded independently. That lets adjacent bars square their shared edges and round only the ends
 * of the strip.
 */
@Composable
fun BackgroundSpacer(
    color: Color,
    height: Dp = dimensionResource(id = R.dimen.s_4),
    topStart: Dp = dimensionResource(id = R.dimen.corner_radius_2dp),
    topEnd: Dp = dimensionResource(id = R.dimen.corner_radius_2dp),
    bottomEnd: Dp = dimensionResource(id = R.dimen.corner_radius_2dp),
    bottomStart: Dp = dimensionResource(id = R.dimen.corner_radius_2dp)
) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(
                color = color,
                shape = RoundedCornerShape(
                    topStart = topStart,
                    topEnd = topEnd,
                    bottomEnd = bottomEnd,
                    bottomStart = bottomStart
                )
            )
    )
}


/**
 * Draws a level name as a bold badge on a colored rounded background with a fixed 2dp corner
 * radius.
 */
@Composable
fun LegendTag(
    @StringRes stringResId: Int,
    textColor: Color,
    backgroundColor: Color
) {
    // uppercase() is locale-invariant, so the tag looks the same in every locale. Because
    // background comes before padding in the chain, the color covers the s_4 horizontal and s_8
    // vertical padding as well as the text.
    Text(
        text = stringResource(id = stringResId).uppercase(),
        color = textColor,
        textAlign = TextAlign.Center,
        style = AppTypography.body1.copy(fontWeight = FontWeight.Bold),
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(
                horizontal = dimensionResource(R.dimen.s_4),
                vertical = dimensionResource(R.dimen.s_8)
            )
    )
}
