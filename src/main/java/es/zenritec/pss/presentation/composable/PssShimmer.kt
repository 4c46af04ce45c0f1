/*
 * Draws a loading placeholder card made of rounded blank blocks laid out with ConstraintLayout.
 * The card is pinned to the top of the available space and its width is capped at a fixed size.
 * Inside it, a header row holds three equal blocks separated by thin vertical dividers, with a
 * horizontal divider below. A tall block sits under that divider and stretches down to a bar at
 * the bottom, so its size comes from whatever space the other two leave. All sizes come from
 * dimension resources, so changing a resource resizes the placeholder without touching this code.
 */
package es.zenritec.pss.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.airquality.presentation.view.clipRoundedCorner
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.core.presentation.theme.PrimaryColorTransparency
import es.zenritec.coretemp.presentation.extensions.composedWithFlag
import es.zenritec.coretemp.presentation.extensions.getScreenWidth

@Composable
fun PssShimmer(
    modifier: Modifier = Modifier
) {
    // shimmerMinHeight does two jobs: it fixes the card height on tablets and sets the minimum
    // height of the inner layout on other devices.
    val shimmerMinHeight = dimensionResource(id = R.dimen.app_dims_160dp)
    val shimmerInnerPadding = dimensionResource(id = R.dimen.app_dims_8dp)
    val horizontalContainerPadding = dimensionResource(id = R.dimen.app_dims_16dp)
    val verticalContainerPadding = dimensionResource(id = R.dimen.app_dims_12dp)
    val fixedContainerWidth = dimensionResource(id = R.dimen.app_dims_343dp)
    // Read once here so the value can be used inside the constrainAs lambda below.
    val isTabletLayout = isTablet()
    // On tablets the side margins line up with the centered fixed-width card
    val startEndPadding = if (isTablet()) {
        val density = LocalDensity.current
        // getScreenWidth's result is converted to dp with the current density before the
        // subtraction. For example, an 800dp screen with a 343dp card gives (800 - 343) / 2 =
        // 228.5dp on each side.
        val screenWidthDp = with(density) { getScreenWidth().toDp() }
        (screenWidthDp - fixedContainerWidth)/2
    } else {
        horizontalContainerPadding
    }

    // The outer layout fills the available space, so linking the card to both parent edges centres
    // it horizontally.
    ConstraintLayout(
        modifier = modifier.fillMaxSize()
    ) {
        val containerShimmer = createRef()

        BoxCardContainer(
            modifier = Modifier
                .constrainAs(containerShimmer) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The card spans the parent's width but never more than fixedContainerWidth. A
                    // narrow phone gets a full-width card, and a wider screen gets a capped card
                    // centred between the two links.
                    width =
                        Dimension.fillToConstraints.atMost(fixedContainerWidth)
                    // Without this line the card wraps its content, and the inner layout's minimum
                    // height then sets its size.
                    if (isTabletLayout) height = Dimension.value(shimmerMinHeight)
                },
            contentPadding = PaddingValues(
                horizontal = horizontalContainerPadding,
                vertical = verticalContainerPadding
            )
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = shimmerMinHeight)
            ) {
                // The refs name the header row, the tall block and the bottom bar, and the divider
                // ref is created separately. The tall block's constraints point at both the
                // divider and the bar.
                val (titleActionContainer, listShimmer, separator) = createRefs()
                val (dividerContainer) = createRefs()
                Row(
                    modifier= Modifier
                        .height(dimensionResource(id = R.dimen.app_dims_24dp))
                        .constrainAs(titleActionContainer) {
                            top.linkTo(parent.top, margin = shimmerInnerPadding)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) splits the row's width evenly among the three blocks, and each
                    // block is followed by a vertical divider of the same height.
                    repeat(3) { index ->
                        Spacer(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f)
                                .padding(
                                    start = shimmerInnerPadding,
                                    end = shimmerInnerPadding,
                                    bottom = shimmerInnerPadding
                                )
                                .clipRoundedCorner(R.dimen.app_dims_8dp)
                                .composedWithFlag()
                        )

                        if (index < 3) {
                            Divider(
                                modifier = Modifier
                                    .width(dimensionResource(id = R.dimen.app_dims_2dp))
                                    .padding(bottom = shimmerInnerPadding)
                                    .fillMaxHeight(),
                                color = PrimaryColorTransparency
                            )
                        }
                    }
                }
                // The divider hangs directly under the header row with no margin, so moving or
                // resizing the row moves everything below it.
                HorizontalDivider(
                    modifier = Modifier
                        .constrainAs(dividerContainer) {
                            top.linkTo(titleActionContainer.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    false
                )
                // This block has no size of its own. Both dimensions use fillToConstraints, so it
                // fills the gap between the divider and the bottom bar.
                Spacer(
                    modifier = Modifier
                        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.app_dims_8dp)))
                        .composedWithFlag()
                        .constrainAs(listShimmer) {
                            // Its horizontal bounds come from the bar rather than from the parent,
                            // so it lines up with the bar's inset edges.
                            top.linkTo(dividerContainer.bottom, margin = verticalContainerPadding)
                            start.linkTo(separator.start)
                            end.linkTo(separator.end)
                            bottom.linkTo(separator.top, margin = verticalContainerPadding)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(id = R.dimen.app_dims_24dp))
                        .clipRoundedCorner(R.dimen.app_dims_8dp)
                        .composedWithFlag()
                        .constrainAs(separator) {
                            // The bar is anchored to the bottom edge, and the tall block's height
                            // depends on its position here. If the bar is moved, the block above
                            // it grows or shrinks to match.
                            bottom.linkTo(parent.bottom, margin = horizontalContainerPadding)
                            // The same horizontalContainerPadding is used on both sides, so the bar stays
                            // centred. The list placeholder above inherits these bounds.
                            start.linkTo(parent.start, horizontalContainerPadding)
                            end.linkTo(parent.end, horizontalContainerPadding)
                            width = Dimension.fillToConstraints
                        }
                )
            }
        }
    }
}
