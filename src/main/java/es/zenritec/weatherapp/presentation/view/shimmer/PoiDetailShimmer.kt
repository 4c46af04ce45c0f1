/*
 * Draws a loading placeholder for a point-of-interest detail screen: a header band holding a round
 * icon and a title bar, then a column of stacked rounded bars, each with the shared shimmer
 * animation. An outer ConstraintLayout places the header at the top and the column directly
 * beneath it. Both sit 16-spacing in from each side and share a width cap. The compact flag only
 * decides whether one of the column's bars is drawn.
 */
package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import es.zenritec.airquality.presentation.view.AirQualityViewUtils.clipRoundedCornersResource
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.extensions.shimmerEffect
import es.zenritec.weatherapp.R

/**
 * The caller's modifier goes on the outermost layout, so outside size and position apply to the
 * whole skeleton. With compact set, the column shows three bars instead of four.
 */
@Composable
fun PoiDetailShimmer(modifier: Modifier, compact: Boolean) {
    // Read once and used by both the header row and the column, so the two line up at the same
    // maximum width on wide screens.
    val maxWidth = dimensionResource(id = R.dimen.poi_detail_shimmer_max_width)
    val spacing16 = dimensionResource(id = R.dimen.es_spacing_16)
    val spacing04 = dimensionResource(id = R.dimen.es_spacing_04)
    ConstraintLayout(
        modifier
            .background(getColorFromAttr(R.attr.colorBackgroundTransformed))
            .fillMaxWidth()
    ) {
        // The column is linked to the bottom of the header ref, so the header must carry that ref
        // for the column to stack below it.
        val (airQualityShimmer, airQualityData) = createRefs()
        // Fixed at 88dp on the surface colour, so the header keeps the same height whatever its
        // shimmer content measures.
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .height(88.dp)
                .constrainAs(airQualityShimmer) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // Pinned to the header's bottom edge with 16-spacing margins on the bottom, start and
            // end, so the icon row rests near the lower edge of the 88dp band rather than at its
            // top.
            ConstraintLayout(
                Modifier
                    .fillMaxWidth()
                    .constrainAs(airQualityShimmer) {
                        bottom.linkTo(parent.bottom, spacing16)
                        start.linkTo(parent.start, spacing16)
                        end.linkTo(parent.end, spacing16)
                        // Fills the space between the start and end margins but never exceeds
                        // maxWidth.
                        width = Dimension.fillToConstraints.atMost(maxWidth)
                    }
            ) {
                val (iconShimmer, titleShimmer) = createRefs()
                // The icon size comes from a resource and is clipped to a circle before the
                // shimmer is applied, so the animation shows as a round dot.
                Spacer(
                    Modifier
                        .size(dimensionResource(id = R.dimen.poi_detail_shimmer_icon_size))
                        .clip(CircleShape)
                        .shimmerEffect()
                        .constrainAs(iconShimmer) {
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                        }
                )
                Spacer(
                    clipRoundedCornersResource(
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen.poi_detail_shimmer_title_width))
                            .height(dimensionResource(id = R.dimen.poi_detail_shimmer_title_height)),
                        radiusId = R.dimen.es_radius_8
                    )
                        .shimmerEffect()
                        .constrainAs(titleShimmer) {
                            // Linking both start and end centres the fixed-width title bar
                            // horizontally. Linking top and bottom to the icon centres it
                            // vertically on the icon.
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(iconShimmer.top)
                            bottom.linkTo(iconShimmer.bottom)
                        }
                )
            }
        }
        // Rows stack from the top-start. Each fills the column width, which is capped at maxWidth
        // like the header row.
        Column(
            modifier = Modifier
                .constrainAs(airQualityData) {
                    end.linkTo(parent.end, spacing16)
                    top.linkTo(airQualityShimmer.bottom)
                    start.linkTo(parent.start, spacing16)
                    width = Dimension.fillToConstraints.atMost(maxWidth)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The top padding sits inside the fixed height, so each row's total height stays the
            // resource value. The 4-spacing shows as a gap above the bar, not as extra height.
            Spacer(
                clipRoundedCornersResource(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.es_spacing_32))
                        .padding(top = spacing04),
                    radiusId = R.dimen.es_radius_8
                )
                    .shimmerEffect()
            )
            // This row is dropped in compact mode, which shortens the placeholder by one row.
            if (!compact) {
                Spacer(
                    clipRoundedCornersResource(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.es_spacing_30))
                            .padding(top = spacing04),
                        radiusId = R.dimen.es_radius_8
                    )
                        .shimmerEffect()
                )
            }
            // Same pattern as the rows above: a fixed-height rounded bar with a 4-spacing gap
            // inside its height.
            Spacer(
                clipRoundedCornersResource(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.es_spacing_eight))
                        .padding(top = spacing04),
                    radiusId = R.dimen.es_radius_8
                )
                    .shimmerEffect()
            )
            Spacer(
                clipRoundedCornersResource(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.es_spacing_24))
                        .padding(top = spacing04),
                    radiusId = R.dimen.es_radius_8
                )
                    .shimmerEffect()
            )
        }
    }
}
