/*
 * Draws a loading placeholder for a warnings screen out of plain Spacer blocks arranged with
 * ConstraintLayout. WarningShimmer stacks a title bar, a divider and a content column by linking
 * each piece's top to the bottom of the one before it. The content column calls the private
 * WarningRegionListShimmer three times. Each of those calls draws a short header bar, three
 * full-width bars and a closing divider. The bars get their look from the composedWithFlag
 * modifier.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.airquality.presentation.view.clipRoundedCornersResource
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.coretemp.presentation.extensions.composedWithFlag
import es.zenritec.warnings.R

@Composable
private fun WarningRegionListShimmer(){
    // Upper bound on the column width, so the placeholder does not stretch across very wide
    // screens.
    val contentWidth = dimensionResource(id = R.dimen.content_default_small_max_width)

    // The same margin_bottom dimension serves as the side inset here and as the vertical gap
    // between bars below.
    val horizontalPadding = dimensionResource(id = R.dimen.margin_bottom)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()) {
        val shimmerLayout = createRef()

        Column(
            modifier = Modifier
                .constrainAs(shimmerLayout) {
                    start.linkTo(parent.start, horizontalPadding)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end, horizontalPadding)
                    // With start and end both linked, fillToConstraints.atMost fills the space
                    // between the insets up to contentWidth. For example, a 1000dp parent with
                    // 16dp insets leaves 968dp, and a 600dp cap would shrink that to 600dp. Equal
                    // insets keep the column centred.
                    width = Dimension.fillToConstraints.atMost(contentWidth)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header bar has a fixed 113x27dp size. The rounded-corner clip comes before
            // composedWithFlag, so whatever that modifier draws is clipped to the rounded shape.
            Spacer(
                modifier = Modifier
                    .width(113.dp)
                    .height(27.dp)
                    .clipRoundedCornersResource(R.dimen.shimmer_corner_radius)
                    .composedWithFlag()
            )
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.margin_bottom)))
            // Each row is wrapped in margin_bottom spacers top and bottom. Adjacent rows therefore
            // sit two margins apart, and the extra spacer above gives the first row the same gap.
            repeat(3) {
                Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.margin_bottom)))
                // Unlike the header bar, these rows are not clipped, so their corners stay square.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.warning_shimer))
                        .composedWithFlag()
                )
                Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.margin_bottom)))
            }
            // Closes each region block, so the three repeated blocks appear as separated sections.
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), false)
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.margin_local)))
        }
    }
}

@Composable
fun WarningShimmer(){
    val contentWidth = dimensionResource(id = R.dimen.content_default_small_max_width)

    ConstraintLayout(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxWidth()) {
        // The three refs are chained vertically. Reordering the top links would make the pieces
        // overlap.
        val (warningTitle, divider, warningContent) = createRefs()
        Column(
            modifier = Modifier
                .constrainAs(warningTitle) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints.atMost(contentWidth)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.margin_top)))
            // Padding comes before clip and composedWithFlag, so the visible bar is inset by
            // margin_bottom on each side while the Spacer still spans the full width.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = dimensionResource(id = R.dimen.margin_bottom))
                    .clipRoundedCornersResource(R.dimen.shimmer_corner_radius)
                    .composedWithFlag()
            )
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.margin_top)))
        }

        HorizontalDivider(
            modifier = Modifier.constrainAs(divider) {
                start.linkTo(parent.start)
                // Anchoring to the title's bottom means the divider moves with the title column's
                // total height, including its margin_top spacers.
                top.linkTo(warningTitle.bottom)
                end.linkTo(parent.end)
            },
            false
        )

        Column(
            modifier = Modifier
                .constrainAs(warningContent) {
                    start.linkTo(parent.start)
                    top.linkTo(divider.bottom)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints.atMost(contentWidth)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.margin_local)))
            // The margin_local dimension is reused here as the height of this thin bar.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.margin_local))
                    .padding(horizontal = dimensionResource(id = R.dimen.margin_bottom))
                    .clipRoundedCornersResource(R.dimen.shimmer_corner_radius)
                    .composedWithFlag()
            )

            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.margin_top_bottom)))
            // Each region placeholder has its own full-width ConstraintLayout inside this column,
            // which is already capped, and applies the same cap plus side insets again.
            repeat(3) {
                WarningRegionListShimmer()
            }
        }
    }
}
