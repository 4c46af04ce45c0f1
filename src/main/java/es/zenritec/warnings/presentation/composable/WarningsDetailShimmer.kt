/*
 * Draws a loading placeholder for a warnings detail screen out of Spacers given the shimmerEffect
 * modifier and sized like the content they stand in for. WarningsDetailShimmer lays out a header
 * band, made of a rounded bar and a divider on the surface colour, above a second ConstraintLayout
 * holding a title bar and a column. That column repeats WarningRegionListShimmer, which stacks a
 * short bar and two WarningRegionShimmer blocks. No state is kept, and the only inputs are
 * dimension resources, a theme attribute and the theme surface colour.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.extensions.colorFromAttr
import es.zenritec.core.presentation.extensions.shimmerEffect
import es.zenritec.warnings.R

/**
 * One placeholder group: a 113 by 27 dp rounded bar, a space_16 gap, then two region blocks.
 */
@Composable
fun WarningRegionListShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(
            modifier = Modifier
                .width(113.dp)
                .height(27.dp)
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.space_16)))
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.space_16)))
        // Each call adds a 16 dp line, a 235 dp card and two space_11 gaps, so this group runs
        // well over 500 dp tall.
        WarningRegionShimmer()
        WarningRegionShimmer()
    }
}

/**
 * Emits four sibling Spacers with no container of its own, so the caller's layout positions them;
 * inside WarningRegionListShimmer's Column they stack top to bottom.
 */
@Composable
fun WarningRegionShimmer() {
    Spacer(
        modifier = Modifier
            .width(211.dp)
            .height(16.dp)
            .shimmerEffect()
    )
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.space_11)))
    // fillMaxWidth takes the width of the enclosing column, which WarningsDetailShimmer limits to
    // space_383.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(235.dp)
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.space_16)))
            .shimmerEffect()
    )
    // The trailing gap separates this card from whatever block follows it.
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.space_11)))
}

@Composable
fun WarningsDetailShimmer() {
    // Resolved up front because the constrainAs blocks are not composable
    val maxContentWidth = dimensionResource(id = R.dimen.space_383)
    val horizontalMargin = dimensionResource(id = R.dimen.space_14)
    val regionsTopMargin = dimensionResource(id = R.dimen.space_15)
    val listTopMargin = dimensionResource(id = R.dimen.space_11)
    val headerTopMargin = dimensionResource(id = R.dimen.space_18)

    // gray_6 shows only behind the second ConstraintLayout, which has no background of its own;
    // the header band paints over it with the surface colour.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorFromAttr(R.attr.gray_6)),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.surface),
        ) {
            val (cpDate, cpLine) = createRefs()

            Spacer(
                modifier = Modifier
                    .height(40.dp)
                    .constrainAs(cpDate) {
                        top.linkTo(
                            parent.top,
                            margin = headerTopMargin
                        )
                        start.linkTo(
                            parent.start,
                            margin = horizontalMargin
                        )
                        end.linkTo(
                            parent.end,
                            margin = horizontalMargin
                        )
                        // The width stretches between the two horizontalMargin anchors but stops
                        // at maxContentWidth. On a wide screen the bar stops growing, and because
                        // it is linked to both edges it stays centred.
                        width = Dimension.fillToConstraints.atMost(maxContentWidth)
                    }
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.space_16)))
                    .shimmerEffect(),
            )
            // This Spacer has no constrainAs, so ConstraintLayout places it at the top-start
            // corner. It does not move the divider, which is positioned only by its own link to
            // cpDate.
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.space_18)))
            CustomDivider(
                Modifier.constrainAs(cpLine) {
                    // The divider has no side margins, so it spans the full width, headerTopMargin
                    // below the bar.
                    top.linkTo(cpDate.bottom, margin = headerTopMargin)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                false
            )
        }

        // This region area is the one that shows the gray_6 background from the outer Column.
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            val (cpSpainContainer, cpList) = createRefs()

            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.space_15))
                    .constrainAs(cpSpainContainer) {
                        top.linkTo(
                            parent.top,
                            margin = regionsTopMargin
                        )
                        start.linkTo(
                            parent.start,
                            margin = horizontalMargin
                        )
                        end.linkTo(
                            parent.end,
                            margin = horizontalMargin
                        )
                        width = Dimension.fillToConstraints.atMost(maxContentWidth)
                    }
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.space_16)))
                    .shimmerEffect()
            )

            Column(
                modifier = Modifier.constrainAs(cpList) {
                    top.linkTo(
                        cpSpainContainer.bottom,
                        margin = listTopMargin
                    )
                    start.linkTo(parent.start, margin = horizontalMargin)
                    end.linkTo(parent.end, margin = horizontalMargin)
                    // The list uses the same margins and width cap as the title bar above it, so
                    // their left edges line up.
                    width = Dimension.fillToConstraints.atMost(maxContentWidth)
                },
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Two groups of two regions each give four 235 dp cards in total.
                repeat(2) {
                    WarningRegionListShimmer()
                }
            }
        }
    }
}
