/*
 * Draws a loading skeleton of shimmering grey blocks: a title, a subtitle, a gauge cut into a half
 * circle, a divider, a section title, a chart block and a list of rows. An outer ConstraintLayout
 * fills the width with the surface colour. An inner ConstraintLayout caps the content width and
 * chains each block's top to the bottom of the block above. Everything from the gauge mask down is
 * shifted up by 100dp. Each block is clipped to its shape before shimmerEffect, so the shimmer
 * draws only inside that shape.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import androidx.constraintlayout.compose.atMost

import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.extensions.shimmerEffect

@Composable
internal fun AirQualityDetailShimmer() {
    // The raw-id dimensions set the width cap, the horizontal padding that also serves as the
    // title and subtitle top gap, and the gap between subtitle and gauge. shimmerSpacing is both
    // the corner radius and the gap between the lower blocks.
    val maxContentWidth = dimensionResource(2131166079)
    val horizontalMargin = dimensionResource(2131165368)
    val shimmerSpacing = dimensionResource(R.dimen.weather_map_legend_element_space)
    dimensionResource(R.dimen.pearl)
    val chartMarginTop = dimensionResource(2131165275)

    ConstraintLayout(
        modifier = Modifier
            .background(
                MaterialTheme.colors.surface
            )
            .fillMaxWidth()
    ) {
        val content = createRef()

        ConstraintLayout(
            modifier = Modifier.constrainAs(content) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                // Start and end are both linked, so the content is centred, and it fills the
                // parent up to the cap. For example, in a 900dp parent with a 600dp cap, it is
                // 600dp wide with 150dp on each side.
                width = Dimension.fillToConstraints.atMost(maxContentWidth)
            }
        ) {
            val (title, subtitle, gauge) = createRefs()
            val (gaugeMask, divider, sectionTitle) = createRefs()
            val (chart, rows) = createRefs()

            // Padding comes after width, so the shimmer covers the 100dp box less both margins.
            // With 16dp margins, the shimmer is 68dp wide. The title links only to start, so it
            // sits at the left edge.
            Spacer(
                modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top, horizontalMargin)
                    }
                    .width(100.dp)
                    .height(25.dp)
                    .padding(horizontal = horizontalMargin)
                    .clip(RoundedCornerShape(shimmerSpacing))
                    .shimmerEffect()
            )

            Spacer(
                modifier = Modifier
                    .constrainAs(subtitle) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Linking both start and end centres the subtitle, unlike the title above
                        // it.
                        top.linkTo(title.bottom, horizontalMargin)
                    }
                    .width(200.dp)
                    .height(42.dp)
                    .padding(horizontal = horizontalMargin)
                    .clip(RoundedCornerShape(shimmerSpacing))
                    .shimmerEffect()
            )

            Spacer(
                modifier = Modifier
                    .constrainAs(gauge) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(subtitle.bottom, chartMarginTop)
                    }
                    .size(238.dp)
                    .clip(CircleShape)
                    .shimmerEffect()
            )

            // Masks the lower part of the circle with the surface colour
            Box(
                modifier = Modifier
                    .constrainAs(gaugeMask) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The mask's top is the gauge's bottom, and the -100dp offset lifts it
                        // over the circle's lower 100dp. That leaves the top 138dp of the 238dp
                        // circle showing. The inner 238dp-wide spacer is centred, so it lines up
                        // with the gauge.
                        top.linkTo(gauge.bottom)
                    }
                    .fillMaxWidth()
                    .offset(y = (-100).dp),
                contentAlignment = Alignment.Center
            ) {
                Spacer(
                    modifier = Modifier
                        .background(MaterialTheme.colors.surface)
                        .height(100.dp)
                        .width(238.dp)
                )
            }

            CustomDivider(
                Modifier
                    .offset(y = (-100).dp)
                    .constrainAs(divider) {
                        start.linkTo(parent.start, horizontalMargin)
                        end.linkTo(parent.end, horizontalMargin)
                        // An offset moves where a block is drawn but not the anchors others link
                        // to. The divider links to the mask's unshifted top and then moves up the
                        // same 100dp, so it lands on the circle's cut edge.
                        top.linkTo(gaugeMask.top)
                        width = Dimension.fillToConstraints
                    },
                false
            )

            // Every block from here down carries the same -100dp offset, so their gaps to each
            // other stay as constrained. Offsets don't change measured size, so the inner layout
            // still reserves height for the unshifted positions.
            Spacer(
                modifier = Modifier
                    .offset(y = (-100).dp)
                    .constrainAs(sectionTitle) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(divider.bottom, shimmerSpacing)
                    }
                    .width(238.dp)
                    .height(25.dp)
                    .clip(RoundedCornerShape(shimmerSpacing))
                    .shimmerEffect()
            )

            Spacer(
                modifier = Modifier
                    .offset(y = (-100).dp)
                    .constrainAs(chart) {
                        start.linkTo(parent.start, horizontalMargin)
                        end.linkTo(parent.end, horizontalMargin)
                        top.linkTo(sectionTitle.bottom, shimmerSpacing)
                        // fillToConstraints makes the chart span the space between the two
                        // horizontal margins.
                        width = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()
                    .height(200.dp)
                    .clip(RoundedCornerShape(shimmerSpacing))
                    .shimmerEffect()
            )

            Column(
                modifier = Modifier
                    .offset(y = (-100).dp)
                    .constrainAs(rows) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(chart.bottom, shimmerSpacing)
                    }
            ) {
                // Each of the 15 rows is followed by a square spacer of shimmerSpacing, which acts
                // as the gap. The column therefore stacks 15 rows and 15 gaps.
                repeat(15) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(2131166325))
                            .padding(horizontal = horizontalMargin)
                            .clip(RoundedCornerShape(shimmerSpacing))
                            .shimmerEffect()
                    )
                    Spacer(
                        modifier = Modifier
                            .size(shimmerSpacing)
                    )
                }
            }
        }
    }
}
