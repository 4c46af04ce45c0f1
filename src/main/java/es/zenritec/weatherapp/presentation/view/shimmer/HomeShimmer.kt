/*
 * Draws a static loading placeholder for the home screen: a gradient header whose bottom-anchored
 * card holds one or three placeholder blocks depending on screen width, followed by a centered
 * column of placeholder cards. The three dimension resources read at the top size every block, so
 * changing one resizes both the header and the column. The fullContent flag only decides whether
 * small fixed-size blocks appear above each column card or a single plain gap precedes them.
 */
package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.foundation.layout.Spacer
import es.zenritec.airquality.presentation.view.clipRoundedCornersResource
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.extensions.ScreenWidthType
import es.zenritec.core.presentation.extensions.findActivity
import es.zenritec.core.presentation.extensions.getGradientBackgroundBrush
import es.zenritec.core.presentation.extensions.getScreenWidthType
import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.coretemp.presentation.extensions.composedWithFlag
import es.zenritec.weather.presentation.composable.ShimmerContent

/**
 * Stateless; fullContent is read on each composition, and the caller's modifier is applied to the
 * outer column only.
 */
@Composable
fun HomeShimmer(
    modifier: Modifier,
    fullContent: Boolean
) {
    // Serves as the width cap for both the header card and the lower column.
    val maxWidth = dimensionResource(id = R.dimen.weather_map_legend_margin)
    // Used as the side length of the square blocks and as the top margin in the small-screen
    // header.
    val topPadding = dimensionResource(id = R.dimen.weather_map_legend_element_space)
    // Used both as a margin or spacing and as the height of the stretched and spacer blocks.
    val horizontalPadding = dimensionResource(id = R.dimen.spacing16)
    val context = LocalContext.current
    val isDarkMode = context.isDarkMode
    // When no activity is found, MEDIUM is assumed, so the three-block header is shown.
    val screenWidthType =
        context.findActivity()?.getScreenWidthType() ?: ScreenWidthType.MEDIUM
    // In dark mode both gradient ends are the surface color, giving a flat header; light mode
    // blends two sky-blue resources.
    val gradientColors = if (isDarkMode)
        MaterialTheme.colors.surface to MaterialTheme.colors.surface
    else
        colorResource(id = R.color.super_light_sky_blue) to
                colorResource(id = R.color.light_sky_blue)
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header's height comes from its content, since the card is its only child.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = getGradientBackgroundBrush(
                        startColor = gradientColors.first,
                        endColor = gradientColors.second
                    )
                )
        ) {
            val card = createRef()
            BoxCardContainer(
                modifier = Modifier
                    .constrainAs(card) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom, margin = horizontalPadding)
                        // Fills the space between the parent edges but never grows past maxWidth,
                        // e.g. a 600dp-wide parent with a 400dp cap yields a 400dp card.
                        width = Dimension.fillToConstraints.atMost(maxWidth)
                    },
                content = {
                    if (screenWidthType != ScreenWidthType.SMALL) {
                        // Row of placeholders: leading item, stretched middle item, trailing item
                        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                            // Two fixed squares hug the edges and the middle block takes whatever
                            // width remains between them.
                            val (startItem, middleItem, endItem) = createRefs()
                            Spacer(
                                modifier = Modifier
                                    .constrainAs(startItem) {
                                        // Linking both top and bottom to the parent centers each
                                        // block vertically in the row.
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                        start.linkTo(parent.start)
                                    }
                                    .size(topPadding)
                                    .composedWithFlag(isDarkMode)
                            )
                            Spacer(
                                modifier = Modifier
                                    .constrainAs(middleItem) {
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                        // Chained to both neighbours with horizontalPadding on
                                        // each side; fillToConstraints makes it shrink as the row
                                        // narrows.
                                        start.linkTo(startItem.end, margin = horizontalPadding)
                                        end.linkTo(endItem.start, margin = horizontalPadding)
                                        width = Dimension.fillToConstraints
                                    }
                                    .height(horizontalPadding)
                                    .composedWithFlag(isDarkMode)
                            )
                            Spacer(
                                modifier = Modifier
                                    .constrainAs(endItem) {
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                        end.linkTo(parent.end)
                                    }
                                    .size(topPadding)
                                    .composedWithFlag(isDarkMode)
                            )
                        }
                    } else {
                        // Small screens show a single square instead of the three-block row.
                        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                            val item = createRef()
                            Spacer(
                                modifier = Modifier
                                    .constrainAs(item) {
                                        // The top margin here is the same value as the square's
                                        // size, pushing it down by one block height.
                                        top.linkTo(parent.top, margin = topPadding)
                                        bottom.linkTo(parent.bottom)
                                        start.linkTo(parent.start, margin = 14.dp)
                                    }
                                    .size(topPadding)
                                    .composedWithFlag(isDarkMode)
                            )
                        }
                    }
                }
            )
        }
        // Capped at maxWidth like the header card so the column lines up under it.
        Column(
            modifier = Modifier
                .widthIn(min = 0.dp, max = maxWidth),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(horizontalPadding)
        ) {
            // Without full content a small block precedes each card; with full content only a
            // plain gap precedes the first card.
            if (!fullContent){
                // The top padding comes before the clip, so the rounded, flagged area is shorter
                // than card_minimal_height by horizontalPadding and sits at the bottom of the
                // slot.
                Spacer(
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.card_minimal_width))
                        .height(dimensionResource(id = R.dimen.card_minimal_height))
                        .padding(top = horizontalPadding)
                        .clipRoundedCornersResource(
                            R.dimen.card_rounded_corner
                        )
                        .composedWithFlag()
                )
            } else {
                // Unflagged spacer that only adds vertical room above the first card.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(horizontalPadding)
                )
            }
            BoxCardContainer(
                content = { ShimmerContent(times = 1) },
            )
            // The second small block has no top padding, so it fills its full minimal height.
            if (!fullContent) {
                Spacer(
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.card_minimal_width))
                        .height(dimensionResource(id = R.dimen.card_minimal_height))
                        .clipRoundedCornersResource(
                            R.dimen.card_rounded_corner
                        )
                        .composedWithFlag()
                )
            }
            // Last item; with fullContent the column is gap, one-item card, two-item card.
            BoxCardContainer(
                content = { ShimmerContent(times = 2) },
            )
        }
    }
}
