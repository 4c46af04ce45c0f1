/*
 * Builds loading placeholders for editorial content out of empty Spacers, a Row and a Column, each
 * given a fixed or constrained size, often clipped to rounded corners, and passed through
 * composedWithFlag. EditorialContentShimmer stacks two EditorialContentBoxShimmer cards in a
 * Column that fills the width up to max_screen_width. When isFullView is false, it puts a 300 by
 * 250 dp block between the cards. Inside each card, a ConstraintLayout chains the pieces from top
 * to bottom, each one linked to the bottom of the piece before it. Nothing holds state: the output
 * depends only on isFullView and on dimension resources.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.coretemp.presentation.extensions.composedWithFlag
import es.zenritec.editorialcontent.R

// Skeleton card shown while an editorial content box is loading.
@Composable
fun EditorialContentBoxShimmer() {
    val smallMargin = dimensionResource(id = R.dimen.margin_s)
    val margin = dimensionResource(id = R.dimen.margin_m)
    // Despite its name this is a Dp. It serves as the corner radius of every rounded block and as
    // the vertical gap between the two lines in the ad column.
    val shape = dimensionResource(id = R.dimen.half_margin_m)
    BoxCardContainer(
        Modifier.fillMaxWidth(),
        PaddingValues(dimensionResource(id = R.dimen.margin_m))
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Six references, one per constrained child. Splitting them into two triples has no
            // effect on layout, and the order in which children are composed below does not set
            // their vertical order; only the links do.
            val (line1,
                author, date) = createRefs()
            val (line2,
                text, ad) = createRefs()

            // The only block with no clip and no side margins, so it spans the whole card width
            // with square corners. Every later block is inset by margin on the sides it links.
            Spacer(modifier = Modifier
                .height(dimensionResource(R.dimen.size_topic_height))
                .composedWithFlag()
                .constrainAs(line1) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                }
            )

            // The author and date pills share the same top link and the same 60 by 16 dp size, so
            // they form one row: one pinned to the left inset and the other to the right inset.
            Spacer(
                modifier = Modifier
                    .width(60.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(shape))
                    .composedWithFlag()
                    .constrainAs(author) {
                        top.linkTo(line1.bottom, smallMargin)
                        start.linkTo(parent.start, margin)
                    }
            )

            Spacer(
                modifier = Modifier
                    .width(60.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(shape))
                    .composedWithFlag()
                    .constrainAs(date) {
                        top.linkTo(line1.bottom, smallMargin)
                        end.linkTo(parent.end, margin)
                    }
            )

            // Hanging this 81 dp block from author.bottom gives the same position as date.bottom
            // would, because both pills have the same top and height.
            Spacer(
                modifier = Modifier
                    .height(81.dp)
                    .clip(RoundedCornerShape(shape))
                    .composedWithFlag()
                    .constrainAs(line2) {
                        top.linkTo(author.bottom, margin)
                        start.linkTo(parent.start, margin)
                        end.linkTo(parent.end, margin)
                        width = Dimension.fillToConstraints
                    }
            )

            // With fillToConstraints, the Row gets the card width minus both margins. The inner
            // Column's fillMaxWidth then takes what remains after the circle and one smallMargin
            // gap.
            Row(
                modifier = Modifier.constrainAs(ad) {
                    top.linkTo(line2.bottom, margin)
                    start.linkTo(parent.start, margin)
                    end.linkTo(parent.end, margin)
                    width = Dimension.fillToConstraints
                },
                horizontalArrangement = Arrangement.spacedBy(smallMargin),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.size_48))
                        .clip(CircleShape)
                        .composedWithFlag()
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(shape),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Because the Column aligns to Start, this 117 dp line and the 79 dp line
                    // below it both sit flush left beside the circle.
                    Spacer(
                        modifier = Modifier
                            .width(117.dp)
                            .height(16.dp)
                            .clip(RoundedCornerShape(shape))
                            .composedWithFlag()
                    )
                    Spacer(
                        modifier = Modifier
                            .width(79.dp)
                            .height(16.dp)
                            .clip(RoundedCornerShape(shape))
                            .composedWithFlag()
                    )
                }
            }

            // The only child linked to parent.bottom, so it closes the top-to-bottom chain and
            // keeps a margin below the last block of the card.
            Spacer(
                modifier = Modifier
                    .height(42.dp)
                    .clip(RoundedCornerShape(shape))
                    .composedWithFlag()
                    .constrainAs(text) {
                        top.linkTo(ad.bottom, margin)
                        bottom.linkTo(parent.bottom, margin)
                        start.linkTo(parent.start, margin)
                        end.linkTo(parent.end, margin)
                        width = Dimension.fillToConstraints
                    }
            )
        }
    }
}

@Composable
fun EditorialContentShimmer(isFullView: Boolean) {
    val maxWidth = dimensionResource(R.dimen.max_screen_width)
    val shape = dimensionResource(R.dimen.half_margin_m)
    val spacing = dimensionResource(R.dimen.margin_s)
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        val pageDetail = createRef()

        Column(
            modifier = Modifier
                .constrainAs(pageDetail)
                {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // With both sides linked to the parent and width capped by atMost, a wide
                    // parent centres the column. For example, a 900 dp parent and a 600 dp cap
                    // give a 600 dp column with 150 dp on each side, while a narrower parent is
                    // filled completely.
                    width =
                        Dimension.fillToConstraints.atMost(maxWidth)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        )
        {

            EditorialContentBoxShimmer()
            // When isFullView is true, the two cards sit directly against each other. Otherwise, a
            // 300 by 250 dp rounded block goes between them, with a margin_s spacer above and
            // below it.
            if (!isFullView) {
                Spacer(modifier = Modifier.size(spacing))
                Spacer(
                    modifier = Modifier
                        .width(300.dp)
                        .height(250.dp)
                        .clip(RoundedCornerShape(shape))
                        .composedWithFlag()
                )
                Spacer(modifier = Modifier.size(spacing))
            }
            EditorialContentBoxShimmer()
        }
    }
}
