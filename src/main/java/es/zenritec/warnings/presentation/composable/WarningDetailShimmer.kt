/*
 * Builds a placeholder layout for the warning detail screen out of empty Spacer blocks and a
 * divider, each block clipped with clipRoundedCornersResource and passed through composedWithFlag.
 * WarningsDetailShimmer stacks two ConstraintLayouts in a full-width column. The first is a header
 * on the surface color, with one wide bar and a divider below it. The second is a body with a
 * short bar followed by a column of three WarningRegionShimmer blocks. Dimensions are read from
 * resources at the top of the composable and shared by the constraints below, and no state is kept
 * between calls.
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
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.coretemp.presentation.extensions.composedWithFlag
import es.zenritec.warnings.R

/**
 * Emits two siblings with no wrapping layout, so both are placed by the caller's Column: a
 * full-width 220dp block, then an s_spacing square that acts as the gap before the next block.
 */
@Composable
private fun WarningRegionShimmer() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(220.dp)
            .clipRoundedCornersResource(R.dimen.research)
            .composedWithFlag()
    )

    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.s_spacing)))

}

@Composable
fun WarningsDetailShimmer() {
    // Read once here so the title constraints and region-column constraints below use identical
    // margins and width cap.
    val maxNormativeWidth = dimensionResource(id = R.dimen.max_normative_width)
    val defaultSpacing = dimensionResource(id = R.dimen.default_spacing)
    val sSpacing = dimensionResource(id = R.dimen.s_spacing)
    // Top margin of the regions column
    val regionsTopSpacing = dimensionResource(id = 2131165383)
    val spacing = dimensionResource(id = R.dimen.spacing)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(getColorFromAttr(R.attr.background_color)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
        ) {
            val (title, divider) = createRefs()

            Spacer(
                modifier = Modifier
                    .height(40.dp)
                    .constrainAs(title) {
                        top.linkTo(parent.top, margin = spacing)
                        start.linkTo(parent.start, margin = defaultSpacing)
                        end.linkTo(parent.end, margin = defaultSpacing)
                        // Takes the width between the two defaultSpacing margins but never more
                        // than maxNormativeWidth. For example, if the parent were 400dp wide and
                        // defaultSpacing 16dp, the bar would be 368dp unless the cap is smaller.
                        // When the cap applies, the bar sits centred between its start and end
                        // links.
                        width = Dimension.fillToConstraints
                            .atMost(maxNormativeWidth)
                    }
                    .clipRoundedCornersResource(R.dimen.research)
                    .composedWithFlag()
            )

            Spacer(
                modifier = Modifier.size(dimensionResource(id = R.dimen.spacing))
            )

            HorizontalDivider(
                Modifier
                    .constrainAs(divider) {
                        // Linking to the title's bottom keeps the divider below the bar, so the
                        // header height follows the title's top margin plus 40dp plus spacing.
                        top.linkTo(title.bottom, margin = spacing)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                false
            )
        }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            val (shape, column) = createRefs()

            // Pinned only at top and start, so this short bar keeps its fixed size and stays at
            // the start edge rather than stretching.
            Spacer(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.about_us_image_height))
                    .height(dimensionResource(id = R.dimen.s_spacing))
                    .constrainAs(shape) {
                        top.linkTo(parent.top, margin = sSpacing)
                        start.linkTo(parent.start, margin = defaultSpacing)
                    }
                    .clipRoundedCornersResource(R.dimen.research)
                    .composedWithFlag()
            )

            Column(
                modifier = Modifier.constrainAs(column) {
                    // Chaining to shape.bottom keeps the region list below the short bar whatever
                    // that bar's height is.
                    top.linkTo(shape.bottom, margin = regionsTopSpacing)
                    start.linkTo(parent.start, margin = defaultSpacing)
                    end.linkTo(parent.end, margin = defaultSpacing)
                    width = Dimension.fillToConstraints
                        .atMost(maxNormativeWidth)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each placeholder adds 220dp plus one s_spacing, so three give 660dp plus three
                // s_spacing gaps.
                repeat(3) {
                    WarningRegionShimmer()
                }
            }
        }
    }
}
