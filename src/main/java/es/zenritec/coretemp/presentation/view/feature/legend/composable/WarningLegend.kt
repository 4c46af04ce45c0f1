/*
 * Draws a warning legend: a fixed row of three coloured bands for the yellow, orange and red
 * levels, a divider beneath it, and a scrollable column that repeats each level as a highlighted
 * title followed by HTML message text. WarningLegend places these three blocks in a
 * ConstraintLayout. It builds each band through WarningInfoLegend, which stacks a centred label
 * over a ColorLegend bar, and builds each scrolling heading through WarningTextTitle. The expanded
 * flag only chooses between the long and small message strings; titles and colours are the same in
 * both cases.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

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
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.HtmlText
import es.zenritec.core.presentation.theme.warningOrange
import es.zenritec.core.presentation.theme.warningRed
import es.zenritec.core.presentation.theme.warningYellow
import es.zenritec.core.presentation.theme.warningTitleText
import es.zenritec.core.presentation.theme.warningTitleTextOnRed
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.R

/**
 * The top row keeps its natural height, the divider follows it, and the text box takes whatever
 * vertical space remains down to the parent's bottom; all three are capped at maxWidthInfo.
 */
@Composable
fun WarningLegend(expanded: Boolean) {
    val sidePadding = dimensionResource(id = R.dimen.medium_padding)
    val infoTextExpandedTopMargin = dimensionResource(id = R.dimen.space_8)
    val maxWidthInfo = dimensionResource(id = R.dimen.max_width_warning_info)
    // sectionGap is not used as a gap here but as the corner radius for the outer ends of the band
    // row.
    val sectionGap = dimensionResource(id = R.dimen.space_12)
    val mediumSpace = dimensionResource(id = R.dimen.space_24)

    ConstraintLayout(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.surface),
    ) {
        // The divider links to fixedBlock before the Row is emitted; ConstraintLayout resolves
        // links by reference, so emission order does not affect placement.
        val (fixedBlock, divider, scrollableInfoText) = createRefs()

        HorizontalDivider(
            modifier =
                Modifier.constrainAs(divider) {
                    // The divider sits infoTextExpandedTopMargin below the band row and is inset
                    // by sidePadding on both sides.
                    top.linkTo(fixedBlock.bottom, infoTextExpandedTopMargin)
                    start.linkTo(parent.start, sidePadding)
                    end.linkTo(parent.end, sidePadding)
                    // On a narrow screen the width fills the space between the two links; once
                    // that space exceeds maxWidthInfo the width is capped and, because both start
                    // and end are linked, the view is centred between them.
                    width =
                        Dimension
                            .fillToConstraints
                            .atMost(maxWidthInfo)
                },
            false,
        )

        // The padding is applied inside the constrained box, so the bands are inset by sidePadding
        // from the row's edges.
        Row(
            modifier =
                Modifier
                    .padding(sidePadding)
                    .constrainAs(fixedBlock) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width =
                            Dimension
                                .fillToConstraints
                                .atMost(maxWidthInfo)
                        height = Dimension.wrapContent
                    },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each band has weight 1f, so the three split the row width into equal thirds. Only
            // the first band overrides its left corners and only the last its right corners with
            // sectionGap; every other corner, including all four of the orange band, keeps
            // WarningInfoLegend's space_16 default.
            WarningInfoLegend(
                modifier = Modifier.weight(1f),
                titleRes = R.string.warning_yellow_title_expanded_long,
                color = warningYellow,
                cornerTopLeftRadius = sectionGap,
                cornerBottomLeftRadius = sectionGap,
            )

            WarningInfoLegend(
                modifier = Modifier.weight(1f),
                titleRes = R.string.warning_orange_title_expanded_long,
                color = warningOrange,
            )

            WarningInfoLegend(
                modifier = Modifier.weight(1f),
                titleRes = R.string.warning_red_title_expanded_long,
                color = warningRed,
                cornerTopRightRadius = sectionGap,
                cornerBottomRightRadius = sectionGap,
            )
        }

        // The height fills the space from the divider to the parent's bottom, which gives the
        // scroll container a bounded height, so its content scrolls whenever it is taller than
        // that space.
        Box(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .constrainAs(scrollableInfoText) {
                        top.linkTo(divider.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width =
                            Dimension
                                .fillToConstraints
                                .atMost(maxWidthInfo)
                        height = Dimension.fillToConstraints
                    },
            contentAlignment = Alignment.TopStart,
        ) {
            // The padding puts nothing on top, sidePadding on each side and a fixed 150.dp at the
            // bottom, which adds that much extra scrollable height below the last message.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(sidePadding, 0.dp, sidePadding, 150.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each level repeats the same four steps: a mediumSpace gap, a title chip, an
                // infoTextExpandedTopMargin gap, and the message. A new level needs all four, plus
                // a matching band in the row above.
                Spacer(modifier = Modifier.size(mediumSpace))
                WarningTextTitle(R.string.warning_yellow_title_expanded_long, warningTitleText, warningYellow)
                Spacer(modifier = Modifier.size(infoTextExpandedTopMargin))
                // expanded selects the _long resource and otherwise the _small one; the yellow,
                // orange and red blocks use the same pattern.
                HtmlText(
                    text =
                        stringResource(
                            id =
                                if (expanded) {
                                    R.string.warning_yellow_message_expanded_long
                                } else {
                                    R.string.warning_yellow_message_expanded_small
                                },
                        ),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body1,
                )

                Spacer(modifier = Modifier.size(mediumSpace))
                WarningTextTitle(R.string.warning_orange_title_expanded_long, warningTitleText, warningOrange)
                Spacer(modifier = Modifier.size(infoTextExpandedTopMargin))
                HtmlText(
                    text =
                        stringResource(
                            id =
                                if (expanded) {
                                    R.string.warning_orange_message_expanded_long
                                } else {
                                    R.string.warning_orange_message_expanded_small
                                },
                        ),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body1,
                )

                Spacer(modifier = Modifier.size(mediumSpace))
                // Only the red title uses warningTitleTextOnRed; the yellow and orange titles
                // share warningTitleText.
                WarningTextTitle(R.string.warning_red_title_expanded_long, warningTitleTextOnRed, warningRed)
                Spacer(modifier = Modifier.size(infoTextExpandedTopMargin))
                HtmlText(
                    text =
                        stringResource(
                            id =
                                if (expanded) {
                                    R.string.warning_red_message_expanded_long
                                } else {
                                    R.string.warning_red_message_expanded_small
                                },
                        ),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }
}

/**
 * Renders one band as a centred label above a coloured bar. The caller's modifier carries the Row
 * weight, so the column, and with it the full-width text and bar, spans the band's share of the
 * row. The textColor default, onPrimary, is not overridden by any of the three calls in
 * WarningLegend. The corner defaults are resolved from dimensionResource at call time, so each
 * omitted radius becomes space_16.
 */
@Composable
internal fun WarningInfoLegend(
    modifier: Modifier = Modifier,
    titleRes: Int,
    textColor: Color = MaterialTheme.colors.onPrimary,
    color: Color,
    cornerTopLeftRadius: Dp = dimensionResource(id = R.dimen.space_16),
    cornerTopRightRadius: Dp = dimensionResource(id = R.dimen.space_16),
    cornerBottomRightRadius: Dp = dimensionResource(id = R.dimen.space_16),
    cornerBottomLeftRadius: Dp = dimensionResource(id = R.dimen.space_16),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth together with centred alignment keeps a long title wrapping within its own
        // band instead of pushing into the neighbouring ones.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(titleRes),
            style = secondaryTypography.body1,
            color = textColor,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.space_8)))

        // The four radii pass through unchanged, so this bar's shape is set entirely by the caller
        // of WarningInfoLegend.
        ColorLegend(
            color = color,
            cornerTopLeftRadius = cornerTopLeftRadius,
            cornerTopRightRadius = cornerTopRightRadius,
            cornerBottomRightRadius = cornerBottomRightRadius,
            cornerBottomLeftRadius = cornerBottomLeftRadius,
        )
    }
}

/**
 * Renders a level title as a small chip. The resolved string is uppercased, and the Kotlin
 * uppercase() used here applies the root locale. Because background comes before padding in the
 * modifier chain, the colour fills the padded area: space_8 horizontally and space_12 vertically
 * around the text, with 2.dp rounded corners.
 */
@Composable
internal fun WarningTextTitle(
    titleRes: Int,
    textColor: Color,
    backgroundColor: Color,
) {
    Text(
        text = stringResource(titleRes).uppercase(),
        style = secondaryTypography.body1.copy(fontWeight = FontWeight.Bold),
        color = textColor,
        textAlign = TextAlign.Center,
        modifier =
            Modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(2.dp),
                ).padding(
                    horizontal = dimensionResource(id = R.dimen.space_8),
                    vertical = dimensionResource(id = R.dimen.space_12),
                ),
    )
}

/**
 * Draws a solid bar with an empty Spacer. fillMaxWidth takes the parent column's width, and the
 * height defaults to space_8.
 */
@Composable
internal fun ColorLegend(
    color: Color,
    height: Dp = dimensionResource(id = R.dimen.space_8),
    cornerTopLeftRadius: Dp,
    cornerTopRightRadius: Dp,
    cornerBottomRightRadius: Dp,
    cornerBottomLeftRadius: Dp,
) {
    Spacer(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(height)
                .background(
                    color = color,
                    shape =
                        RoundedCornerShape(
                            topStart = cornerTopLeftRadius,
                            topEnd = cornerTopRightRadius,
                            bottomStart = cornerBottomLeftRadius,
                            bottomEnd = cornerBottomRightRadius,
                        ),
                ),
    )
}
