/*
 * Draws a content-free skeleton of fixed shapes. An outer ConstraintLayout, coloured from a theme
 * attribute, holds a full-width band of fixed height with a column of rounded bars under it.
 * Inside the band, a nested layout near the bottom edge holds a circle with a bar centred on it.
 * All sizes come from dimension resources, and compact only changes how many bars the column
 * shows.
 */
package es.zenritec.ski.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.airquality.presentation.view.roundedCorners
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.coretemp.presentation.extensions.composedWithFlag

@Composable
fun SkiInfoShimmer(
    modifier: Modifier = Modifier,
    compact: Boolean
) {
    // topSpacing caps the width of both the nested group and the column rather than acting as a
    // vertical gap, and spaceA is their side margin.
    val topSpacing = dimensionResource(id = R.dimen.weather_map_legend_margin)
    val spaceA = dimensionResource(id = R.dimen.weather_map_legend_small_space)
    val spaceB = dimensionResource(id = 2131165383)
    ConstraintLayout(
        modifier = Modifier
            .background(getColorFromAttr(2130969061))
            .fillMaxWidth(),
    ) {
        // container is the band, and below is the column that hangs from the band's bottom edge.
        val (
            container, below
        ) = createRefs()
        // The band uses the theme surface colour, so it stands apart from the outer background.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .height(dimensionResource(id = 2131166993))
                .constrainAs(container) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // Placed inside this layout's scope using the outer reference
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(container) {
                        // The spaceA margins keep the circle-and-bar group inset from the band's
                        // lower and side edges.
                        bottom.linkTo(parent.bottom, margin = spaceA)
                        start.linkTo(parent.start, margin = spaceA)
                        end.linkTo(parent.end, margin = spaceA)
                        // Width fills the space between the margins but never exceeds topSpacing.
                        // For example, a 400dp band with 16dp margins and a 300dp cap gives 300dp,
                        // while a 320dp band gives 288dp.
                        width = Dimension.fillToConstraints.atMost(topSpacing)
                    }
            ) {
                val (circle, bar) = createRefs()
                // The shape is clipped to a circle before composedWithFlag is applied, and it is
                // anchored at the group's bottom-start corner.
                Spacer(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.dmnLegendSpacerSize))
                        .clip(CircleShape)
                        .composedWithFlag()
                        .constrainAs(circle) {
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                        }
                )
                Spacer(
                    modifier = Modifier
                        .width(dimensionResource(id = 2131166961))
                        .height(dimensionResource(id = 2131166960))
                        .roundedCorners(2131165606)
                        .composedWithFlag()
                        .constrainAs(bar) {
                            // The horizontal links centre the bar across the group, and the
                            // vertical links centre it on the circle.
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(circle.top)
                            bottom.linkTo(circle.bottom)
                        }
                )
            }
        }
        Column(
            modifier = Modifier
                .constrainAs(below) {
                    end.linkTo(parent.end, margin = spaceA)
                    // The column uses the same margins and capped width as the inner group, so its
                    // bars line up with it.
                    top.linkTo(container.bottom)
                    start.linkTo(parent.start, margin = spaceA)
                    width = Dimension.fillToConstraints.atMost(topSpacing)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes after height, so the spaceB top gap is taken out of each bar's fixed
            // height rather than added to it.
            Spacer(modifier = Modifier.fillMaxWidth().height(dimensionResource(id = 2131166955)).padding(top = spaceB).roundedCorners(2131165606).composedWithFlag())
            Spacer(modifier = Modifier.fillMaxWidth().height(dimensionResource(id = 2131166956)).padding(top = spaceB).roundedCorners(2131165606).composedWithFlag())
            // In compact mode this bar and the one guarded below are skipped, which leaves five
            // bars instead of seven.
            if(!compact) {
                Spacer(modifier = Modifier.fillMaxWidth().height(dimensionResource(id = 2131166954)).padding(top = spaceB).roundedCorners(2131165606).composedWithFlag())
            }
            Spacer(modifier = Modifier.fillMaxWidth().height(dimensionResource(id = 2131166953)).padding(top = spaceB).roundedCorners(2131165606).composedWithFlag())
            if(!compact) {
                Spacer(modifier = Modifier.fillMaxWidth().height(dimensionResource(id = 2131166958)).padding(top = spaceB).roundedCorners(2131165606).composedWithFlag())
            }
            Spacer(modifier = Modifier.fillMaxWidth().height(dimensionResource(id = 2131166957)).padding(top = spaceB).roundedCorners(2131165606).composedWithFlag())
            // The column's total height sets how far the outer layout extends below the band.
            Spacer(modifier = Modifier.fillMaxWidth().height(dimensionResource(id = 2131166959)).padding(top = spaceB).roundedCorners(2131165606).composedWithFlag())
        }
    }
}
