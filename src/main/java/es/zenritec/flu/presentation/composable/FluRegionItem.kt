/*
 * Draws one flu-report row for a region, with the community name at the start, a tinted card
 * showing its flu level at the end, and a divider along the bottom. An outer ConstraintLayout
 * fills the available width minus horizontal padding. A fixed-height inner layout holds the three
 * pieces. The level card takes its background colour, text colour and label resource from the
 * region's fluLevel.
 */
package es.zenritec.flu.presentation.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.flu.presentation.model.FluDisplayModel

@Composable
internal fun FluRegionItem(modifier: Modifier = Modifier, region: FluDisplayModel.Region) {
    // Read here, in composable scope, so the constrainAs lambda below can use it as the width cap.
    val maxWidth = dimensionResource(R.dimen.flu_region_item_max_width)
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.space_8))
    ) {
        val contentRef = createRef()

        // Row content is centered horizontally and capped at a maximum width
        ConstraintLayout(
            modifier = Modifier
                .height(dimensionResource(R.dimen.flu_region_item_height))
                .constrainAs(contentRef) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // The row stretches between both parent edges but stops at maxWidth. If the
                    // parent is wider than maxWidth, the row keeps that width and, being linked to
                    // both edges, sits in the middle.
                    width = Dimension.fillToConstraints.atMost(maxWidth)
                }
        ) {
            val (comunityNameRef, fluLevelRef, dividerRef) = createRefs()

            // Linking both top and bottom to the parent centres the name vertically within the
            // fixed row height.
            Text(
                modifier = Modifier.constrainAs(comunityNameRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
                text = region.communityName,
                style = MaterialTheme.typography.body1
            )

            // Pinned to the end edge and centred vertically, opposite the name.
            Card(
                modifier = Modifier.constrainAs(fluLevelRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
                shape = RoundedCornerShape(2),
                backgroundColor = region.fluLevel.backgroundColor
            ) {
                // Scoping to fluLevel lets nameRes and textColor below resolve from the level
                // itself.
                with(region.fluLevel) {
                    Text(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(id = R.dimen.space_10),
                            vertical = dimensionResource(id = R.dimen.space_5)
                        ),
                        text = stringResource(id = nameRes).uppercase(),
                        color = textColor,
                        style = secondaryTypography.body1.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }

            // Only the bottom edge is constrained, and fillMaxWidth gives the full row width, so
            // the divider lies along the row's lower edge.
            HorizontalDivider(
                Modifier
                    .fillMaxWidth()
                    .constrainAs(dividerRef) {
                        bottom.linkTo(parent.bottom)
                    },
                false
            )
        }
    }
}
