/*
 * Draws a loading placeholder for a warning-detail screen from empty Spacers and one divider, with
 * no data involved. An outer Column stacks two ConstraintLayouts. The first holds a 40dp header
 * block and a divider on the surface colour. The second holds three item blocks emitted by
 * WarningCtaShimmer. Both width-limited areas use the same start/end margins and the same width
 * cap, so they line up horizontally.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.background
import androidx.constraintlayout.compose.atMost
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.airquality.presentation.view.clipRoundedCornersResource
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.coretemp.presentation.extensions.composedWithFlag
import es.zenritec.warnings.R

@Composable
fun WarningDetailFilterShimmer() {
    // These values are resolved once and reused by both ConstraintLayouts, which keeps their
    // margins and maximum widths identical.
    val maxContentWidthFilterHeader = dimensionResource(R.dimen.max_width_filter_container_header)
    val templateSpacing = dimensionResource(R.dimen.margin_1x)
    val marginHalf = dimensionResource(R.dimen.margin_half)
    val cardElevation = dimensionResource(R.dimen.card_elevation)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(getColorFromAttr(R.attr.colorGeneralBackground)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
        ) {
            val (topDivider, bottomDivider) = createRefs()

            Spacer(
                Modifier
                    .height(height = 40.dp)
                    .constrainAs(topDivider)
                    {
                        // The cardElevation margin offsets the header block from the top edge by
                        // the same amount later used as the gap between the block and the divider.
                        top.linkTo(
                            parent.top,
                            margin = cardElevation
                        )
                        start.linkTo(parent.start, margin = templateSpacing)
                        end.linkTo(parent.end, margin = templateSpacing)
                        // fillToConstraints stretches the block between the two margins, and
                        // atMost caps it. When the space is wider than the cap, the block stops at
                        // the cap and sits centred between its start and end links.
                        width =
                            Dimension.fillToConstraints.atMost(maxContentWidthFilterHeader)
                    }
                    .clipRoundedCornersResource(R.dimen.medium_round_corner_spacing)
                    .composedWithFlag()
            )

            Spacer(Modifier.size(dimensionResource(R.dimen.card_elevation)))

            HorizontalDivider(
                Modifier
                    .constrainAs(bottomDivider)
                    {
                        // topDivider is the header block's reference, so this places the divider
                        // one cardElevation below that block.
                        top.linkTo(
                            topDivider.bottom,
                            margin = cardElevation
                        )
                        // Without margins the divider spans the full layout width, unlike the
                        // inset header block above it.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                false
            )
        }


        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            val warningItem = createRef()

            Column(
                modifier = Modifier.constrainAs(warningItem)
                {
                    top.linkTo(
                        parent.top,
                        margin = marginHalf
                    )
                    start.linkTo(parent.start, margin = templateSpacing)
                    end.linkTo(parent.end, margin = templateSpacing)
                    // This uses the same cap and margins as the header block, so the item column
                    // aligns with it on wide screens.
                    width = Dimension.fillToConstraints.atMost(maxContentWidthFilterHeader)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A fixed count of three placeholder items is drawn.
                repeat(3) {
                    WarningCtaShimmer()
                }
            }

        }
    }


}

/**
 * Each call emits two siblings into the caller's Column: a full-width block of
 * alert_cta_box_height, then a margin_1x square Spacer that serves as the gap after it. As a
 * result, the last item also leaves a trailing gap.
 */
@Composable
fun WarningCtaShimmer() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.alert_cta_box_height))
            .clipRoundedCornersResource(R.dimen.medium_round_corner_spacing)
            .composedWithFlag()
    )
    Spacer(
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.margin_1x))
    )
}
